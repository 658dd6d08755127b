/*
 * Acts as a Kotlin no-argument function. Invoking it reinitialises the views of the handler's gift
 * detail activity, then sends two broadcast actions, with names decoded at call time, to that same
 * activity. invoke and dispatch both go through handle, which acts only when the method id modulo
 * a MersenneRandom-derived value is 6662 and otherwise returns null.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderGiftDetailActivity;

import kotlin.jvm.functions.Function0;

public final class GiftCardDetailInvoker implements Function0 {
    public final GiftShopCancelHandler handler;

    public GiftCardDetailInvoker(GiftShopCancelHandler giftShopCancelHandler) {
        this.handler = giftShopCancelHandler;
    }

    private Object handle(int methodId, Object ... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                GiftShopCancelHandler giftShopCancelHandler = this.handler;
                // Views are reinitialised before either action is sent, and the activity is read
                // from the handler again for each send.
                GiftShopOrderGiftDetailActivity.initViews(giftShopCancelHandler.activity);
                GiftShopOrderGiftDetailActivity firstTarget = giftShopCancelHandler.activity;
                // decode the first broadcast action
                short key = (short)(PcgRandom.seedInt() ^ 0xFFFFAA6C);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(code);
                    int value = shiftStrategy.measure(code);
                    // sum starts at the key and the loop adds the position by ripple carry; for
                    // key 10 at position 2 the code becomes value + 12.
                    int sum = key;
                    int carry = length;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[length] = shiftStrategy.transform(sum + value);
                    // Equals length + 1: at length 5, (5 & 1) + (5 | 1) = 1 + 5 = 6.
                    length = (length & 1) + (length | 1);
                }
                BroadcastHelper.sendAction(firstTarget, new String(codes, 0, length));
                GiftShopOrderGiftDetailActivity secondTarget = giftShopCancelHandler.activity;
                int seed = SeedProviderT.getSeed();
                // The second action name comes from ByteUtils2.decodeWithShift, using a 16-bit key
                // derived from SeedProviderT.getSeed() instead of an inline loop.
                BroadcastHelper.sendAction(secondTarget,
                        ByteUtils2.decodeWithShift("",
                        (short)(~-2544 & seed | ~seed & ~0x9EF)));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return this.handle(685942, new Object[0]);
    }

    public Object dispatch(int methodId, Object ... args) {
        return this.handle(methodId, args);
    }
}
