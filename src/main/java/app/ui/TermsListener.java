package app.ui;

public interface TermsListener extends BaseCallbackInterface {
    void onTermsChanged(IssueVerificationCodeResponse resp);

    @Override
    Object dispatch(int op, Object... params);
}
