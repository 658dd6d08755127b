/*
 * A Kotlin no-argument function. When invoked, it opens help from the owner's activity, finishes
 * that activity and returns null. The work runs through a private switch that picks its branch
 * from the remainder of a fixed code.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ExitAction implements Function0 {
    /**
     * Supplies the activity that both launches help and is then finished.
     */
    public final PaycoPwConfirmCallbacks owner;

    @Override
    public final Object invoke() {
        return (Object)dispatch(964932);
    }

    private Object dispatch(int paramInt, Object... paramVarArgs)
    {
        switch (paramInt % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            default:
                break;
            case 6662:
                final PaycoPwConfirmCallbacks rePaymentRequestCallback = this.owner;
                ActivityLauncher7.openHelp2(rePaymentRequestCallback.activity);
                rePaymentRequestCallback.activity.finish();
                break;
        }
        return null;
    }

    public Object dispatch2(int paramInt, Object... paramVarArgs)
    {
        return dispatch(paramInt, paramVarArgs);
    }

    public ExitAction(PaycoPwConfirmCallbacks owner) {
        this.owner = owner;
    }
}
