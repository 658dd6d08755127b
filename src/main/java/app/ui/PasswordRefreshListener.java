/*
 * Task that refreshes the password screen it holds. When run, it clears the entered input and then
 * reapplies the password type through the activity's static helper.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonPasswordActivity;

public final class PasswordRefreshListener implements ActivityTask {
    public final WelfarePointCardCommonPasswordActivity activity;

    public PasswordRefreshListener(WelfarePointCardCommonPasswordActivity activity) {
        this.activity = activity;
    }

    private Object handleRefresh(int code, Object... args) {
        switch (code % (0x586c8949 ^ PsLogAgent.seed())) {
            case 7430: {
                WelfarePointCardCommonPasswordActivity activity0 = activity;
                // Input is reset before the type is applied, so the new type starts from an empty
                // field.
                activity0.resetInput();
                WelfarePointCardCommonPasswordActivity.applyPasswordType(activity0);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void run() {
        handleRefresh(638190);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleRefresh(code, args);
    }
}
