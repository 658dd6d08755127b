/*
 * Holds one app transaction log entry as seventeen string fields, numbered 1 to 17 in the field
 * comments. It can be filled all at once by the full constructor, whose parameters run in that
 * same order, or field by field through the no-argument constructor and the setters. Amounts and
 * timestamps are kept as text, so nothing here parses, checks or computes them. Instances are
 * Serializable, so the whole record can be written out and read back as one object.
 */
package com.mideren.zalbenix30.entity;

import java.io.Serializable;

public class AppLogData implements Serializable {
	/**
	 * An explicit serialVersionUID keeps one fixed value rather than one derived from the class
	 * shape. Adding or removing fields then does not by itself make stored or transmitted
	 * instances fail to deserialize.
	 */
	public static final long serialVersionUID = -6265090147872951267L;
	
	public String trDvCd = null;	 			//1 거래구분코드	
	public String mobTrNo = null;				//2 모바일 거래번호
	/**
	 * The before, request, fee and after amounts are independent strings. No code in this class
	 * checks that they agree with each other.
	 */
	public String trBfAmt = null;				//3 거래 전 금액
	public String rqstAmt = null;				//4 요청금액			
	public String feeAmt = null;				//5 수수료 금액
	public String trAfAmt = null;				//6 거래 후 금액			
	/**
	 * The start and completion times are stored exactly as given, with no format enforced here.
	 */
	public String strtDtti = null;		 		//7 시작일시			
	public String cmptDtti = null;		 		//8 완료일시			
	public String apvlStgCd2 = null;			//9 승인단계코드2		
	public String samId2 = null;		 		//10 SAM ID2				
	public String cntrLsamCrdSeq2 = null;		//11 SAM 카드일련번호2	
	public String samSeq2 = null;		 		//12 SAM 순번			
	public String apvlStgCd3 = null;			//13 승인단계코드3		
	public String crdTrseq = null;		 		//14 카드 거래일련번호		
	public String trStsCd = null;		 		//15 거래상태코드		
	public String appStsCd = null;		 		//16 App결과코드		
	public String appStsMsg = null;			//17 App결과메시지		

	/**
	 * Leaves every field null until the setters or direct field writes fill it.
	 */
	public AppLogData(){}    
    /**
     * All seventeen parameters are String, so passing two arguments in swapped order still
     * compiles and silently puts values in the wrong fields. Keep the call order aligned with the
     * numbered field list.
     */
    public AppLogData(String trDvCd,    
    				  String mobTrNo, 	
    				  String trBfAmt, 	
    				  String rqstAmt, 	
    				  String feeAmt, 	
    				  String trAfAmt, 	
    				  String strtDtti,	
    				  String cmptDtti,	
    				  String apvlStgCd2,
    				  String samId2,	
    				  String cntrLsamCrdSeq2,
    				  String samSeq2,		
    				  String apvlStgCd3,	
    				  String crdTrseq,	
    				  String trStsCd,	
    				  String appStsCd,	
    				  String appStsMsg ) {
        this.trDvCd = trDvCd;
        this.mobTrNo = mobTrNo;
        this.trBfAmt = trBfAmt;   
        this.rqstAmt = rqstAmt;
        this.feeAmt = feeAmt;
        this.trAfAmt = trAfAmt;
        this.strtDtti = strtDtti;
        this.cmptDtti = cmptDtti;
        this.apvlStgCd2 = apvlStgCd2;
        this.samId2 = samId2;
        this.cntrLsamCrdSeq2 = cntrLsamCrdSeq2;
        this.samSeq2 = samSeq2;
        this.apvlStgCd3 = apvlStgCd3;
        this.crdTrseq = crdTrseq;
        this.trStsCd = trStsCd;
        this.appStsCd = appStsCd;
        this.appStsMsg = appStsMsg;
    }
    
 
	/**
	 * Each getter and setter passes its value through unchanged. Null and empty strings are
	 * accepted and returned as stored.
	 */
	public String getTrDvCd() {
		return trDvCd;
	}


	public void setTrDvCd(String trDvCd) {
		this.trDvCd = trDvCd;
	}


	public String getMobTrNo() {
		return mobTrNo;
	}


	public void setMobTrNo(String mobTrNo) {
		this.mobTrNo = mobTrNo;
	}


	public String getTrBfAmt() {
		return trBfAmt;
	}


	public void setTrBfAmt(String trBfAmt) {
		this.trBfAmt = trBfAmt;
	}


	public String getRqstAmt() {
		return rqstAmt;
	}


	public void setRqstAmt(String rqstAmt) {
		this.rqstAmt = rqstAmt;
	}


	public String getFeeAmt() {
		return feeAmt;
	}


	public void setFeeAmt(String feeAmt) {
		this.feeAmt = feeAmt;
	}


	public String getTrAfAmt() {
		return trAfAmt;
	}


	public void setTrAfAmt(String trAfAmt) {
		this.trAfAmt = trAfAmt;
	}


	public String getStrtDtti() {
		return strtDtti;
	}


	public void setStrtDtti(String strtDtti) {
		this.strtDtti = strtDtti;
	}


	public String getCmptDtti() {
		return cmptDtti;
	}


	public void setCmptDtti(String cmptDtti) {
		this.cmptDtti = cmptDtti;
	}


	public String getApvlStgCd2() {
		return apvlStgCd2;
	}


	public void setApvlStgCd2(String apvlStgCd2) {
		this.apvlStgCd2 = apvlStgCd2;
	}


	public String getSamId2() {
		return samId2;
	}


	public void setSamId2(String samId2) {
		this.samId2 = samId2;
	}


	public String getCntrLsamCrdSeq2() {
		return cntrLsamCrdSeq2;
	}


	public void setCntrLsamCrdSeq2(String cntrLsamCrdSeq2) {
		this.cntrLsamCrdSeq2 = cntrLsamCrdSeq2;
	}


	public String getSamSeq2() {
		return samSeq2;
	}


	public void setSamSeq2(String samSeq2) {
		this.samSeq2 = samSeq2;
	}


	public String getApvlStgCd3() {
		return apvlStgCd3;
	}


	public void setApvlStgCd3(String apvlStgCd3) {
		this.apvlStgCd3 = apvlStgCd3;
	}


	public String getCrdTrseq() {
		return crdTrseq;
	}


	public void setCrdTrseq(String crdTrseq) {
		this.crdTrseq = crdTrseq;
	}


	public String getTrStsCd() {
		return trStsCd;
	}


	public void setTrStsCd(String trStsCd) {
		this.trStsCd = trStsCd;
	}


	public String getAppStsCd() {
		return appStsCd;
	}


	public void setAppStsCd(String appStsCd) {
		this.appStsCd = appStsCd;
	}


	public String getAppStsMsg() {
		return appStsMsg;
	}


	public void setAppStsMsg(String appStsMsg) {
		this.appStsMsg = appStsMsg;
	}
   
}
