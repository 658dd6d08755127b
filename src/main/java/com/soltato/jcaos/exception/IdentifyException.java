package com.soltato.jcaos.exception;

public class IdentifyException extends Exception {

	public IdentifyException(String msg) {
		super(msg);
	}

}
