package app.ui;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.milevo.payapp.widget.virtualkeypad.KEYPAD_ROW_TYPE;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 쿼티 보안 키패드의 줄 배치. 자리는 줄마다 키와 빈칸으로 채워지며(숫자 10+1, 첫째 줄 10+1, 둘째 줄 9+2, 셋째 줄 7+1),
 * 빈칸 자리는 키패드를 띄울 때마다 무작위로 정한다.
 */
public final class KeypadLayoutHelper {

    private static final KEYPAD_ROW_TYPE[] ROWS = {
            KEYPAD_ROW_TYPE.NUMBER, KEYPAD_ROW_TYPE.LETTERS_ROW1, KEYPAD_ROW_TYPE.LETTERS_ROW2, KEYPAD_ROW_TYPE.LETTERS_ROW3
    };
    private static final int[] KEY_COUNTS = {10, 10, 9, 7};
    private static final int[] BLANK_COUNTS = {1, 1, 2, 1};

    private static final SecureRandom RANDOM = new SecureRandom();

    private KeypadLayoutHelper() {
    }

    private static int rowIndex(KEYPAD_ROW_TYPE rowType) {
        return Arrays.asList(ROWS).indexOf(rowType);
    }

    private static int rowSize(int row) {
        return KEY_COUNTS[row] + BLANK_COUNTS[row];
    }

    public static int getRowStartIndex(KEYPAD_ROW_TYPE rowType) {
        int row = rowIndex(rowType);
        int start = 0;
        for (int i = 0; i < row; i++) {
            start += rowSize(i);
        }
        return start;
    }

    public static KEYPAD_ROW_TYPE rowTypeFor(int position) {
        int start = 0;
        for (int row = 0; row < ROWS.length; row++) {
            start += rowSize(row);
            if (position < start) {
                return ROWS[row];
            }
        }
        return ROWS[ROWS.length - 1];
    }

    public static int[] selectKeyIds(int[] keyIds, KEYPAD_ROW_TYPE rowType) {
        int row = rowIndex(rowType);
        int start = 0;
        for (int i = 0; i < row; i++) {
            start += KEY_COUNTS[i];
        }
        if (keyIds == null || start >= keyIds.length) {
            return new int[0];
        }
        return Arrays.copyOfRange(keyIds, start, Math.min(keyIds.length, start + KEY_COUNTS[row]));
    }

    public static List<Integer> filterKeysForRow(List<Integer> positions, KEYPAD_ROW_TYPE rowType) {
        int start = getRowStartIndex(rowType);
        int end = start + rowSize(rowIndex(rowType));
        List<Integer> result = new ArrayList<>();
        if (positions == null) {
            return result;
        }
        for (Integer position : positions) {
            if (position != null && position >= start && position < end) {
                result.add(position);
            }
        }
        return result;
    }

    public static List<Integer> createRandomKeyOrder() {
        List<Integer> blanks = new ArrayList<>();
        int start = 0;
        for (int row = 0; row < ROWS.length; row++) {
            List<Integer> candidates = new ArrayList<>();
            for (int position = start; position < start + rowSize(row); position++) {
                candidates.add(position);
            }
            for (int i = 0; i < BLANK_COUNTS[row]; i++) {
                blanks.add(candidates.remove(RANDOM.nextInt(candidates.size())));
            }
            start += rowSize(row);
        }
        java.util.Collections.sort(blanks);
        return blanks;
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    // 가장 긴 줄(11자리, 자리 사이 0.5dp)이 화면 너비에 맞는 키 너비
    public static int getKeyWidth(Activity activity) {
        return (getScreenWidth(activity) - app.DensityUtil.dpToPx(0.5F) * 10) / 11;
    }

    public static int getKeyHeight(Activity activity) {
        return app.DensityUtil.dpToPx(activity, 48);
    }

    // 아래 기능키 줄(shift, 삭제, 재배열, 특수문자, 공백, 완료)의 높이: 키 한 줄과 같다
    public static int getActionKeyHeight(Activity activity) {
        return getKeyHeight(activity);
    }
}
