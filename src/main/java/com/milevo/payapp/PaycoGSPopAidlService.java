/*
 * Runs a bound Android service that hands its binder to clients in onBind and routes its work
 * through two integer-keyed dispatchers. handleCommand covers instance steps: creating the
 * callback list, returning the binder, and requesting info or coupons. The static invokeTask
 * covers result broadcasts, failure reports, starting a GsPopTask and the availability check. Both
 * dispatchers pick a switch case from the remainder of the given number against a divisor computed
 * at run time from DispatchSeed.seed(). Clients hear results through the RemoteCallbackList of
 * IPaycoGSPopCallback, inside a beginBroadcast/finishBroadcast pair. Strings used as bundle keys,
 * log tags and formats are rebuilt character by character from seeds before use.
 */
package com.milevo.payapp;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.transportation.tmoney.exceptions.GsPopAidlRemoteException;

import app.ui.GsPopBinder;
import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.SeedProviderAlpha;
import app.ui.StringUtils2;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.GsPopBinderBase;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.InfoRequestCallback;
import app.ui.IntMath2;
import app.ui.RequestHelper;
import app.ui.GsPopTask;
import app.ui.CouponRequestCallback;
import app.ui.SecretKeys;
import app.ui.StringDecoderAlt;
import app.ui.DispatchSeed;
import app.ui.AppSettings;
import com.pridalio.android.fidouaf.uaf.common.log.NeloLogger;
import app.ui.DispatchSeed;
import app.ui.StringDecoder2;
import app.ui.TmoneyInfoProvider;
import app.ui.TaskExecutor;

public class PaycoGSPopAidlService extends Service {
    /**
     * Of these codes, 97 is the one this class passes itself: it is the error code reportFailure
     * receives when isGsPopAvailable returns false.
     */
    public static final int RESULT_CODE_99 = 99;
    public static final int RESULT_CODE_97 = 97;
    public static final int RESULT_CODE_3 = 3;
    public static final int RESULT_CODE_96 = 96;
    public static final int RESULT_CODE_95 = 95;
    public static final int RESULT_CODE_4 = 4;
    public static final int RESULT_CODE_98 = 98;
    public static final int RESULT_CODE_2 = 2;
    public static final int RESULT_CODE_0 = 0;
    public static final int RESULT_CODE_1 = 1;
    /**
     * These four strings get their values once, in the static initializer below, when the class
     * loads.
     */
    public static final String KEY_NAME;
    public static final String KEY_MESSAGE;
    public static final String KEY_RESULT;
    public static final String KEY_CODE;

    /**
     * Assigned only in case 10 of handleCommand. The broadcast cases of invokeTask dereference it,
     * so that case must have run before any result or failure is sent.
     */
    public RemoteCallbackList<IPaycoGSPopCallback> callbacks;

    public String appId;
    public String userId;

    /**
     * Built around this service; case 9 of handleCommand returns this one instance, so each bind
     * that reaches that case gets the same object.
     */
    public final GsPopBinderBase binder = new GsPopBinder(this);

