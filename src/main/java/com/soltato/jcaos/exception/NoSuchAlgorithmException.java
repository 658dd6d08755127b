package com.soltato.jcaos.exception;

public class NoSuchAlgorithmException extends Exception {

	public NoSuchAlgorithmException(String msg) {
		super(msg);
	}

}
