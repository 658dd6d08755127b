package com.sg.welleza.api.cmp;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * CMP요청 도중 발생하는 예외를 처리한다.
 * 
 */
public class CMPException extends Exception {

	/**
	 * serialVersionUID
	 */
	public static final long serialVersionUID = 1L;
	public String errorCode = null;
	public java.lang.Exception originalException = null;

	/**
	 * 생성자
	 */
	public CMPException() {
		super("Missing message");
	}

	/**
	 * 생성자
	 * 
	 * @param msg 사용자 정의 메세지
	 */
	public CMPException(String msg) {
		super(msg);
	}

	/**
	 * 생성자
	 * 
	 * @param errCode 사용자 정의 에러코드
	 * @param msg 사용자 정의 메세지
	 */
	public CMPException(String errCode, String msg) {
		super(msg);
		this.errorCode = errCode;
	}

	/**
	 * 생성자
	 * 
	 * @param  e 예외 객체
	 */
	public CMPException(java.lang.Exception e) {
		super(e.getMessage());
		this.originalException = e;
	}

	/**
	 * 생성자
	 * 
	 * @param msg 사용자 정의 메세지
	 * @param e 예외 객체
	 */
	public CMPException(String msg, java.lang.Exception e) {
		super(msg);
		this.originalException = e;
	}

	/**
	 * 생성자
	 * 
	 * @param errCode 사용자 정의 에러코드
	 * @param msg 사용자 정의 메세지
	 * @param e 예외 객체
	 */
	public CMPException(String errCode, String msg, java.lang.Exception e) {
		super(errCode + ": " + msg);
		this.errorCode = errCode;
		this.originalException = e;
	}

	/**
	 * 에러코드를 반환한다.
	 * 
	 * @return 에러코드
	 */
	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * 에러 메세지를 반환한다.
	 * 
	 * @see java.lang.Throwable#toString()
	 */
	public String toString() {
		String s = getClass().getName();
		String message = super.getLocalizedMessage();
		if (message != null) {
			s = s + ": " + message;
		}
		return s;
	}

	/**
	 * 에러 메세지와 스택 트레이스를 표준 에러 출력(system.Err)로 출력한다.
	 * 
	 * @see java.lang.Throwable#printStackTrace()
	 */
	public void printStackTrace() {
		synchronized (System.err) {
			super.printStackTrace(System.err);
			if (originalException != null) {
				originalException.printStackTrace(System.err);
			}
		}
	}

	/**
	 * 출력스트림(printwriter)에 에러 메세지와 스택 트레이스를 출력한다.
	 * 
	 * @param pw 출력스트림을 지정한다.
	 * @see java.lang.Throwable#printStackTrace(java.io.PrintWriter)
	 */
	public void printStackTrace(PrintWriter pw) {
		super.printStackTrace(pw);
		if (originalException != null) {
			originalException.printStackTrace(pw);
		}
	}

	/**
	 * 출력스트림(printstream)에 에러 메세지와 스택 트레이스를 출력한다.
	 * 
	 * @param ps 출력스트림을 지정한다.
	 * @see java.lang.Throwable#printStackTrace(java.io.PrintStream)
	 */
	public void printStackTrace(PrintStream ps) {
		super.printStackTrace(ps);
		if (originalException != null) {
			originalException.printStackTrace(ps);
		}
	}

	/**
	 * 예외가 발생한 객체를 반환한다.
	 * 
	 * @return 예외를 발생시킨 객체 / 예외를 사용자가 처리한 경우는 null
	 */
	public java.lang.Exception getOriginalException() {
		return this.originalException;
	}
}
