/*
 * Reacts to the two buttons of a dialog shown over NeedToPhoneCertiInfoActivity. One route case
 * closes the activity. The other case decodes a charset name, two values and a format pattern at
 * run time. It URL-encodes the two values, formats them together with the activity's desc, and
 * starts an asynchronous login with the result, reporting to a PhoneCertiLoginCallback. An
 * exception while building that string is logged with a decoded tag and message instead of
 * propagating.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.history.NeedToPhoneCertiInfoActivity;
import com.milevo.payapp.toast.logger.Log2;

import java.net.URLEncoder;

public class PhoneCertiDialogListener2 implements DialogButtonListener2 {
    public final NeedToPhoneCertiInfoActivity activity;

    public PhoneCertiDialogListener2(NeedToPhoneCertiInfoActivity activity) {
        this.activity = activity;
    }

    private Object route(int cmd, Object... args) {
        // Only remainders 7877 and 7879 act, and any other remainder returns null. The opcodes
        // passed by the two button methods must reduce to these.
        switch (cmd % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7877:
                activity.finish();
                return null;
            case 7879: {
                int charsetSeed = SeedGenerator.value();
                int charsetStep = SeedGenerator.value();
                // This value is the charset argument of URLEncoder.encode below. An unsupported
                // name makes encode throw UnsupportedEncodingException, which the catch handles.
                String decoded2 = TextCipher.decode("", (short) (charsetSeed ^ 15206), (short) (charsetStep ^ 2792));
                short firstKey = (short) (OffsetSeed.value() ^ -3254);
                int[] firstCodes = new int["".length()];
                CharCursor firstCursor = new CharCursor("");
                int firstIndex = 0;
                while (firstCursor.hasNext()) {
                    int ch = firstCursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    // This loop subtracts firstKey + index from each code, the opposite direction
                    // of the additive loops used elsewhere.
                    firstCodes[firstIndex] = codec.fromCode(codec.toCode(ch) - (firstKey + firstIndex));
                    firstIndex++;
                }
                String decoded = new String(firstCodes, 0, firstIndex);
                short secondKey = (short) (MersenneRandom.nextInt() ^ 0xffffd655);
                int[] secondCodes = new int["".length()];
                CharCursor secondCursor = new CharCursor("");
                int secondIndex = 0;
                while (secondCursor.hasNext()) {
                    int ch = secondCursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    int code = codec.toCode(ch);
                    // Subtracts 3*secondKey + index from each character code.
                    secondCodes[secondIndex] = codec.fromCode(code - (secondKey + secondKey + secondKey + secondIndex));
                    secondIndex++;
                }
                String decoded3 = new String(secondCodes, 0, secondIndex);
                int formatSeed = SeedProvider.value();
                short formatKey = (short) (~-23072 & formatSeed | ~formatSeed & ~0x5a1f);
                int[] formatCodes = new int["".length()];
                CharCursor formatCursor = new CharCursor("");
                int formatIndex = 0;
                while (formatCursor.hasNext()) {
                    int ch = formatCursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    int code = codec.toCode(ch);
                    // Adds 2*formatKey + index to each code. The result is the String.format
                    // pattern.
                    formatCodes[formatIndex] = codec.fromCode(formatKey + formatKey + formatIndex + code);
                    formatIndex++;
                }
                String format = new String(formatCodes, 0, formatIndex);
                try {
                    // The pattern receives three arguments in order: desc, then the two encoded
                    // values. A pattern needing more arguments throws
                    // MissingFormatArgumentException, which the catch handles.
                    String string = String.format(format, activity.desc, URLEncoder.encode(decoded, decoded2),
                            URLEncoder.encode(decoded3, decoded2));
                    NeedToPhoneCertiInfoActivity requestToPhoneCertiInfoActivity = this.activity;
                    // Both false flags are passed through unchanged. The callback holds the same
                    // activity.
                    LoginBridge.startLoginAsync(string, false, false, new PhoneCertiLoginCallback(requestToPhoneCertiInfoActivity));
                    // break leaves the switch, so the method ends at the final return of null.
                    break;
                } catch (Exception e) {
                    Log2.Level logger = Log2.e;
                    short tagKey = (short) (SeedGenerator.value() ^ 0x5714);
                    short tagStep = (short) (SeedGenerator.value() ^ 0x775f);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagIndex = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        int code = codec.toCode(ch);
                        // The shift per character is (index*tagStep XOR tagKey), subtracted from
                        // the code.
                        tagCodes[tagIndex] = codec.fromCode(code - (tagIndex * tagStep ^ tagKey));
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    short messageKey = (short) (MersenneRandom.nextInt() ^ 0xffffccd9);
                    int messageSeed = MersenneRandom.nextInt();
                    // The message text comes from AppUtils2.decodeWithKey, and the exception is
                    // passed along to the log.
                    logger.printSend(tag, AppUtils2.decodeWithKey("", messageKey, (short) (messageSeed ^ -19400)), e);
                    break;
                }
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onClickNegativeButton() {
        route(856977);
    }

    @Override
    public void onClickPositiveButton() {
        route(117049);
    }

    @Override
    public Object dispatch(int cmd, Object... args) {
        return route(cmd, args);
    }
}
