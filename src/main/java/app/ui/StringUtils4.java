package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class StringUtils4 {

    /**
     * @param first 리스트에 넣을 요소
     * @param second 리스트에 넣을 요소
     * @return 불변의 리스트
     * @throws NullPointerException 요소가 null일 경우
     * @see java.util.List
     */
    public static List pairOf(Object first, Object second) {
        Object[] elements = new Object[]{first, second};
        ArrayList list = new ArrayList(elements.length);

        for (Object element : elements) {
            list.add(Objects.requireNonNull(element));
        }

        return Collections.unmodifiableList(list);
    }

    /**
     * 인자로 전달된 문자열을 인자로 전달된 횟수만큼 반복한다.
     *
     * <pre>  StringUtils4.repeat("0", 8) = "00000000"
     * StringUtils4.repeat("-", 6) = "------"
     * StringUtils4.repeat("0", 0) = ""</pre>
     *
     * <pre>repeat 제한 횟수는 시스템의 메모리에 따라 다를 수 있다. {@link java.lang.Integer#MAX_VALUE}를 넘지 않는다.</pre>
     *
     * @param str 반복할 문자열
     * @param times 반복횟수. 음수는 허용되지 않는다.
     * @return 반복할 문자열의 결과
     * @throws NullPointerException 문자열이 null일 경우
     * @throws OutOfMemoryError 지원되지 않는 크기
     */
    public static String repeat(String str, int times) {
        if (times < 0) {
            short base = (short) (SecureSeed.randomInt() ^ 0x18fa);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                short key = DecodeKey.values[count % DecodeKey.values.length];
                codes[count] = codec.fromCode(codec.toCode(ch) - ((base + count) ^ key));
                count++;
            }
            throw new IllegalArgumentException(new String(codes, 0, count) + times);
        } else {
            int length = str.length();
            if (times == 0 || length == 0) {
                return "";
            }
            if (times == 1) {
                return str;
            }
            if (str.length() > Integer.MAX_VALUE / times) {
                int prefixSeed = MaskSeed.getSeed();
                String prefix = StringUtils.decodeStringWithKey("", (short) (prefixSeed ^ 0x27f4),
                        (short) (MaskSeed.getSeed() ^ 0x4e));
                StringBuilder message = new StringBuilder(prefix).append(str.length());
                int middleSeed = SeedProviderT.getSeed();
                message.append(StringUtils.decodeString("", (short) (middleSeed ^ -5143))).append(times);
                int suffixSeed = SecureSeed.randomInt();
                message.append(ByteUtils2.decodeBytes("", (short) (suffixSeed ^ 0x5932),
                        (short) (SecureSeed.randomInt() ^ 0x397a)));
                throw new OutOfMemoryError(message.toString());
            }

            StringBuilder builder = new StringBuilder(length * times);
            for (int i = 0; i < times; i++) {
                builder.append(str);
            }
            return builder.toString();
        }
    }
}
