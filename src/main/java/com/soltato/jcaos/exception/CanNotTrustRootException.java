package com.soltato.jcaos.exception;

public class CanNotTrustRootException extends Exception {

	public CanNotTrustRootException(String msg) {
		super(msg);
	}

}
