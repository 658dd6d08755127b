package app.ui;

public class ProvisionException extends PayappException2 {

    /**
     * Provisioning exception instance 를 생성한다.
     * @param message  Exception Message
     */
    public ProvisionException(String message) {
        super(message);
    }

    /**
     * Provisioning exception instance 를 생성한다.
     * @param message  Exception Message
     * @param errorCode  Exception Code
     */
    public ProvisionException(String message, String errorCode) {
        super(message, errorCode);
    }

    /**
     * Provisioning exception instance 를 생성한다.
     * @param message  Exception Message
     * @param errorCode  Exception Code
     * @param th  Exception Cause
     */
    public ProvisionException(String message, String errorCode, Throwable th) {
        super(message, errorCode, th);
    }

}
