package com.soltato.jcaos.exception;

public class ParsingException extends Exception {

	public ParsingException(String msg) {
		super(msg);
	}

}
