/*
 * Runs a QR scan screen. The constructor registers this object as the camera view's read listener,
 * and the scan branch of handle sends each accepted read to QrScanApi. The busy and dialogShown
 * flags are the shared state that gates new reads. The helpers for login, payment sessions,
 * payments, messages and retry dialogs each show progress or an alert and pass this object to
 * their callbacks. Every entry point sends a fixed code to handle or dispatchStatic. The branch
 * taken there is that code modulo a divisor mixed from a constant and MersenneRandom.nextInt().
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.milevo.payapp.menu.qrcode.PcAppLoginMethodType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FlagState implements QRCodeReaderView.OnQRCodeReadListener{
    public static final String MESSAGE_TAG;
    /**
     * The constructor sets activity and context to the same Activity. The message alert and the
     * vibration null check use context.
     */
    public Activity activity;
    public Context context;
    /**
     * True while a scan request is in flight. The scan branch drops new reads until it is cleared,
     * for example through setBusy.
     */
    public boolean busy = false;
    /**
     * classifyScan fills this with the query parameter it read last, so it can hold a value even
     * when the result is URL or UNKNOWN.
     */
    public String scannedCode;
    /**
     * Once true, the scan branch drops reads and the retry dialog is not shown again. Both the
     * message branch and the retry branch set it before opening their alert.
     */
    public boolean dialogShown = false;
    /**
     * Never assigned in this class. The message branch calls dismiss on it, so its owner must set
     * it before any message is shown.
     */
    public UiCallback session;

    static {
        // MESSAGE_TAG is rebuilt at class load. A key mixes KeyTable.getIntValue() with a masked
        // random seed, and each code point c at index n becomes c - (3*key + n). With key 2, a
        // code point 100 at index 1 becomes 100 - 7 = 93.
        int seed = SecureSeed.randomInt();
        short key = (short) (KeyTable.getIntValue() ^ (seed | 0x316ad30c) & (~seed | ~829084428));
        // decodes the obfuscated text
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            int decoded = codec.decode(codePoint);
            codes[index] = codec.encode(decoded - (key + key + key + index));
            index++;
        }
        MESSAGE_TAG = new String(codes, 0, index);
    }

    /**
     * Registering here is what routes camera reads into onQRCodeRead.
     */
    public FlagState(Activity act, QRCodeReaderView q) {
        this.context = act;
        this.activity = act;
        q.setOnQRCodeReadListener(this);
        this.busy = false;
        this.dialogShown = false;
    }

    /**
     * isBusy unboxes the returned Boolean, so it only yields a value when the selected branch is
     * the one that returns busy.
     */
    public boolean isBusy() {
        return (Boolean) handle(521591);
    }

    public void setBusy(boolean value) {
        handle(72785, value);
    }

    public void showMessageById(int id) {
        handle(1164486, id);
    }

    public void showMessage(String message) {
        handle(885497, message);
    }

    @Override
    public void onQRCodeRead(String data, PointF[] points) {
        handle(396468, data, points);
    }

    private void markRequesting() {
        handle(109182);
    }

    public static ActionType classifyScan(FlagState flagState, String value) {
        return (ActionType) dispatchStatic(1188750, flagState, value);
    }

    public void requestLogin(PcAppLoginMethodType method, String token) {
        handle(254732, method, token);
    }

    public void startSession(String code) {
        handle(679283, code);
    }

    public void requestPayment(String uid, String qrInfo, String amount, String memo, String tradeSerial, boolean next) {
        handle(60654, uid, qrInfo, amount, memo, tradeSerial, next);
    }

    public static void showRetryDialog(FlagState flagState, Context context) {
        dispatchStatic(473081, flagState, context);
    }

    @Override
    public void QRCodeNotFoundOnCamImage() {
        handle(291967);
    }

    @Override
    public void cameraNotFound() {
        handle(365772);
    }

    /**
     * Only the busy branch sets result. Every other branch, and any unmatched index, returns null.
     */
    private Object handle(int i, Object... objArr) {
        Boolean result = null;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                result = busy;
                break;
            case 2: {
                // Login branch: shows progress, then sends the token through LoginApi.
                // LoginResultCallback is given this object and the login method.
                PcAppLoginMethodType method = (PcAppLoginMethodType) objArr[0];
                String token = (String) objArr[1];
                AnalyticsLogger.showProgressLegacy(this.activity);
                LoginApi.requestLogin(this.activity, new RequestParams2(), token, new LoginResultCallback(this, method));
                break;
            }
            case 3: {
                // Session branch: shows progress and starts a payment session for the code, adding
                // the device id from AuthMethodHelper.
                String code = (String) objArr[0];
                AnalyticsLogger.showProgressLegacy(this.activity);
                PaymentApi.startSession(this.activity, new RequestParams2(), code, AuthMethodHelper.getDeviceId(this.activity), new SessionResultCallback(this));
                break;
            }
            case 4: {
                // Payment branch: the six arguments arrive in requestPayment's order, and next is
                // unboxed from a Boolean. Only next goes to PaymentResultCallback, while the
                // strings and the device id go to PaymentApi.
                String uid = (String) objArr[0];
                String qrInfo = (String) objArr[1];
                String amount = (String) objArr[2];
                String memo = (String) objArr[3];
                String tradeSerial = (String) objArr[4];
                boolean next = (Boolean) objArr[5];
                AnalyticsLogger.showProgressLegacy(this.activity);
                PaymentApi.requestPayment(this.activity, new RequestParams2(), uid, qrInfo, amount, memo, tradeSerial, AuthMethodHelper.getDeviceId(this.activity), new PaymentResultCallback(this, next));
                break;
            }
            case 5:
                busy = (Boolean) objArr[0];
                break;
            case 6: {
                // Resolves the string resource, then re-enters handle through showMessage with the
                // text.
                int id = (Integer) objArr[0];
                showMessage(this.activity.getString(id));
                break;
            }
            case 7: {
                // Message branch: hides progress and dismisses session, then sets dialogShown, so
                // the scan branch drops reads while the alert is open. FlagResetAction2 is given
                // this object as the alert's callback.
                String message = (String) objArr[0];
                ProgressDialogs.hideProgress();
                session.dismiss();
                dialogShown = true;
                PaycoAlertDialog.createWithCallbacks(context, message, null, false, null, null, new FlagResetAction2(this));
                break;
            }
            case 12: {
                // short vibration after a scan
                if (this.context == null) {
                    break;
                }
                Activity target = this.activity;
                int rand = SecureSeed.randomInt();
                int rand2 = SecureSeed.randomInt();
                String serviceName = PairCodec.unpack("", (short) (~10006 & rand | ~rand & 0x2716), (short) ((rand2 | 0x2868) & (~rand2 | ~10344)));
                try {
                    Vibrator vibrator = (Vibrator) target.getSystemService(serviceName);
                    if (vibrator != null) {
                        vibrator.vibrate(100L);
                    }
                } catch (Exception e) {
                    // Any failure is logged under a tag rebuilt per code point as c + ((n*step) ^
                    // key). With step 3 and key 5, index 2 gives 6 ^ 5 = 3, so c grows by 3.
                    int rand3 = HashSeed.computeIntHash();
                    short key = (short) (~31223 & rand3 | ~rand3 & 0x79f7);
                    int rand4 = HashSeed.computeIntHash();
                    short step = (short) ((rand4 | 0x4d11) & (~rand4 | ~19729));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int decoded = codec.decode(codePoint);
                        codes[index] = codec.encode((index * step ^ key) + decoded);
                        index++;
                    }
                    ErrorLogger.logError(new String(codes, 0, index), e.getMessage(), e);
                }
                break;
            }
            case 847:
            case 1872:
                break;
            case 8308: {
                String data = (String) objArr[0];
                PointF[] points = (PointF[]) objArr[1];
                // Scan branch: empty text, a request in flight or an already shown dialog means
                // the read is dropped.
                if (TextUtils.isEmpty(data) || this.busy || this.dialogShown) {
                    break;
                }
                // busy is set first, so reads that arrive while the request runs are dropped
                // rather than sent again.
                this.busy = true;
                markRequesting();
                AnalyticsLogger.showProgressLegacy(this.activity);
                // PaymentCallbackHandler receives both this object and the scanned text.
                QrScanApi.requestScan(this.activity, new RequestParams2(), data, new PaymentCallbackHandler(this, data));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    /**
     * Chooses a branch the same way as handle. Any Throwable is rethrown unchecked through
     * sneakyThrow, so checked errors from the reflective calls below escape undeclared.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        try {
            ActionType type = null;
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 10: {
                    FlagState flagState = (FlagState) objArr[0];
                    String value = (String) objArr[1];
                    int rand = SeedGenerator.getCachedInt();
                    String logTag = PayloadCodec.decode("", (short) ((rand | 0xffffe049) & (~rand | ~-8119)));
                    // Only text longer than seven characters is parsed as a URI. Shorter text
                    // skips both checks and is judged by the prefix test alone.
                    if (value.length() > 7) {
                        try {
                            Uri uri = Uri.parse(value);
                            int rand1 = MersenneRandom.nextInt();
                            int rand2 = MersenneRandom.nextInt();
                            String queryParam = OffsetCodec.decodeWithOffset("", (short) ((rand1 | 0xffffe460) & (~rand1 | ~-7072)), (short) (~-12167 & rand2 | ~rand2 & ~0x2f86));
                            // LOGIN needs the first parameter to be exactly seven characters and
                            // accepted by PatternChecker. The break leaves the switch, not only
                            // the try, so the result is returned at once.
                            flagState.scannedCode = uri.getQueryParameter(queryParam);
                            if (!TextUtils.isEmpty(flagState.scannedCode) && flagState.scannedCode.length() == 7 && PatternChecker.isMatch(flagState.scannedCode)) {
                                type = ActionType.LOGIN;
                                break;
                            }
                        } catch (Exception e) {
                            // A parse or lookup failure is logged at info level, and the second
                            // check still runs.
                            ErrorLogger.info(logTag, e.getMessage());
                        }
                        try {
                            Uri uri = Uri.parse(value);
                            int rand1 = KeyTable.getIntValue();
                            short key = (short) ((rand1 | 0xffffd3bb) & (~rand1 | ~-11333));
                            int rand2 = KeyTable.getIntValue();
                            short offset = (short) ((rand2 | 0xffffb580) & (~rand2 | ~-19072));
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                int decoded = codec.decode(codePoint);
                                // Each code point c at index n becomes c - (key + n) - offset.
                                // With key 4 and offset 1, index 2 turns 20 into 13.
                                codes[index] = codec.encode(decoded - (key + index) - offset);
                                index++;
                            }
                            String queryParam2 = new String(codes, 0, index);
                            // This read overwrites scannedCode. The same seven-character and
                            // PatternChecker rules then give PAY.
                            flagState.scannedCode = uri.getQueryParameter(queryParam2);
                            if (!TextUtils.isEmpty(flagState.scannedCode)) {
                                if (flagState.scannedCode.length() == 7) {
                                    if (PatternChecker.isMatch(flagState.scannedCode)) {
                                        type = ActionType.PAY;
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e2) {
                            ErrorLogger.info(logTag, e2.getMessage());
                        }
                    }
                    // Reached when neither URI check matched: text starting with the decoded
                    // prefix is URL, and anything else is UNKNOWN.
                    type = value.startsWith(TextCodec.decodeText("", (short) (SeedProvider.getValue() ^ 0x1523))) ? ActionType.URL : ActionType.UNKNOWN;
                    break;
                }
                case 11: {
                    FlagState flagState2 = (FlagState) objArr[0];
                    Context context = (Context) objArr[1];
                    // Retry branch: skipped when a dialog is already up or context is null. When
                    // context is an Activity, the stored activity, not context itself, must also
                    // not be finishing.
                    if (!flagState2.dialogShown && context != null && (!(context instanceof Activity) || !flagState2.activity.isFinishing())) {
                        flagState2.dialogShown = true;
                        int titleId = R.string.alertdialog_title;
                        int rand = MersenneRandom.nextInt();
                        // The title text comes from invoking, on context, a one-int method whose
                        // class and name are decoded at runtime, with the title resource id.
                        Class<?> titleClass = Class.forName(PayloadCodec.decodeAlt("", (short) (~-11741 & rand | ~rand & ~0x2ddc)));
                        Class[] titleParamTypes = {int.class};
                        Object[] titleArgs = {titleId};
                        short key = (short) (PcgRandom.seedInt() ^ 0x3123);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int decoded = codec.decode(codePoint);
                            // Each code point c at index n becomes c - (2*key + n). With key 3,
                            // index 1 turns 50 into 43.
                            codes[index] = codec.encode(decoded - (key + key + index));
                            index++;
                        }
                        Method titleMethod = titleClass.getMethod(new String(codes, 0, index), titleParamTypes);
                        Object titleValue;
                        try {
                            titleMethod.setAccessible(true);
                            titleValue = titleMethod.invoke(context, titleArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping makes the invoked method's own exception propagate
                            // through the outer catch.
                            throw e.getCause();
                        }
                        String title = (String) titleValue;
                        int messageId = R.string.network_state_not_available;
                        int rand1 = MersenneRandom.nextInt();
                        Class<?> messageClass = Class.forName(TextCodec.decodeTextAlt("", (short) ((rand1 | 0xfffff5cf) & (~rand1 | ~-2609))));
                        Class[] messageParamTypes = {int.class};
                        Object[] messageArgs = {messageId};
                        int rand2 = PcgRandom.seedInt();
                        Method messageMethod = messageClass.getMethod(KeyCodec.decodeWithKey("", (short) (~10450 & rand2 | ~rand2 & 0x28d2)), messageParamTypes);
                        Object messageValue;
                        try {
                            messageMethod.setAccessible(true);
                            messageValue = messageMethod.invoke(context, messageArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The alert's callback is an ActivityFinishAction built from this
                        // FlagState and the context. This branch returns null because type stays
                        // unset.
                        PaycoAlertDialog.createWithCallbacks(context, title, (String) messageValue, false, null, null, new ActivityFinishAction(flagState2, context));
                    }
                    break;
                }
                default:
                    return null;
            }
            return type;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the throwable is thrown unchanged. The RuntimeException return
     * type only lets callers write throw sneakyThrow(...), and the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
