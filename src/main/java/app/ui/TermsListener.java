/*
 * Callback that receives an IssueVerificationCodeResponse and also exposes the generic dispatch
 * entry point.
 */
package app.ui;

public interface TermsListener extends ActionListener8 {
    void onTermsChanged(IssueVerificationCodeResponse resp);

    @Override
    Object dispatch(int op, Object... params);
}
