/*
 * Kotlin Function0 callback that calls resetInput on the welfare-point password activity and then
 * passes an empty string to its showErrorMessage. handleInvoke returns null on every path, so
 * invoke always returns null rather than a value.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonPasswordActivity;

import kotlin.jvm.functions.Function0;

public final class WelfarePasswordClearAction implements Function0 {
    private Object handleInvoke(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                // The activity is read from the final field captured at construction, so every
                // invocation acts on the same activity instance.
                WelfarePointCardCommonPasswordActivity welfarePointCardCommonPasswordActivity = this.activity;
                welfarePointCardCommonPasswordActivity.resetInput();
                welfarePointCardCommonPasswordActivity.showErrorMessage("");
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return handleInvoke(625292);
    }

    public final WelfarePointCardCommonPasswordActivity activity;

    public WelfarePasswordClearAction(WelfarePointCardCommonPasswordActivity welfarePointCardCommonPasswordActivity) {
        this.activity = welfarePointCardCommonPasswordActivity;
    }

    public Object dispatch(int i, Object... objArr) {
        return handleInvoke(i, objArr);
    }
}
