/*
 * Formats, masks, normalises and checks phone-number strings. Each public static method passes its
 * one argument to dispatch under a fixed integer id and casts what comes back. dispatch takes that
 * id modulo a value built at run time from SeedProviderT.getPrivateSeed(), so that seed decides
 * which case a wrapper reaches. Each case builds the prefixes, separators, markers or regular
 * expressions it needs from seed-derived keys on every call. It then cuts and joins the input
 * around them according to its length and leading characters. Cases 7, 8 and 16 call back into
 * dispatch through replaceLeadingPrefix and extractDigits, so their input depends on what those
 * ids resolve to.
 */
package app.ui;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PhoneFormatter {

    /**
     * Assigned once in the static block below, so its value is fixed after class initialisation.
     */
    public static final String EMPTY;

    static {
        int seed = MaskSeed.current();
        // The key is the seed XOR 0x42ab written in AND/OR form, because (s | K) & (~s | ~K)
        // equals s ^ K. The same pattern, or its complement (K & s) | (~s & ~K), produces every
        // key below, and the cast to short keeps only the low 16 bits.
        EMPTY = CertificateUtil.decodeStringB("", (short) ((seed | 0x42ab) & (~seed | ~17067)));
    }

    // Every public method routes through here; the case is the id modulo a key supplied at runtime.
    // The int[]/CodePointReader loops rebuild obfuscated string literals character by character.
    public static Object dispatch(int op, Object... args) {
        // Most cases first set result to the input, so any branch that breaks early returns the
        // input exactly as given.
        Object result;
        String value;
        // Java's % keeps the sign of op, so a negative id would give a negative remainder and fall
        // through to default.
        switch (op % (0x586c8949 ^ SeedProviderT.getPrivateSeed())) {
            case 3:
                {
                    // Case 3 strips one of two recognised leading strings and makes sure the rest
                    // starts with a rebuilt prefix; input that starts with neither comes back
                    // untouched.
                    value = (String) args[0];
                    result = value;
                    // TextUtils.isEmpty is true for both null and "", so either gives the empty
                    // string here rather than null.
                    if (TextUtils.isEmpty(value)) {
                        result = "";
                        break;
                    }
                    int seed = SaltSeed.current();
                    // Whether the input starts with this first lead decides which of the two
                    // stripping rules below applies.
                    boolean startsWith = value.startsWith(TextDecoder.decode("", (short) ((seed | 0x558f) & (~seed | ~21903))));
                    int maskSeed = MaskSeed.current();
                    // The loop below raises each character by 2*key + index, because (k & k) + (k
                    // | k) is k + k and (a & b) + (a | b) is a + b.
                    short key = (short) ((maskSeed | 0x25f0) & (~maskSeed | ~9712));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    // index is both the write position in codes and, after the loop, the length
                    // handed to new String.
                    int index = 0;
                    // Each code point is read, turned into a number by the codec CharCodec.of
                    // picks for it, offset, and turned back by that same codec.
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int doubled = (key & key) + (key | key);
                        int shift = (doubled & index) + (doubled | index);
                        codes[index] = codec.fromCode((shift & code) + (shift | code));
                        // This carry loop adds 1 to index using only XOR, AND and shift; for index
                        // 3 it passes through 2 and 0 before ending at 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    String prefix = new String(codes, 0, index);
                    if (startsWith) {
                        // substring(3) drops exactly three characters, whatever the length of the
                        // matched lead, so a 12-character input leaves 9.
                        value = value.substring(3);
                        result = value;
                        // A remainder that already carries the prefix is returned as it is, so the
                        // prefix is never doubled.
                        if (value.startsWith(prefix)) {
                            break;
                        }
                        result = new StringBuilder(prefix).append(value).toString();
                        break;
                    }
                    int keySeed = SeedProviderT.getPrivateSeed();
                    // shortKey is the complement of seed XOR 0x7959, since ~-31066 is 0x7959 and
                    // (K & s) | (~s & ~K) equals ~(s ^ K).
                    short shortKey = (short) (~-31066 & keySeed | ~keySeed & ~0x7959);
                    int stepSeed = SeedProviderT.getPrivateSeed();
                    short step = (short) ((stepSeed | 0xffffd1b8) & (~stepSeed | ~-11848));
                    int[] shortCodes = new int["".length()];
                    CodePointReader shortReader = new CodePointReader("");
                    int shortIndex = 0;
                    while (shortReader.hasNext()) {
                        int ch = shortReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int scaled = shortIndex * step;
                        // Each character is lowered by (index*step) XOR shortKey; the trailing
                        // AND/OR expression is that XOR, so the offset changes with position.
                        shortCodes[shortIndex] = codec.fromCode(code - ((scaled | shortKey) & (~scaled | ~shortKey)));
                        // (i & 1) + (i | 1) is i + 1, so shortIndex counts characters one at a
                        // time.
                        shortIndex = (shortIndex & 1) + (shortIndex | 1);
                    }
                    // The second lead is stripped only from inputs longer than ten characters, so
                    // a ten-character number that starts with it is left alone.
                    if (value.startsWith(new String(shortCodes, 0, shortIndex)) && value.length() > 10) {
                        // This branch drops two characters, where the first branch drops three.
                        value = value.substring(2);
                        result = value;
                        if (value.startsWith(prefix)) {
                            break;
                        }
                        result = new StringBuilder(prefix).append(value).toString();
                    }
                    // Input that starts with neither lead reaches this break with result still
                    // holding the original string.
                    break;
                }
            case 4:
                {
                    // Case 4 replaces the first character with a rebuilt prefix unless the input
                    // already begins with one of two recognised forms.
                    value = (String) args[0];
                    result = value;
                    if (!TextUtils.isEmpty(value)) {
                        // Testing the length first keeps substring(0, 2) from throwing on
                        // one-character input. A match on the decoded lead returns the input
                        // unchanged.
                        if (value.length() >= 2) {
                            int seed = SeedProviderT.getPrivateSeed();
                            int otherSeed = SeedProviderT.getPrivateSeed();
                            if (Sha256Util.decodeString("", (short) (~-17868 & seed | ~seed & ~0x45cb),
                                    (short) (~-15543 & otherSeed | ~otherSeed & ~0x3cb6)).equals(value.substring(0, 2))) {
                                break;
                            }
                        }
                        int length = value.length();
                        // The key is OffsetSeed XOR 0xffff9ca0, cut to 16 bits. Each character
                        // below is then raised by index XOR key.
                        short key = (short) (OffsetSeed.current() ^ 0xffff9ca0);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int mixed = ~index & key | ~key & index;
                            codes[index] = codec.fromCode((mixed & code) + (mixed | code));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        String prefix = new String(codes, 0, index);
                        // This parses as (length >= 3 && prefix matches) || length < 1, and the
                        // length test keeps substring(0, 3) from throwing. The empty case is
                        // already excluded above, so only a prefix match breaks here.
                        if (length >= 3 && prefix.equals(value.substring(0, 3)) || value.length() < 1) {
                            break;
                        }
                        // Exactly one leading character is replaced: "0123" with prefix P becomes
                        // P followed by "123", and a two-character input also takes this path.
                        result = new StringBuilder(prefix).append(value.substring(1)).toString();
                    }
                    break;
                }
            case 5:
                {
                    // Case 5 inserts a rebuilt separator after the leading characters, choosing
                    // the split point by which lead the input has, and otherwise puts a prefix in
                    // front.
                    value = (String) args[0];
                    result = value;
                    if (TextUtils.isEmpty(value)) {
                        break;
                    }
                    int length = value.length();
                    int seed = MaskSeed.current();
                    short key = (short) ((seed | 0x71d7) & (~seed | ~29143));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        // tableKey cycles through KeyTable.VALUES by index. The two carry loops
                        // build 2*key + index, and mixed is that value XOR tableKey, which is then
                        // added to the character.
                        short tableKey = KeyTable.VALUES[index % KeyTable.VALUES.length];
                        int acc = key;
                        int addend = key;
                        while (addend != 0) {
                            int sum = acc ^ addend;
                            addend = (acc & addend) << 1;
                            acc = sum;
                        }
                        int step = index;
                        while (step != 0) {
                            int sum = acc ^ step;
                            step = (acc & step) << 1;
                            acc = sum;
                        }
                        int mixed = ~acc & tableKey | ~tableKey & acc;
                        codes[index] = codec.fromCode((mixed & code) + (mixed | code));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    String separator = new String(codes, 0, index);
                    String prefix = CodeDecoder.decode("", (short) (ShiftSeed.current() ^ 0x7d63));
                    // A matching three-character lead splits the input after its fourth character,
                    // so "abcdefgh" becomes "abcd", the separator, then "efgh".
                    if (length >= 3 && prefix.equals(value.substring(0, 3))) {
                        result = value.substring(0, 4) + separator + value.substring(4, value.length());
                        break;
                    }
                    // A matching two-character lead instead gets a rebuilt lead string in front,
                    // with the separator placed after the third character.
                    if (value.length() >= 2) {
                        int shortSeed = MaskSeed.current();
                        short shortKey = (short) (~11921 & shortSeed | ~shortSeed & 0x2e91);
                        int[] shortCodes = new int["".length()];
                        CodePointReader shortReader = new CodePointReader("");
                        int shortIndex = 0;
                        while (shortReader.hasNext()) {
                            int ch = shortReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int acc = shortKey;
                            int step = shortIndex;
                            while (step != 0) {
                                int sum = acc ^ step;
                                step = (acc & step) << 1;
                                acc = sum;
                            }
                            // Each character here is raised by shortKey + shortIndex; acc + code
                            // is plain addition.
                            shortCodes[shortIndex] = codec.fromCode(acc + code);
                            shortIndex = (shortIndex & 1) + (shortIndex | 1);
                        }
                        if (new String(shortCodes, 0, shortIndex).equals(value.substring(0, 2))) {
                            short leadKey = (short) (SaltSeed.current() ^ 0x75d0);
                            int[] leadCodes = new int[" ".length()];
                            CodePointReader leadReader = new CodePointReader(" ");
                            int leadIndex = 0;
                            while (leadReader.hasNext()) {
                                int ch = leadReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                // leadKey is tripled before the index is added, and (acc & code) +
                                // (acc | code) then adds that total to the character.
                                int acc = leadKey + leadKey + leadKey;
                                int step = leadIndex;
                                while (step != 0) {
                                    int sum = acc ^ step;
                                    step = (acc & step) << 1;
                                    acc = sum;
                                }
                                leadCodes[leadIndex] = codec.fromCode((acc & code) + (acc | code));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = leadIndex ^ carry;
                                    carry = (leadIndex & carry) << 1;
                                    leadIndex = sum;
                                }
                            }
                            String lead = new String(leadCodes, 0, leadIndex);
                            // For "abcdef", this gives the lead, then "abc", the separator and
                            // "def".
                            result = new StringBuilder(lead).append(value.substring(0, 3)).append(separator)
                                    .append(value.substring(3, value.length())).toString();
                            break;
                        }
                    }
                    // Input with neither lead gets the prefix put in front; a one-character input
                    // skips this and comes back as given.
                    if (value.length() >= 2) {
                        result = new StringBuilder(prefix).append(value).toString();
                    }
                    break;
                }
            case 6:
                {
                    value = (String) args[0];
                    result = value;
                    // substring(0, 2) has no length guard, so this case needs at least two
                    // characters of non-null input.
                    String head = value.substring(0, 2);
                    int seed = SeedProviderT.getPrivateSeed();
                    int otherSeed = SeedProviderT.getPrivateSeed();
                    // When the first two characters equal the decoded lead, they are swapped for a
                    // rebuilt replacement and the rest is kept; otherwise the input is returned as
                    // it is.
                    if (AppUtils2.decodeWithOffset("", (short) (~-11511 & seed | ~seed & ~0x2cf6), (short) (~-8911 & otherSeed | ~otherSeed & ~0x22ce))
                            .equals(head)) {
                        short key = (short) (OffsetSeed.current() ^ 0xffffbf9a);
                        int stepSeed = OffsetSeed.current();
                        short step = (short) (~-2570 & stepSeed | ~stepSeed & ~0xa09);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // The offset is (index*step) XOR key, added to the character through
                            // the a + b identity.
                            int mixed = index * step ^ key;
                            codes[index] = codec.fromCode((mixed & code) + (mixed | code));
                            index = (index & 1) + (index | 1);
                        }
                        String replacement = new String(codes, 0, index);
                        result = new StringBuilder(replacement).append(value.substring(2, value.length())).toString();
                    }
                    break;
                }
            case 7:
                {
                    // Case 7 works on the form that replaceLeadingPrefix returns through dispatch.
                    // For 10 or 11 characters it inserts firstPart and swaps two digits for
                    // secondPart.
                    value = replaceLeadingPrefix((String) args[0]);
                    result = value;
                    int length = value.length();
                    int seed = SaltSeed.current();
                    short key = (short) (~19143 & seed | ~seed & 0x4ac7);
                    int stepSeed = SaltSeed.current();
                    short step = (short) (~14790 & stepSeed | ~stepSeed & 0x39c6);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        short tableKey = KeyTable.VALUES[index % KeyTable.VALUES.length];
                        int acc = index * step;
                        int addend = key;
                        while (addend != 0) {
                            int sum = acc ^ addend;
                            addend = (acc & addend) << 1;
                            acc = sum;
                        }
                        // Each character is lowered by tableKey XOR (index*step + key); acc holds
                        // the sum, built by the carry loop.
                        codes[index] = codec.fromCode(code - ((tableKey | acc) & (~tableKey | ~acc)));
                        index = (index & 1) + (index | 1);
                    }
                    String secondPart = new String(codes, 0, index);
                    int firstSeed = SeedProviderT.getPrivateSeed();
                    int secondSeed = SeedProviderT.getPrivateSeed();
                    String firstPart = PairDecoder.decodePair("", (short) ((firstSeed | 0xffffef86) & (~firstSeed | ~-4218)),
                            (short) ((secondSeed | 0xffffd40d) & (~secondSeed | ~-11251)));
                    if (length == 11) {
                        // For example, "13812345678" becomes "138", firstPart, "12", secondPart
                        // and "5678"; the digits "34" at positions 5 and 6 are dropped.
                        result = value.substring(0, 3) + firstPart + value.substring(3, 5) + secondPart + value.substring(7, 11);
                        break;
                    }
                    if (length == 10) {
                        // For example, "0101234567" becomes "010", firstPart, "1", secondPart and
                        // "4567", dropping "23" at positions 4 and 5; other lengths return the
                        // normalised value.
                        result = value.substring(0, 3) + firstPart + value.substring(3, 4) + secondPart + value.substring(6, 10);
                    }
                    break;
                }
            case 8:
                {
                    // Case 8 keeps the first three and last four characters of the normalised
                    // number and puts a rebuilt filler between them; other lengths come back
                    // normalised but otherwise unchanged.
                    value = replaceLeadingPrefix((String) args[0]);
                    result = value;
                    int length = value.length();
                    if (length == 11) {
                        StringBuilder builder = new StringBuilder().append(value.substring(0, 3));
                        int seed = MaskSeed.current();
                        short key = (short) ((seed | 0x1b8d) & (~seed | ~7053));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Each character is lowered by index XOR key, written as (~index &
                            // key) | (~key & index).
                            codes[index] = codec.fromCode(codec.toCode(ch) - (~index & key | ~key & index));
                            index = (index & 1) + (index | 1);
                        }
                        // For example, "13812345678" keeps "138" and "5678", and the filler stands
                        // in for "1234".
                        result = builder.append(new String(codes, 0, index)).append(value.substring(7, 11)).toString();
                        break;
                    }
                    if (length == 10) {
                        StringBuilder builder = new StringBuilder().append(value.substring(0, 3));
                        int seed = BiasSeed.current();
                        short key = (short) ((seed | 0xffffd04e) & (~seed | ~-12210));
                        short offset = (short) (BiasSeed.current() ^ 0xffff9fef);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int shifted = key + index;
                            int sum = (shifted & code) + (shifted | code);
                            // Each character is raised by key + index + offset, in two steps of
                            // the a + b identity.
                            codes[index] = codec.fromCode((sum & offset) + (sum | offset));
                            index++;
                        }
                        // For ten characters the three at positions 3 to 5 are replaced:
                        // "0101234567" keeps "010" and "4567".
                        result = builder.append(new String(codes, 0, index)).append(value.substring(6, 10)).toString();
                    }
                    break;
                }
            case 9:
                {
                    // Case 9 splits a number into groups joined by a rebuilt separator, choosing
                    // the grouping by length and leading characters. There is no null check before
                    // contains below.
                    value = (String) args[0];
                    result = value;
                    short key = (short) (ShiftSeed.current() ^ 0x1d52);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        short tableKey = KeyTable.VALUES[index % KeyTable.VALUES.length];
                        int acc = key;
                        int step = index;
                        while (step != 0) {
                            int sum = acc ^ step;
                            step = (acc & step) << 1;
                            acc = sum;
                        }
                        // Each character is lowered by tableKey XOR (key + index).
                        codes[index] = codec.fromCode(code - (tableKey ^ acc));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    String separator = new String(codes, 0, index);
                    // Input that already holds the separator, or, just below, the marker, is
                    // returned unchanged, so formatting twice does not add a second set.
                    if (!value.contains(separator)) {
                        int seed = SeedProviderT.getPrivateSeed();
                        short markerKey = (short) (~-29532 & seed | ~seed & ~0x735b);
                        int otherSeed = SeedProviderT.getPrivateSeed();
                        short markerOffset = (short) (~-24730 & otherSeed | ~otherSeed & ~0x6099);
                        int[] markerCodes = new int["".length()];
                        CodePointReader markerReader = new CodePointReader("");
                        int markerIndex = 0;
                        while (markerReader.hasNext()) {
                            int ch = markerReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // acc starts at markerKey + markerIndex, the carry loop adds the
                            // character code to it, and markerOffset is subtracted afterwards.
                            int acc = (markerKey & markerIndex) + (markerKey | markerIndex);
                            while (code != 0) {
                                int sum = acc ^ code;
                                code = (acc & code) << 1;
                                acc = sum;
                            }
                            markerCodes[markerIndex] = codec.fromCode(acc - markerOffset);
                            markerIndex++;
                        }
                        String marker = new String(markerCodes, 0, markerIndex);
                        if (value.contains(marker)) {
                            break;
                        }
                        int length = value.length();
                        // Twelve characters only get the marker put in front, with no grouping.
                        if (length == 12) {
                            result = new StringBuilder(marker).append(value).toString();
                            break;
                        }
                        if (length == 11) {
                            short prefixKey = (short) (NonceSeed.current() ^ 0xfffffb80);
                            int[] prefixCodes = new int["".length()];
                            CodePointReader prefixReader = new CodePointReader("");
                            int prefixIndex = 0;
                            while (prefixReader.hasNext()) {
                                int ch = prefixReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                prefixCodes[prefixIndex] = codec.fromCode(codec.toCode(ch) - ((prefixKey & prefixIndex) + (prefixKey | prefixIndex)));
                                prefixIndex++;
                            }
                            // With the two-character lead, eleven characters also just get the
                            // marker. Otherwise they split 3-4-4, so "13812345678" gives "138",
                            // "1234" and "5678" joined by the separator.
                            result = new String(prefixCodes, 0, prefixIndex).equals(value.substring(0, 2))
                                    ? new StringBuilder(marker).append(value).toString()
                                    : value.substring(0, 3) + separator + value.substring(3, 7) + separator + value.substring(7, 11);
                            break;
                        }
                        if (length == 10) {
                            int prefixSeed = NonceSeed.current();
                            short prefixKey = (short) ((prefixSeed | 0xffffe023) & (~prefixSeed | ~-8157));
                            int[] prefixCodes = new int["\n\r".length()];
                            CodePointReader prefixReader = new CodePointReader("\n\r");
                            int prefixIndex = 0;
                            while (prefixReader.hasNext()) {
                                int ch = prefixReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                int acc = prefixKey;
                                int addend = prefixKey;
                                while (addend != 0) {
                                    int sum = acc ^ addend;
                                    addend = (acc & addend) << 1;
                                    acc = sum;
                                }
                                // The offset is 3*prefixKey + prefixIndex: the carry loop doubles
                                // the key, this line adds it once more, and the loop below adds
                                // the index.
                                int total = (acc & prefixKey) + (acc | prefixKey);
                                int step = prefixIndex;
                                while (step != 0) {
                                    int sum = total ^ step;
                                    step = (total & step) << 1;
                                    total = sum;
                                }
                                prefixCodes[prefixIndex] = codec.fromCode(code - total);
                                prefixIndex++;
                            }
                            // Ten characters split 2-4-4 when their first two characters equal
                            // either of two rebuilt leads, and 3-3-4 otherwise. A match on the
                            // first lead skips building the second.
                            if (!new String(prefixCodes, 0, prefixIndex).equals(value.substring(0, 2))) {
                                int areaSeed = MaskSeed.current();
                                short areaKey = (short) ((areaSeed | 0x6c85) & (~areaSeed | ~27781));
                                int[] areaCodes = new int["".length()];
                                CodePointReader areaReader = new CodePointReader("");
                                int areaIndex = 0;
                                while (areaReader.hasNext()) {
                                    int ch = areaReader.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int code = codec.toCode(ch);
                                    int doubled = (areaKey & areaKey) + (areaKey | areaKey);
                                    // Each character is raised by 2*areaKey + areaIndex, with the
                                    // code added by the carry loop.
                                    int acc = (doubled & areaIndex) + (doubled | areaIndex);
                                    while (code != 0) {
                                        int sum = acc ^ code;
                                        code = (acc & code) << 1;
                                        acc = sum;
                                    }
                                    areaCodes[areaIndex] = codec.fromCode(acc);
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = areaIndex ^ carry;
                                        carry = (areaIndex & carry) << 1;
                                        areaIndex = sum;
                                    }
                                }
                                if (!new String(areaCodes, 0, areaIndex).equals(value.substring(0, 2))) {
                                    // With neither lead, "0123456789" becomes "012", "345" and
                                    // "6789".
                                    result = value.substring(0, 3) + separator + value.substring(3, 6) + separator + value.substring(6, 10);
                                    break;
                                }
                            }
                            // With a lead, "0123456789" becomes "01", "2345" and "6789".
                            result = value.substring(0, 2) + separator + value.substring(2, 6) + separator + value.substring(6, 10);
                            break;
                        }
                        if (length == 9) {
                            // "123456789" becomes "12", "345" and "6789".
                            result = value.substring(0, 2) + separator + value.substring(2, 5) + separator + value.substring(5, 9);
                            break;
                        }
                        if (length == 8) {
                            // "12345678" becomes "1234" and "5678".
                            result = value.substring(0, 4) + separator + value.substring(4, 8);
                            break;
                        }
                        if (length == 7) {
                            // "1234567" becomes "123" and "4567"; any length not handled above
                            // comes back as given.
                            result = value.substring(0, 3) + separator + value.substring(3, 7);
                        }
                    }
                    break;
                }
            case 10:
                {
                    // Case 10 trims the input and deletes every match of a rebuilt pattern. Null
                    // or empty input comes back as given.
                    value = (String) args[0];
                    result = value;
                    if (!TextUtils.isEmpty(value)) {
                        String trimmed = value.trim();
                        short key = (short) (ShiftSeed.current() ^ 0x5759);
                        short step = (short) (ShiftSeed.current() ^ 0x1223);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Each character is lowered by (index*step) XOR key.
                            codes[index] = codec.fromCode(codec.toCode(ch) - (index * step ^ key));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        // replaceAll reads the rebuilt string as a regular expression, so any
                        // metacharacters in it act as pattern syntax. Trimming happens before the
                        // removal.
                        result = trimmed.replaceAll(new String(codes, 0, index), "");
                    }
                    break;
                }
            case 11:
                {
                    // Case 11 returns at most the last four characters of the digits-only form,
                    // and null or empty input gives the empty string.
                    String input = (String) args[0];
                    if (TextUtils.isEmpty(input)) {
                        result = "";
                        break;
                    }
                    value = StringUtils2.digitsOnly(input);
                    result = value;
                    if (value.length() <= 4) {
                        break;
                    }
                    // If digitsOnly returns "13812345678", the result is "5678"; four or fewer
                    // characters are returned whole.
                    result = value.substring(value.length() - 4, value.length());
                    break;
                }
            case 12:
                {
                    // Cases 12 to 14 each test the whole input against a different rebuilt
                    // pattern. String.matches needs the entire string to match, not just part of
                    // it.
                    String input = (String) args[0];
                    boolean empty = TextUtils.isEmpty(input);
                    boolean matches = false;
                    if (!empty) {
                        int seed = MaskSeed.current();
                        short key = (short) ((seed | 0x1197) & (~seed | ~4503));
                        int offsetSeed = MaskSeed.current();
                        short offset = (short) ((offsetSeed | 0x2458) & (~offsetSeed | ~9304));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int acc = key;
                            int step = index;
                            while (step != 0) {
                                int sum = acc ^ step;
                                step = (acc & step) << 1;
                                acc = sum;
                            }
                            // The character offset is key + index, built by the carry loop, plus
                            // offset, and the total is subtracted.
                            codes[index] = codec.fromCode(code - acc - offset);
                            index = (index & 1) + (index | 1);
                        }
                        String regex = new String(codes, 0, index);
                        // A bad pattern makes matches throw PatternSyntaxException, and catching
                        // it leaves matches false.
                        try {
                            matches = input.matches(regex);
                        } catch (Exception e) {
                            // an unusable pattern counts as no match
                        }
                    }
                    // Null or empty input gives false without building the pattern at all.
                    result = matches;
                    break;
                }
            case 13:
                {
                    String input = (String) args[0];
                    boolean empty = TextUtils.isEmpty(input);
                    boolean matches = false;
                    if (!empty) {
                        int seed = NonceSeed.current();
                        // The pattern is decoded by ByteUtils4 with a NonceSeed-derived key on
                        // every call.
                        String regex = ByteUtils4.decodeTextAlt("", (short) (~-25983 & seed | ~seed & ~0x657e));
                        try {
                            matches = input.matches(regex);
                        } catch (Exception e) {
                            // an unusable pattern counts as no match
                        }
                    }
                    result = matches;
                    break;
                }
            case 14:
                {
                    String input = (String) args[0];
                    boolean empty = TextUtils.isEmpty(input);
                    boolean matches = false;
                    if (!empty) {
                        int seed = SaltSeed.current();
                        // This works like the case above, except that the pattern comes from
                        // PayloadCodec with a SaltSeed-derived key.
                        String regex = PayloadCodec.decodeStringWithKey("", (short) ((seed | 0x1206) & (~seed | ~4614)));
                        try {
                            matches = input.matches(regex);
                        } catch (Exception e) {
                            // an unusable pattern counts as no match
                        }
                    }
                    result = matches;
                    break;
                }
            case 15:
                {
                    // Case 15 has no empty check and passes args[0] straight to digitsOnly. The
                    // result is searched with find, which succeeds on a match anywhere in the
                    // string, unlike matches above.
                    String digits = StringUtils2.digitsOnly((String) args[0]);
                    int seed = NonceSeed.current();
                    short key = (short) ((seed | 0xffffe135) & (~seed | ~-7883));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each character is lowered by 2*key + index.
                        codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + index));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    // Pattern.compile runs on every call, and unlike cases 12 to 14 nothing
                    // catches PatternSyntaxException here.
                    result = Pattern.compile(new String(codes, 0, index)).matcher(digits).find();
                    break;
                }
            case 16:
                {
                    // Case 16 gets its text from extractDigits, which goes back through dispatch,
                    // then searches it with a rebuilt pattern using find.
                    String extracted = extractDigits((String) args[0]);
                    int seed = SaltSeed.current();
                    short key = (short) ((seed | 0x20d7) & (~seed | ~8407));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int shift = key + index;
                        // Each character is raised by key + index.
                        codes[index] = codec.fromCode((shift & code) + (shift | code));
                        index = (index & 1) + (index | 1);
                    }
                    result = Pattern.compile(new String(codes, 0, index)).matcher(extracted).find();
                    break;
                }
            case 17:
                {
                    String input = (String) args[0];
                    int seed = SeedProviderT.getPrivateSeed();
                    // Case 17 deletes every match of a decoded pattern and has no null check, so
                    // null input throws NullPointerException from replaceAll.
                    result = input.replaceAll(PairDecoder.decode("", (short) (~-12126 & seed | ~seed & ~0x2f5d)), "");
                    break;
                }
            default:
                // An id whose remainder has no case yields null, and the boolean wrappers below
                // would then throw NullPointerException when unboxing it.
                return null;
        }
        return result;
    }

    /**
     * Each wrapper passes its argument to dispatch under a fixed id and casts the result. The case
     * reached depends on the runtime divisor, so a method's name alone does not say which rule
     * runs.
     */
    public static boolean hasMatchInDigits(String phone) {
        return (Boolean) PhoneFormatter.dispatch(752075, phone);
    }

    public static String ensurePrefix(String phone) {
        return (String) PhoneFormatter.dispatch(764194, phone);
    }

    public static boolean isChinaMobile(String phone) {
        return (Boolean) PhoneFormatter.dispatch(1188754, phone);
    }

    public static String formatForDisplay(String p) {
        return (String) PhoneFormatter.dispatch(667156, p);
    }

    public static String maskNumber(String phone) {
        return (String) PhoneFormatter.dispatch(145567, phone);
    }

    public static String formatNumber(String phone) {
        return (String) PhoneFormatter.dispatch(521598, phone);
    }

    public static String normalizePrefix(String phone) {
        return (String) PhoneFormatter.dispatch(436689, phone);
    }

    public static String lastFourDigits(String phone) {
        return (String) PhoneFormatter.dispatch(181961, phone);
    }

    public static String insertAfterPrefix(String phone) {
        return (String) PhoneFormatter.dispatch(315385, phone);
    }

    /**
     * Cases 7 and 8 call this from inside dispatch, so changing the case it reaches changes their
     * input too.
     */
    public static String replaceLeadingPrefix(String phone) {
        return (String) PhoneFormatter.dispatch(24263, phone);
    }

    /**
     * Case 16 also calls this from inside dispatch before its pattern search.
     */
    public static String extractDigits(String s) {
        return (String) PhoneFormatter.dispatch(351787, s);
    }

    public static boolean matchesFormat(String phone) {
        return (Boolean) PhoneFormatter.dispatch(1079582, phone);
    }

    public static boolean hasMatchInExtracted(String phone) {
        return (Boolean) PhoneFormatter.dispatch(194096, phone);
    }

    public static boolean isValidLandline(String phone) {
        return (Boolean) PhoneFormatter.dispatch(230483, phone);
    }

    /**
     * This passes the small id 10, which still goes through the same modulo step as the larger
     * ids.
     */
    public static String cleanNumber(String phone) {
        return (String) PhoneFormatter.dispatch(10, phone);
    }
}