    static {
        // 난독화된 키 문자열 복호화
        int nameSeed = StringDecoder.xor(SeedProviderAlpha.seed(), 26969702);
        int keySeed = KeyProvider.seed();
        // Both constants are the same number (0x2fe71157 is 803672407), so this is keySeed XOR
        // that constant. The shift and offset below use the same complement pattern, which equals
        // an XOR of its two operands.
        int nameMask = ~803672407 & keySeed | ~keySeed & 0x2fe71157;
        int shiftSeed = KeyProvider.seed();
        short nameShift = (short) ((shiftSeed | nameSeed) & (~shiftSeed | ~nameSeed));
        int offsetSeed = KeyProvider.seed();
        short nameOffset = (short) (~nameMask & offsetSeed | ~offsetSeed & nameMask);
        int[] nameCodes = new int["".length()];
        CodePointIterator nameIterator = new CodePointIterator("");
        int nameLength = 0;
        while (nameIterator.hasNext()) {
            int codePoint = nameIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int codeValue = codec.toValue(codePoint);
            int sum = nameShift + nameLength;
            // Adds codeValue into sum without the + operator: XOR gives the digit sum and AND
            // shifted left gives the carry, repeated until no carry remains. For sum 5 and
            // codeValue 3 the pairs go 6/2, 4/4, 0/8 and it ends at 8.
            while (codeValue != 0) {
                int partial = sum ^ codeValue;
                codeValue = (sum & codeValue) << 1;
                sum = partial;
            }
            // Each output value is nameShift plus the index plus the input value, minus
            // nameOffset; with shift 10, index 1, input 100 and offset 4 the result is 107.
            nameCodes[nameLength] = codec.fromValue(sum - nameOffset);
            nameLength = StringDecoder2.add(nameLength, 1);
        }
        KEY_NAME = new String(nameCodes, 0, nameLength);
        int messageSeed = SeedProvider.seed();
        // The two constants are equal (0x9726f9c is 158494620), so the shift is KeyProvider.seed()
        // XOR messageSeed XOR that constant, cut to 16 bits by the cast.
        short messageShift = (short) (KeyProvider.seed() ^ (~158494620 & messageSeed | ~messageSeed & 0x9726f9c));
        int[] messageCodes = new int["".length()];
        CodePointIterator messageIterator = new CodePointIterator("");
        int messageLength = 0;
        while (messageIterator.hasNext()) {
            int codePoint = messageIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int codeValue = codec.toValue(codePoint);
            int doubledShift = messageShift + messageShift;
            // (a & b) + (a | b) equals a + b, so this subtracts twice the shift plus the index;
            // shift 3 at index 2 subtracts 8.
            messageCodes[messageLength] = codec.fromValue(codeValue - ((doubledShift & messageLength) + (doubledShift | messageLength)));
            messageLength = IntMath.add(messageLength, 1);
        }
        KEY_MESSAGE = new String(messageCodes, 0, messageLength);
        int resultMask = StringDecoder.xor(~1835574136 & 0x2909e75c | ~688514908 & 0x6d68a378, -1147232905);
        int resultKey = IntMath2.xor(SeedProvider.seed(), 0x6cbe32f0 ^ 0x9a33eb48);
        // KEY_RESULT and KEY_CODE pass their source strings and seed-derived 16-bit keys to
        // IntMath2.decode and IntMath.decode instead of decoding inline.
        KEY_RESULT = IntMath2.decode("", (short) IntMath.xor(SeedProviderAlpha.seed(), resultMask), (short) (SeedProviderAlpha.seed() ^ resultKey));
        int codeMask = ~-1073570226 & 0x3ffd3c83 | ~1073560707 & 0xc0029e4e;
        int codeSeed = SecretKeys.seed();
        KEY_CODE = IntMath.decode("", (short) ((codeSeed | codeMask) & (~codeSeed | ~codeMask)));
    }

    /**
     * Packs service, error code, format and format array in the order that case 4 of invokeTask
     * unpacks them.
     */
    public static void reportFailure(PaycoGSPopAidlService service, int errorCode, String format, Object... formatArgs) {
        invokeTask(307204, service, errorCode, format, formatArgs);
    }

    /**
     * The argument order (service, text, detail, boxed value, boxed result code) matches what case
     * 3 of invokeTask reads by position.
     */
    public static void broadcastResult(PaycoGSPopAidlService service, String text, String detail, int value, int resultCode) {
        invokeTask(622083, service, text, detail, Integer.valueOf(value), Integer.valueOf(resultCode));
    }

    /**
     * Passes service and a boxed value in the order that case 5 of invokeTask reads when it starts
     * a GsPopTask.
     */
    public static void runGuardTask(PaycoGSPopAidlService service, int value) {
        invokeTask(199685, service, Integer.valueOf(value));
    }

    /**
     * Unboxes the dispatcher result as a Boolean, so the task number must reach a case that
     * returns one, as case 7 is written to. A null result, like the one from the default branch,
     * would throw NullPointerException here.
     */
    public static boolean isGsPopAvailable(PaycoGSPopAidlService service) {
        return ((Boolean) invokeTask(506887, service)).booleanValue();
    }

    /**
     * Neither this nor initPayment passes arguments, so the case reached must not read args; cases
     * 6, 8 and 10 read none.
     */
    private void startServiceWork() {
        handleCommand(622086, new Object[0]);
    }

    private void initPayment() {
        handleCommand(514568, new Object[0]);
    }

