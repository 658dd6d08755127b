/*
 * Static entry points that forward their arguments as an Object array to one dispatcher, which
 * chooses a branch by remainder. Payment branches send a collect-log request through ApiRequests
 * with a KafResultHandler. Log and session branches first request a collect keyed by the current
 * time, then hand the result to a KafLogSender or a ServerKeyPresenter. Startup branches
 * initialize the IxSecureManager license and start a KafInitTask on a new thread, or only start
 * that thread. The tag string is built once, when the class is loaded.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.kaf.KafLogType;
import com.belnelor.IxSecureManager;

public class KafLauncher {
    public static final String tag;

    static {
        // (a | b) & (~a | ~b) equals a XOR b, so mask is the XOR of the two constants and keyBase
        // is mask XOR 0xb680454.
        int mask = (0x3aa639b5 | 0x31ce7b1c) & (~983972277 | ~835615516);
        int keyBase = (mask | 0xb680454) & (~mask | ~191366228);
        int seed = SecureSeed.randomInt();
        // (~k & s | ~s & k) is s XOR k, so the 16-bit key varies with the seed.
        short key = (short) (~keyBase & seed | ~seed & keyBase);
        int[] codePoints = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            int measure = strategy.measure(nextChar);
            int doubledKey = key + key;
            // (d & i) + (d | i) equals d + i, so each code point is measure minus (2 * key +
            // index).
            codePoints[index] = strategy.transform(measure - ((doubledKey & index) + (doubledKey | index)));
            // (i & 1) + (i | 1) equals i + 1, so this is a plain increment.
            index = (index & 1) + (index | 1);
        }
        tag = new String(codePoints, 0, index);
    }

    @Deprecated
    public static void requestPaymentWithListener(Context context, KafLogType kafLogType, String str, KafCallback kafCallback) {
        dispatch(36399, context, kafLogType, str, kafCallback);
    }

    @Deprecated
    public static void reportLog(Context context, KafLogType kafLogType, String str, LogCallback kafLogListener) {
        dispatch(897627, context, kafLogType, str, kafLogListener);
    }

    @Deprecated
    public static void requestSession(Context context, String str, StateListener2 stateListener2) {
        dispatch(824844, context, str, stateListener2);
    }

    public static void requestPaymentWithUserNo(Context context, String str, KafLogType kafLogType, String firstValue, String secondValue, String thirdValue, String fourthValue, KafCallback kafCallback) {
        dispatch(1140222, context, str, kafLogType, firstValue, secondValue, thirdValue, fourthValue, kafCallback);
    }

    public static void requestPayment(Context context, String str, KafLogType kafLogType, String firstValue, String secondValue, String thirdValue, String fourthValue, KafCallback kafCallback) {
        dispatch(388168, context, str, kafLogType, firstValue, secondValue, thirdValue, fourthValue, kafCallback);
    }

    public static Object dispatch(int code, Object... args) {
        // Every branch returns null; the divisor is 0x586c8949 XOR a fresh
        // MersenneRandom.nextInt() value, so the branch depends on that value at call time.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                {
                    // Expects eight arguments in this order; a missing one throws
                    // ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException.
                    Context context = (Context) args[0];
                    String str = (String) args[1];
                    KafLogType kafLogType = (KafLogType) args[2];
                    String firstValue = (String) args[3];
                    String secondValue = (String) args[4];
                    String thirdValue = (String) args[5];
                    String fourthValue = (String) args[6];
                    KafCallback kafCallback = (KafCallback) args[7];
                    // Arguments reach sendCollectLog in the order str, user-number type, first,
                    // second, fourth, third.
                    ApiRequests.sendCollectLog(context, new RequestParams3(), str, kafLogType.getKafUserNoType(), firstValue, secondValue, fourthValue, thirdValue, new KafResultHandler(kafCallback, kafLogType));
                    break;
                }
            case 4:
                {
                    Context context = (Context) args[0];
                    String str = (String) args[1];
                    StateListener2 stateListener2 = (StateListener2) args[2];
                    // The same millisecond timestamp string is sent with the request and stored in
                    // the item's memo, alongside str as its name.
                    String timestamp = Long.toString(System.currentTimeMillis());
                    SelectionItem selectionItem = new SelectionItem();
                    selectionItem.name = str;
                    selectionItem.memo = timestamp;
                    ApiRequests.requestKafCollect(timestamp, new ServerKeyPresenter(stateListener2, selectionItem, context));
                    break;
                }
            case 5:
                {
                    Context context = (Context) args[0];
                    try {
                        // The worker thread starts only if initLicense returns normally; if it
                        // throws, the thread is not started and the exception is reported with its
                        // cause.
                        IxSecureManager.initLicense(context, ClientIdResolver.getMerchantId(),
                                PaycoApplication.instance.getResources().getString(ResourceIds6.string.kaf_custom_id));
                        new Thread(new KafInitTask()).start();
                        break;
                    } catch (Exception e) {
                        NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.KAF_ONLINE_PAYMENT_ERROR;
                        int seed = SecureSeed.randomInt();
                        short key = (short) ((seed | 0x785) & (~seed | ~1925));
                        int[] codePoints = new int[""
                                .length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int nextChar = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                            int measure = strategy.measure(nextChar);
                            // This carry loop adds without the + operator: XOR gives the sum bits
                            // and the AND shifted left gives the carries, so sum ends as key +
                            // index.
                            int sum = key;
                            int carry = index;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codePoints[index] = strategy.transform(sum + measure);
                            int increment = 1;
                            // The same carry addition with 1, so index grows by one per character.
                            while (increment != 0) {
                                int partial = index ^ increment;
                                increment = (index & increment) << 1;
                                index = partial;
                            }
                        }
                        String message = new String(codePoints, 0, index);
                        int cachedSeed = SeedGenerator.getCachedInt();
                        short key2 = (short) ((cachedSeed | 0x22f4) & (~cachedSeed | ~8948));
                        int[] codePoints2 = new int[""
                                .length()];
                        StringCursor cursor2 = new StringCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int nextChar = cursor2.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                            int measure = strategy.measure(nextChar);
                            int doubledKey = key2 + key2;
                            // (d & k) + (d | k) equals d + k, so sum starts at three times key2
                            // before index2 is added.
                            int sum = (doubledKey & key2) + (doubledKey | key2);
                            int carry = index2;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Again a + b written as (a & b) + (a | b), so each code point is
                            // measure + 3 * key2 + index2.
                            codePoints2[index2] = strategy.transform((sum & measure) + (sum | measure));
                            index2++;
                        }
                        ErrorLogger.reportWithCause(new String(codePoints2, 0, index2), neloThrowableEnum, message, e);
                        break;
                    }
                }
            case 6:
                new Thread(new KafInitTask()).start();
                break;
            case 7:
                {
                    Context context = (Context) args[0];
                    KafLogType kafLogType = (KafLogType) args[1];
                    String str = (String) args[2];
                    LogCallback kafLogListener = (LogCallback) args[3];
                    String timestamp = Long.toString(System.currentTimeMillis());
                    // One timestamp serves as both the request value and the sender's argument.
                    ApiRequests.requestKafCollect(timestamp, new KafLogSender(kafLogType, kafLogListener, context, timestamp));
                    break;
                }
            case 8:
                {
                    Context context = (Context) args[0];
                    String str = (String) args[1];
                    KafLogType kafLogType = (KafLogType) args[2];
                    String firstValue = (String) args[3];
                    String secondValue = (String) args[4];
                    String thirdValue = (String) args[5];
                    String fourthValue = (String) args[6];
                    KafCallback kafCallback = (KafCallback) args[7];
                    ApiRequests.sendCollectLog(context, new RequestParams3(), str, kafLogType.getKafUserNoType(), firstValue, secondValue, fourthValue, thirdValue, new KafResultHandler(kafCallback, kafLogType));
                    break;
                }
            case 9:
                {
                    Context context = (Context) args[0];
                    KafLogType kafLogType = (KafLogType) args[1];
                    String str = (String) args[2];
                    KafCallback kafCallback = (KafCallback) args[3];
                    // Unlike the branch above, the sender's listener here is a KafLogCallback that
                    // carries str, the log type and the caller's KafCallback.
                    KafLogCallback kafLogCallback = new KafLogCallback(context, str, kafLogType, kafCallback);
                    String timestamp = Long.toString(System.currentTimeMillis());
                    ApiRequests.requestKafCollect(timestamp, new KafLogSender(kafLogType, kafLogCallback, context, timestamp));
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public static void startBackgroundTask() {
        dispatch(169826);
    }

    public static void initialize(Context context) {
        dispatch(1055315, context);
    }
}
