package com.pridalio.android.fidouaf.uaf.common.auth;

/**
 * Each constant is added to one shared base to give a distinct request code for each client, ASM
 * and authenticator step.
 */
public enum AuthCallbackRequestCodeOffset {

    /**
     * RegisterActivity requestCode - offset
     */
    CLIENT_REGISTER                     (0),

    /**
     * Asm Register API requestCode - offset
     */
    ASM_REGISTER                        (1),

    /**
     * Authenticator asmRequest.getIntent RegisterActivity requestCode - offset
     */
    AUTHENTICATOR_REGISTER              (2),

    /**
     * AuthenticateActivity requestCode - offset
     */
    CLIENT_AUTHENTICATE                 (3),

    /**
     * Asm Authenticate API requestCode - offset
     */
    ASM_AUTHENTICATE                    (4),

    /**
     * Authenticator asmRequest.getIntent AuthenticateActivity requestCode - offset
     */
    AUTHENTICATOR_AUTHENTICATE          (5),

    /**
     * DeregisterActivity requestCode - offset
     */
    CLIENT_DEREGISTER                   (6),

    /**
     * Asm Deregister API requestCode - offset
     */
    ASM_DEREGISTER                      (7),

    /**
     * Authenticator asmRequest.getIntent DeregisterActivity requestCode - offset
     */
    AUTHENTICATOR_DEREGISTER            (8),

    /**
     * ConfirmTransactionActivity requestCode - offset
     */
    CLIENT_CONFIRM_TRANSACTION          (9),

    /**
     * Asm ConfirmTransaction requestCode - offset
     */
    ASM_CONFIRM_TRANSACTION             (10),

    /**
     * Authenticator ConfirmTransactionActivity requestCode - offset
     */
    AUTHENTICATOR_CONFIRM_TRANSACTION   (11),

    /**
     * DiscoverActivity requestCode - offset
     */
    CLIENT_DISCOVER                     (12),

    /**
     * Asm GetInfo requestCode - offset
     */
    ASM_GET_INFO                        (13),

    /**
     * Authenticator GetInfo requestCode - offset
     */
    AUTHENTICATOR_GET_INFO              (14),

    /**
     * ToastFidoUafClient 의 checkPolicy 를 검증할 때에 사용할 requestCode - offset
     */
    CLIENT_CHECK_POLICY                 (15),

    /**
     * fidoAppRegistration 앱 등록 API
     */
    ASM_GET_APPREGISTRATION             (16),

    /**
     * OperationCompletionStatusActivity 를 띄우기 위한 requestCode - offset
     */
    CLIENT_OPERATION_COMPLETION_STATUS(17);

    /**
     * 다른 Activity 등에서 사용되는 ReuqestCode 컨플릭트를 방지하기 위한 base offset 값
     */
    public static final int CALLBACK_REQUEST_CODE_OFFSET = 54038;

    /**
     * Every constant has its own value. A new constant needs an unused value, or two flows would
     * get the same request code.
     */
    public final int offset;

    private AuthCallbackRequestCodeOffset(int offset) {
        this.offset = offset;
    }

    /**
     * For example, ASM_REGISTER gives 54038 + 1 = 54039, and the highest,
     * CLIENT_OPERATION_COMPLETION_STATUS, gives 54055. Every code stays below 65536.
     */
    public int toRequestCode() {
        return CALLBACK_REQUEST_CODE_OFFSET + offset;
    }

}
