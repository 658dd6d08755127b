/*
 * Kotlin Function0 that, when invoked, turns the original gift sender into a new receiver, passes
 * them to ActivityLauncher7.startWithReceiver and then finishes the past-gift detail screen.
 * invoke and the public dispatch share one private method whose case comes from the id's remainder
 * by a divisor computed at run time.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.pastgift.GiftShopPastGiftDetailActivity;
import com.milevo.payapp.model.giftshop.GiftReceiverPerson;

import kotlin.jvm.functions.Function0;

public final class PastGiftResendAction implements Function0 {
    public final GiftShopPastGiftDetailActivity activity;

    public PastGiftResendAction(GiftShopPastGiftDetailActivity activity) {
        this.activity = activity;
    }

    private Object dispatchInvoke(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                GiftShopPastGiftDetailActivity activity = this.activity;
                GiftReceiverPerson person = new GiftReceiverPerson();
                // The sender's name and mSenderTelNoEnc are copied into the receiver fields, so
                // the resend targets whoever sent the original gift.
                person.mReceiverName = activity.ticketDetail.mSenderName;
                person.mReceiverTellNoEnc = activity.ticketDetail.mSenderTelNoEnc;
                ActivityLauncher7.startWithReceiver(activity, person);
                // finish runs after the launch call, so the detail screen closes only once the
                // next screen has been requested.
                activity.finish();
                return null;
            }
        }
        return null;
    }

    @Override
    public final Object invoke() {
        // The case is reached only when 6662 modulo the runtime divisor is still 6662, that is,
        // when the divisor's magnitude exceeds 6662.
        return dispatchInvoke(6662);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInvoke(id, args);
    }
}
