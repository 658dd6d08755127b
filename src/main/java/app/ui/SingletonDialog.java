/*
 * Dialog built on BaseDialog, with a factory that creates it against the application context and
 * three string labels decoded once at class load. getInstance calls createInstance with a fixed
 * command number, and the remainder of that number against a runtime-derived divisor picks the
 * branch. The creating branch builds a new dialog inside a lock on the class, and any other
 * remainder returns null. No reference is kept, so each successful call returns a newly
 * constructed dialog.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.PaycoApplication;

public class SingletonDialog extends BaseDialog {

    public static final String FIRST_STRING;
    public static final String SECOND_STRING;
    public static final String THIRD_STRING;

    // the three labels are decoded once when the class loads
    static {
        // mask and seed combine into the first label's key; each of the three decode loops below
        // uses its own key and mixing rule.
        int mask = RegisterBank.computeIntHash() ^ 0x316ae1c9;
        int seed = PcgRandom.nextLong();
        short firstKey = (short)(seed ^ mask);
        int[] firstDecoded = new int["".length()];
        CodePointReader firstReader = new CodePointReader("");
        int firstIndex = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            CharTransform transform = CharTransform.of(codePoint);
            int value = transform.toValue(codePoint);
            // The table key cycles with the index, so position i uses KEYS[i % KEYS.length].
            short tableKey = XorTable.KEYS[firstIndex % XorTable.KEYS.length];
            int doubledKey = firstKey + firstKey;
            // Java binds + tighter than ^, so this is tableKey ^ (doubledKey + firstIndex). With
            // tableKey 5, doubledKey 8 and index 1, it is 5 ^ 9 = 12.
            int mixed = tableKey ^ doubledKey + firstIndex;
            firstDecoded[firstIndex] = transform.toChar(mixed + value);
            firstIndex++;
        }
        FIRST_STRING = new String(firstDecoded, 0, firstIndex);

        short secondKey = (short)(RandomGenerator.getSeedLong() ^ 0xFFFFEC89);
        int[] secondDecoded = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondIndex = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            CharTransform transform = CharTransform.of(codePoint);
            int value = transform.toValue(codePoint);
            int doubledKey = secondKey + secondKey;
            // Subtracts doubledKey plus the position, while the first and third loops add their
            // key terms.
            secondDecoded[secondIndex] = transform.toChar(value - (doubledKey + secondIndex));
            secondIndex++;
        }
        SECOND_STRING = new String(secondDecoded, 0, secondIndex);

        short thirdKey = (short)(RegisterBank.computeIntHash() ^ 0x372E);
        int[] thirdDecoded = new int["".length()];
        CodePointReader thirdReader = new CodePointReader("");
        int thirdIndex = 0;
        while (thirdReader.hasNext()) {
            int codePoint = thirdReader.next();
            CharTransform transform = CharTransform.of(codePoint);
            // The key plus the position is added to each value, with no doubling and no table.
            thirdDecoded[thirdIndex] = transform.toChar(thirdKey + thirdIndex + transform.toValue(codePoint));
            thirdIndex++;
        }
        THIRD_STRING = new String(thirdDecoded, 0, thirdIndex);
    }

    public SingletonDialog(Context context, String str) {
        super(context, str);
    }

    public static SingletonDialog getInstance() {
        // When createInstance returns null, the cast still succeeds and getInstance returns null.
        return (SingletonDialog)SingletonDialog.createInstance(824871);
    }

    public static Object createInstance(int n, Object ... objectArray) {
        int idx = n % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (idx) {
            case 31: {
                SingletonDialog dialog;
                // The lock covers only construction and does not make later calls return the same
                // object.
                synchronized (SingletonDialog.class) {
                    // The second constructor argument is decoded at run time by ByteUtils2 from a
                    // runtime-derived short.
                    dialog = new SingletonDialog(PaycoApplication.instance, ByteUtils2.decodeWithShift("", (short)(RegisterBank.computeIntHash() ^ 0x482E)));
                }
                return dialog;
            }
            default: break;
        }
        return null;
    }
}
