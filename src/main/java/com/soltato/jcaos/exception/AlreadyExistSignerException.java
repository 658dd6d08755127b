package com.soltato.jcaos.exception;

public class AlreadyExistSignerException extends Exception {

	public AlreadyExistSignerException(String msg) {
		super(msg);
	}

}
