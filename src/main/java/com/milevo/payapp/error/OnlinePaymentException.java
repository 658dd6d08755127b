package com.milevo.payapp.error;

/**
 * 결제 실패 예외
 * 
 */
public class OnlinePaymentException extends BaseHandledException {

    /**
     * 생성자
     * 
     * @param detailMessage 상세 메시지
     */
    public OnlinePaymentException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * 생성자
     * 
     * @param detailMessage 상세 메시지
     * @param e 세부 예외
     */
    public OnlinePaymentException(String detailMessage, Throwable e) {
        super(detailMessage, e);
    }

    /**
     * 생성자
     * 
     * @param e 세부 예외
     */
    public OnlinePaymentException(Throwable e) {
        super(e);
    }

}
