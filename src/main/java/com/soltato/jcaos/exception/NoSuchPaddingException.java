package com.soltato.jcaos.exception;

public class NoSuchPaddingException extends Exception {

	public NoSuchPaddingException(String msg) {
		super(msg);
	}

}
