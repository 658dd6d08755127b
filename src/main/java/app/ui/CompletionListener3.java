/*
 * Completion callback for a membership edit handler. On completion it builds a tag and a message
 * from character codes and writes them through ErrorLogger.info. The logging branch does not read
 * the stored handler.
 */
package app.ui;

public class CompletionListener3 implements CompletionCallback3 {
    public final MembershipEditHandler handler;

    public CompletionListener3(MembershipEditHandler membershipEditHandler) {
        this.handler = membershipEditHandler;
    }

    @Override
    public void onComplete() {
        handle(541609, new Object[0]);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7889:
                int tagKey = TagKeyProvider.get();
                // (k | c) & (~k | ~c) equals k XOR c, so the tag's first key is a provider value
                // XORed with a fixed constant and cut to 16 bits.
                String tag = Password.decode("", (short) ((tagKey | 0x24e7) & (~tagKey | ~9447)), (short) (TagKeyProvider.get() ^ 0x75b9));
                int offsetKey = MessageKeyProvider.get();
                // ~a & b | ~b & a is a XOR b, so offset and shift are each a provider value XORed
                // with a fixed key and cut to 16 bits.
                short offset = (short) (~26862 & offsetKey | ~offsetKey & 0x68ee);
                int shiftKey = MessageKeyProvider.get();
                short shift = (short) ((shiftKey | 0x6be1) & (~shiftKey | ~27617));
                int[] codes = new int["".length()];
                CharBuffer buffer = new CharBuffer("");
                int index = 0;
                while (buffer.hasNext()) {
                    int ch = buffer.next();
                    CharFilter filter = CharFilter.forCode(ch);
                    // (offset & index) + (offset | index) equals offset + index. Each code is
                    // therefore the filtered character minus offset, minus its position, minus
                    // shift; for example value 100, offset 10, index 2 and shift 5 give 83.
                    codes[index] = filter.forsake(filter.filterChar(ch) - ((offset & index) + (offset | index)) - shift);
                    // Advances index by one, since (i & 1) + (i | 1) equals i + 1.
                    index = (index & 1) + (index | 1);
                }
                ErrorLogger.info(tag, new String(codes, 0, index));
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
