/*
 * Coordinates biometric (FIDO) payment authentication with a passcode fallback for a host screen.
 * It shows follow-up dialogs for FIDO error codes, routes server auth response codes, builds and
 * shows the passcode dialog, counts wrong passcodes, and relays password-change results received
 * over EventBus to a listener. Every public method packs its arguments and hands a fixed id to
 * dispatch or dispatchStatic, which choose a case from that id taken modulo a value computed at
 * call time. The fields activity, paymentCallback, passcodeDialog and listener are the state
 * shared by all cases. The case that stores activity and callback also registers resultReceiver,
 * and the release case unregisters it and clears those fields, so most cases become no-ops once
 * the presenter is released.
 */
package app.ui;

import app.AppResources5;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.base.BaseActivity;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.common.ARSCallActivity;
import com.milevo.payapp.menu.common.ARSStepKindEnum;
import com.milevo.payapp.menu.passcode.PasswordSettingBridgeActivity;
import com.milevo.payapp.menu.sendmoney.history.NeedToPhoneCertiInfoActivity;
import com.pridalio.android.fidouaf.rp.Errors;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * FIDO 인증 플로우를 관리하는 Presenter.
 */
public class FidoAuthPresenter2 {

    /**
     * Host screen. It is the context for dialogs, for launching activities and for
     * LocalBroadcastManager. It is set by the case that registers resultReceiver and nulled by the
     * release case, and most UI cases return early while it is null.
     */
    public Activity activity;
    /**
     * Receives the payment result forwarded by the case that calls onPaymentResult. It is cleared
     * on release, so a result that arrives later is dropped instead of delivered.
     */
    public PaymentCallback5 paymentCallback;
    /**
     * Holds the passcode dialog built by the Bundle-building case: PasscodeInputDialog2 for
     * AppCompat hosts, PasscodeInputDialog otherwise. The dismiss, hide and failure-count cases
     * all test it for null, because it stays null until that case has run.
     */
    public DialogController passcodeDialog;

    /**
     * Request code used when opening the phone-certification screen for result, so the host can
     * tell that result apart from the ARS one.
     */
    public static int phoneCertiRequestCode = 11002;
    /**
     * Request code used by the ARS call launch in startActivityForResult.
     */
    public static int arsRequestCode = 11001;

    /**
     * Filled once in the static initializer from a runtime seed, so the value is fixed for the
     * life of the class.
     */
    public static final String RESULT_KEY;
    /**
     * Filled once in the static initializer, which builds it with two seed-derived keys.
     */
    public static final String STATUS_KEY;
    /**
     * Filled once in the static initializer by StringDecoderM from a seed-derived key.
     */
    public static final String LOG_TAG;
    /**
     * Optional observer. When it is set, the error-dialog cases attach callbacks that report back,
     * and the EventBus result case notifies it. When it is null, those cases fall back to plain
     * dialogs or return early.
     */
    public InitCallback2 listener;

    /**
     * Receiver bound to this presenter. It is registered for the built action strings when the
     * activity is attached and unregistered in the release case, so it must be the same instance
     * both times.
     */
    public BroadcastReceiver resultReceiver = new PaymentActionReceiver(this);

