/*
 * Kotlin Function0 callback that backs out of the gift shop order screen held by
 * GiftShopOrderRemover and then sends two broadcast actions from that activity. Both action names
 * are decoded at run time by keyed loops that add with xor and carry. invoke always returns null,
 * because the working branch and the default both yield null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class GiftShopOrderBackAction implements Function0 {

    /**
     * Its activity is both the screen being backed out of and the sender of both broadcasts.
     */
    public final GiftShopOrderRemover holder;

    public GiftShopOrderBackAction(GiftShopOrderRemover holder) {
        this.holder = holder;
    }

    private Object handleBack(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                GiftShopOrderRemover remover = this.holder;
                // onBackPressed runs before either broadcast is sent.
                remover.activity.onBackPressed();
                int xorSeed = XorSeed.value();
                // firstKey is xorSeed xor 0x4ef (1263) in and/or form, so each code of the first
                // action is value - (firstKey + index).
                short firstKey = (short) (~1263 & xorSeed | ~xorSeed & 0x4ef);
                // Decodes the literals; each addition is spelled out as xor plus carry
                int[] firstCodes = new int["".length()];
                CodePointReader firstReader = new CodePointReader("");
                int firstLength = 0;
                while (firstReader.hasNext()) {
                    int ch = firstReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toCode(ch);
                    int sum = firstKey;
                    int addend = firstLength;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    firstCodes[firstLength] = codec.fromCode(value - sum);
                    // Advances the index by 1 as an xor and carry loop. From 3, this gives partial
                    // 2 carry 2, then partial 0 carry 4, then 4 carry 0, ending at 4.
                    int increment = 1;
                    while (increment != 0) {
                        int partial = firstLength ^ increment;
                        increment = (firstLength & increment) << 1;
                        firstLength = partial;
                    }
                }
                BroadcastHelper.sendAction(remover.activity, new String(firstCodes, 0, firstLength));
                int shiftSeed = ShiftSeed.value();
                // secondKey is shiftSeed xor 0x62a4, and 25252 is the same constant in decimal.
                short secondKey = (short) ((shiftSeed | 0x62a4) & (~shiftSeed | ~25252));
                int[] secondCodes = new int["".length()];
                CodePointReader secondReader = new CodePointReader("");
                int secondLength = 0;
                while (secondReader.hasNext()) {
                    int ch = secondReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toCode(ch);
                    // The three loops build 3 * secondKey + index, which is subtracted from each
                    // code. With secondKey 4 and index 2, 14 is subtracted.
                    int sum = secondKey;
                    int addend = secondKey;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    int extra = secondKey;
                    while (extra != 0) {
                        int partial = sum ^ extra;
                        extra = (sum & extra) << 1;
                        sum = partial;
                    }
                    int position = secondLength;
                    while (position != 0) {
                        int partial = sum ^ position;
                        position = (sum & position) << 1;
                        sum = partial;
                    }
                    secondCodes[secondLength] = codec.fromCode(value - sum);
                    secondLength++;
                }
                // The second action goes out only after the first has been sent, from the same
                // activity.
                BroadcastHelper.sendAction(remover.activity, new String(secondCodes, 0, secondLength));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // Passes no arguments, because the working branch reads only the holder field.
        return handleBack(309912);
    }

    public Object dispatch(int i, Object... args) {
        return handleBack(i, args);
    }
}
