/*
 * Static Android logging helpers that put a prefix into each tag, gate debug output on a flag and
 * copy error output to ToastCloudLogger. Every public method calls dispatchLog with a fixed id,
 * either directly or through an alias, and the id reaches a case only after the modulo against a
 * divisor derived from MersenneRandom.nextInt(). The static block fills prefix, debugEnabled and
 * maxChunkLength, which the cases read. Each logging case decodes its fixed text at call time with
 * a CharMapper loop and writes Log lines under getTag(TAG).
 */
package app.ui;

import android.util.Log;

import com.pridalio.android.fidouaf.uaf.common.log.Logger;
import com.pridalio.android.fidouaf.uaf.common.log.ToastCloudLogger;

public class DebugLog {
    /**
     * Filled by the static block and placed into every tag that getTag builds.
     */
    public static String prefix = "";
    /**
     * Copied once from FidoUafEnvironment.enabled when the class loads, so later changes to that
     * flag do not reach this class. It gates only the debug and long-debug cases.
     */
    public static boolean debugEnabled;
    /**
     * Chunk size in characters for long debug output. The static block sets it to 3000.
     */
    public static int maxChunkLength;
    static {
        // decode the tag prefix
        short prefixKey = (short) (SecureSeed.randomInt() ^ 0x3f94);
        // The short cast keeps only the low 16 bits of each XOR, so the key and the step lie in
        // -32768..32767.
        short prefixStep = (short) (SecureSeed.randomInt() ^ 0x5100);
        int[] prefixCodes = new int["".length()];
        CodePointIterator prefixIterator = new CodePointIterator("");
        int prefixCount = 0;
        while (prefixIterator.hasNext()) {
            int codePoint = prefixIterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each code point is shifted by key + step + its index in CharMapper's offset space
            // and then mapped back, so the shift grows by one with each position.
            prefixCodes[prefixCount] = mapper.fromOffset(prefixKey + prefixCount + mapper.toOffset(codePoint) + prefixStep);
            prefixCount++;
        }
        // Only the first prefixCount entries of the array form the string.
        prefix = new String(prefixCodes, 0, prefixCount);
        // getInstance() is called before the static enabled field is read.
        FidoUafEnvironment.getInstance();
        debugEnabled = FidoUafEnvironment.enabled;
        maxChunkLength = 3000;
    }

    public static void d(String TAG, String message) {
        dispatchLog(946143, TAG, message);
    }

    public static void i(String TAG, String message) {
        dispatchLog(679287, TAG, message);
    }

    public static void w(String TAG, String message) {
        dispatchLog(376039, TAG, message);
    }

    public static void e(String TAG, String message) {
        dispatchLog(436684, TAG, message);
    }

    public static void e(String TAG, String message, Throwable tr) {
        dispatchLog(970405, TAG, message, tr);
    }

    public static void dLong(String TAG, String message) {
        dispatchLog(776328, TAG, message);
    }

    /**
     * Each long-named method adds no behavior and only forwards to its short counterpart.
     */
    public static void debug(String TAG, String message) {
        d(TAG, message);
    }

    public static void info(String TAG, String message) {
        i(TAG, message);
    }

    public static void warn(String TAG, String message) {
        w(TAG, message);
    }

    public static void error(String TAG, String message) {
        e(TAG, message);
    }

    public static void errorWithCause(String TAG, String message, Throwable tr) {
        e(TAG, message, tr);
    }

    public static void debugLong(String TAG, String message) {
        dLong(TAG, message);
    }

    /**
     * Builds the tag for every Log call in this class, so all tags depend on prefix.
     */
    public static String getTag(String TAG) {
        return (String) dispatchLog(24266, TAG);
    }

