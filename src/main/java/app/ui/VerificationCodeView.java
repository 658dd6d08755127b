package app.ui;

import com.milevo.payapp.menu.point.atmwithdraw.model.entity.IssueVerificationCodeResult;

public interface VerificationCodeView extends EventCallback8{
    /**
     * Show Loading
     */
    void showLoading();

    /**
     * Show Phone Number.
     */
    void showPhoneNumber(String phoneNumber);

    /**
     * Show Resend Delay.
     */
    void showResendDelay(int second);

    /**
     * Show Error.
     */
    void showError4(String message);

    /**
     * Issue Verification Code.
     */
    void onVerificationCodeIssued(IssueVerificationCodeResult result);

    @Override
    Object dispatch(int op, Object... args);
}