    // 인스턴스 명령 분기 (command 값을 런타임 키로 나눈 나머지로 선택)
    private Object handleCommand(int command, Object... args) {
        switch (command % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 6:
                // Requests info only when the availability check passes; otherwise it reports
                // failure code 97 through reportFailure.
                if (isGsPopAvailable(this)) {
                    RequestHelper.requestInfo(PaycoApplication.appContext, TmoneyInfoProvider.getInfo(PaycoApplication.appContext), new InfoRequestCallback(this));
                    return null;
                }
                reportFailure(this, 97, "", "", -1);
                return null;
            case 8:
                if (isGsPopAvailable(this)) {
                    // Same gate as case 6, but the coupon request takes this service as its first
                    // argument and reads info through getBaseContext() rather than the application
                    // context.
                    RequestHelper.requestCoupons(this, TmoneyInfoProvider.getInfo(getBaseContext()), new RequestParams3(), new CouponRequestCallback(this));
                    return null;
                }
                reportFailure(this, 97, "", "", -1);
                return null;
            case 9:
                Intent intent = (Intent) args[0];
                // args[0] must be an Intent or the cast throws ClassCastException; the binder is
                // returned whatever the intent holds.
                return this.binder;
            case 10:
                // Calls the base Service.onCreate and then creates the callback list. Running this
                // case again would replace the list and drop every registered callback.
                super.onCreate();
                this.callbacks = new RemoteCallbackList<>();
                return null;
            default:
                return null;
        }
    }

