/*
 * Builds a security log message and hands it to a LogCallback once permissions allow.
 * reportSecurityLog checks the security-log permissions first. It then either calls
 * startSecurityLogTask at once, or registers a PermissionRequestHandler holding this reporter, the
 * context and the callback. startSecurityLogTask sends a collect request tagged with the current
 * time and a CardKeyFetchTask. sendSecurityLog sets the key on an IxLogMessage and calls the
 * LogCallback only when key setup succeeds and both the log and the built key are non-empty. Each
 * failure is reported with NeloThrowableEnum.PAYCO_KAF_KEY_FAIL instead.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.ixdatro.payco.permission.Permission;
import com.belnelor.seculog.IxLogMessage;
import com.belnelor.truemessage.CryptoOperationException;
import com.belnelor.truemessage.InvaildServerKeyException;

public class SecurityLogReporter {
    public static final String LOG_TAG;

    static {
        // Folds three constants into one mask by XOR; mask2 also depends on SaltSource.value().
        int mask = 0xa02e215 ^ 0x9601ef4 ^ 0x362d148;
        int mask2 = SaltSource.value() ^ (0x10eeaeb2 ^ 0x59f2370a);
        int seed = TweakSource.value();
        int seed2 = TweakSource.value();
        // Each short argument is seed XOR mask, since (s | m) & (~s | ~m) = s ^ m, cut to 16 bits.
        LOG_TAG = WordDecoder.decode("", (short) ((seed | mask) & (~seed | ~mask)),
                (short) ((seed2 | mask2) & (~seed2 | ~mask2)));
    }

    /**
     * Static dispatcher whose cases take the reporter as args[0]. The remainder modulo (0x586c8949
     * XOR the system id) selects the step, and all paths return null.
     */
    public static Object dispatchLogStep(int key, Object... args) {
        switch (key % (0x586c8949 ^ SystemIdProvider.getSystemId())) {
            // Builds the log. args are the reporter, Context, trace id, check-app data, the key
            // for setSeverKey and LogCallback.
            case 5: {
                SecurityLogReporter securityLogReporter = (SecurityLogReporter) args[0];
                Context context = (Context) args[1];
                String traceID = (String) args[2];
                String checkAppData = (String) args[3];
                String secureErrorLogEncKey = (String) args[4];
                LogCallback logCallback = (LogCallback) args[5];
                int seed = MixSource.value();
                // 9272 is 0x2438, so (~K & s) | (~s & K) is seed ^ 0x2438.
                short tagKey = (short) (~9272 & seed | ~seed & 0x2438);
                short tagKey2 = (short) (MixSource.value() ^ 0x7684);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code is lowered by tagKey + index and then by tagKey2.
                    codes[index] = codec.fromCode(codec.toCode(codePoint) - (tagKey + index) - tagKey2);
                    index = (index & 1) + (index | 1);
                }
                String tag = new String(codes, 0, index);
                IxLogMessage ixLogMessage = new IxLogMessage(context);
                ixLogMessage.setCheckApp(UserAgentProvider.getSystemInfo());
                try {
                    // A rejected key or a crypto failure is reported and ends the step with no
                    // callback, so getEveryLog and getBuiltKey never run after a failed key setup.
                    ixLogMessage.setSeverKey(secureErrorLogEncKey);
                } catch (InvaildServerKeyException e2) {
                    ThrowableReporter.report(tag, NeloThrowableEnum.PAYCO_KAF_KEY_FAIL, e2);
                    return null;
                } catch (CryptoOperationException e3) {
                    ThrowableReporter.report(tag, NeloThrowableEnum.PAYCO_KAF_KEY_FAIL, e3);
                    return null;
                }
                String everyLog = ixLogMessage.getEveryLog();
                // An empty log ends the step with a report instead of a callback.
                if (StringUtils2.isEmpty(everyLog)) {
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.PAYCO_KAF_KEY_FAIL;
                    int seed2 = MaskSource.value();
                    short prefixKey = (short) ((seed2 | 0xffffd6cf) & (~seed2 | ~-10545));
                    int[] codes2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int codePoint = cursor2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // sum starts at index2 XOR prefixKey and the inner loop adds code into it
                        // by the carry method, so each output is (index2 ^ prefixKey) + code.
                        int sum = ~index2 & prefixKey | ~prefixKey & index2;
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes2[index2] = codec.fromCode(sum);
                        int increment = 1;
                        while (increment != 0) {
                            int next = index2 ^ increment;
                            increment = (index2 & increment) << 1;
                            index2 = next;
                        }
                    }
                    String prefix = new String(codes2, 0, index2);
                    // The report text is the prefix followed by everyLog exactly as getEveryLog
                    // returned it.
                    MessageReporter.report(tag, neloThrowableEnum, new StringBuilder(prefix).append(everyLog).toString());
                } else {
                    String builtKey = ixLogMessage.getBuiltKey();
                    // The callback needs the built key to be non-empty as well; otherwise the same
                    // failure code is reported with the key appended.
                    if (StringUtils2.isEmpty(builtKey)) {
                        NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.PAYCO_KAF_KEY_FAIL;
                        int seed3 = SystemIdProvider.getSystemId();
                        String prefix = PhraseDecoder.decode("", (short) ((seed3 | 0xfffff19a) & (~seed3 | ~-3686)));
                        MessageReporter.report(tag, neloThrowableEnum, new StringBuilder(prefix).append(builtKey).toString());
                    } else {
                        // The only success path: trace id, check-app data, built key and log text
                        // go to the caller's LogCallback in that order.
                        logCallback.onSecurityLog(traceID, checkAppData, builtKey, everyLog);
                    }
                }
                break;
            }
            // Starts collection. args are the reporter, Context and LogCallback.
            case 6: {
                SecurityLogReporter securityLogReporter2 = (SecurityLogReporter) args[0];
                Context context2 = (Context) args[1];
                LogCallback logCallback2 = (LogCallback) args[2];
                // The same millisecond timestamp string goes to both the collect request and the
                // CardKeyFetchTask.
                String l = Long.toString(System.currentTimeMillis());
                ApiRequests.sendCollectRequest(l, new CardKeyFetchTask(securityLogReporter2, context2, l, logCallback2));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Arguments follow the selected case's order: the reporter first, then the context, then that
     * step's own values.
     */
    public static void sendSecurityLog(SecurityLogReporter securityLogReporter, Context context, String str, String str2, String str3, LogCallback logCallback) {
        dispatchLogStep(533725, securityLogReporter, context, str, str2, str3, logCallback);
    }

    public static void startSecurityLogTask(SecurityLogReporter securityLogReporter, Context context, LogCallback logCallback) {
        dispatchLogStep(836976, securityLogReporter, context, logCallback);
    }

    /**
     * The public entry starts with the permission check rather than going straight to the collect
     * request.
     */
    public void reportSecurityLog(Context context, LogCallback callback) {
        dispatchPermissionCheck(739931, context, callback);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchPermissionCheck(key, args);
    }

    /**
     * Instance dispatcher using the same key scheme; its one case needs a Context and a
     * LogCallback.
     */
    private Object dispatchPermissionCheck(int key, Object... args) {
        switch (key % (0x586c8949 ^ SystemIdProvider.getSystemId())) {
            case 1:
                Context context = (Context) args[0];
                LogCallback callback = (LogCallback) args[1];
                // If Permission.SECURITY_LOG_PERMISSIONS are already held, the request is skipped
                // and the task starts on this reporter at once.
                if (PermissionChecker2.hasPermissions(context, Permission.SECURITY_LOG_PERMISSIONS)) {
                    startSecurityLogTask(this, context, callback);
                } else {
                    // Otherwise a permission request is created with a PermissionRequestHandler
                    // holding this reporter, the context and the callback. This method returns
                    // without starting the task itself.
                    PermissionChecker2.createRequest(context, Permission.SECURITY_LOG_PERMISSIONS).withCallback(new PermissionRequestHandler(this, context, callback));
                }
                return null;
            default:
                return null;
        }
    }
}
