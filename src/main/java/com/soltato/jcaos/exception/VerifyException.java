package com.soltato.jcaos.exception;

public class VerifyException extends Exception {

	public VerifyException(String msg) {
		super(msg);
	}

}
