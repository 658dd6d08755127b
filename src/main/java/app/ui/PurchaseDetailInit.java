/*
 * Runs after an order cancel as a Kotlin no-argument function. invoke sends a code to
 * dispatchInit, whose branch sends two broadcast actions from the owner's purchase-detail activity
 * and then asks that activity to request the order detail again. The owner callback supplies the
 * activity and must have it set before invoke.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderPurchaseDetailActivity;

import kotlin.jvm.functions.Function0;

public final class PurchaseDetailInit implements Function0 {
    public final GiftShopCancelOrderCallback owner;

    public PurchaseDetailInit(GiftShopCancelOrderCallback giftShopCancelOrderCallback) {
        this.owner = giftShopCancelOrderCallback;
    }

    private Object dispatchInit(int i, Object... objArr) {
        // the case is the call code modulo a runtime key
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                GiftShopCancelOrderCallback giftShopCancelOrderCallback = this.owner;
                GiftShopOrderPurchaseDetailActivity activity = giftShopCancelOrderCallback.activity;
                int seed = PcgRandom.seedInt();
                // The first action name comes from a decoder fed two seed-derived 16-bit keys.
                BroadcastHelper.sendAction(activity, StringDecoder2.decodeShifted("", (short) (~-23431 & seed | ~seed & ~0x5b86), (short) (PcgRandom.seedInt() ^ 0xffffccde)));
                GiftShopOrderPurchaseDetailActivity activity2 = giftShopCancelOrderCallback.activity;
                short s = (short) (SeedProviderT.getSeedValue() ^ 0xfffff4ae);
                // decode obfuscated string
                int[] is = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i1 = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int code = strategy.measure(ch);
                    // The carry loop adds i1 to s, so each character gets code - (s + i1), e.g. s
                    // = 3 at i1 = 2 subtracts 5.
                    int i3 = s;
                    int i4 = i1;
                    while (i4 != 0) {
                        int i5 = i3 ^ i4;
                        i4 = (i3 & i4) << 1;
                        i3 = i5;
                    }
                    is[i1] = strategy.transform(code - i3);
                    i1++;
                }
                BroadcastHelper.sendAction(activity2, new String(is, 0, i1));
                // The detail reload comes after both broadcasts are sent.
                GiftShopOrderPurchaseDetailActivity.requestOrderDetail(giftShopCancelOrderCallback.activity);
                return null;
            }
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Returns null, which Function0 callers receive as the result.
        return dispatchInit(892152, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInit(i, objArr);
    }
}
