/*
 * State listener that mirrors a boolean onto the activity's positive button. onStateChanged boxes
 * the flag and forwards it with a fixed id to handleCall. There, the remainder against a runtime
 * mask selects the case that enables the button for true and disables it for false.
 */
package app.ui;

public final class PositiveButtonEnabler implements PaymentStateListener3 {
    public final WelfareUpgradeCancelCallback wrapper;

    public PositiveButtonEnabler(WelfareUpgradeCancelCallback wrapper) {
        this.wrapper = wrapper;
    }

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8987:
                if (((Boolean) objArr[0]).booleanValue()) {
                    this.wrapper.activity.positiveButton.setPositiveButtonEnable(true);
                } else {
                    this.wrapper.activity.positiveButton.setPositiveButtonEnable(false);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onStateChanged(boolean z) {
        handleCall(300107, Boolean.valueOf(z));
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
