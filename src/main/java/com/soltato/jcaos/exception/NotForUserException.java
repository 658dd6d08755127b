package com.soltato.jcaos.exception;

public class NotForUserException extends Exception {

	public NotForUserException(String msg) {
		super(msg);
	}

}
