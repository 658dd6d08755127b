/*
 * Pattern-pad callback for the password certification screen. A completed pattern goes straight to
 * checkPattern on the activity, and intermediate input is ignored. Start and reset go through
 * handleCall, where one branch clears the message view and another does nothing.
 */
package app.ui;

import com.milevo.payapp.menu.certification.password.PaycoCertificationPasswordActivity;
import com.milevo.payapp.model.certification.pattern.PaycoPatternDot;

import java.util.List;

public class PasswordPatternCallback implements PatternPadListener {
    public final PaycoCertificationPasswordActivity activity;

    public PasswordPatternCallback(PaycoCertificationPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStarted() {
        handleCall(687752);
    }

    @Override
    public void onPatternInput(List<PaycoPatternDot> pattern) {}

    @Override
    public void onPatternCompleted(List<PaycoPatternDot> pattern) {
        // Completion bypasses handleCall, so this check runs whatever remainder the divisor would
        // give.
        PaycoCertificationPasswordActivity.checkPattern(activity);
    }

    @Override
    public void onReset() {
        handleCall(134319);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handleCall(methodId, args);
    }

    private Object handleCall(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ LegacyData.getValue())) {
            case 889: {
                break;
            }
            case 8472: {
                // This is the only branch that touches the activity; setting an empty string
                // blanks whatever message messageView was showing.
                activity.messageView.setText("");
                break;
            }
            default: {
                return null;
            }
        }

        return null;
    }
}
