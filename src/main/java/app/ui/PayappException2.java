/*
 * An app exception whose message is built, logged as an error and then passed to
 * BaseHandledException. concatMessage joins a leading text part, the caller, a middle part, the
 * description and an ending part. formatMessage does the same with its own parts and also appends
 * the cause's message and one more part. Each text part is computed at run time from generator
 * values XORed with constants, so building a message also draws from those generators. Every
 * constructor sets errorCode to 0.
 */
package app.ui;

import com.milevo.payapp.error.BaseHandledException;

public class PayappException2 extends BaseHandledException {
    public int errorCode;

    public PayappException2(String message) {
        // The single message is used as the description in concatMessage.
        super(concatMessage("", message));
        this.errorCode = 0;
    }

    public PayappException2(String caller, String logDesc) {
        super(concatMessage(caller, logDesc));
        this.errorCode = 0;
    }

    public PayappException2(String caller, String logDesc, Throwable throwable) {
        // Goes through formatMessage, which calls throwable.getMessage(), so throwable must not be
        // null.
        super(formatMessage(caller, logDesc, throwable));
        this.errorCode = 0;
    }

    // Builds the message from obfuscated text parts around caller, description and cause, then logs it.
    private static String formatMessage(String caller, String logDesc, Throwable throwable) {
        // Each part below uses its own generator and formula. This one adds three times the key,
        // plus the index, to each code point.
        short prefixKey = (short) (SeedGenerator.nextInt() ^ 0xffffb82e);
        int[] prefixCodes = new int["".length()];
        CharIterator prefixChars = new CharIterator("");
        int prefixLength = 0;
        while (prefixChars.hasNext()) {
            int c = prefixChars.next();
            CharMapper mapper = CharMapper.of(c);
            prefixCodes[prefixLength] = mapper.fromCode(mapper.toCode(c) + 3 * prefixKey + prefixLength);
            prefixLength++;
        }
        String encodedPrefix = new String(prefixCodes, 0, prefixLength);

        StringBuilder sb = new StringBuilder(encodedPrefix);

        sb.append(caller);

        // This part subtracts the key plus the index and then adds the offset.
        short midKey = (short) (MaskGenerator.nextInt() ^ 0x5534);
        short midOffset = (short) (MaskGenerator.nextInt() ^ 0x1552);
        int[] midCodes = new int["".length()];
        CharIterator midChars = new CharIterator("");
        int midLength = 0;
        while (midChars.hasNext()) {
            int c = midChars.next();
            CharMapper mapper = CharMapper.of(c);
            midCodes[midLength] = mapper.fromCode(mapper.toCode(c) - (midKey + midLength) + midOffset);
            midLength++;
        }
        String encodedMid = new String(midCodes, 0, midLength);

        sb.append(encodedMid);

        sb.append(logDesc);

        // This part adds (index * step) XOR key to each code point.
        short endKey = (short) (ShiftGenerator.nextInt() ^ 0x415c);
        short endStep = (short) (ShiftGenerator.nextInt() ^ 0x458a);
        int[] endCodes = new int["".length()];
        CharIterator endChars = new CharIterator("");
        int endLength = 0;
        while (endChars.hasNext()) {
            int c = endChars.next();
            CharMapper mapper = CharMapper.of(c);
            endCodes[endLength] = mapper.fromCode(((endLength * endStep) ^ endKey) + mapper.toCode(c));
            endLength++;
        }
        String encodedEnd = new String(endCodes, 0, endLength);

        sb.append(encodedEnd);

        // A null cause message is appended as the text "null" by StringBuilder.
        sb.append(throwable.getMessage());

        short suffixKey = (short) (OffsetGenerator.nextInt() ^ 0xffff94a2);
        short suffixStep = (short) (OffsetGenerator.nextInt() ^ 0xffffcd86);
        int[] suffixCodes = new int["".length()];
        CharIterator suffixChars = new CharIterator("");
        int suffixLength = 0;
        while (suffixChars.hasNext()) {
            int c = suffixChars.next();
            CharMapper mapper = CharMapper.of(c);
            // The suffix also mixes in a ShortKeyTable value, chosen by the index modulo the table
            // length and XORed with index * step + key.
            short tableKey = ShortKeyTable.values[suffixLength % ShortKeyTable.values.length];
            suffixCodes[suffixLength] = mapper.fromCode(mapper.toCode(c) - (tableKey ^ (suffixLength * suffixStep + suffixKey)));
            suffixLength++;
        }
        String encodedSuffix = new String(suffixCodes, 0, suffixLength);

        sb.append(encodedSuffix);

        String stackTrace = sb.toString();

        // The full text is logged before it is returned, so each exception built through this path
        // writes one error entry.
        ErrorLogger.error("", stackTrace);

        return stackTrace;
    }

    /**
     * Also reachable through invokeStatic with code 9. Like formatMessage, it logs the message as
     * an error before returning it.
     */
    public static String concatMessage(String caller, String logDesc) {
        StringBuilder sb = new StringBuilder(ByteUtils2.decodeWithKeys("",
                (short) (MersenneRandom.nextInt() ^ 0xffff9f21), (short) (MersenneRandom.nextInt() ^ 0xffffdf73)));

        sb.append(caller);

        short midKey = (short) (MaskGenerator.nextInt() ^ 0x6122);
        int[] midCodes = new int["".length()];
        CharIterator midChars = new CharIterator("");
        int midLength = 0;
        while (midChars.hasNext()) {
            int c = midChars.next();
            CharMapper mapper = CharMapper.of(c);
            // This part subtracts the index XOR the key from each code point.
            midCodes[midLength] = mapper.fromCode(mapper.toCode(c) - (midLength ^ midKey));
            midLength++;
        }

        sb.append(new String(midCodes, 0, midLength));

        sb.append(logDesc);

        short endOffset = (short) (SaltGenerator.nextInt() ^ 0xffffc5c7);
        short endShift = (short) (SaltGenerator.nextInt() ^ -10504);
        int[] endCodes = new int["".length()];
        CharIterator endChars = new CharIterator("");
        int endLength = 0;
        while (endChars.hasNext()) {
            int c = endChars.next();
            CharMapper mapper = CharMapper.of(c);
            // This part adds the offset, the index and the shift to each code point.
            endCodes[endLength] = mapper.fromCode((endOffset + endLength) + mapper.toCode(c) + endShift);
            endLength++;
        }

        sb.append(new String(endCodes, 0, endLength));

        String message = sb.toString();

        ErrorLogger.error("", message);

        return message;
    }

    // Dispatches a static call by its method code.
    public static Object invokeStatic(int i, Object... objArr) {
        // Only code 9, after the modulus, maps to concatMessage. Other codes return null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9:
                return concatMessage((String) objArr[0], (String) objArr[1]);
            default:
                return null;
        }
    }
}