    /**
     * Public, so callers can run a case by id directly. The args must match that case's casts
     * (String tag, String message, plus a Throwable for the cause case), or a ClassCastException
     * or ArrayIndexOutOfBoundsException follows.
     */
    public static Object dispatchLog(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Debug case: when debugEnabled is false nothing is logged and the decoding is
            // skipped.
            case 3: {
                String TAG = (String) args[0];
                String message = (String) args[1];
                if (debugEnabled) {
                    Log.d(getTag(TAG), ReflectionHelper.decodeString("", (short) (RegisterBank.computeIntHash() ^ 0x428d), (short) (RegisterBank.computeIntHash() ^ 0x6cb3)));
                    String tag = getTag(TAG);
                    // The line starts with the string form of the LogType constant, then the
                    // decoded text, then the message.
                    StringBuilder builder = new StringBuilder().append(Logger.LogType.DEBUG);
                    short key = (short) (EntropySource.read() ^ -5221);
                    // decode the text placed between the tag and the message
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // The mask cycles through ShiftTable.values; with a table of length 4,
                        // position 5 uses values[1].
                        short mask = ShiftTable.values[count % ShiftTable.values.length];
                        // The offset is lowered by (key + count) XOR mask, so both the key and the
                        // position change each character.
                        codes[count] = mapper.fromOffset(mapper.toOffset(codePoint) - ((key + count) ^ mask));
                        count++;
                    }
                    Log.d(tag, builder.append(new String(codes, 0, count)).append(message).toString());
                }
                return null;
            }
            // Error case without a cause. Regardless of debugEnabled, it logs a decoded line and a
            // message carrying the LogType, then sends the same tag and message to
            // ToastCloudLogger.
            case 4: {
                String TAG = (String) args[0];
                String message = (String) args[1];
                String tag = getTag(TAG);
                short key = (short) (SeedProviderT.nextValue() ^ 0xffff9503);
                short offset = (short) (SeedProviderT.nextValue() ^ 0xffffd894);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[count] = mapper.fromOffset(key + count + mapper.toOffset(codePoint) - offset);
                    count++;
                }
                Log.e(tag, new String(codes, 0, count));
                String messageTag = getTag(TAG);
                StringBuilder builder = new StringBuilder().append(Logger.LogType.ERROR);
                short messageKey = (short) (KeyTable.getIntValue() ^ 0x6ae1);
                int[] messageCodes = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageCount = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    messageCodes[messageCount] = mapper.fromOffset(mapper.toOffset(codePoint) - (messageKey + messageCount));
                    messageCount++;
                }
                Log.e(messageTag, builder.append(new String(messageCodes, 0, messageCount)).append(message).toString());
                // Receives the caller's TAG, not the prefixed tag from getTag.
                ToastCloudLogger.error(TAG, message);
                return null;
            }
            // Error case with a cause. The Throwable goes to Log.e as its third argument so
            // Android prints the trace, and the trace is also appended as text to the
            // ToastCloudLogger message.
            case 5: {
                String TAG = (String) args[0];
                String message = (String) args[1];
                Throwable tr = (Throwable) args[2];
                Log.e(getTag(TAG), PayloadParser.transformString("", (short) (SeedProviderT.nextValue() ^ -27676)));
                String tag = getTag(TAG);
                StringBuilder builder = new StringBuilder().append(Logger.LogType.ERROR);
                short key = (short) (MersenneRandom.nextInt() ^ -18789);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[count] = mapper.fromOffset(key + key + count + mapper.toOffset(codePoint));
                    count++;
                }
                Log.e(tag, builder.append(new String(codes, 0, count)).append(message).toString(), tr);
                // The remote message is the raw message, then decoded text, then the full trace
                // from Log.getStackTraceString.
                StringBuilder fileBuilder = new StringBuilder().append(message);
                short mask = (short) (SeedProviderT.nextValue() ^ -1580);
                short factor = (short) (SeedProviderT.nextValue() ^ -17125);
                int[] fileCodes = new int["".length()];
                CodePointIterator fileIterator = new CodePointIterator("");
                int fileCount = 0;
                while (fileIterator.hasNext()) {
                    int codePoint = fileIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Here the shift is mask XOR (index × factor), so at index 0 it is just mask.
                    fileCodes[fileCount] = mapper.fromOffset(mapper.toOffset(codePoint) - (mask ^ (fileCount * factor)));
                    fileCount++;
                }
                ToastCloudLogger.error(TAG, fileBuilder.append(new String(fileCodes, 0, fileCount)).append(Log.getStackTraceString(tr)).toString());
                return null;
            }
            // Tag builder: formats prefix and TAG, in that order, into a decoded format string.
            // The other cases reach it through getTag.
            case 6: {
                String TAG = (String) args[0];
                return String.format(Sha256Util.decodeString("", (short) (SecureSeed.randomInt() ^ 0x303), (short) (SecureSeed.randomInt() ^ 0x65ec)), prefix, TAG);
            }
            // Info case: logs a decoded line and then the message carrying the LogType, whatever
            // debugEnabled holds.
            case 7: {
                String TAG = (String) args[0];
                String message = (String) args[1];
                Log.i(getTag(TAG), ByteUtils4.decodeTextAlt("", (short) (MersenneRandom.nextInt() ^ -5177)));
                String tag = getTag(TAG);
                StringBuilder builder = new StringBuilder().append(Logger.LogType.INFO);
                short key = (short) (EntropySource.read() ^ 0xffff936f);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    short mask = ShiftTable.values[count % ShiftTable.values.length];
                    // Unlike the debug case, the offset is raised by (2·key + index) XOR mask.
                    codes[count] = mapper.fromOffset(mapper.toOffset(codePoint) + ((key + key + count) ^ mask));
                    count++;
                }
                Log.i(tag, builder.append(new String(codes, 0, count)).append(message).toString());
                return null;
            }
            // Long debug case: splits the message into pieces of maxChunkLength characters, with
            // one decoded separator line logged before the pieces and one after.
            case 8: {
                String TAG = (String) args[0];
                String message = (String) args[1];
                if (debugEnabled) {
                    String tag = getTag(TAG);
                    short key = (short) (KeyTable.getIntValue() ^ 0x35a3);
                    // decode the line logged before and after the chunks
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        codes[count] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + key + count));
                        count++;
                    }
                    String separator = new String(codes, 0, count);
                    Log.d(tag, separator);
                    int index = 0;
                    // Runs length/3000 + 1 times. For 7000 characters, index 0, 1 and 2 give the
                    // ranges 0–3000, 3000–6000 and 6000–7000. For exactly 6000 characters, or an
                    // empty message, the last pass logs an empty substring.
                    while (index <= message.length() / maxChunkLength) {
                        int start = index * maxChunkLength;
                        // index is advanced between computing start and end, so each end equals
                        // the next chunk's start.
                        index++;
                        int end = index * maxChunkLength;
                        // Clamps the last chunk to the message length so substring stays in range.
                        if (end > message.length()) {
                            end = message.length();
                        }
                        Log.d(getTag(TAG), message.substring(start, end));
                    }
                    Log.d(getTag(TAG), separator);
                }
                return null;
            }
            // Warning case: logs a decoded line and then the message carrying the LogType,
            // whatever debugEnabled holds.
            case 9: {
                String TAG = (String) args[0];
                String message = (String) args[1];
                String tag = getTag(TAG);
                short key = (short) (RegisterBank.computeIntHash() ^ 0x5574);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[count] = mapper.fromOffset(key + count + mapper.toOffset(codePoint));
                    count++;
                }
                Log.w(tag, new String(codes, 0, count));
                String messageTag = getTag(TAG);
                StringBuilder builder = new StringBuilder().append(Logger.LogType.WARNING);
                short messageKey = (short) (EntropySource.read() ^ 0xffff9b2d);
                int[] messageCodes = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageCount = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // The shift here is three times messageKey plus the index.
                    messageCodes[messageCount] = mapper.fromOffset(messageKey + messageKey + messageKey + messageCount + mapper.toOffset(codePoint));
                    messageCount++;
                }
                Log.w(messageTag, builder.append(new String(messageCodes, 0, messageCount)).append(message).toString());
                return null;
            }
        }
        // An id whose remainder matches no case logs nothing and returns null, so getTag then
        // returns null as well.
        return null;
    }
}
