/*
 * Static entry points that start DetectDialogBlankActivity from the application instance with a
 * DeType. The four open methods each pass a fixed action id to handleDialogAction. Its branch,
 * picked from the id's remainder, starts the activity with DeType.RO, starts it with DeType.DE, or
 * does nothing. The static block computes decodedValue once, when the class loads, before any of
 * these methods can run.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.pag.detect.DeType;
import com.milevo.payapp.pag.detect.DetectDialogBlankActivity;

public class DetectDialogLauncher2 {
    public static final String decodedValue;

    // Decodes the obfuscated constant at class load
    static {
        int keyValue = KeyTable.getIntValue();
        // mask is the XOR of the two constants, and combined is keyValue XOR mask; both use the
        // (~a & b | ~b & a) form of XOR.
        int mask = 0x203862f5 ^ 0x6d436e1;
        int combined = ~mask & keyValue | ~keyValue & mask;
        int seed = SecureSeed.randomInt();
        // combined is XORed once more with a SecureSeed value, so shortKey depends on both
        // KeyTable and SecureSeed at class-load time.
        short shortKey = (short) (~combined & seed | ~seed & combined);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy shift = ShiftStrategy.forCode(codePoint);
            int measured = shift.measure(codePoint);
            // The (a | b) & (~a | ~b) form is shortKey XOR index; for example, shortKey 4 at index
            // 1 gives a starting sum of 5.
            int sum = (shortKey | index) & (~shortKey | ~index);
            // Adds the measured value into sum with carry propagation and stops once no carry bits
            // remain.
            while (measured != 0) {
                int bits = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = bits;
            }
            chars[index] = shift.transform(sum);
            int step = 1;
            while (step != 0) {
                int bits = index ^ step;
                step = (index & step) << 1;
                index = bits;
            }
        }
        // index has counted every stored character, so the String covers exactly the filled part
        // of the array.
        decodedValue = new String(chars, 0, index);
    }

    public static void openDetectDialogFirst() {
        handleDialogAction(218344, new Object[0]);
    }

    public static void openDetectDialogSecond() {
        handleDialogAction(594376, new Object[0]);
    }

    public static void openDetectDialogThird() {
        handleDialogAction(679285, new Object[0]);
    }

    public static void openDetectDialogFourth() {
        handleDialogAction(1128093, new Object[0]);
    }

    public static Object handleDialogAction(int actionId, Object... args) {
        // The method is public and static, so callers may pass any id. Cases 4 and 6 return null
        // without starting anything, the same as the default.
        switch (actionId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                DetectDialogBlankActivity.startActivityForAa(PaycoApplication.instance, DeType.RO);
                return null;
            case 4:
            case 6:
                return null;
            case 5:
                DetectDialogBlankActivity.startActivityForAa(PaycoApplication.instance, DeType.DE);
                return null;
            default:
                return null;
        }
    }
}
