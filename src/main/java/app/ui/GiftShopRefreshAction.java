/*
 * Refreshes a gift-shop purchase detail screen when called as a Kotlin no-argument function.
 * invoke passes a fixed code to runRefreshStep, which acts only when that code's remainder against
 * a MersenneRandom-derived divisor is 6662 and otherwise returns null.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderPurchaseDetailActivity;

import kotlin.jvm.functions.Function0;

public final class GiftShopRefreshAction implements Function0 {

    public final GiftShopCancelHandler2 giftShopHolder;

    public GiftShopRefreshAction(GiftShopCancelHandler2 giftShopCancelHandler2) {
        giftShopHolder = giftShopCancelHandler2;
    }

    @Override
    public final Object invoke() {
        return runRefreshStep(115832);
    }

    private Object runRefreshStep(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                GiftShopCancelHandler2 holder = this.giftShopHolder;
                // Requests the order detail first, then sends two broadcast actions from the same
                // activity; each action name is decoded from seed-derived keys when it is sent.
                GiftShopOrderPurchaseDetailActivity.requestOrderDetail(holder.activity);
                GiftShopOrderPurchaseDetailActivity firstActivity = holder.activity;
                int seed = SeedProviderT.getSeed();
                BroadcastHelper.sendAction(firstActivity,
                        CertificateUtil.decodeStringA("",
                        (short) ((seed | 0xffffcf4e) & (~seed | ~-12466))));
                GiftShopOrderPurchaseDetailActivity secondActivity = holder.activity;
                int seedA = PcgRandom.seedInt();
                int seedB = PcgRandom.seedInt();
                BroadcastHelper.sendAction(secondActivity,
                        AppUtils2.decodeText("",
                        (short) ((seedA | 0xffffba98) & (~seedA | ~-17768)), (short) (~-12189 & seedB | ~seedB & ~0x2f9c)));
                return null;
        } return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return runRefreshStep(i, objArr);
    }
}
