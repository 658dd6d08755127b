/*
 * Collects an owner header, an account key, a label and payment rules, and turns them into a
 * session. createSession builds a CardHeaderRequest from this builder, validates it and returns it
 * as a CallbackTask.
 */
package app.ui;

/**
 * 인증 요청을 만들고 검증한 뒤 돌려준다.
 */
public final class AuthRequestBuilder implements SessionSource {

    public AuthHeader owner;
    public String accountKey;
    public String label;
    public MerchantPaymentRules config;

    public AuthRequestBuilder(AuthHeader owner, String accountKey, String label, MerchantPaymentRules config) {
        super();
        this.owner = owner;
        this.accountKey = accountKey;
        this.label = label;
        this.config = config;
    }

    private Object buildSession(int c, Object... arg) {
        switch (c % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 587: { // createSession
                // The request reads this builder's public fields. Any exception from validate
                // reaches the caller of createSession.
                CardHeaderRequest session = new CardHeaderRequest(this);
                session.validate();
                return session;
            }

            default: // Do not do anything (NOP).
        }
        return null;
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) buildSession(121887);
    }

    @Override
    public Object dispatch(int token, Object... args) {
        return buildSession(token, args);
    }

}
