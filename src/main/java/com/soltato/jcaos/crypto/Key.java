package com.soltato.jcaos.crypto;

public interface Key {

	String getAlgorithm();

	byte[] getKey();
}
