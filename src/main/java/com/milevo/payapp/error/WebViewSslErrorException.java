package com.milevo.payapp.error;

/**
 * HTTP SSL 비정상 예외
 * 
 */
public class WebViewSslErrorException extends BaseHandledException {

    /**
     * 생성자
     * 
     * @param detailMessage 상세 메시지
     */
    public WebViewSslErrorException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * 생성자
     * 
     * @param detailMessage 상세 메시지
     * @param e 세부 예외
     */
    public WebViewSslErrorException(String detailMessage, Throwable e) {
        super(detailMessage, e);
    }

    /**
     * 생성자
     * 
     * @param e 세부 예외
     */
    public WebViewSslErrorException(Throwable e) {
        super(e);
    }

}
