package com.soltato.jcaos.exception;

public class UseOrderException extends Exception {

	public UseOrderException(String msg) {
		super(msg);
	}

}
