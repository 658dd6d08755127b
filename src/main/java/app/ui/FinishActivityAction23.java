/*
 * Function0 callback for the gift-shop category activity. When invoked, it opens a welcome screen
 * from that activity, finishes it, then calls ActivityLauncher7.openFromActivity with it. invoke
 * returns whatever dispatchCase returns, which is null in every branch shown.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.category.GiftShopCategoryActivity;

import kotlin.jvm.functions.Function0;

public final class FinishActivityAction23 implements Function0 {
    public final GiftShopCategoryActivity activity;

    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }

    public FinishActivityAction23(GiftShopCategoryActivity giftShopCategoryActivity) {
        this.activity = giftShopCategoryActivity;
    }

    @Override
    public final Object invoke() {
        return this.dispatchCase(285652, new Object[0]);
    }

    private Object dispatchCase(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0x586c8949 ^ MersenneRandom
                .nextInt())) {
            // The three calls run in this order on the same activity reference: launch, finish,
            // then the second launch.
            case 6662:
                GiftShopCategoryActivity giftShopCategoryActivity = this.activity;
                ActivityLauncher7
                        .openWelcomeScreen(giftShopCategoryActivity);
                giftShopCategoryActivity.finish();
                ActivityLauncher7
                        .openFromActivity(giftShopCategoryActivity);
                break;
        }
        return obj;
    }
}
