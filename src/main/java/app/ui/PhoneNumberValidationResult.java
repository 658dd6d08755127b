package app.ui;

/**
 * 휴대폰 번호 검증 결과.
 */
public final class PhoneNumberValidationResult {

    public enum VALIDATE_PHONE_NUMBER_ERROR {
        NONE,
        INVALIDATE_PHONE_NUMBER
    }
}
