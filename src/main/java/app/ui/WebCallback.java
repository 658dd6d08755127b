/*
 * Opens an activity through ActivityLauncher7 for each of three string events, passing the stored
 * context, a string decoded from seed-derived shorts, and the received link. The key argument of
 * both pair callbacks is ignored. dispatch, not dispatch2, routes call ids to the three handlers.
 */
package app.ui;

import android.content.Context;

public class WebCallback implements StringEventCallback {
    public final Context context;

    public WebCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onItemSelected(String link) {
        Context context = this.context;
        int seedInt = RandomGenerator.getSeedInt();
        int seedInt2 = RandomGenerator.getSeedInt();
        // Each short is a fresh RandomGenerator seed XNOR a fixed mask, since (~c & x | ~x & ~c)
        // keeps the bits where both agree.
        ActivityLauncher7.openWithExtras(context, AppUtils2.decodeWithOffset("", (short) (~-18737 & seedInt | ~seedInt & ~0x4930), (short) (~-439 & seedInt2 | ~seedInt2 & ~0x1b6)), link, null);
    }

    @Override
    public void onPairUpdated(String key, String selectedLink) {
        Context context = this.context;
        short s = (short) (SecureSeed.randomShort() ^ 0x188d);
        int seedInt = SecureSeed.randomShort();
        // The opened link is selectedLink, and the second short is the seed XOR 0x316c.
        ActivityLauncher7.openWithExtras(context, StringDecoder2.decodeWithKeyA("", s, (short) (~12652 & seedInt | ~seedInt & 0x316c)), selectedLink, null);
    }

    @Override
    public void onPairChanged(String key, String newLink) {
        Context context = this.context;
        int intValue = KeyTable.getIntValue();
        // (~c & v | ~v & c) is v XOR c, giving the single shift key for the decoder.
        short s = (short) (~8113 & intValue | ~intValue & 0x1fb1);
        ActivityLauncher7.openWithExtras(context, ByteUtils2.decodeWithShift("", s), newLink, null);
    }
    public Object dispatch(int i, Object... objArr) {
        // Unmatched remainders of this seed-dependent modulus return null without calling a
        // handler.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6142:
                onItemSelected((String) objArr[0]);
                return null;
            case 11025:
                onPairUpdated((String) objArr[0], (String) objArr[1]);
                return null;
            case 11475:
                onPairChanged((String) objArr[0], (String) objArr[1]);
                return null;
            default:
                return null;
        }
    }
}
