/*
 * Maps absolute item numbers to zero-based page indexes for fixed-size pages that start at a given
 * offset. The constructor rejects a page size below 1 and a negative offset. indexOf subtracts the
 * offset and floors the division by the page size, so numbers before the offset fall on negative
 * pages. The getters and indexOf read through handleGetValue, and checkNonNegative goes through
 * dispatchStatic; each picks a branch from an integer key's remainder.
 */
package app.ui;

/**
 * 절대 번호로 페이지 인덱스를 구할 때 사용하는 클래스
 *
 * page offset = 시작 번호 + (page size * n)
 */
public class PageSpec {

    /**
     * Items per page, at least 1, so the divisions in indexOf never divide by zero.
     */
    public final long pageSize;

    /**
     * The absolute number of the first item on page 0; never negative.
     */
    public final long offset;

    public PageSpec(long pageSize) {
        // With offset 0, absolute number 0 is the first item of page 0.
        this(pageSize, 0);
    }

    public PageSpec(long pageSize, long offset) {
        // A zero or negative size throws IllegalArgumentException with the size appended to the
        // message.
        if (pageSize < 1) {
            int seed = StringSeed.value();
            short key = (short) (seed ^ 0x5526);
            short step = (short) (StringSeed.value() ^ 0x9bb);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                short tableKey = KeyTable.keys[index % KeyTable.keys.length];
                int mix = key + key + index * step;
                decoded[index] = codec.fromValue((tableKey ^ mix) + value);
                index++;
            }
            throw new IllegalArgumentException(new String(decoded, 0, index) + pageSize);
        }

        // Validation runs before the fields are assigned, so a bad offset prevents construction.
        checkNonNegative(offset);
        this.pageSize = pageSize;
        this.offset = offset;
    }

    public static void checkNonNegative(final long number) {
        dispatchStatic(436686, number);
    }

    // 키를 런타임 값으로 나눈 나머지에 따라 동작을 고른다.
    public static Object dispatchStatic(int key, Object... args) {
        switch (key % (0x586c8949 ^ DispatchKey.value())) {
            case 6: {
                // The value arrives boxed, because the long from checkNonNegative autoboxes to
                // Long.
                long number = (Long) args[0];
                // Zero passes. Only negative values throw, with the value appended to the message.
                if (number < 0) {
                    throw new IllegalArgumentException(
                            MessageDecoder.decode("", (short) (MaskSeed.value() ^ 0xffff8f42)) + number);
                }
                return null;
            }
            default:
                return null;
        }
    }

    private Object handleGetValue(int key, Object... args) {
        switch (key % (0x586c8949 ^ DispatchKey.value())) {
            case 1: {
                return Long.valueOf(this.offset);
            }
            case 2: {
                return Long.valueOf(this.pageSize);
            }
            case 3: {
                long absoluteIndex = (long) args[0];
                // Negative absolute numbers are rejected before the offset is applied.
                checkNonNegative(absoluteIndex);
                absoluteIndex -= this.offset;

                // Java division truncates toward zero, which equals the floor for non-negative
                // values. For example, size 10, offset 5 and number 27 give 22 / 10 = 2.
                if (absoluteIndex >= 0) {
                    return Long.valueOf(absoluteIndex / this.pageSize);
                }

                // For negative values, subtracting size-1 first turns truncation into a floor. For
                // example, size 10, offset 5 and number 3 give -2, then (-2 - 9) / 10 = -1 rather
                // than 0.
                return Long.valueOf((absoluteIndex - (this.pageSize - 1)) / this.pageSize);
            }
        }
        return null;
    }

    public long getPageSize() {
        return ((Long)handleGetValue(982532)).longValue();
    }

    /**
     * 0 부터 시작하는 페이지 인덱스를 구한다.
     *
     * @param absoluteIndex 절대 번호
     * @return 페이지 인덱스
     */
    public long indexOf(final long absoluteIndex) {
        return ((Long)handleGetValue(254733, absoluteIndex)).longValue();
    }

    public long getOffset() {
        return ((Long)handleGetValue(667151)).longValue();
    }

    public Object dispatch(int key, Object... args) {
        return handleGetValue(key, args);
    }
}
