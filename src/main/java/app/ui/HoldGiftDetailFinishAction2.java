/*
 * Kotlin Function0 that, when invoked, finishes the GiftShopHoldGiftDetailActivity given at
 * construction and returns null. invoke routes a fixed op through finishHostActivity, and other
 * remainders do nothing.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;

import kotlin.jvm.functions.Function0;

public final class HoldGiftDetailFinishAction2 implements Function0 {


    public final GiftShopHoldGiftDetailActivity self;

    public HoldGiftDetailFinishAction2(final GiftShopHoldGiftDetailActivity target) {
        self = target;
    }

    @Override
    public final Object invoke() {
        return finishHostActivity(1098362);
    }

    public Object dispatch(int op, Object... args) {
        return finishHostActivity(op, args);
    }

    private Object finishHostActivity(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                // finish() only schedules the activity to close; the return below still runs.
                self.finish();
                return null;
            }
        }
        return null;
    }
}
