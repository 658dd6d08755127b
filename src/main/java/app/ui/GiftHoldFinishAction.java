/*
 * Wraps a GiftTicketDetailRequest as a no-argument Kotlin function: invoke passes a fixed code to
 * dispatchFinish, whose matching branch finishes the request's gift-hold detail activity and then
 * sends two broadcast actions from it. Every branch returns null, so invoke always yields null.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;

import kotlin.jvm.functions.Function0;

public final class GiftHoldFinishAction implements Function0<Object> {
    public final GiftTicketDetailRequest owner;

    public GiftHoldFinishAction(GiftTicketDetailRequest giftTicketDetailRequest) {
        this.owner = giftTicketDetailRequest;
    }

    @Override
    public final Object invoke() {
        return dispatchFinish(200742);
    }

    private Object dispatchFinish(int method, Object... args) {
        // The branch is chosen by the remainder of the code modulo a constant xored with
        // MersenneRandom.nextInt(), so which case runs depends on that value at call time.
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {  // invoke()
                GiftTicketDetailRequest request = this.owner;
                // The activity is finished first, and both broadcasts are still sent through that
                // same activity reference afterwards.
                request.activity.finish();
                GiftShopHoldGiftDetailActivity activity = request.activity;
                int nonce = RuntimeNonce.value();
                BroadcastHelper.sendAction(activity,
                        ObfuscatedText.decode("",
                        (short) ((nonce | 0xffffad07) & (~nonce | ~-21241))));
                BroadcastHelper.sendAction(request.activity,
                        EncodedString.decode("",
                        (short) (RuntimeOffset.value() ^ 0xffffed7b)));
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Forwards any code and arguments to dispatchFinish unchanged.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchFinish(i, objArr);
    }
}
