/*
 * Kotlin Function0 that runs the back action for the held-gift detail screen. It first calls
 * onBackPressed on the activity held by the callback, then sends two broadcast actions through
 * BroadcastHelper. The action names are built at runtime from random seeds.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;

import kotlin.jvm.functions.Function0;

public final class HoldGiftBackAction implements Function0 {
    public final GiftDenyRequestCallback callback;

    public HoldGiftBackAction(GiftDenyRequestCallback giftDenyRequestCallback) {
        this.callback = giftDenyRequestCallback;
    }

    private Object handle(int b, Object... objArr) {
        switch (b % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                {
                    GiftDenyRequestCallback callback = this.callback;
                    // Back navigation runs before either broadcast is sent.
                    callback.activity.onBackPressed();
                    GiftShopHoldGiftDetailActivity activity = callback.activity;
                    int seed = MersenneRandom.nextInt();
                    // The mask expression equals seed XOR -15941 (0xffffc1bb as an int), truncated
                    // to a short.
                    short shift = (short) ((seed | 0xffffc1bb) & (~seed | ~-15941));
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    // shift every code point back by its position to restore the action name
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphShifter shifter = GlyphShifter.of(codePoint);
                        // The subtracted amount is shift XOR index, so each position gets its own
                        // offset.
                        codePoints[index] = shifter.fromOffset(shifter.toOffset(codePoint) - ((shift | index) & (~shift | ~index)));
                        index++;
                    }
                    // Only the first index code points are used, which is the number the loop
                    // filled.
                    BroadcastHelper.sendAction(activity, new String(codePoints, 0, index));
                    GiftShopHoldGiftDetailActivity activity2 = callback.activity;
                    int seed2 = SeedRandom.nextInt();
                    int seed3 = SeedRandom.nextInt();
                    // The two short keys are seed2 XOR 0x4073 and seed3 XOR 0x7022, each taken
                    // from a fresh SeedRandom value.
                    BroadcastHelper.sendAction(activity2,
                            StringDecoder.decode("",
                            (short) ((seed2 | 0x4073) & (~seed2 | ~16499)), (short) ((seed3 | 0x7022) & (~seed3 | ~28706))));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(67312, new Object[0]);
    }

    public Object dispatch(int b, Object... objArr) {
        return handle(b, objArr);
    }
}
