package app.ui;

import com.milevo.payapp.model.giftshop.GiftReceiverPerson;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin no-argument callback that adds the chosen gift receiver to the activity's receiver
 * manager, then re-enables back navigation on that same activity, returning null.
 */
public final class GiftReceiverSelectAction implements Function0 {

    public final GiftReceiverListener4 parent;
    public final GiftReceiverPerson receiver;

    public GiftReceiverSelectAction(GiftReceiverListener4 parent, GiftReceiverPerson receiver) {
        this.parent = parent;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        this.parent.activity.receiverManager.addReceiver(this.receiver);
        ActivityLauncher7.setActivityBackEnabled(this.parent.activity, true);
        return null;
    }
}
