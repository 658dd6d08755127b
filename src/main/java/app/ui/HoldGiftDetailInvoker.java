/*
 * Serves as a Kotlin no-argument callback. When invoked, it notifies the hold-gift detail activity
 * that its ticket changed and then sends two broadcasts from that activity. Both action strings
 * are built at runtime from seeds before each send.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;

import kotlin.jvm.functions.Function0;

public final class HoldGiftDetailInvoker implements Function0 {

    public final GiftShopHoldGiftCancelCallback owner;

    public HoldGiftDetailInvoker(GiftShopHoldGiftCancelCallback owner) {
        this.owner = owner;
    }

    private Object handle(int key, Object... args) {
        switch ((key % (0x586c8949 ^ MersenneRandom.nextInt()))) {
            case 6662:

                // The activity update runs before either broadcast, so any receiver sees an
                // already refreshed screen.
                GiftShopHoldGiftDetailActivity.onTicketUpdated(owner.activity);
                int seed = MersenneRandom.nextInt();
                BroadcastHelper.sendAction(owner.activity, CertificateUtil.decodeStringB("",
                        (short) (~-640 & seed | ~seed & ~0x27f)));
                int seed2 = SeedProviderT.getSeed();
                BroadcastHelper.sendAction(owner.activity, PayloadParser.transformString("",
                        (short) ((seed2 | 0xffffc34e) & (~seed2 | ~-15538))));
                // Returns null to the Function0 caller, which receives no value from this
                // callback.
                return null;

        }
        return null;
    }

    @Override
    public final Object invoke() {
        Object result = handle(1146882);
        return result;
    }

    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

}
