/*
 * Describes one virtual keypad key: widths and heights for lowercase, uppercase and special
 * layouts, plus its key code, enabled flag, key type and current case. getWidth and getHeight pass
 * fixed codes to dispatchEvent. The remainder against a divisor from MersenneRandom.nextInt()
 * picks the width or height branch, and that branch returns the size matching caseType. Sizes
 * follow the lowercase values until caseType is changed.
 */
package app.ui;

import com.milevo.payapp.widget.virtualkeypad.KEYPAD_CASE_TYPE;
import com.milevo.payapp.widget.virtualkeypad.KEY_TYPE;

public class KeypadKey {

    /**
     * Computed once in the static block by adding seed-derived offsets to each code point.
     */
    public static final String LABEL;

    // 가로 사이즈
    public int lowercaseWidth;
    public int uppercaseWidth;
    public int specialWidth;

    // 세로 사이즈
    public int lowercaseHeight;
    public int uppercaseHeight;
    public int specialHeight;

    // 키 코드 및 활성화/비활성화 처리
    public int keyCode;
    public boolean enabled;

    // 현재 키패드의 case (소문자, 대문자 등)
    public KEYPAD_CASE_TYPE caseType;

    // 키 타입
    public KEY_TYPE keyType;

    static {
        int seedMask = SeedSource.value() ^ 0xce955e5d;
        int seed = SeedSource.value();
        // (~a & b | ~b & a) is a XOR b, so shift is the low 16 bits of seedMask XOR seed.
        short shift = (short) (~seedMask & seed | ~seed & seedMask);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // Each output point is the mapped value plus (shift XOR index), mapped back through
            // the same mapper. For example, shift 5 at index 2 adds 7.
            codePoints[index] = mapper.fromValue(((shift | index) & (~shift | ~index)) + mapper.toValue(codePoint));
            // This loop adds 1 to index without the plus operator, so index ends equal to the
            // number of points written, which sets the String length. For index 3 it goes 2 with
            // carry 2, then 0 with carry 4, then 4.
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        LABEL = new String(codePoints, 0, index);
    }

    public KeypadKey(int lc_width, int uc_width, int sc_width
            , int lowercaseHeight, int uc_height, int sc_height
            , int key_code, boolean enabled, KEY_TYPE key_type) {

        this.lowercaseWidth = lc_width;
        this.uppercaseWidth = uc_width;
        this.specialWidth = sc_width;

        this.lowercaseHeight = lowercaseHeight;
        this.uppercaseHeight = uc_height;
        this.specialHeight = sc_height;

        this.keyCode = key_code;
        this.enabled = enabled;

        // 키 타입
        this.keyType = key_type;

        // 생성시 항상 소문자
        this.caseType = KEYPAD_CASE_TYPE.LOWERCASE;
    }

    public int getWidth() {
        // The int cast unboxes the result, so it needs the remainder to reach the width branch; a
        // null result cannot be cast to int.
        return (int) dispatchEvent(1091701);
    }

    public int getHeight(){
        return (int) dispatchEvent(557982);
    }

    private Object dispatchEvent(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // A null caseType throws NullPointerException in this switch. default falls back
                // to the lowercase width for any enum constant not listed.
                switch (KeypadKey.this.caseType) {
                    case LOWERCASE: {
                        return lowercaseWidth;
                    }
                    case UPPERCASE:
                        return uppercaseWidth;
                    case SPECIAL:
                        return specialWidth;
                    default: {
                        return lowercaseWidth;
                    }
                }
            case 2:
                switch (KeypadKey.this.caseType) {
                    case LOWERCASE:
                        return lowercaseHeight;
                    case UPPERCASE:
                        return uppercaseHeight;
                    case SPECIAL:
                        return specialHeight;
                    default:
                        return lowercaseHeight;
                }
            default :
                return null;
        }
    }
    public Object dispatch(int eventCode, Object... params) {
        return dispatchEvent(eventCode, params);
    }
}