    // 정적 작업 분기 (task 값을 런타임 키로 나눈 나머지로 선택)
    public static Object invokeTask(int task, Object... args) {
        // Uses the same divisor as handleCommand, so both dispatchers change their case mapping
        // together. args is unpacked by position with casts, so a wrong layout fails with
        // ClassCastException or ArrayIndexOutOfBoundsException.
        switch (task % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 3: {
                PaycoGSPopAidlService service = (PaycoGSPopAidlService) args[0];
                String text = (String) args[1];
                String detail = (String) args[2];
                int value = (Integer) args[3];
                int resultCode = (Integer) args[4];
                // beginBroadcast returns how many callbacks are snapshotted for this broadcast. It
                // must be paired with finishBroadcast at the end of the case, which the break
                // below still reaches.
                int beginBroadcast = service.callbacks.beginBroadcast();
                // One Bundle is filled once, and the same instance is handed to every callback in
                // the loop.
                Bundle bundle = new Bundle();
                short textShift = (short) IntMath2.xor(SeedProvider.seed(), 5536);
                int[] textCodes = new int["".length()];
                CodePointIterator textIterator = new CodePointIterator("");
                int textLength = 0;
                while (textIterator.hasNext()) {
                    int codePoint = textIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    textCodes[textLength] = codec.fromValue(codec.toValue(codePoint) - StringDecoderAlt.add(textShift, textLength));
                    // Carry-loop increment of textLength by one: for 3 the steps go 2 with carry
                    // 2, then 0 with carry 4, then 4 with no carry.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = textLength ^ carry;
                        carry = (textLength & carry) << 1;
                        textLength = partial;
                    }
                }
                bundle.putString(new String(textCodes, 0, textLength), text);
                short detailShift = (short) IntMath.xor(DispatchSeed.seed(), 18260);
                int[] detailCodes = new int["".length()];
                CodePointIterator detailIterator = new CodePointIterator("");
                int detailLength = 0;
                while (detailIterator.hasNext()) {
                    int codePoint = detailIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int codeValue = codec.toValue(codePoint);
                    // The two carry loops each add detailShift onto sum, which starts at
                    // detailShift, so sum ends as three times the shift.
                    int sum = detailShift;
                    int firstAddend = detailShift;
                    while (firstAddend != 0) {
                        int partial = sum ^ firstAddend;
                        firstAddend = (sum & firstAddend) << 1;
                        sum = partial;
                    }
                    int secondAddend = detailShift;
                    while (secondAddend != 0) {
                        int partial = sum ^ secondAddend;
                        secondAddend = (sum & secondAddend) << 1;
                        sum = partial;
                    }
                    // Each output is three times the shift plus the index plus the input value,
                    // since (a & b) + (a | b) is a + b; shift 2 at index 1 with input 65 gives 72.
                    int shifted = sum + detailLength;
                    detailCodes[detailLength] = codec.fromValue((shifted & codeValue) + (shifted | codeValue));
                    detailLength++;
                }
                bundle.putString(new String(detailCodes, 0, detailLength), detail);
                // The int value goes under a key that StringDecoder.decode builds from two
                // KeyProvider2-derived shorts.
                bundle.putInt(StringDecoder.decode("", (short) IntMath2.xor(KeyProvider2.seed(), -20288), (short) (KeyProvider2.seed() ^ 0xfffff9f3)),
                        value);
                // The loop stops at the first RemoteException: that failure is reported and
                // logged, and later callbacks get no result from this broadcast.
                for (int index = 0; index < beginBroadcast; index = IntMath.add(index, 1)) {
                    try {
                        service.callbacks.getBroadcastItem(index).onResult(resultCode, "", bundle);
                    } catch (RemoteException e) {
                        Object[] messageArgs = {e.getMessage()};
                        short formatShift = (short) StringDecoder.xor(SeedProvider.seed(), 21077);
                        int[] formatCodes = new int["".length()];
                        CodePointIterator formatIterator = new CodePointIterator("");
                        int formatLength = 0;
                        while (formatIterator.hasNext()) {
                            int codePoint = formatIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int codeValue = codec.toValue(codePoint);
                            formatCodes[formatLength] = codec.fromValue(IntMath.add(StringDecoder2.add(formatShift, formatShift) + formatLength, codeValue));
                            formatLength = StringDecoderAlt.add(formatLength, 1);
                        }
                        // Formats the rebuilt format string with the exception message; a separate
                        // one-element array with the same message is built again for the log call.
                        String errorMessage = String.format(new String(formatCodes, 0, formatLength), messageArgs);
                        int gammaSeed = DispatchSeed.seed();
                        // ~0x54d9 equals -21722, so tagShift is gammaSeed XOR -21722, truncated to
                        // 16 bits.
                        short tagShift = (short) (~-21722 & gammaSeed | ~gammaSeed & ~0x54d9);
                        short tagOffset = (short) StringDecoder.xor(DispatchSeed.seed(), -30014);
                        int[] tagCodes = new int["".length()];
                        CodePointIterator tagIterator = new CodePointIterator("");
                        int tagLength = 0;
                        while (tagIterator.hasNext()) {
                            int codePoint = tagIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int shifted = codec.toValue(codePoint) - StringDecoderAlt.add(tagShift, tagLength);
                            // Adds tagOffset to the shifted value using the (a & b) + (a | b) form
                            // of addition.
                            tagCodes[tagLength] = codec.fromValue((shifted & tagOffset) + (shifted | tagOffset));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = tagLength ^ carry;
                                carry = (tagLength & carry) << 1;
                                tagLength = partial;
                            }
                        }
                        String tag = new String(tagCodes, 0, tagLength);
                        // The remote failure is reported as a GsPopAidlRemoteException and also
                        // written to the error log, both under the same tag.
                        Logger2.report(new GsPopAidlRemoteException(tag, errorMessage));
                        Object[] logArgs = {e.getMessage()};
                        int keySeed = KeyProvider2.seed();
                        Logger2.error(tag,
                                IntMath2.decodeSingle("",
                                (short) ((keySeed | 0xffffbefc) & (~keySeed | ~-16644))), logArgs);
                        break;
                    }
                }
                service.callbacks.finishBroadcast();
                return null;
            }
            case 4: {
                PaycoGSPopAidlService service = (PaycoGSPopAidlService) args[0];
                int errorCode = (Integer) args[1];
                String format = (String) args[2];
                Object[] formatArgs = (Object[]) args[3];
                // Each failure report from this case goes out under this one NeloThrowableEnum
                // value; only the message differs.
                NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.TMONEY_V2_PAYCO_GSPOP_AIDL_SERVICE_FAIL;
                StringBuilder builder = new StringBuilder();
                int secretSeed = SecretKeys.seed();
                // 0xffff83a1 is -31839 as an int, so the shift is secretSeed XOR -31839.
                short prefixShift = (short) ((secretSeed | 0xffff83a1) & (~secretSeed | ~-31839));
                short prefixOffset = (short) IntMath.xor(SecretKeys.seed(), -30889);
                int[] prefixCodes = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int codeValue = codec.toValue(codePoint);
                    prefixCodes[prefixLength] = codec.fromValue(IntMath.add(IntMath.add(prefixShift, prefixLength), codeValue) - prefixOffset);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = prefixLength ^ carry;
                        carry = (prefixLength & carry) << 1;
                        prefixLength = partial;
                    }
                }
                // The log message is the prefix, the error code, a separator and the raw format
                // string, in that order; formatArgs is not applied to it.
                StringBuilder codeBuilder = builder.append(new String(prefixCodes, 0, prefixLength)).append(errorCode);
                short separatorShift = (short) StringDecoder.xor(SeedProvider2.seed(), 1631);
                int[] separatorCodes = new int["".length()];
                CodePointIterator separatorIterator = new CodePointIterator("");
                int separatorLength = 0;
                while (separatorIterator.hasNext()) {
                    int codePoint = separatorIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int codeValue = codec.toValue(codePoint);
                    int sum = IntMath.add(separatorShift, separatorShift);
                    int addend = separatorLength;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // Subtracts twice the separator shift plus the index, which the carry loop
                    // above added onto the doubled shift.
                    separatorCodes[separatorLength] = codec.fromValue(codeValue - sum);
                    // (n & 1) + (n | 1) equals n + 1; for n = 2 it is 0 + 3.
                    separatorLength = (separatorLength & 1) + (separatorLength | 1);
                }
                String neloMessage = codeBuilder.append(new String(separatorCodes, 0, separatorLength)).append(format).toString();
                short tagShift = (short) StringDecoder.xor(SeedProviderAlpha.seed(), -8429);
                short tagOffset = (short) StringDecoder.xor(SeedProviderAlpha.seed(), -26100);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int codeValue = codec.toValue(codePoint);
                    int shifted = tagShift + tagLength;
                    tagCodes[tagLength] = codec.fromValue(IntMath.add((shifted & codeValue) + (shifted | codeValue), tagOffset));
                    tagLength = IntMath.add(tagLength, 1);
                }
                String tag = new String(tagCodes, 0, tagLength);
                // The error is sent before any callback is notified, so it is logged even when no
                // callback is registered.
                NeloLogger.sendError(tag, neloThrowableEnum, neloMessage);
                int beginBroadcast = service.callbacks.beginBroadcast();
                // Failure results carry an empty Bundle; the code and formatted message travel as
                // onResult arguments instead.
                Bundle bundle = new Bundle();
                int index = 0;
                while (index < beginBroadcast) {
                    try {
                        // The client message is format applied to formatArgs. index advances only
                        // after a successful call, so the break below is what ends the loop after
                        // a RemoteException.
                        service.callbacks.getBroadcastItem(index).onResult(errorCode, String.format(format, formatArgs), bundle);
                        index++;
                    } catch (RemoteException e) {
                        Object[] messageArgs = {e.getMessage()};
                        String errorMessage = String.format(IntMath.decode("",
                                (short) StringDecoder.xor(DispatchSeed.seed(), -871)), messageArgs);
                        Logger2.report(new GsPopAidlRemoteException(tag, errorMessage));
                        Object[] logArgs = {e.getMessage()};
                        int gammaSeed = DispatchSeed.seed();
                        Logger2.error(tag,
                                StringDecoderAlt.decode("",
                                (short) ((gammaSeed | 0xfffffd6f) & (~gammaSeed | ~-657))), logArgs);
                        break;
                    }
                }
                service.callbacks.finishBroadcast();
                return null;
            }
            case 5: {
                PaycoGSPopAidlService service = (PaycoGSPopAidlService) args[0];
                int value = (Integer) args[1];
                // Each call creates a fresh TaskExecutor and hands it a GsPopTask built from the
                // service and value.
                new TaskExecutor().execute(new GsPopTask(service, value));
                return null;
            }
            case 7: {
                PaycoGSPopAidlService service = (PaycoGSPopAidlService) args[0];
                // Reads the flag from the AppSettings singleton, converts it with
                // StringUtils2.toBoolean and compares it to true through StringDecoder.matches.
                // That result is what isGsPopAvailable unboxes.
                return StringDecoder.matches(StringUtils2.toBoolean(AppSettings.getInstance().getGsPopFlag()), true);
            }
            default:
                return null;
        }
    }

    /**
     * Forwards an action number and its arguments directly to handleCommand, so callers of
     * dispatch share the same remainder-based case mapping.
     */
    public Object dispatch(int action, Object... params) {
        return handleCommand(action, params);
    }

    /**
     * Hands all creation work to handleCommand with no arguments and does not call
     * super.onCreate() itself; case 10 is the branch that does.
     */
    @Override public void onCreate() {
        handleCommand(99850);
    }

    /**
     * bindService() 메소드 호출이 되면 최초에만 onCreate() 메서드가 호출된 후 onBind()가 호출됩니다.
     * @return 클라이언트에 전달할 바인더
     */
    @Override public IBinder onBind(Intent intent) {
        // The cast needs the reached case to return an IBinder or null; case 9 returns the binder
        // field and only casts the intent.
        return (IBinder) handleCommand(261129, intent);
    }
}
