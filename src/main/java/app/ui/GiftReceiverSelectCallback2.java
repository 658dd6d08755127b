/*
 * Works as a no-argument Kotlin callback. When invoked, it marks the captured receiver as selected
 * in the owner activity's view model and re-enables back navigation on that activity.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.GiftReceiverPerson;

import kotlin.jvm.functions.Function0;

public final class GiftReceiverSelectCallback2 implements Function0 {
    public final GiftReceiverPerson receiver;
    public final GiftOrderConfirmationListener owner;

    public GiftReceiverSelectCallback2(GiftOrderConfirmationListener owner, GiftReceiverPerson receiver) {
        this.owner = owner;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // dispatchInvoke returns null on every path, so invoke returns null.
        return (Object) dispatchInvoke(928542);
    }

    // Runs the member selected by the id.
    private Object dispatchInvoke(int i, Object... objArr) {
        // The id is taken modulo 0x586c8949 XOR SwitchSeed.value(). Other remainders return null.
        switch (i % (0x586c8949 ^ SwitchSeed.value())) {
            case 6662:
                GiftOrderConfirmationListener listener = this.owner;
                GiftReceiverPerson receiver = this.receiver;
                listener.activity.viewModel.selectReceiver(receiver);
                // Back is re-enabled only after the selection is stored.
                ActivityLauncher7.setActivityBackEnabled(listener.activity, true);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
