/*
 * Holds a static set of keywords built at class load and answers membership queries through
 * contains. The static block first builds EMPTY from an encoded literal, then adds one decoded
 * keyword. Instances can't be created, and contains goes through an op-code switch.
 */
package app.ui;

import java.util.HashSet;
import java.util.Set;

public final class KeywordFilter {
    public static final String EMPTY;

    public static Set<String> keywords;

    // 문자열 상수 복호화 및 키워드 등록
    static {
        int seed = MaskSeed.get();
        short shift = (short) ((seed | 0x787b) & (~seed | ~30843));
        int[] codes = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.toIndex(codePoint);
            // The carry loop adds index to shift without +, so for shift 5 and index 2 sum ends as
            // 7 and the decoded index drops by 7.
            int sum = shift;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.fromIndex(decoded - sum);
            index++;
        }
        EMPTY = new String(codes, 0, index);
        keywords = new HashSet();
        int keySeed = OffsetSeed.get();
        // The key passed to StringDecoder is built from an OffsetSeed reading and constants,
        // narrowed to a short.
        keywords.add(StringDecoder.decode("", (short) (~-10574 & keySeed | ~keySeed & ~0x294d)));
    }

    public KeywordFilter() {
        // Throws on construction so the class is used only through its static members.
        throw new AssertionError();
    }

    // 연산 코드를 키 값으로 나눈 나머지에 따라 처리를 선택
    public static Object handleContains(int op, Object... args) {
        switch (op % (0x586c8949 ^ DispatchKey.get())) {
            case 3:
                String keyword = (String) args[0];
                return Boolean.valueOf(keywords.contains(keyword));
            default:
                return null;
        }
    }

    public static boolean contains(String keyword) {
        // Unboxes the switch result, which is non-null only when the remainder lands on case 3;
        // the HashSet lookup is exact and case-sensitive.
        return ((Boolean) handleContains(109173, keyword)).booleanValue();
    }
}
