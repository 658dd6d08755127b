package app.ui;

/**
 * 예외 클래스
 */
public class PaymentException2 extends PayappException2 {

    /**
     * 생성자
     *
     * @param code 에러 코드
     */
    public PaymentException2(final String code) {
        super(code);
    }

    /**
     * 생성자
     *
     * @param code 에러 코드
     * @param message 예외 사유
     */
    public PaymentException2(final String code, final String message) {
        super(code, message);
    }

    /**
     * 생성자
     *
     * @param code 에러 코드
     * @param message 예외 사유
     * @param exception 원인이 되는 다른 예외
     */
    public PaymentException2(final String code, final String message, final Throwable exception) {
        super(code, message, exception);
    }

}
