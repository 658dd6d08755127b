/*
 * Acts as a no-argument Kotlin callback whose one handled case refreshes a gift shop order. When
 * handleCall's selector lands on that case, it asks the owner's purchase-detail activity to
 * request the order detail again, then sends two broadcast actions through BroadcastHelper. The
 * request comes first, then the two broadcasts in turn. Each action string is rebuilt per code
 * point from a seed-derived key before it is sent.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderPurchaseDetailActivity;

import kotlin.jvm.functions.Function0;

public final class GiftShopDetailRefresher implements Function0 {
    public final GiftShopCancelOrderCallback owner;

    public GiftShopDetailRefresher(GiftShopCancelOrderCallback owner) {
        this.owner = owner;
    }

    private Object handleCall(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ SwitchSeed.get())) {
            case 6662:
                {
                    GiftShopCancelOrderCallback callback = this.owner;
                    GiftShopOrderPurchaseDetailActivity.requestOrderDetail(callback.activity);
                    GiftShopOrderPurchaseDetailActivity giftShopOrderPurchaseDetailActivity = callback.activity;
                    // The key is KeySeed's value XORed with a constant, cut to 16 bits.
                    short key = (short) (KeySeed.get() ^ 0xffffce31);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        int value = mapper.toValue(codePoint);
                        // sum starts at twice the key, and the carry loop adds the key once more,
                        // so sum ends at 3 * key; for key 3 that is 9.
                        int sum = key + key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // (sum & index) + (sum | index) equals sum + index, so for sum 9 and
                        // position 2 the code point drops by 11.
                        codes[index] = mapper.fromValue(value - ((sum & index) + (sum | index)));
                        index++;
                    }
                    BroadcastHelper.sendAction(giftShopOrderPurchaseDetailActivity, new String(codes, 0, index));
                    GiftShopOrderPurchaseDetailActivity giftShopOrderPurchaseDetailActivity2 = callback.activity;
                    int seed = MaskSeed.get();
                    // (seed | c) & (~seed | ~c) is seed XOR c; both halves use the same constant.
                    short secondKey = (short) ((seed | 0xffffeb79) & (~seed | ~-5255));
                    int[] secondCodes = new int["".length()];
                    CodePointReader secondReader = new CodePointReader("");
                    int secondIndex = 0;
                    while (secondReader.hasNext()) {
                        int codePoint = secondReader.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        int value = mapper.toValue(codePoint);
                        // The second string adds twice its key plus the position instead of
                        // subtracting.
                        int offset = secondKey + secondKey + secondIndex;
                        secondCodes[secondIndex] = mapper.fromValue((offset & value) + (offset | value));
                        secondIndex++;
                    }
                    BroadcastHelper.sendAction(giftShopOrderPurchaseDetailActivity2, new String(secondCodes, 0, secondIndex));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // Passes a fixed selector; the SwitchSeed divisor decides whether it reaches the refresh
        // case.
        return handleCall(601032);
    }

    /**
     * Lets a caller pick the case directly with a raw selector.
     */
    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
