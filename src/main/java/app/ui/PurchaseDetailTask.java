/*
 * Kotlin Function0 run for the host cancel handler. When invoked it sends two broadcast actions,
 * whose names are built from key-shifted code points, from the host's purchase detail activity. It
 * then asks that activity to request the order detail again. The activity is read from the host at
 * each step, and the request comes after both broadcasts.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderPurchaseDetailActivity;

import kotlin.jvm.functions.Function0;

public final class PurchaseDetailTask implements Function0 {

    /**
     * Only the host's activity is used, read at invoke time rather than captured at construction.
     */
    public final GiftShopCancelHandler2 host;

    public PurchaseDetailTask(GiftShopCancelHandler2 hostVar) {
        this.host = hostVar;
    }

    @Override
    public final Object invoke() {
        // The result is always null, so callers get no value back.
        return runTask(734462);
    }

    private Object runTask(int i, Object... objArr) {
        // The id is reduced modulo 0x586c8949 XOR KeyProvider2.nextInt(); only case 6662 acts.
        switch (i % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 6662:
                GiftShopCancelHandler2 handler = this.host;
                GiftShopOrderPurchaseDetailActivity giftShopOrderPurchaseDetailActivity = handler.activity;
                int seed = KeyProvider2.nextInt();
                short nextValue = (short) (seed ^ -23952);
                // Decode an obfuscated string.
                int[] iArr = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int i2 = 0;
                while (iterator.hasNext()) {
                    int nextChar = iterator.nextChar();
                    CharCodec codec = CharCodec.forCode(nextChar);
                    // (v & v) + (v | v) equals 2v, so each code point is lowered by 2v plus its
                    // index; v = 3 at index 1 lowers it by 7.
                    iArr[i2] = codec.transform(codec.measure(nextChar) - ((nextValue & nextValue) + (nextValue | nextValue) + i2));
                    i2++;
                }
                BroadcastHelper.sendAction(giftShopOrderPurchaseDetailActivity, new String(iArr, 0, i2));
                GiftShopOrderPurchaseDetailActivity giftShopOrderPurchaseDetailActivity2 = handler.activity;
                short seedInt = (short) (SeedProvider2.seedInt() ^ 0xffffa5ff);
                int[] iArr2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int i3 = 0;
                while (iterator2.hasNext()) {
                    int nextChar2 = iterator2.nextChar();
                    CharCodec codec2 = CharCodec.forCode(nextChar2);
                    // Here the offset is added: seedInt plus the index, the reverse direction of
                    // the first loop.
                    iArr2[i3] = codec2.transform(i3 + seedInt + codec2.measure(nextChar2));
                    // (i3 & 1) + (i3 | 1) is i3 + 1.
                    i3 = (i3 & 1) + (i3 | 1);
                }
                BroadcastHelper.sendAction(giftShopOrderPurchaseDetailActivity2, new String(iArr2, 0, i3));
                // Runs only after both broadcasts have been sent.
                GiftShopOrderPurchaseDetailActivity.requestOrderDetail(handler.activity);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return runTask(i, objArr);
    }
}
