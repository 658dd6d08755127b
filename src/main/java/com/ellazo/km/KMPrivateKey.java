package com.ellazo.km;

/**
 * Key Management 모듈 개인키 클래스
 */
public class KMPrivateKey {

  public String alias = null;
  
  public KMPrivateKey(String alias) {
    this.alias = alias;
  }
  
  public String getAlias() { 
  	return this.alias; 
  }
  
  
}
