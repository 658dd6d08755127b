/*
 * Implements the app logger by forwarding each level to android.util.Log, and also forwards the
 * info and error paths to LicenseKeyManager. Every public method calls dispatchLogCall with a
 * fixed id. The case that runs is that id's remainder after division by a divisor derived from
 * MersenneRandom.nextInt, so which method reaches which case is settled only by that runtime
 * value. A static tag is assembled once at class load by shifting each code point from a
 * StringCursor through a ShiftStrategy. Several cases drop a null message instead of logging it.
 */
package app.ui;

import android.util.Log;

public class LogWrapper implements AppLogger {
    /**
     * Assembled once in the static initializer and never reassigned.
     */
    public static final String logTag;

    static {
        // Decodes the tag string
        int seed = SeedGenerator.getCachedInt();
        // (a | b) & (~a | ~b) equals a XOR b, so checksum is the seed XOR the constant.
        int checksum = (seed | 1488927629) & (~seed | ~1488927629);
        int seed2 = SeedGenerator.getCachedInt();
        // The same XOR identity gives offset = seed2 XOR checksum, truncated to 16 bits.
        short offset = (short) ((seed2 & ~checksum) | (~seed2 & checksum));

        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");

        int idx = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();

            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int base = strategy.measure(code);

            int val = offset;
            int mask = offset;

            // Carry-propagating addition of mask into val; because both start at offset, val ends
            // as 2 * offset, which makes mask2 three times offset.
            while (mask != 0) {
                int localVal = val, localMask = mask;
                val = localVal ^ localMask;
                mask = (localVal & localMask) << 1;
            }
            int mask2 = val + offset;

            // (idx & m) + (m | idx) equals idx + m, so each code point is measured, lowered by idx
            // + mask2, and mapped back through the same strategy.
            chars[idx] = strategy.transform(base - ((idx & mask2) + (mask2 | idx)));
            // (idx & 1) + (idx | 1) is idx + 1, so idx also ends as the number of characters
            // written, which bounds the String constructor.
            idx = (idx & 1) + (idx | 1);
        }
        logTag = new String(chars, 0, idx);
    }

    private Object dispatchLogCall(int callId, Object... args) {
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 417: {
                // args[0] must be a Throwable; its message is logged under a tag built like logTag
                // but keyed from TagSeed.
                Throwable t = (Throwable) args[0];
                // Decodes the tag for the throwable message
                int seed = TagSeed.value();
                // XOR identity again: key is seed XOR -1010, kept to 16 bits.
                short key = (short) ((seed | -1010) & (~seed | ~-1010));
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int idx = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int base = strategy.measure(code);
                    // (key & key) + (key | key) is 2 * key, so each character's shift is 2 * key +
                    // idx; the inner loop then adds base to it through carries.
                    int val = (key & key) + (key | key) + idx;
                    while (base != 0) {
                        int sum = val ^ base;
                        base = (val & base) << 1;
                        val = sum;
                    }
                    chars[idx] = strategy.transform(val);
                    idx = (idx & 1) + (idx | 1);
                }
                Log.i(new String(chars, 0, idx), t.getMessage());
                // The throwable also goes to LicenseKeyManager, with empty strings for tag and
                // message.
                LicenseKeyManager.logInfoWithThrowable("", "", t);
                break;
            }
            case 1164: {
                // Calls logInfo, which re-enters dispatchLogCall with its own id, so what this
                // case produces is whatever case that id selects.
                logInfo((String) args[0], (String) args[1]);
                break;
            }
            case 3051: {
                String tag = (String) args[0];
                String msg = (String) args[1];
                // A null message is dropped for both Log.e and LicenseKeyManager.
                if (msg != null) {
                    Log.e(tag, msg);
                    LicenseKeyManager.logError(tag, msg);
                    break;
                }
                break;
            }
            case 3065: {
                String tag = (String) args[0];
                String msg = (String) args[1];
                if (msg != null) {
                    Log.w(tag, msg);
                    break;
                }
                break;
            }
            case 6502: {
                // This case has no null check on the message, unlike the Log.e, Log.w and Log.v
                // cases.
                Log.d((String) args[0], (String) args[1]);
                break;
            }
            case 7029: {
                String tag = (String) args[0];
                String msg = (String) args[1];
                if (msg != null) {
                    Log.e(tag, msg);
                    break;
                }
                break;
            }
            case 7251: {
                String tag = (String) args[0];
                String msg = (String) args[1];
                // Info goes to both Log.i and LicenseKeyManager.logInfo without a null check.
                Log.i(tag, msg);
                LicenseKeyManager.logInfo(tag, msg);
                break;
            }
            case 9069: {
                String tag = (String) args[0];
                String msg = (String) args[1];
                if (msg != null) {
                    Log.v(tag, msg);
                    break;
                }
                break;
            }
            case 11486: {
                String tag = (String) args[0];
                String msg = (String) args[1];
                Throwable t = (Throwable) args[2];
                // Only LicenseKeyManager receives the throwable; Log.i logs just the tag and
                // message, without the stack trace.
                Log.i(tag, msg);
                LicenseKeyManager.logInfoWithThrowable(tag, msg, t);
                break;
            }
            case 11488: {
                String tag = (String) args[0];
                String msg = (String) args[1];
                Throwable t = (Throwable) args[2];
                if (msg != null) {
                    // Both sinks receive the throwable, and both are skipped together when the
                    // message is null.
                    Log.e(tag, msg, t);
                    LicenseKeyManager.logErrorWithThrowable(tag, msg, t);
                }
                break;
            }
            case 11545: {
                // args[0] must be a boxed Integer priority such as Log.DEBUG; unboxing a null
                // throws NullPointerException.
                int priority = (int) ((Object) args[0]);
                String tag = (String) args[1];
                String msg = (String) args[2];
                Log.println(priority, tag, msg);
                break;
            }
            default:
                // Unmatched ids log nothing.
                return null;
        }
        return null;
    }

    @Override
    public void logDebug(String tag, String msg) {
        // Each public method passes a fixed id and its own arguments in the order the matching
        // case reads them from args.
        dispatchLogCall(904122, tag, msg);
    }

    @Override
    public void logError(String tag, String msg) {
        dispatchLogCall(985581, tag, msg);
    }

    @Override
    public void logTrace(String tag, String msg) {
        dispatchLogCall(589269, tag, msg);
    }

    @Override
    public void logWarning(String tag, String msg) {
        dispatchLogCall(512525, tag, msg);
    }

    @Override
    public void logInfo(String tag, String msg) {
        dispatchLogCall(747181, tag, msg);
    }

    @Override
    public void logThrowable(Throwable t) {
        dispatchLogCall(509877, t);
    }

    @Override
    public void logErrorWithThrowable(String tag, String msg, Throwable t) {
        dispatchLogCall(484558, tag, msg, t);
    }

    @Override
    public void logWarningWithThrowable(String tag, String msg, Throwable t) {
        dispatchLogCall(824196, tag, msg, t);
    }

    @Override
    public void logAtLevel(int level, String tag, String msg) {
        // The level is boxed into args[0], ahead of tag and message, matching the Log.println case
        // layout.
        dispatchLogCall(387575, level, tag, msg);
    }

    @Override
    public void logVerbose(String tag, String msg) {
        dispatchLogCall(627699, tag, msg);
    }

    @Override
    public void logNotice(String tag, String msg) {
        dispatchLogCall(692574, tag, msg);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchLogCall(id, args);
    }
}
