package com.pridalio.android.paycoid;

import java.io.Serializable;

/**
 * 페이코 ID System Error{@link Errors} 또는 Runtime error 의 경우
 * 생성되는 object.
 *
 */
public class PaycoIdError implements Serializable {
    /**
     * Changing this value breaks deserialization of instances serialized with the current one.
     */
    public static final long serialVersionUID = 8656688733725199185L;

    /**
     * Every constructor starts from the generic Errors.ERROR code and message; only the Errors
     * constructor replaces both.
     */
    public int errorCode =  Errors.ERROR.getErrorCode();
    public String errorMessage = Errors.ERROR.getErrorMessage();
    public String displayMessage = "";

    public PaycoIdError() {
    }

    public PaycoIdError(Errors paycoIdError) {
        errorCode = paycoIdError.getErrorCode();
        errorMessage = paycoIdError.getErrorMessage();
    }

    /**
     * Keeps the generic code and message; only the display text is set.
     */
    public PaycoIdError(String displayMessage){
      this.displayMessage = displayMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * 표시용 에러 메시지를 반환
     * @return
     */
    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    /**
     * Payco api 서버와의 통신 이후 받은 응답을 처리할 때 생성됩니다.
     *
     * @return PaycoIdError
     */
    public static PaycoIdError makePaycoApiResponseFail(int errorCode, String errorMessage){
        return makePaycoLoginError(errorCode, errorMessage, "This error occurred while communicating with the payco api server.");
    }

    /**
     * 에러코드, 에러 메시지, 표시 메시지로 에러를 생성합니다.
     *
     * @return PaycoIdError
     */
    public static PaycoIdError makePaycoLoginError(int errorCode, String errorMessage, String displayMessage) {
        // Built from the two-argument form, then the given code replaces the generic default.
        PaycoIdError paycoIdError = makePaycoLoginError(errorMessage, displayMessage);
        paycoIdError.setErrorCode(errorCode);
        return paycoIdError;
    }

    /**
     * 에러 메시지와 표시 메시지로 에러를 생성합니다.
     *
     * @return PaycoIdError
     */
    public static PaycoIdError makePaycoLoginError(String errorMessage, String displayMessage) {
        // errorCode stays at the Errors.ERROR default here.
        PaycoIdError paycoIdError = new PaycoIdError(displayMessage);
        paycoIdError.setErrorMessage(errorMessage);
        return paycoIdError;
    }
}
