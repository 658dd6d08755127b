package com.soltato.jcaos.exception;

public class NoSuchModeException extends Exception {

	public NoSuchModeException(String msg) {
		super(msg);
	}

}
