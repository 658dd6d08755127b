/*
 * A no-argument Kotlin callback that, when invoked, turns the sender of the held gift into a
 * receiver and leaves the detail screen. invoke passes a fixed selector to finishWithReceiver, and
 * its one case builds a GiftReceiverPerson from activity.giftTicketDetail, opens the receiver
 * screen and finishes the activity.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;
import com.milevo.payapp.model.giftshop.GiftReceiverPerson;

import kotlin.jvm.functions.Function0;

public final class HoldGiftSendListener implements Function0 {
    public final GiftShopHoldGiftDetailActivity activity;

    public HoldGiftSendListener(GiftShopHoldGiftDetailActivity activity) {
        this.activity = activity;
    }

    private Object finishWithReceiver(int selector, Object... args){
        switch(selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                GiftReceiverPerson paramObj = new GiftReceiverPerson();
                paramObj.mReceiverName = activity.giftTicketDetail.mSenderName;
                paramObj.mReceiverTellNoEnc = activity.giftTicketDetail.mSenderTelNoEnc;
                ActivityLauncher7.openGiftReceiver(activity, paramObj);

                // The case has no break, but it is the last one, so falling through simply ends
                // the switch.
                activity.finish();
        }

        return null;
    }

    @Override
    public final Object invoke() {
        return finishWithReceiver(540382);
    }

    public Object dispatch(int selector, Object... arguments){
        return finishWithReceiver(selector, arguments);
    }
}
