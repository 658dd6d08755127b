/*
 * Parses a delimited resource name into numeric, flag and text fields, all set once in the
 * constructor. The name is split on a separator and empty pieces are dropped. The rest are read by
 * position: token 0 holds two hex numbers, token 1 flag characters, a runtime-chosen token a hex
 * value, tokens 3 and 4 a label and a decimal number, and anything from 5 on is trailing text.
 */
package app.ui;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DelimitedRecord {

    public final long baseValue;
    public final long scaleValue;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final long thirdValue;
    public final String label;
    public final long number;
    public final String joinedText;

    public DelimitedRecord(String resourceName) {
        int hash = RegisterBank.computeIntHash();
        String RESOURCE_TOKEN = ByteUtils4.decodeTextAlt("", (short) (RegisterBank.computeIntHash() ^ hash ^ 0xce956eb2));
        // split takes a regular expression, so the separator is treated as a pattern, not literal
        // text.
        List<String> tokens = Arrays.asList(resourceName.split(RESOURCE_TOKEN));
        List<String> cleanTokens = new ArrayList<>(tokens);
        // Removing blanks collapses adjacent separators, so positions count only non-empty pieces;
        // too few tokens makes a later get throw IndexOutOfBoundsException.
        cleanTokens.removeAll(Collections.singleton(""));
        String BASE_INFO = cleanTokens.get(0);

        // Decode the separator used inside the first token
        int seed = SecureSeed.randomInt() ^ 0xad9508fe;
        short scaleKey = (short) (RegisterBank.computeIntHash() ^ seed);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            short mask = MaskTable.values[index % MaskTable.values.length];
            int offset = mask ^ (scaleKey + scaleKey + index);
            codes[index] = codec.fromCode(offset + code);
            index++;
        }
        String SCALE_TOKEN = new String(codes, 0, index);
        // Both halves must exist; each is parsed in base 16 and longValue keeps only the low 64
        // bits, e.g. "ff" gives 255.
        String[] bounds = BASE_INFO.split(SCALE_TOKEN);
        this.baseValue = new BigInteger(bounds[0], 16).longValue();
        this.scaleValue = new BigInteger(bounds[1], 16).longValue();
        String FLAG_INFO = cleanTokens.get(1);

        // Each flag tests one fixed character of token 1, so it needs at least four characters,
        // more if the runtime index is larger.
        this.firstFlag = FLAG_INFO.charAt(0) == 'r';
        this.secondFlag = FLAG_INFO.charAt(1) == (SecureSeed.randomInt() ^ 0xad95121a);
        int thirdIndex = RandomGenerator.getSeedInt() ^ 0x491c8bce;
        this.thirdFlag = FLAG_INFO.charAt(thirdIndex) == 'x';
        this.fourthFlag = FLAG_INFO.charAt(3) != 'p';
        String THIRD_INFO = cleanTokens.get(thirdIndex);

        this.thirdValue = new BigInteger(THIRD_INFO, 16).longValue();
        this.label = cleanTokens.get(3);
        // Long.parseLong throws NumberFormatException on non-decimal text.
        this.number = Long.parseLong(cleanTokens.get(4));
        // Missing trailing text becomes empty instead of failing.
        String EXTRA_INFO = cleanTokens.size() > 5 ? cleanTokens.get(5) : "";
        StringBuilder strBuilder = new StringBuilder(EXTRA_INFO);
        if (cleanTokens.size() > 6) {
            // (i & 1) + (i | 1) equals i + 1 for every i, e.g. 6 gives 0 + 7 = 7, so each token
            // from index 6 on is appended after the separator.
            for (int i = 6; i < cleanTokens.size(); i = (i & 1) + (i | 1)) {
                strBuilder.append(RESOURCE_TOKEN).append(cleanTokens.get(i));
            }
        }
        this.joinedText = strBuilder.toString();
    }
}
