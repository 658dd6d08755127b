/*
 * Launches an activity for result from string callbacks. Each callback sends a fixed selector and
 * its strings to handle. The matching case builds an ActivityIntentBuilder on the stored activity
 * with a title text, the WELFARE_POINT_CARD menu type and one callback string, then starts it
 * through ActivityLauncher7 with request code 100. Which case a selector reaches depends on a
 * divisor built from MersenneRandom.nextInt() at call time, and dispatch lets callers supply any
 * selector.
 */
package app.ui;

import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.welfarepoint.card.issuance.register.WelfarePointCardUseRegisterActivity;

public class CardNavigationImpl implements StringEventCallback {
    /**
     * The activity is the context of every intent builder and is also the object passed to
     * ActivityLauncher7 to start the launch.
     */
    public final WelfarePointCardUseRegisterActivity activity;

    public CardNavigationImpl(WelfarePointCardUseRegisterActivity activity) {
        this.activity = activity;
    }

    private Object handle(int selector, Object... args) {
        // A remainder of 6142 reads one string argument, while 11025 and 11475 read two; any other
        // remainder does nothing and returns null.
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 6142: {
            // args[0] must be a String; a shorter array throws ArrayIndexOutOfBoundsException and
            // another type throws ClassCastException.
            String value = (String) args[0];
            ActivityIntentBuilder builder = new ActivityIntentBuilder(this.activity);
            int seed = PcgRandom.seedInt();
            // ~-10908 is 10907, which is 0x2a9b, so this is (c & seed) | (~seed & ~c), the bitwise
            // complement of seed ^ 0x2a9b, cut to 16 bits.
            short key = (short) (~-10908 & seed | ~seed & ~0x2a9b);
            int[] titleCodes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                // Each title code is the measured code minus (key + index), passed back through
                // strategy.transform.
                titleCodes[length] = strategy.transform(strategy.measure(ch) - (key + length));
                // This carry loop adds 1 to length without using +; for length 3 the passes give
                // length 2 with carry 2, then 0 with carry 4, then 4 with carry 0.
                int carry = 1;
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (length & carry) << 1;
                    length = partial;
                }
            }
            // putTextD receives the rebuilt title and putTextC the callback string, with the menu
            // type set between them.
            builder.putTextD(new String(titleCodes, 0, length)).putMenuType(SubGnbType.WELFARE_POINT_CARD)
                    .putTextC(value);
            // All three cases use request code 100, so a returned result cannot tell them apart by
            // its code alone.
            ActivityLauncher7.startForResult(this.activity, builder, 100);
            break;
        }
        case 11025: {
            String first = (String) args[0];
            String second = (String) args[1];
            ActivityIntentBuilder builder = new ActivityIntentBuilder(this.activity);
            int seed = PcgRandom.seedInt();
            // 0xfffffd5b is -677 as an int, so (seed | c) & (~seed | ~c) is seed ^ -677, cut to 16
            // bits and used as the key for PayloadParser.transformString.
            builder.putTextD(PayloadParser.transformString("",
                            (short) ((seed | 0xfffffd5b) & (~seed | ~-677))))
                    .putMenuType(SubGnbType.WELFARE_POINT_CARD).putTextC(second);
            ActivityLauncher7.startForResult(this.activity, builder, 100);
            break;
        }
        case 11475: {
            String first = (String) args[0];
            String second = (String) args[1];
            ActivityIntentBuilder builder = new ActivityIntentBuilder(this.activity);
            // key and offset each come from a separate XorShiftRandom.seedInt() call, XORed with a
            // constant and cut to 16 bits by the short cast.
            short key = (short) (XorShiftRandom.seedInt() ^ 0x6a44);
            short offset = (short) (XorShiftRandom.seedInt() ^ 0x557b);
            int[] titleCodes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                int measured = strategy.measure(ch);
                int sum = key;
                int carry = length;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (sum & measured) + (sum | measured) equals sum + measured, so each code is
                // transform(key + index + measured - offset); key 4, index 1, measured 10 and
                // offset 2 give 13.
                titleCodes[length] = strategy.transform((sum & measured) + (sum | measured) - offset);
                length++;
            }
            builder.putTextD(new String(titleCodes, 0, length)).putMenuType(SubGnbType.WELFARE_POINT_CARD)
                    .putTextC(second);
            ActivityLauncher7.startForResult(this.activity, builder, 100);
            break;
        }
        default:
            return null;
        }
        return null;
    }

    @Override
    public void onItemSelected(String value) {
        // The string becomes args[0], and whatever handle returns is discarded.
        handle(66792, value);

    }

    @Override
    public void onPairUpdated(String first, String second) {
        // This callback and onPairChanged differ only in selector; both pass first as args[0] and
        // second as args[1].
        handle(847995, first, second);

    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // The caller's array is forwarded as is, so its elements line up with the args indexes the
        // cases read.
        return handle(selector, args);
    }

    @Override
    public void onPairChanged(String first, String second) {
        handle(157035, first, second);

    }

}
