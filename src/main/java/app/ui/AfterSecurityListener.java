/*
 * Reacts to the history list reaching its bottom. It first writes an info log line whose tag and
 * message are built at run time from literals and random-derived keys. It then asks the stored
 * fragment to request the trade list with a null argument. dispatch offers the same handler behind
 * an integer code.
 */
package app.ui;

public class AfterSecurityListener implements ScrollBottomListener {

    public final SendMoneyHistoryFragment presenter;

    public AfterSecurityListener(SendMoneyHistoryFragment fragment) {
        this.presenter = fragment;
    }

    @Override
    public void onScrolledToBottom() {
        // decodes the obfuscated literal character by character
        int seed = MersenneRandom.nextInt();
        // (seed | C) & (~seed | ~C) equals seed XOR C, so the mask, and with it the decoded tag,
        // depends on the value MersenneRandom returns here.
        short mask = (short) ((seed | 0xffff8ec2) & (~seed | ~-28990));
        short offset = (short) (MersenneRandom.nextInt() ^ 0xffffe7bd);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            // Each code point is shifted down by mask plus its position and up by offset: position
            // 0 subtracts mask, position 1 subtracts mask + 1.
            codes[length] = mapper.fromCode(mapper.toCode(ch) - (mask + length) + offset);
            length++;
        }
        String tag = new String(codes, 0, length);
        int seed1 = SecureSeed.randomInt();
        int seed2 = SecureSeed.randomInt();
        ErrorLogger.info(tag, StringDecoder2.decodeWithKeyA("", (short) ((seed1 | 0x7c2c) & (~seed1 | ~31788)), (short) (~2371 & seed2 | ~seed2 & 0x943)));
        // The log call comes first, and requestTradeList receives null, so the fragment decides
        // what a null argument means.
        this.presenter.requestTradeList(null);
    }

    // routes an operation code to the matching handler
    @Override
    public Object dispatch(int code, Object... args) {
        // The case is picked by the remainder of code against a value mixed with
        // MersenneRandom.nextInt(), so the chosen case depends on that call; any remainder other
        // than 935 returns null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 935:
                onScrolledToBottom();
                return null;
            default:
                return null;
        }
    }
}
