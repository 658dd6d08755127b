package com.milevo.payapp.error;

/**
 * 오프라인 처리 실패 예외
 * 
 */
public class OfflinePaymentException extends BaseHandledException {

    /**
     * 생성자
     * 
     * @param detailMessage 상세 메시지
     */
    public OfflinePaymentException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * 생성자
     * 
     * @param detailMessage 상세 메시지
     * @param e 세부 예외
     */
    public OfflinePaymentException(String detailMessage, Throwable e) {
        super(detailMessage, e);
    }

    /**
     * 생성자
     * 
     * @param e 세부 예외
     */
    public OfflinePaymentException(Throwable e) {
        super(e);
    }
}
