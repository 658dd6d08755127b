/*
 * Answers the two buttons of a dialog on a test activity by writing one info log entry per click.
 * Each button builds a tag and a message from encoded text and 16-bit keys taken from KeySeed,
 * KeySalt and KeyMask, then passes both to ErrorLogger.info. The positive button decodes its
 * message inline; the negative one uses NameDecoder.
 */
package app.ui;

import com.milevo.payapp.menu.test.PaycoCompatTestActivity;

public class CouponDialogListener implements DialogButtonListener2 {

    public final PaycoCompatTestActivity activity;

    public CouponDialogListener(PaycoCompatTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickPositiveButton() {
        // Each key takes the low 16 bits of a fresh KeySeed.value() read mixed with a constant.
        short shift = (short) (KeySeed.value() ^ 0xfffff148);
        int seed = KeySeed.value();
        String tag = LabelDecoder.decode("", shift,
                (short) (~-4836 & seed | ~seed & ~0x12e3));
        int salt = KeySalt.value();
        short key = (short) ((salt | 0xffffbf22) & (~salt | ~-16606));
        int[] chars = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharTable table = CharTable.of(codePoint);
            // Each character moves its table index down by key XOR position. For example, index
            // 10, key 3 and pos 1 give 10 - 2 = 8.
            chars[pos] = table.charAt(table.indexOf(codePoint) - (key ^ pos));
            pos++;
        }
        ErrorLogger.info(tag, new String(chars, 0, pos));
    }

    @Override
    public void onClickNegativeButton() {
        int firstMask = KeyMask.value();
        int secondMask = KeyMask.value();
        // The tag here comes from TextDecoder, keyed by two separate KeyMask reads.
        String tag = TextDecoder.decode("",
                (short) ((firstMask | 0xffffd22e) & (~firstMask | ~-11730)), (short) (~-14191 & secondMask | ~secondMask & ~0x376e));
        int firstSeed = KeySeed.value();
        int secondSeed = KeySeed.value();
        ErrorLogger.info(tag,
                NameDecoder.decode("",
                (short) (~-27858 & firstSeed | ~firstSeed & ~0x6cd1), (short) ((secondSeed | 0xffffe61d) & (~secondSeed | ~-6627))));
    }
}