    static {
        // Each constant is built one code point at a time. Every code point is turned into a
        // value, shifted by a key mixed from a runtime seed and the position, and turned back. The
        // string length is the count of code points read.
        int seed = MersenneRandom.nextInt();
        // The form (~a & s | ~s & ~a') keeps the seed bits that agree with a fixed mask, which is
        // the inverse of seed XOR mask, cut to 16 bits.
        short key = (short) (~-23049 & seed | ~seed & ~0x5a08);
        int[] resultKeyCodes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharTransformer transformer = CharTransformer.forCodePoint(codePoint);
            // (key & length) + (key | length) equals key + length. The shift table is indexed
            // modulo its own size, so any position maps to a valid entry.
            resultKeyCodes[length] = transformer.fromValue(transformer.toValue(codePoint) - (ShiftTable.values[length % ShiftTable.values.length] ^ (key & length) + (key | length)));
            // (x & 1) + (x | 1) equals x + 1, so this is a plain increment. The same idiom is used
            // in every building loop below.
            length = (length & 1) + (length | 1);
        }
        RESULT_KEY = new String(resultKeyCodes, 0, length);
        int seed2 = SeedGenerator.getCachedInt();
        // The shape s & ~m | ~s & m is seed XOR m, cut to short.
        short key2 = (short) (~4466 & seed2 | ~seed2 & 0x1172);
        int seed3 = SeedGenerator.getCachedInt();
        short key3 = (short) (~13920 & seed3 | ~seed3 & 0x3660);
        int[] statusKeyCodes = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int length2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CharTransformer transformer = CharTransformer.forCodePoint(codePoint);
            int value = transformer.toValue(codePoint);
            // The carry loop adds key2 and length2 without '+'. For example, 5 and 3 run as (6,2),
            // (4,4), (0,8) and then (8,0), giving 8.
            int sum = key2;
            int carry = length2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The stored code point works out to value + key2 + position − key3.
            statusKeyCodes[length2] = transformer.fromValue(sum + value - key3);
            // Same carry-loop addition with increment 1, so length2 advances by exactly one per
            // code point.
            int increment = 1;
            while (increment != 0) {
                int partial = length2 ^ increment;
                increment = (length2 & increment) << 1;
                length2 = partial;
            }
        }
        STATUS_KEY = new String(statusKeyCodes, 0, length2);
        // The key is a seed XOR a fixed mask, and the decoding is delegated entirely to
        // StringDecoderM.
        LOG_TAG = StringDecoderM.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffe85a));
    }

    /**
     * Central switch behind every instance method. It picks a case from id modulo a
     * runtime-derived divisor, and an id whose remainder matches no case returns null. Anything
     * thrown, including checked reflection exceptions, is rethrown unchanged through sneakyThrow.
     */
    private Object dispatch(int id, Object... args) {
        try {
            // The divisor is re-evaluated on every call, so the case reached for a given id
            // depends on MersenneRandom's value at that moment.
            switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    // Precondition check. It throws IllegalStateException, with a message built
                    // from two seed keys, if either the host or the callback is missing, and
                    // otherwise does nothing.
                    if (activity == null || paymentCallback == null) {
                        int seed = MersenneRandom.nextInt();
                        int seed2 = MersenneRandom.nextInt();
                        String message = DualKeyDecoder.decode("", (short) (~-12758 & seed | ~seed & ~0x31d5), (short) ((seed2 | 0xffff8054) & (~seed2 | ~-32684)));
                        throw new IllegalStateException(message);
                    }
                    return null;
                }
                case 2: {
                    // Falls back to the application instance when no activity is held.
                    // LocalBroadcastManager.getInstance works on the application context, so the
                    // receiver is still found and removed.
                    LocalBroadcastManager.getInstance(activity != null ? activity : PaycoApplication.instance).unregisterReceiver(resultReceiver);
                    // The fields are cleared only after unregistering, because the unregister line
                    // may still need activity for its context.
                    activity = null;
                    paymentCallback = null;
                    passcodeDialog = null;
                    return null;
                }
                case 3: {
                    // Positional unpacking. amount is unboxed from a Long, so a null or wrongly
                    // typed fourth argument throws, and the outer catch rethrows it.
                    String easyPayToken = (String) args[0];
                    String paytoolUid = (String) args[1];
                    String paytoolSeq = (String) args[2];
                    long amount = (Long) args[3];
                    // After release the callback is null and the result is silently dropped.
                    if (paymentCallback != null) {
                        paymentCallback.onPaymentResult(easyPayToken, paytoolUid, paytoolSeq, amount);
                    }
                    return null;
                }
                case 4: {
                    // Chooses a dialog or a retry from the FIDO error code. The state object is
                    // passed into the callbacks, so a later retry carries the same prompt
                    // settings.
                    ErrorInfo2 errorInfo = (ErrorInfo2) args[0];
                    PasswordPromptState state = (PasswordPromptState) args[1];
                    // 에러 코드에 따른 후속 처리
                    if (activity == null) return null;

                    // No-input error: shows an informational dialog with no follow-up action, and
                    // leaves the state as it is.
                    if (errorInfo.code == Errors.ERROR_NO_INPUT.errorCode) {
                        AlertDialogHelper.showWithCancelFlags(
                                activity,
                                PaycoApplication.instance.getString(AppResources5.string.fido_fingerprint_no_input_title),
                                PaycoApplication.instance.getString(AppResources5.string.fido_fingerprint_no_input_message),
                                false,
                                false
                        );
                    } else if (errorInfo.code == Errors.ERROR_FINGERPRINT_NO_ENROLLED.errorCode) {
                        // Not-enrolled error: forces the prompt visible and hands the same state
                        // to retryAuth instead of showing a dialog.
                        state.visible = true;
                        retryAuth(state);
                    } else if (errorInfo.code == Errors.ERROR_FINGERPRINT_NO_ENROLLED.errorCode) {
                        state.visible = true;
                        retryAuth(state);
                    } else if (errorInfo.code == Errors.ERROR_REQUEST_TIMEOUT.errorCode) {
                        // Timeout: the positive button, labelled for password input, runs
                        // TimeoutRetryAction with the state, and the cancel button runs
                        // CompletionInvoker on this presenter.
                        AlertDialogHelper.createFull(
                                activity,
                                PaycoApplication.instance.getString(AppResources5.string.fido_fingerprint_error_request_timeout_title),
                                PaycoApplication.instance.getString(AppResources5.string.fido_fingerprint_error_request_timeout_message),
                                false,
                                PaycoApplication.instance.getString(AppResources5.string.fido_fingerprint_input_password),
                                PaycoApplication.instance.getString(AppResources5.string.cancel),
                                null,
                                new TimeoutRetryAction(this, state),
                                new CompletionInvoker(this)
                        );
                    } else if (errorInfo.code == Errors.ERROR_INVALID_AUTHENTICATION.errorCode) {
                        // 생체인증에 등록된 정보가 올바르지 않은 경우
                        AlertDialogHelper.createFull(
                                activity,
                                PaycoApplication.instance.getString(AppResources5.string.fido_fingerprint_error_invalid_authentication_title),
                                PaycoApplication.instance.getString(AppResources5.string.fido_fingerprint_error_invalid_authentication_msg),
                                false,
                                PaycoApplication.instance.getString(AppResources5.string.fido_fingerprint_input_password),
                                PaycoApplication.instance.getString(AppResources5.string.cancel),
                                null,
                                new PointRefundCallback(this, state),
                                new InvalidAuthCancelAction(this)
                        );
                    } else if (errorInfo.code == Errors.ERROR_NETWORK.errorCode) {
                        // 네트워크 오류
                        AlertDialogHelper.createWithCallbacks(
                                activity,
                                PaycoApplication.instance.getString(AppResources5.string.fido_fingerprint_error_network_title),
                                PaycoApplication.instance.getString(AppResources5.string.fido_fingerprint_error_network_message),
                                false,
                                PaycoApplication.instance.getString(AppResources5.string.confirm),
                                null,
                                new FinishAction(this)
                        );
                    } else if (errorInfo.code == Errors.ERROR_FIDO_DB_NO_ENROLLED.errorCode) {
                        // 생체 인증 설정 변경
                        AlertDialogHelper.createWithCallbacks(
                                activity,
                                PaycoApplication.instance.getString(AppResources5.string.fido_fingerprint_change_biometric_setting_error_title),
                                PaycoApplication.instance.getString(AppResources5.string.fido_fingerprint_change_biometric_setting_error_msg),
                                true,
                                null,
                                null,
                                new MapItemAction(this, state)
                        );
                    } else {
                        // 그 외 결제시 Fido 에러 케이스
                        AlertDialogHelper.createFull(
                                activity,
                                PaycoApplication.instance.getString(AppResources5.string.fido_fingerprint_on_payment_error_title),
                                PaycoApplication.instance.getString(AppResources5.string.fido_fingerprint_on_payment_error_message),
                                false,
                                PaycoApplication.instance.getString(AppResources5.string.fido_fingerprint_input_password),
                                PaycoApplication.instance.getString(AppResources5.string.cancel),
                                null,
                                new SetFlagAndNotify(this, state),
                                new GenericErrorCancelAction(this)
                        );
                    }
                    // Every branch only queues UI work, so the method returns immediately
                    // whichever dialog was chosen.
                    return null;
                }
                case 5: {
                    // Dismisses the passcode dialog for good. The hide case elsewhere only hides
                    // it and keeps the instance.
                    if (passcodeDialog != null) {
                        passcodeDialog.dismiss2();
                    }
                    return null;
                }
                case 6: {
                    // Progress is dismissed through the host's own helper when the host is one of
                    // the two known base types. Any other host, including a null one, goes to the
                    // global helper.
                    if (activity instanceof PaycoCompatActivity) {
                        ((PaycoCompatActivity) activity).dismissProgressDialog();
                    } else if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).dismissProgressDialog();
                    } else {
                        // The same fallback as the show-progress case uses, so show and dismiss
                        // pair up for hosts of other types.
                        ProgressDialogHelper2.dismissProgress();
                    }
                    return null;
                }
                case 7: {
                    // These locals shadow the fields. The fields are written only after the
                    // background thread has been started and its record queued.
                    Activity activity = (Activity) args[0];
                    PaymentCallback5 paymentCallback = (PaymentCallback5) args[1];
                    // Initialises Preloader before its pending collection is locked and appended
                    // to below.
                    Preloader.init();
                    int seed = HashSeed.computeHash();
                    // A class is loaded by a built name and a static no-arg method on it is
                    // called, and the result is used as a title string.
                    Class<?> titleClass = Class.forName(ByteUtils4.decodeTextAlt("", (short) ((seed | 0xffff9581) & (~seed | ~-27263))));
                    Class[] titleParamTypes = new Class[0];
                    Object[] titleArgs = new Object[0];
                    int seed2 = SeedSource.getSeedInt();
                    short key = (short) ((seed2 | 0xffffe935) & (~seed2 | ~-5835));
                    int[] titleMethodCodes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransformer transformer = CharTransformer.forCodePoint(codePoint);
                        int value = transformer.toValue(codePoint);
                        short shift = ShiftTable.values[length % ShiftTable.values.length];
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int mask = shift ^ sum + length;
                        titleMethodCodes[length] = transformer.fromValue((mask & value) + (mask | value));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = length ^ increment;
                            increment = (length & increment) << 1;
                            length = partial;
                        }
                    }
                    // An empty parameter-type array selects a no-arg method. setAccessible lets a
                    // non-public method be invoked, and the null receiver means it must be static.
                    Method titleMethod = titleClass.getDeclaredMethod(new String(titleMethodCodes, 0, length), titleParamTypes);
                    Object titleResult;
                    try {
                        titleMethod.setAccessible(true);
                        titleResult = titleMethod.invoke(null, titleArgs);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the real cause reaches the outer catch
                        // and is rethrown as is.
                        throw e.getCause();
                    }
                    String dialogTitle = (String) titleResult;
                    int seed3 = CounterSeed.nextValue();
                    short key2 = (short) ((seed3 | 0xffffe8e9) & (~seed3 | ~-5911));
                    // The code point works out to value − (2·key2 + position), using the (a & b) +
                    // (a | b) = a + b identity.
                    int[] tagClassCodes = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int length2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharTransformer transformer = CharTransformer.forCodePoint(codePoint);
                        int value = transformer.toValue(codePoint);
                        int doubled = key2 + key2;
                        tagClassCodes[length2] = transformer.fromValue(value - ((doubled & length2) + (doubled | length2)));
                        length2 = (length2 & 1) + (length2 | 1);
                    }
                    // A second class is loaded by name; its static no-arg method supplies the tag
                    // string.
                    Class<?> tagClass = Class.forName(new String(tagClassCodes, 0, length2));
                    Class[] tagParamTypes = new Class[0];
                    Object[] tagArgs = new Object[0];
                    int seed4 = SecureSeed.randomInt();
                    short key3 = (short) (~20300 & seed4 | ~seed4 & 0x4f4c);
                    int[] tagMethodCodes = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int length3 = 0;
                    while (reader3.hasNext()) {
                        int codePoint = reader3.next();
                        CharTransformer transformer = CharTransformer.forCodePoint(codePoint);
                        int value = transformer.toValue(codePoint);
                        // offset is key3 + position, and the stored value is offset + value.
                        int offset = (key3 & length3) + (key3 | length3);
                        tagMethodCodes[length3] = transformer.fromValue((offset & value) + (offset | value));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = length3 ^ increment;
                            increment = (length3 & increment) << 1;
                            length3 = partial;
                        }
                    }
                    Method tagMethod = tagClass.getDeclaredMethod(new String(tagMethodCodes, 0, length3), tagParamTypes);
                    Object tagResult;
                    try {
                        tagMethod.setAccessible(true);
                        tagResult = tagMethod.invoke(null, tagArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String tag = (String) tagResult;
                    // The class is instantiated through its public no-arg constructor. The cast
                    // below then requires it to be SecureRandom or a subclass, or a
                    // ClassCastException escapes.
                    Class<?> randomClass = Class.forName(ByteUtils2.decodeWithSeed("", (short) (KeyTable.getIntValue() ^ 0x4d40)));
                    Class[] constructorTypes = new Class[0];
                    Object[] constructorArgs = new Object[0];
                    Constructor<?> constructor = randomClass.getConstructor(constructorTypes);
                    Object random;
                    try {
                        constructor.setAccessible(true);
                        random = constructor.newInstance(constructorArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // nextInt with a bound gives a value in [0, Integer.MAX_VALUE), so the value
                    // is never negative.
                    int expiry = ((SecureRandom) random).nextInt(Integer.MAX_VALUE);

                    // The thread is created here but not started until its record is in the
                    // pending collection.
                    ReflectiveInvokeThread thread = new ReflectiveInvokeThread(expiry, dialogTitle, tag);
                    int hashCode = ReflectionHelper.computeReflective(expiry, thread.getId());

                    // Building the record, adding it and starting the thread all happen under the
                    // collection's lock. Because of that, code that takes the same lock never sees
                    // a running thread without its record.
                    synchronized (Preloader.pending) {
                        long threadId = thread.getId();
                        // Record layout: reflective hash, separator, hash of the thread id,
                        // separator, title, separator, tag, separator, time value.
                        StringBuilder builder = new StringBuilder().append("").append(hashCode);
                        int seed5 = SecureSeed.randomInt();
                        short key4 = (short) (~30438 & seed5 | ~seed5 & 0x76e6);
                        int seed6 = SecureSeed.randomInt();
                        short key5 = (short) (~23247 & seed6 | ~seed6 & 0x5acf);
                        int[] separatorCodes = new int["".length()];
                        CodePointReader reader4 = new CodePointReader("");
                        int length4 = 0;
                        while (reader4.hasNext()) {
                            int codePoint = reader4.next();
                            CharTransformer transformer = CharTransformer.forCodePoint(codePoint);
                            // sum is value − (key4 + position), and the carry loop then adds key5.
                            int sum = transformer.toValue(codePoint) - (key4 + length4);
                            int carry = key5;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            separatorCodes[length4] = transformer.fromValue(sum);
                            length4 = (length4 & 1) + (length4 | 1);
                        }
                        String separator = new String(separatorCodes, 0, length4);
                        String serial = builder.append(separator).toString();
                        StringBuilder serialBuilder = new StringBuilder().append(serial);
                        int seed7 = MersenneRandom.nextInt();
                        Class<?> hashClass = Class.forName(XorDecoder.decodePair("",
                                (short) ((seed7 | 0xffff9b28) & (~seed7 | ~-25816)), (short) (MersenneRandom.nextInt() ^ 0xffff81ce)));
                        Class[] hashParamTypes = {int.class};
                        // The thread id is cast to int before being passed, so only its low 32
                        // bits reach the hash method.
                        Object[] hashArgs = {(int) threadId};
                        short key6 = (short) (SecureSeed.randomInt() ^ 0x13bb);
                        int seed8 = SecureSeed.randomInt();
                        Method hashMethod = hashClass.getDeclaredMethod(AppUtils2.decodeWithKey("", key6,
                                (short) ((seed8 | 0x2b02) & (~seed8 | ~11010))), hashParamTypes);
                        Object hashResult;
                        try {
                            hashMethod.setAccessible(true);
                            hashResult = hashMethod.invoke(null, hashArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Appends the integer from the reflective hash call, then the title and
                        // the tag, each followed by the separator.
                        String withTitle = serialBuilder.append(((Integer) hashResult).intValue()).append(separator).toString() + dialogTitle + separator;
                        String withTag = withTitle + tag + separator;
                        StringBuilder finalBuilder = new StringBuilder().append(withTag);
                        // Starts at 0. If loading the clock class or calling its method fails, the
                        // exception is swallowed and the record is still queued with 0 as its
                        // time.
                        long timeValue = 0L;
                        try {
                            int seed9 = SeedGenerator.getCachedInt();
                            int seed10 = SeedGenerator.getCachedInt();
                            Class<?> clockClass = Class.forName(ByteUtils2.decodeWithKey("",
                                    (short) ((seed9 | 0x25c4) & (~seed9 | ~9668)),
                                    (short) (~28158 & seed10 | ~seed10 & 0x6dfe)));
                            int seed11 = SecureSeed.randomInt();
                            timeValue = (Long) clockClass.getMethod(StringDecoderM.decodeAlt("",
                                    (short) ((seed11 | 0xb8b) & (~seed11 | ~2955)))).invoke(null);
                        } catch (Exception e) {
                        }
                        // The finished record is turned into bytes by Preloader and appended to
                        // the shared pending list.
                        byte[] serialBytes = Preloader.toBytes(finalBuilder.append(timeValue).toString());
                        Preloader.pending.add(serialBytes);
                        thread.start();
                    }

                    // Only now does the presenter hold the host and callback, which the receiver
                    // and the later cases rely on.
                    this.activity = activity;
                    this.paymentCallback = paymentCallback;

                    // BroadcastReceiver 등록
                    LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this.activity);
                    BroadcastReceiver receiver = this.resultReceiver;
                    int seed12 = KeyTable.getIntValue();
                    short key7 = (short) (~5034 & seed12 | ~seed12 & 0x13aa);
                    int seed13 = KeyTable.getIntValue();
                    short key8 = (short) ((seed13 | 0xdd2) & (~seed13 | ~3538));
                    int[] actionCodes = new int["".length()];
                    CodePointReader reader5 = new CodePointReader("");
                    int length5 = 0;
                    while (reader5.hasNext()) {
                        int codePoint = reader5.next();
                        CharTransformer transformer = CharTransformer.forCodePoint(codePoint);
                        // (key7 & pos) + (key7 | pos) is key7 + pos. The code point value is added
                        // to it, and the carry loop then adds key8.
                        int sum = (key7 & length5) + (key7 | length5) + transformer.toValue(codePoint);
                        int carry = key8;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        actionCodes[length5] = transformer.fromValue(sum);
                        length5 = (length5 & 1) + (length5 | 1);
                    }
                    String action = new String(actionCodes, 0, length5);
                    // Registering here means broadcasts with this action reach
                    // PaymentActionReceiver until the release case unregisters it.
                    manager.registerReceiver(receiver, new IntentFilter(action));

                    LocalBroadcastManager manager2 = LocalBroadcastManager.getInstance(this.activity);
                    BroadcastReceiver receiver2 = this.resultReceiver;
                    int seed14 = SeedGenerator.getCachedInt();
                    short key9 = (short) (~3017 & seed14 | ~seed14 & 0xbc9);
                    int[] action2Codes = new int["".length()];
                    CodePointReader reader6 = new CodePointReader("");
                    int length6 = 0;
                    while (reader6.hasNext()) {
                        int codePoint = reader6.next();
                        CharTransformer transformer = CharTransformer.forCodePoint(codePoint);
                        int value = transformer.toValue(codePoint);
                        short shift = ShiftTable.values[length6 % ShiftTable.values.length];
                        int sum = key9;
                        int carry = length6;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // The stored value is value − (shift XOR (key9 + position)).
                        action2Codes[length6] = transformer.fromValue(value - (shift ^ sum));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = length6 ^ increment;
                            increment = (length6 & increment) << 1;
                            length6 = partial;
                        }
                    }
                    String action2 = new String(action2Codes, 0, length6);
                    // The receiver is registered for the second action string.
                    manager2.registerReceiver(receiver2, new IntentFilter(action2));
                    LocalBroadcastManager.getInstance(this.activity).registerReceiver(
                            resultReceiver,
                            new IntentFilter(action2)
                    );
                    return null;
                }
                case 8: {
                    // Handles the EventBus password-setting result. It logs the type, drops the
                    // EventBus subscription, and then tells the listener, if there is one.
                    Object[] logArgs = new Object[1];
                    PasswordSettingBridgeActivity.ResultType type = (PasswordSettingBridgeActivity.ResultType) args[0];
                    logArgs[0] = type;
                    int seed = SeedSource.getSeedInt();
                    int seed2 = SeedSource.getSeedInt();
                    String format = XorDecoder.decodeWithXor("",
                            (short) (~-24730 & seed | ~seed & ~0x6099), (short) ((seed2 | 0xffffb493) & (~seed2 | ~-19309)));
                    // The tag key is a hash XOR a fixed mask. Each code point is lowered by key +
                    // position.
                    short key = (short) (RegisterBank.computeIntHash() ^ 0x2e4a);
                    int[] tagCodes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransformer transformer = CharTransformer.forCodePoint(codePoint);
                        tagCodes[length] = transformer.fromValue(transformer.toValue(codePoint) - (key + length));
                        length++;
                    }
                    // warnf receives the built tag, the built format and the result type as its
                    // single argument.
                    ErrorLogger.warnf(new String(tagCodes, 0, length), format, logArgs);

                    // Unregistering before the listener check means the subscription ends even
                    // when no listener is set. This pairs with the register in dispatchStatic's
                    // case 26.
                    EventBus.getDefault().unregister(this);

                    if (listener == null) return null;

                    // Only CHANGE_SUCCESS and CANCEL reach the listener. Any other result type is
                    // logged and otherwise ignored.
                    switch (type) {
                        case CHANGE_SUCCESS: {
                            listener.onPasswordChanged();
                            break;
                        }
                        case CANCEL: {
                            listener.onCancel();
                            break;
                        }
                        default:
                            break;
                    }
                    return null;
                }
                case 9: {
                    // Requests the member profile for the host. PayRequestHandler keeps the
                    // certificate info and state for the follow-up, and the case is a no-op
                    // without a host.
                    EasyPaymentCertificateInfo certificateInfo = (EasyPaymentCertificateInfo) args[0];
                    PasswordPromptState state = (PasswordPromptState) args[1];
                    if (activity == null) return null;
                    PaycoRequests.requestMemberProfile(activity, new PayRequestHandler(this, certificateInfo, state));
                    return null;
                }
                case 10: {
                    EasyPayCertificate2 easyPayCertificate = (EasyPayCertificate2) args[0];
                    PasswordPromptState state = (PasswordPromptState) args[1];
                    // Validates the FIDO result before success is reported.
                    long certSeq = easyPayCertificate.easyPaymentCertificateSeq;
                    String certData = easyPayCertificate.cdata;

                    // A sequence of 0, or a null or empty cdata (TextUtils.isEmpty covers both),
                    // counts as a failed result. It is reported and then shown as an unknown
                    // error.
                    if (certSeq == 0 || TextUtils.isEmpty(certData)) {
                        NeloThrowableEnum throwableEnum = NeloThrowableEnum.PAYCO_FIDO_PASS_AUTH_HELPER_FAIL;
                        int seed = KeyTable.getIntValue();
                        String prefix = PayloadParser.transformString("", (short) ((seed | 0x3536) & (~seed | ~13622)));
                        // The detail text is a prefix, the sequence, a built middle part and the
                        // raw cdata, so the log shows which field was bad.
                        StringBuilder builder = new StringBuilder(prefix).append(certSeq);
                        int seed2 = KeyTable.getIntValue();
                        String detail = builder.append(ByteUtils4.decodeText("", (short) (~10962 & seed2 | ~seed2 & 0x2ad2)))
                                .append(certData).toString();
                        int seed3 = SeedSource.getSeedInt();
                        int seed4 = SeedSource.getSeedInt();
                        ErrorLogger.reportError(AppUtils2.decodeWithKey("",
                                (short) ((seed3 | 0xffffe711) & (~seed3 | ~-6383)),
                                (short) (~-13395 & seed4 | ~seed4 & ~0x3452)), throwableEnum, detail);
                        // Goes through showErrorResource, which resolves the id against the host
                        // and does nothing when no host is held.
                        showErrorResource(AppResources5.string.common_error_unknown);
                        return null;
                    }

                    // Only a result with a non-zero sequence and non-empty data reaches
                    // onAuthSuccess, along with the state's cancelable flag.
                    onAuthSuccess(certSeq, certData, state.cancelable);
                    return null;
                }
                case 11: {
                    // Prepares the UI and then shows a step guide built from the state's kind,
                    // texts and flags. RefundResponseHandler receives its outcome with the same
                    // state.
                    PasswordPromptState state = (PasswordPromptState) args[0];
                    if (activity == null) return null;

                    prepareAuthUi();

                    StepKinds stepKinds = new StepKinds();
                    stepKinds.showStepGuide(activity, state.stepKind, state.message, state.title, state.subtitle, state.confirmed, state.visible, new RefundResponseHandler(this, state));
                    return null;
                }
                case 12: {
                    AuthResponse3 response = (AuthResponse3) args[0];
                    PasswordPromptState state = (PasswordPromptState) args[1];

                    // Routes server response codes. 4703 shows the message as a toast and opens
                    // screen 222, and 4705 opens screen 222 with no toast.
                    if (4703 == response.code) {
                        Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show();
                        ActivityLauncher7.openActivityIndex(activity, 222);
                    } else if (response.code == 4705) {
                        ActivityLauncher7.startActivityWithId(activity, 222);
                    } else if (response.code == 777001) {
                        // For code 777001 the auth type chooses the follow-up: phone
                        // certification, extra verification or an error message. It is compared
                        // against built strings.
                        String authType = response.paycoAuthType;
                        int seed = RegisterBank.computeIntHash();
                        int seed2 = RegisterBank.computeIntHash();
                        if (DualKeyDecoder.decode("", (short) (~12444 & seed | ~seed & 0x309c),
                                (short) (~31181 & seed2 | ~seed2 & 0x79cd)).equals(authType)) {
                            // Phone certification is opened for result with phoneCertiRequestCode,
                            // so the host's result handler can tell it apart.
                            NeedToPhoneCertiInfoActivity.startForResult(activity, response.message, response.paycoAuthUrl, phoneCertiRequestCode);
                            return null;
                        }
                        int seed3 = SecureSeed.randomInt();
                        if (ByteUtils4.decodeTextAlt("", (short) ((seed3 | 0x2d4a) & (~seed3 | ~11594))).equals(authType)) {
                            // 추가인증
                            TransactionKeys fdsAuthentication = response.fdsAuthentication;
                            // Reads fields of fdsAuthentication directly, so this branch needs
                            // that object present in the response.
                            openFdsAuth(fdsAuthentication.referenceKey, fdsAuthentication.inflowPath);
                            return null;
                        }
                        int seed4 = SecureSeed.randomInt();
                        short key = (short) (~25421 & seed4 | ~seed4 & 0x634d);
                        int[] typeCodes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharTransformer transformer = CharTransformer.forCodePoint(codePoint);
                            int value = transformer.toValue(codePoint);
                            short shift = ShiftTable.values[length % ShiftTable.values.length];
                            int sum = key;
                            int carry = key;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // mask is shift XOR ((sum & pos) + (sum | pos)), where sum is 2·key.
                            // The stored value is mask + value.
                            int mask = shift ^ (sum & length) + (sum | length);
                            typeCodes[length] = transformer.fromValue((mask & value) + (mask | value));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = length ^ increment;
                                increment = (length & increment) << 1;
                                length = partial;
                            }
                        }
                        if (new String(typeCodes, 0, length).equals(authType)) {
                            showErrorMessage(response.message);
                        } else {
                            showErrorMessage(response.message);
                        }
                    } else if (response.code == 9777002 || response.code == 9777001) {
                        // The two listed codes, like every other unmatched code, are shown through
                        // showAuthError.
                        showAuthError(response.message);
                    } else {
                        showAuthError(response.message);
                    }
                    return null;
                }
                case 13: {
                    // Hides without dismissing, so the same dialog instance can be shown again.
                    if (passcodeDialog != null) {
                        passcodeDialog.hide();
                    }
                    return null;
                }
                case 14: {
                    InitCallback2 initCallback = (InitCallback2) args[0];
                    // Replaces any earlier listener, and null is accepted. The error-dialog and
                    // password-result cases read it at the time they run.
                    listener = initCallback;
                    return null;
                }
                case 15: {
                    // The resource id is resolved against the held host, so nothing is shown after
                    // release.
                    int resId = (Integer) args[0];
                    if (activity != null) {
                        showErrorMessage(activity.getString(resId));
                    }
                    return null;
                }
                case 16: {
                    // With a listener, the dialog gets SimpleErrorCallback so the listener can
                    // react. Without one, a plain dialog is shown.
                    String msg = (String) args[0];
                    if (listener == null) {
                        AlertDialogHelper.showWithCancelFlags(activity, msg, null, false, true);
                    } else {
                        AlertDialogHelper.createWithCallbacks(activity, msg, null, true, null, null, new SimpleErrorCallback(this));
                    }
                    return null;
                }
                case 17: {
                    // Same split as the case above, but the listener-less form uses a simpler
                    // cancelable dialog, and the listener form uses CloseCallback.
                    String errorMsg = (String) args[0];
                    if (listener == null) {
                        AlertDialogHelper.showWithCancelable(activity, errorMsg, true);
                    } else {
                        AlertDialogHelper.createWithCallbacks(activity, errorMsg, null, false, null, null, new CloseCallback(this));
                    }
                    return null;
                }
                case 18: {
                    // Forwards to showPasscodeDialog with fromChangePasscode fixed to false. The
                    // Integer arguments are unboxed on the way.
                    Activity currentActivity = (Activity) args[0];
                    Integer count = (Integer) args[1];
                    Integer limit = (Integer) args[2];
                    showPasscodeDialog(currentActivity, count, limit, false);
                    return null;
                }
                case 19: {
                    // Handles a wrong passcode. It shows the inline mismatch text and clears
                    // input, then escalates as failCount nears maxAttempts.
                    Activity currentActivity = (Activity) args[0];
                    int failCount = (Integer) args[1];
                    int maxAttempts = (Integer) args[2];
                    boolean fromChangePasscode = (Boolean) args[3];

                    // Needs both the given activity and a passcode dialog that has already been
                    // built, otherwise it does nothing.
                    if (currentActivity == null || passcodeDialog == null) return null;

                    String failCountStr = String.valueOf(failCount);
                    String maxAttemptStr = String.valueOf(maxAttempts);
                    // The mismatch text is formatted with the two ints, while the dialog titles
                    // below take their string forms.
                    String mismatchMsg = PaycoApplication.instance.getString(AppResources5.string.payment_pw_mismatch_message_count, failCount, maxAttempts);

                    passcodeDialog.showMessage(mismatchMsg);
                    clearPasswordInput();

                    // With maxAttempts 5: failures 1 to 3 show only the inline text, 4 adds a
                    // warning dialog, and 5 or more lock the passcode and show a dialog whose
                    // action is ActivityFinishAction2.
                    if (failCount == maxAttempts - 1) {
                        String titleMsg = PaycoApplication.instance.getString(AppResources5.string.invalid_passcode4_dialog_title, failCountStr, maxAttemptStr);
                        String bodyMsg = PaycoApplication.instance.getString(AppResources5.string.invalid_passcode4_dialog_desc, maxAttemptStr);

                        AlertDialogHelper.showWithCancelFlags(
                                currentActivity,
                                StringUtils2.decorate(titleMsg),
                                StringUtils2.decorate(bodyMsg),
                                false,
                                false
                        );
                    } else if (failCount >= maxAttempts) {
                        // The lock is triggered before the final dialog is built, so the locked
                        // state exists whichever button the user presses.
                        showPasswordLocked();
                        String titleMsg = PaycoApplication.instance.getString(AppResources5.string.invalid_passcode5_dialog_title, failCountStr);
                        String bodyMsg = PaycoApplication.instance.getString(AppResources5.string.invalid_passcode5_dialog_desc);

                        AlertDialogHelper.createWithCallbacks(
                                currentActivity,
                                StringUtils2.decorate(titleMsg),
                                StringUtils2.decorate(bodyMsg),
                                false,
                                null,
                                null,
                                new ActivityFinishAction2(this, fromChangePasscode, currentActivity)
                        );
                    }
                    return null;
                }
                case 20: {
                    // Builds the passcode dialog's arguments: the amount as a string, the
                    // description text and a flag for the CVC layer.
                    long autoChargeAmt = (Long) args[0];
                    String passCodeDescText = (String) args[1];
                    boolean isShowCvcLayer = (Boolean) args[2];

                    Bundle passcodeInfo = new Bundle();
                    int seed = SeedSource.getSeedInt();
                    passcodeInfo.putString(ByteUtils2.decodeWithShift("", (short) ((seed | 0xffff9303) & (~seed | ~-27901))), String.valueOf(autoChargeAmt));
                    int seed2 = HashSeed.computeHash();
                    passcodeInfo.putString(ByteUtils4.decodeText("", (short) ((seed2 | 0xffff8820) & (~seed2 | ~-30688))), passCodeDescText);
                    int seed3 = RegisterBank.computeIntHash();
                    short key = (short) (~1366 & seed3 | ~seed3 & 0x556);
                    int[] cvcKeyCodes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransformer transformer = CharTransformer.forCodePoint(codePoint);
                        int value = transformer.toValue(codePoint);
                        // (key & key) + (key | key) is 2·key, so sum starts at 3·key, and the
                        // carry loop adds the position.
                        int sum = (key & key) + (key | key) + key;
                        int carry = length;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        cvcKeyCodes[length] = transformer.fromValue(sum + value);
                        length++;
                    }
                    passcodeInfo.putBoolean(new String(cvcKeyCodes, 0, length), isShowCvcLayer);

                    // The host type decides both which dialog class is built and, below, which
                    // fragment manager shows it.
                    boolean isCompat = activity instanceof AppCompatActivity;
                    short tagKey = (short) (CounterSeed.nextValue() ^ 0xffffd2a7);
                    int seed4 = CounterSeed.nextValue();
                    String tag = AppUtils2.decodeTag("", tagKey, (short) (~-13282 & seed4 | ~seed4 & ~0x33e1));
                    if (isCompat) {
                        int seed5 = HashSeed.computeHash();
                        short key2 = (short) ((seed5 | 0xffff907e) & (~seed5 | ~-28546));
                        int seed6 = HashSeed.computeHash();
                        short key3 = (short) ((seed6 | 0xffff88d2) & (~seed6 | ~-30510));
                        int[] messageCodes = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int length2 = 0;
                        while (reader2.hasNext()) {
                            int codePoint = reader2.next();
                            CharTransformer transformer = CharTransformer.forCodePoint(codePoint);
                            int value = transformer.toValue(codePoint);
                            int product = length2 * key3;
                            // (p | k) & (~p | ~k) is p XOR k, so mask is (position·key3) XOR key2,
                            // and the stored value is mask + value.
                            int mask = (product | key2) & (~product | ~key2);
                            messageCodes[length2] = transformer.fromValue((mask & value) + (mask | value));
                            length2 = (length2 & 1) + (length2 | 1);
                        }
                        ErrorLogger.info(tag, new String(messageCodes, 0, length2));
                        this.passcodeDialog = new PasscodeInputDialog2();
                    } else {
                        int seed5 = KeyTable.getIntValue();
                        short key2 = (short) ((seed5 | 0x11f2) & (~seed5 | ~4594));
                        int seed6 = KeyTable.getIntValue();
                        short key3 = (short) (~28798 & seed6 | ~seed6 & 0x707e);
                        int[] messageCodes = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int length2 = 0;
                        while (reader2.hasNext()) {
                            int codePoint = reader2.next();
                            CharTransformer transformer = CharTransformer.forCodePoint(codePoint);
                            int value = transformer.toValue(codePoint);
                            short shift = ShiftTable.values[length2 % ShiftTable.values.length];
                            int offset = length2 * key3 + key2;
                            // The shift is XORed with position·key3 + key2, and the result is
                            // subtracted from the value.
                            messageCodes[length2] = transformer.fromValue(value - ((shift | offset) & (~shift | ~offset)));
                            length2 = (length2 & 1) + (length2 | 1);
                        }
                        ErrorLogger.info(tag, new String(messageCodes, 0, length2));
                        this.passcodeDialog = new PasscodeInputDialog();
                    }
                    // The listener and the Bundle are applied before showing, so the dialog has
                    // its callback and state from the start.
                    this.passcodeDialog.setListener(new PaymentPasswordCallback(this));
                    this.passcodeDialog.restoreState(passcodeInfo);
                    // AppCompatActivity extends FragmentActivity, so the cast is valid on this
                    // branch. Other hosts use the platform fragment manager.
                    if (activity instanceof AppCompatActivity) {
                        this.passcodeDialog.show2(((FragmentActivity) activity), tag);
                    } else {
                        this.passcodeDialog.showDialog(activity.getFragmentManager(), tag);
                    }
                    return null;
                }
                case 21: {
                    // Mirrors the dismiss-progress case: known base types use their own helper,
                    // and any other host uses the global helper with true.
                    if (activity instanceof PaycoCompatActivity) {
                        ((PaycoCompatActivity) activity).showProgressDialog();
                    } else if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).showProgressDialog();
                    } else {
                        ProgressDialogHelper2.showProgressDialog(activity, true);
                    }
                    return null;
                }
                case 28: {
                    // Opens the ARS call screen with the phone number, the REQUEST_ARS step and
                    // the call token as extras. It is a no-op without a host.
                    String phoneNumber = (String) args[0];
                    String callToken = (String) args[1];
                    if (this.activity == null) {
                        return null;
                    }
                    Activity currentActivity = this.activity;
                    Intent intent = new Intent(currentActivity, ARSCallActivity.class);
                    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an ARS screen already on the
                    // stack is brought forward and the screens above it are cleared.
                    intent.addFlags(67108864);
                    intent.putExtra(PayloadParser.transformString("", (short) (SecureSeed.randomInt() ^ 0xd4)), phoneNumber);
                    int seed = RegisterBank.computeIntHash();
                    short key = (short) ((seed | 0x7d4a) & (~seed | ~32074));
                    int[] stepKeyCodes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransformer transformer = CharTransformer.forCodePoint(codePoint);
                        int value = transformer.toValue(codePoint);
                        // doubled is 2·key and offset is 2·key + position, and the stored value is
                        // offset + value.
                        int doubled = (key & key) + (key | key);
                        int offset = (doubled & length) + (doubled | length);
                        stepKeyCodes[length] = transformer.fromValue((offset & value) + (offset | value));
                        length = (length & 1) + (length | 1);
                    }
                    intent.putExtra(new String(stepKeyCodes, 0, length), ARSStepKindEnum.REQUEST_ARS);
                    int seed2 = MersenneRandom.nextInt();
                    short key2 = (short) (~-15860 & seed2 | ~seed2 & ~0x3df3);
                    int seed3 = MersenneRandom.nextInt();
                    short key3 = (short) ((seed3 | 0xffffc940) & (~seed3 | ~-14016));
                    int[] tokenKeyCodes = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int length2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharTransformer transformer = CharTransformer.forCodePoint(codePoint);
                        // By precedence this is value − ((position·key3) XOR key2).
                        tokenKeyCodes[length2] = transformer.fromValue(transformer.toValue(codePoint) - (length2 * key3 ^ key2));
                        length2 = (length2 & 1) + (length2 | 1);
                    }
                    intent.putExtra(new String(tokenKeyCodes, 0, length2), callToken);
                    // The result comes back to the host's onActivityResult under arsRequestCode,
                    // and the transition call turns off the switch animation.
                    this.activity.startActivityForResult(intent, arsRequestCode);
                    this.activity.overridePendingTransition(0, 0);
                    return null;
                }
                // Ids whose remainder matches no case do nothing and return null.
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught without wrapping, so callers see the original exception
            // type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Public entry point that forwards a raw id and arguments straight to dispatch.
     */
    public Object invoke2(int id, Object... args) {
        return dispatch(id, args);
    }

    /**
     * Hands only the presenter to dispatchStatic. The EventBus-registering case there expects
     * exactly this single argument.
     */
    public static void subscribeToBus(FidoAuthPresenter2 presenter) {
        dispatchStatic(618656, presenter);
    }

    /**
     * 생체인증 등록 시작
     *
     * @param state 결제 상태 객체
     */
    public static void startAuthFlow(FidoAuthPresenter2 presenter, PasswordPromptState state) {
        // Hands the presenter and state to dispatchStatic, whose case 27 reads them as args[0] and
        // args[1].
        dispatchStatic(1164507, presenter, state);
    }

    private void openFdsAuth(String first, String second) {
        // Called from the response-routing case with the reference key and inflow path of the
        // extra-verification data.
        dispatch(1006818, first, second);
    }

    /**
     * Static counterpart of dispatch, using the same runtime modulus. Unlike dispatch it has no
     * catch, so exceptions from its cases propagate directly.
     */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 26: {
                FidoAuthPresenter2 presenter = (FidoAuthPresenter2) args[0];
                // Registers before launching the bridge screen, so the result it posts can reach
                // onPasswordResult. That handler unregisters again.
                EventBus.getDefault().register(presenter);
                PasswordSettingBridgeActivity.start(presenter.activity);
                return null;
            }
            case 27: {
                FidoAuthPresenter2 presenter = (FidoAuthPresenter2) args[0];
                PasswordPromptState state2 = (PasswordPromptState) args[1];
                // Starts fingerprint registration only when the presenter still holds a host.
                // Before starting, it forces the prompt visible in the state.
                Activity activity = presenter.activity;
                if (activity == null) return null;
                state2.visible = true;
                FingerprintAuthHelper2 fingerprintAuthHelper = new FingerprintAuthHelper2();
                // FingerprintStartCallback keeps the presenter and state so the registration
                // outcome can be handled with the same prompt settings.
                fingerprintAuthHelper.startRegistration(activity, new FingerprintStartCallback(presenter, state2));
                return null;
            }
        }
        return null;
    }

    public void showAuthError(String message) {
        // Packs the message as the only argument.
        dispatch(897637, message);
    }

    public void clearPasswordInput() {
        // Passes an empty argument array, because the target case reads no arguments.
        dispatch(376043, new Object[0]);
    }

    public void setListener(InitCallback2 listener) {
        // The listener is passed as args[0].
        dispatch(1031064, listener);
    }

    public void showErrorMessage(String message) {
        // The message string is the single argument.
        dispatch(291136, message);

    }

    public void cancelAuth() {
        // No arguments.
        dispatch(727801, new Object[0]);
    }

    public void dismissProgress() {
        // Carries no arguments.
        dispatch(824846, new Object[0]);
    }

    public void showPasscodeDialog(Activity currentActivity, int failCount, int maxAttempts, boolean fromChangePasscode) {
        // The two ints and the boolean are autoboxed here and unboxed by the receiving case, so
        // their order must match its reads.
        dispatch(194099, currentActivity, failCount, maxAttempts, fromChangePasscode);
    }

    public void resetState() {
        // Takes no arguments.
        dispatch(885492, new Object[0]);
    }

    public void prepareAuthUi() {
        // Sends no arguments.
        dispatch(788471, new Object[0]);
    }

    public void handleRetryRequest(EasyPaymentCertificateInfo certificateInfo, PasswordPromptState state) {
        // Certificate info first, then state, matching the order the profile-request case reads
        // them.
        dispatch(1200879, certificateInfo, state);
    }

    public void showErrorResource(int messageResId) {
        // The resource id is boxed as an Integer and unboxed by the receiving case.
        dispatch(363915, messageResId);
    }

    /**
     * PasswordSettingBridgeActivity의 결과 처리 (EventBus 수신)
     */
    @Subscribe
    public void onPasswordResult(PasswordSettingBridgeActivity.ResultType result) {
        // EventBus calls this only while the presenter is registered. The result is forwarded as
        // the single argument.
        dispatch(436688, result);
    }

    public void handleAuthResponse(AuthResponse3 response, PasswordPromptState state) {
        // Response first, then state.
        dispatch(157702, response, state);
    }

    public void retryAuth(PasswordPromptState state) {
        // State is the only argument.
        dispatch(84921, state);
    }

    public void showPasswordLocked() {
        // No arguments are passed.
        dispatch(861235, new Object[0]);
    }

    /**
     * 비밀번호 입력 실패 처리
     */
    public void showPasswordFailure(Activity currentActivity, int failCount, int maxAttempts) {
        // Three arguments, so the case that forwards to showPasscodeDialog supplies the fourth,
        // fromChangePasscode, itself.
        dispatch(1067458, currentActivity, failCount, maxAttempts);
    }

    public void attachActivity(Activity activity, PaymentCallback5 paymentCallback) {
        // Activity first, then callback. The receiving case stores both only after queuing its
        // background record.
        dispatch(739937, activity, paymentCallback);
    }

    public void notifyPayment(String easyPayToken, String paytoolUid, String paytoolSeq, long amount) {
        // The amount is boxed as a Long, which the receiving case casts back before forwarding.
        dispatch(873363, easyPayToken, paytoolUid, paytoolSeq, amount);
    }

    public void handleFidoError(ErrorInfo2 errorInfo, PasswordPromptState state) {
        // Error info first, then state, matching the error-code case.
        dispatch(570114, errorInfo, state);
    }

    public void handleFidoResult(EasyPayCertificate2 easyPayCertificate, PasswordPromptState state) {
        // Certificate first, then state, matching the validation case.
        dispatch(1176620, easyPayCertificate, state);
    }

    public void onAuthSuccess(long certSeq, String certData, boolean cancelable) {
        // The long sequence, the data string and the boolean are passed positionally to dispatch.
        dispatch(824860, certSeq, certData, cancelable);
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable is thrown as is. The
     * RuntimeException return type lets callers write throw for flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
