package com.soltato.jcaos.exception;

public class BuildCertPathException extends Exception {

	public BuildCertPathException(String msg) {
		super(msg);
	}

}
