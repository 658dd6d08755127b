/*
 * Offers static entry points that each pass a fixed call number to one dispatcher. The dispatcher
 * either starts DetectDialogBlankActivity on the application instance with one of four DeType
 * values, or does nothing. A static initializer builds DETECT_TAG once, at class load, from an
 * encoded string using ShortTable and a seed short.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.pag.detect.DeType;
import com.milevo.payapp.pag.detect.DetectDialogBlankActivity;

public class DetectDialogLauncher {
    public static final String DETECT_TAG;

    /** 인코딩된 문자열 복원 */
    static {
        // i is a constant expression; s mixes it with ShortSeed to give the per-class decoding
        // offset.
        int i = ~238766972 & 0x2b1ccbc9 | ~723307465 & 0xe3b4b7c;
        short s = (short) (ShortSeed.value() ^ (i | 0x2527fbfa) & (~i | ~623377402));
        int[] is = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i1 = 0;
        while (cursor.hasNext()) {
            int i2 = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(i2);
            int measure = strategy.measure(i2);
            short s1 = ShortTable.values[i1 % ShortTable.values.length];
            // Each char's key is a ShortTable entry XORed with 2*s + index. The index is taken
            // modulo the table length, so strings longer than the table wrap around. The carry
            // loop then adds measure to that key.
            int i3 = s + s + i1;
            int i4 = (s1 | i3) & (~s1 | ~i3);
            while (measure != 0) {
                int i5 = i4 ^ measure;
                measure = (i4 & measure) << 1;
                i4 = i5;
            }
            is[i1] = strategy.transform(i4);
            // The carry loop adds 1 to i1, which ends as the decoded length.
            int i5 = 1;
            while (i5 != 0) {
                int i6 = i1 ^ i5;
                i5 = (i1 & i5) << 1;
                i1 = i6;
            }
        }
        DETECT_TAG = new String(is, 0, i1);
    }

    public static void skipDetectOne() {
        dispatch(1043184);
    }

    public static void skipDetectTwo() {
        dispatch(885496);
    }

    public static void skipDetectThree() {
        dispatch(545857);
    }

    public static void startDetectFive() {
        dispatch(618638);
    }

    public static void startDetectNine() {
        dispatch(618639);
    }

    /** 호출 번호에 따라 탐지 다이얼로그 실행 */
    public static Object dispatch(int i, Object... os) {
        // The remainder modulo the key-derived divisor picks the case. Remainders 4, 6, 7 and 10
        // are accepted but do nothing, and unlisted remainders return null, so every path returns
        // null.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 3:
                // Each launching case uses the global application instance as context, so no
                // caller context is needed.
                DetectDialogBlankActivity.startActivityForAa(PaycoApplication.instance, DeType.SI);
                break;
            case 4:
            case 6:
            case 7:
            case 10:
                break;
            case 5:
                DetectDialogBlankActivity.startActivityForAa(PaycoApplication.instance, DeType.HO);
                break;
            case 8:
                DetectDialogBlankActivity.startActivityForAa(PaycoApplication.instance, DeType.ED);
                break;
            case 9:
                DetectDialogBlankActivity.startActivityForAa(PaycoApplication.instance, DeType.VC);
                break;
            default:
                return null;
        }
        return null;
    }

    public static void startDetectOne() {
        dispatch(1128095);
    }

    public static void startDetectEight() {
        dispatch(1176613);
    }

    public static void skipDetectFour() {
        dispatch(1043190);
    }
}
