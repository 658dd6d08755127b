/*
 * Handles the two callbacks of a campus shortcut request and updates the given
 * CampusShortcutViewHolder from them. onEventStart, onEventEnd and the public dispatch hook all
 * pass their arguments to dispatchBanner. dispatchBanner picks a case from the remainder of the op
 * code against a value computed at runtime. One case hides the shortcut container and reports the
 * response body. The other parses the body and either fills the holder with the returned items or
 * hides the container. Every path returns null, and the holder is the only state it changes.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;

public class BannerLoader6 extends BaseEventHandler {
    /**
     * Holder whose container and collection are changed by the handled responses; it is set once
     * in the constructor.
     */
    public final CampusShortcutViewHolder screen;

    public BannerLoader6(CampusShortcutViewHolder screen) {
        this.screen = screen;
    }

    private Object dispatchBanner(int op, Object... args) {
        // The divisor is a constant XORed with a runtime value, so the case reached depends on
        // that value as well as on op; a remainder other than 1 or 2 falls to default and does
        // nothing.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                // 8 is View.GONE, so the shortcut area is removed from the layout before the
                // failure is reported.
                screen.contentContainer.setVisibility(8);
                NeloThrowableEnum errorType = NeloThrowableEnum.CAMPUS_TEMPLATE;
                // Decodes the obfuscated message prefix.
                short key = (short) (SeedProviderT.value() ^ 0xffff9777);
                // The array is sized to the source text, so the loop below writes at most one code
                // per character it reads.
                int[] prefixCodes = new int["".length()];
                CharIterator prefixIterator = new CharIterator("");
                int prefixLength = 0;
                while (prefixIterator.hasNext()) {
                    int ch = prefixIterator.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // (key & i) + (key | i) equals key + i, so each code is shifted by the key
                    // plus its index; for example key 3, index 2 and code 100 give 105.
                    prefixCodes[prefixLength] = codec.charOf((key & prefixLength) + (key | prefixLength) + codec.codeOf(ch));
                    // (n & 1) + (n | 1) equals n + 1, so this is a plain increment.
                    prefixLength = (prefixLength & 1) + (prefixLength | 1);
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                // The reported message is the decoded prefix followed by the raw response body.
                String message = new StringBuilder(prefix).append(response.body).toString();
                // Decodes the obfuscated log tag.
                int seed = SeedProviderT.value();
                // The pattern ~a & s | ~s & b keeps the bits of s where a is set and sets the bits
                // outside s and b, giving a seed-dependent 16-bit key.
                short tagKey = (short) (~-12775 & seed | ~seed & ~0x31e6);
                int[] tagCodes = new int["".length()];
                CharIterator tagIterator = new CharIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int ch = tagIterator.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.codeOf(ch);
                    int sum = tagKey;
                    int carry = tagKey;
                    // Adds carry into sum by XOR and shifted AND until no carry is left, so sum
                    // ends as twice tagKey.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Adding tagKey once more gives three times tagKey; each output code is that
                    // offset plus the index plus the input code.
                    int offset = (sum & tagKey) + (sum | tagKey);
                    tagCodes[tagLength] = codec.charOf((offset & tagLength) + (offset | tagLength) + code);
                    tagLength = (tagLength & 1) + (tagLength | 1);
                }
                NeloLogger.reportSimple(new String(tagCodes, 0, tagLength), errorType, message);
                return null;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                try {
                    // Deserialises the body with the generic type from
                    // CampusShortcutButtonListType so that result can be cast to CampusItems
                    // below; any parse or cast failure goes to the catch block.
                    ApiResponse3 parsed = (ApiResponse3) JsonUtils3.fromJson12(response.body, new CampusShortcutButtonListType(this).getType());
                    if (!parsed.isSuccess()) {
                        screen.contentContainer.setVisibility(8);
                        return null;
                    } else if (((CampusItems) parsed.result).itemList == null || ((CampusItems) parsed.result).itemList.isEmpty()) {
                        screen.contentContainer.setVisibility(8);
                        return null;
                    } else {
                        // The parsed list replaces the collection's banners, and attachButtons is
                        // then called with the holder.
                        screen.collection.mBanners = ((CampusItems) parsed.result).itemList;
                        CampusShortcutViewHolder.attachButtons(screen);
                        return null;
                    }
                } catch (Exception e) {
                    // Any exception in parsing or attaching hides the container, the same as a
                    // failed response.
                    screen.contentContainer.setVisibility(8);
                    NeloThrowableEnum errorType = NeloThrowableEnum.CAMPUS_TEMPLATE;
                    int seed = SecureSeed.randomInt();
                    String head = StringDecoder2.decodeWithKey("",
                            (short) (~27720 & seed | ~seed & 0x6c48), (short) (SecureSeed.randomInt() ^ 0x673d));
                    StringBuilder builder = new StringBuilder(head).append(e.getMessage());
                    int seed1 = RandomGenerator.getSeedInt();
                    int seed2 = RandomGenerator.getSeedInt();
                    // Details are the decoded head, the exception message, a decoded separator and
                    // the stack trace text, concatenated in that order.
                    String details = builder.append(StringA2.decodeB("", (short) (~-19992 & seed1 | ~seed1 & ~0x4e17),
                            (short) (~-30849 & seed2 | ~seed2 & ~0x7880))).append(e.getStackTrace().toString())
                            .toString();
                    // Decodes the obfuscated log tag.
                    int seed3 = KeyProvider.value();
                    // (s | c) & (~s | ~c) equals s ^ c, so base is the seed XORed with a constant
                    // and cut to 16 bits.
                    short base = (short) ((seed3 | 0xffffaa2e) & (~seed3 | ~-21970));
                    int seed4 = KeyProvider.value();
                    short step = (short) (~-1225 & seed4 | ~seed4 & ~0x4c8);
                    int[] tagCodes = new int["".length()];
                    CharIterator tagIterator = new CharIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int ch = tagIterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.codeOf(ch);
                        short tableKey = KeyTable.keys[tagLength % KeyTable.keys.length];
                        // Each character is lowered by index * step + base, XORed with a key taken
                        // from KeyTable in a cycle by index.
                        int offset = tagLength * step;
                        int mixed = (offset & base) + (offset | base);
                        // (t | m) & (~t | ~m) equals t ^ m, the XOR of the table key and the mixed
                        // offset.
                        tagCodes[tagLength] = codec.charOf(code - ((tableKey | mixed) & (~tableKey | ~mixed)));
                        // A carry loop that adds 1 to tagLength.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = tagLength ^ carry;
                            carry = (tagLength & carry) << 1;
                            tagLength = partial;
                        }
                    }
                    NeloLogger.reportSimple(new String(tagCodes, 0, tagLength), errorType, details);
                    return null;
                }
            }
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // Forwards the response with a fixed op code; the case reached depends on the runtime
        // divisor in dispatchBanner.
        dispatchBanner(424551, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // Uses a different fixed op code from onEventStart; its case is likewise chosen at
        // runtime.
        dispatchBanner(739932, response);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        // Public hook that lets callers pass their own op code and argument array.
        return dispatchBanner(op, args);
    }
}
