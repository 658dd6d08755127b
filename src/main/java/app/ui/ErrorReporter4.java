/*
 * Builds error report text and passes it to the reporting methods inherited from ErrorLogger:
 * reportError, reportSimple and reportDetailError. Each method gets a format template at run time.
 * The template comes either from a helper codec call or from an inline loop that shifts every code
 * point by a key-derived amount. The template is then filled with String.format from values such
 * as the enum's className, the message and a stack trace built by stackTraceOf. Several overloads
 * delegate to others, either with a null context or with the fixed SENDMONEY_API_PARSE_ERROR enum.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;

public class ErrorReporter4 extends ErrorLogger {

    /**
     * A null response and a null body both fall back to a fixed literal, so stackTraceOf receives
     * non-null text alongside the throwable.
     */
    public static void logRequest(String tag, NeloThrowableEnum throwableEnum, Throwable throwable, ApiResponse27 response) {
        reportError(tag, throwableEnum,
                stackTraceOf(response != null && response.body != null ? response.body : "", throwable));
    }

    public static void logErrorDetails(String tag, NeloThrowableEnum throwableEnum, String message, String secondary, String tertiary) {
        // Two keys come from separate SecureSeed calls, each XOR-ed with its own constant. The
        // loop below subtracts base plus the running index and then offset from every character
        // value.
        short base = (short) (SecureSeed.randomInt() ^ 0x137f);
        short offset = (short) (SecureSeed.randomInt() ^ 0x3b8e);
        // decode the message template
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each value drops by base + index + offset. For example, with base 5 and offset 2,
            // the character at index 2 drops by 9. CharCodec.of picks a codec per code point, and
            // that codec converts to and from the numeric value being shifted.
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (base + index) - offset);
            index++;
        }
        // Only the first index entries are used, which matches the number of code points read.
        String template = new String(codePoints, 0, index);
        // The template's slots take secondary, message and tertiary in that order, so the argument
        // order differs from the parameter order.
        reportError(tag, throwableEnum, String.format(template, secondary, message, tertiary));
    }

    public static void logMessage(String tag, NeloThrowableEnum throwableEnum, String message, Object context) {
        String formatted;
        // An ErrorResponse3 context adds its errorMessage, errorCode and pgErrorCode after the
        // message. Any other object, or null, takes the else branch with the message alone.
        if (context != null && context instanceof ErrorResponse3) {
            ErrorResponse3 errorResponse = (ErrorResponse3) context;
            String template = PayloadCodec.decodeString("", (short) (KeyTable.getIntValue() ^ 0x333f));
            formatted = String.format(template, message, errorResponse.errorMessage, errorResponse.errorCode, errorResponse.pgErrorCode);
        } else {
            String template = ApkCertLoader.decodeStringWithKey("", (short) (RegisterBank.computeIntHash() ^ 0x4f37), (short) (RegisterBank.computeIntHash() ^ 0x1e6a));
            formatted = String.format(template, message);
        }
        reportSimple(tag, throwableEnum, formatted, null, null, null, null);
    }

    public static void logException(String tag, NeloThrowableEnum throwableEnum, Throwable throwable, String message) {
        String stackTrace = stackTraceOf(message, throwable);
        // The template is filled with the enum's className followed by the stack trace text built
        // from message and throwable.
        String template = CertificateUtil.decodeStringB("", (short) (RegisterBank.computeIntHash() ^ 0x78ab));
        reportError(tag, throwableEnum, String.format(template, throwableEnum.className, stackTrace));
    }

    public static void logDetails(String tag, NeloThrowableEnum throwableEnum, Throwable throwable, String message) {
        // A null context makes logMessage take its plain branch, which formats only the stack
        // trace text.
        logMessage(tag, throwableEnum, stackTraceOf(message, throwable), null);
    }

    /**
     * Behaves like the four-argument logRequest, except that the report is always tagged
     * SENDMONEY_API_PARSE_ERROR.
     */
    public static void logRequest(String tag, Throwable throwable, ApiResponse27 request) {
        String body = request != null && request.body != null ? request.body : "";
        reportError(tag, NeloThrowableEnum.SENDMONEY_API_PARSE_ERROR, stackTraceOf(body, throwable));
    }

    public static void logErrorDetails(String tag, NeloThrowableEnum throwableEnum, String message, String secondary, String tertiary, String quaternary, Throwable throwable, String extra) {
        String stackTrace = stackTraceOf(extra, throwable);
        // Only one seed-derived key is used here. The per-character shift also mixes in a
        // KeyShorts entry, cycled by index modulo the table's length.
        short base = (short) (RegisterBank.computeIntHash() ^ 0x5884);
        // decode the message template
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            short key = KeyShorts.values[index % KeyShorts.values.length];
            // Each value drops by key XOR (base + index). For example, with key 4, base 1 and
            // index 2, the shift is 4 ^ 3 = 7.
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ (base + index)));
            index++;
        }
        String template = new String(codePoints, 0, index);
        // Six format arguments: className, the four detail strings, and the stack trace built from
        // extra and throwable.
        reportError(tag, throwableEnum,
                String.format(template, throwableEnum.className, message, secondary, tertiary, quaternary, stackTrace));
    }

    public static void logApiParseError(String tag, Throwable throwable, String message) {
        // Combines message with the throwable through stackTraceOf under the fixed
        // SENDMONEY_API_PARSE_ERROR enum.
        reportError(tag, NeloThrowableEnum.SENDMONEY_API_PARSE_ERROR, stackTraceOf(message, throwable));
    }

    public static void logEvent(String tag, NeloThrowableEnum throwableEnum, String message) {
        short key = (short) (KeyTable.getIntValue() ^ 0xc4f);
        // decode the message template
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Unlike the other loops, this one adds rather than subtracts: key XOR index is added
            // to each value. For example, with key 8 the character at index 1 rises by 9.
            codePoints[index] = codec.fromValue((key ^ index) + codec.toValue(codePoint));
            index++;
        }
        String template = new String(codePoints, 0, index);
        // The result goes through reportDetailError rather than reportError, with its four
        // trailing arguments left null.
        reportDetailError(tag, throwableEnum, String.format(template, throwableEnum.className, message), null, null, null, null);
    }

    public static void logInfo(String tag, NeloThrowableEnum throwableEnum, String message) {
        String template = CertificateUtil.decodeStringA("", (short) (SecureSeed.randomInt() ^ 0x58a0));
        // The template receives the enum's className, its constant name from name(), and then the
        // message.
        reportError(tag, throwableEnum,
                String.format(template, throwableEnum.className, throwableEnum.name(), message));
    }

    public static void logException(String tag, NeloThrowableEnum throwableEnum, Throwable throwable) {
        String stackTrace = stackTraceOf("", throwable);
        short base = (short) (RegisterBank.computeIntHash() ^ 0x1b02);
        short offset = (short) (RegisterBank.computeIntHash() ^ 0xeb2);
        // decode the message template
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each value rises by base + index and drops by offset. For example, with base 6 and
            // offset 2, the character at index 1 rises by 5.
            codePoints[index] = codec.fromValue(base + index + codec.toValue(codePoint) - offset);
            index++;
        }
        String template = new String(codePoints, 0, index);
        reportError(tag, throwableEnum, String.format(template, throwableEnum.className, stackTrace));
    }

    public static void logErrorDetails(String tag, NeloThrowableEnum throwableEnum, String message, String secondary, String tertiary, String quaternary, Throwable throwable) {
        String stackTrace = stackTraceOf("", throwable);
        short base = (short) (KeyTable.getIntValue() ^ 0xa76);
        short offset = (short) (KeyTable.getIntValue() ^ 0x41e9);
        // decode the message template
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Both keys add here. For example, with base 2, offset 3 and index 4, the value rises
            // by 9.
            codePoints[index] = codec.fromValue(base + index + codec.toValue(codePoint) + offset);
            index++;
        }
        String template = new String(codePoints, 0, index);
        // Same argument layout as the eight-parameter logErrorDetails, except that the stack trace
        // here comes from the throwable without an extra message.
        reportError(tag, throwableEnum,
                String.format(template, throwableEnum.className, message, secondary, tertiary, quaternary, stackTrace));
    }

    public static void logDetails(String tag, NeloThrowableEnum throwableEnum, Throwable throwable) {
        // Throwable-only form of logDetails. logMessage's null-context branch formats the stack
        // trace by itself.
        logMessage(tag, throwableEnum, stackTraceOf("", throwable), null);
    }

    public static void logLine(String tag, NeloThrowableEnum throwableEnum, String message) {
        // Passes a null context, so the four-argument logLine uses its single-message template.
        logLine(tag, throwableEnum, message, null);
    }

    public static void logWithCode(String tag, NeloThrowableEnum throwableEnum, int code, String message, String extra) {
        // code is turned into text with String.valueOf before formatting. The template then
        // receives message, code and extra in that order.
        String template = PayloadParser.transformString("", (short) (MersenneRandom.nextInt() ^ 0xffff992b));
        reportError(tag, throwableEnum, String.format(template, message, String.valueOf(code), extra));
    }

    public static void logLine(String tag, NeloThrowableEnum throwableEnum, String message, Object context) {
        String formatted;
        // Follows the same branching as logMessage, but takes its templates from different helpers
        // and reports through reportDetailError instead of reportSimple.
        if (context != null && context instanceof ErrorResponse3) {
            ErrorResponse3 errorResponse = (ErrorResponse3) context;
            String template = PayloadCodec.decodeStringWithKey("", (short) (SeedGenerator.getCachedInt() ^ 0x2ecd));
            formatted = String.format(template, message, errorResponse.errorMessage, errorResponse.errorCode, errorResponse.pgErrorCode);
        } else {
            String template = ApkCertLoader.decodeString("", (short) (SeedProviderT.nextSeed() ^ 0xffffb66e));
            formatted = String.format(template, message);
        }
        reportDetailError(tag, throwableEnum, formatted, null, null, null, null);
    }
}
