/*
 * Turns the results of a fingerprint payment step into calls on the listener held by the owning
 * PaymentTask. One case reports cancellation. Another reads an encrypted token and an extra value
 * from a result table, decrypts both with a key derived from the task's session key, and reports
 * success or failure. A third logs the error details and shows a dialog chosen by error code. The
 * three overridden hooks and dispatch all enter one switch, which picks its case from the
 * remainder of a code against a divisor built from MersenneRandom.nextInt.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.toast.logger.Log2;
import com.ixdatro.payco.fidouaf.rp.Errors;

import java.util.Hashtable;

import javax.crypto.SecretKey;

/**
 * 지문 결제 시 동작 설정
 */
public class FidoPaymentHandler extends ListenerBase {
    /**
     * Task that provides the listener, session key, order id and activity used by every case.
     */
    public final PaymentTask owner;

    public FidoPaymentHandler(PaymentTask owner) {
        this.owner = owner;
    }

    private Object dispatchFido(int type, Object... args) {
        switch (type % (0x586C8949 ^ MersenneRandom.nextInt())) {
            // Cancel path: the listener is told only if one is set, so a task without a listener
            // ends silently.
            case 1:
                ProgressDialogs.hideProgress();
                if (this.owner.listener != null) {
                    this.owner.listener.onCancel();
                }
                break;
            // Result path: both values are read from the table under decoded key names and must
            // decrypt to non-empty text for success.
            case 2: {
                StringCache result = (StringCache) args[0];
                ProgressDialogs.hideProgress();
                Hashtable<String, String> resultData = result.getCache();

                int tokenSeed = PcgRandom.seedInt();
                short tokenBase = (short) ((tokenSeed | 0xffffebe7) & (~tokenSeed | ~-5145));
                short tokenStep = (short) (PcgRandom.seedInt() ^ 0xffffe522);
                int[] tokenKeyPoints = new int["".length()];
                CodePointIterator tokenKeyIterator = new CodePointIterator("");
                int tokenKeyLength = 0;
                while (tokenKeyIterator.hasNext()) {
                    int codePoint = tokenKeyIterator.nextChar();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int value = codec.measure(codePoint);
                    // offset grows by tokenStep per index and is XORed with tokenBase to give a
                    // per-position mask.
                    int offset = tokenKeyLength * tokenStep;
                    int mask = ~tokenBase & offset | ~offset & tokenBase;
                    // (m & v) + (m | v) equals m + v, so each output is the measured value plus
                    // the mask.
                    tokenKeyPoints[tokenKeyLength] = codec.transform((mask & value) + (mask | value));
                    // (n & 1) + (n | 1) equals n + 1; for n = 2 it is 0 + 3 = 3, and for n = 3 it
                    // is 1 + 3 = 4.
                    tokenKeyLength = (tokenKeyLength & 1) + (tokenKeyLength | 1);
                }
                // Hashtable.get returns null for a key that is not present.
                String resultToken = resultData.get(new String(tokenKeyPoints, 0, tokenKeyLength));
                int extraSeed = RandomGenerator.getSeedInt();
                int extraMask = RandomGenerator.getSeedInt();
                String resultExtra = resultData.get(AppUtils2.decodeWithKey("", (short) (~18810 & extraSeed | ~extraSeed & 0x497a),
                        (short) ((extraMask | 0x3133) & (~extraMask | ~12595))));

                String token;
                String extra;
                try {
                    // One 16-length key from the session key decrypts both values, so both must
                    // have been encrypted under the same session.
                    SecretKey key = CryptoHelper.INSTANCE.generateKey(this.owner.sessionKey, 16, KeyDerivation.DEFAULT);
                    token = CryptoHelper.INSTANCE.transform(CipherTransformation.DEFAULT, resultToken, key);
                    extra = CryptoHelper.INSTANCE.transform(CipherTransformation.DEFAULT, resultExtra, key);
                } catch (Exception e) {
                    Log2.Level logger = Log2.e;
                    short tagBase = (short) (SeedProvider.getIntValue() ^ 0x516e);
                    int tagSeed = SeedProvider.getIntValue();
                    short tagStep = (short) ((tagSeed | 0x2234) & (~tagSeed | ~8756));
                    int[] tagPoints = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int value = codec.measure(codePoint);
                        short tableValue = ShortTable.values[tagLength % ShortTable.values.length];
                        // (a & a) + (a | a) is a + a, so doubled is twice tagBase; shift then adds
                        // tagLength * tagStep.
                        int doubled = (tagBase & tagBase) + (tagBase | tagBase);
                        int offset = tagLength * tagStep;
                        int shift = (doubled & offset) + (doubled | offset);
                        // Each output is (shift XOR table value) + measured value.
                        tagPoints[tagLength] = codec.transform((~shift & tableValue | ~tableValue & shift) + value);
                        tagLength++;
                    }
                    String tag = new String(tagPoints, 0, tagLength);
                    int messageSeed = RandomGenerator.getSeedInt();
                    short messageKey = (short) ((messageSeed | 0x2283) & (~messageSeed | ~8835));
                    int[] messagePoints = new int["".length()];
                    CodePointIterator messageIterator = new CodePointIterator("");
                    int messageLength = 0;
                    while (messageIterator.hasNext()) {
                        int codePoint = messageIterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        // Each output is the measured value minus (messageKey XOR index).
                        messagePoints[messageLength] = codec.transform(codec.measure(codePoint) - (messageKey ^ messageLength));
                        messageLength = (messageLength & 1) + (messageLength | 1);
                    }
                    logger.printSend(tag, new String(messagePoints, 0, messageLength), e);
                    // Null values make the emptiness check below route to onPaymentFailure.
                    token = null;
                    extra = null;
                }

                // Success needs both token and extra to be non-empty; the listener then receives
                // the session key, token, order id and extra in that order.
                if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(extra)) {
                    if (this.owner.listener != null) {
                        this.owner.listener.onPaymentSuccess(this.owner.sessionKey, token, this.owner.orderId, extra);
                    }
                } else if (this.owner.listener != null) {
                    this.owner.listener.onPaymentFailure();
                }
                break;
            }
            // Error path: records the error object, code, sub message and main message, then picks
            // a dialog by error code.
            case 461: {
                Object[] formatArgs = new Object[4];
                ErrorInfo2 errorInfo = (ErrorInfo2) args[0];
                ProgressDialogs.hideProgress();
                Integer messageCode = errorInfo.errorCode;
                String subMessage = errorInfo.subMessage;
                String mainMessage = errorInfo.mainMessage;
                formatArgs[0] = errorInfo;
                formatArgs[1] = messageCode;
                formatArgs[2] = subMessage;
                formatArgs[3] = mainMessage;

                int formatSeed = SeedGenerator.getCachedInt();
                int formatMask = SeedGenerator.getCachedInt();
                // The four values are formatted into one log line with a decoded pattern.
                String format = String.format(PatternDecoder.decode("",
                        (short) ((formatSeed | 0x2f8a) & (~formatSeed | ~12170)), (short) (~9750 & formatMask | ~formatMask & 0x2616)), formatArgs);
                int labelSeed = SeedSupplier.nextSeed();
                ErrorLogger.reportSimple(LabelDecoder.decode("", (short) (~-25712 & labelSeed | ~labelSeed & ~0x646f)),
                        NeloThrowableEnum.CARD_AUTH_FIDO_AUTH_FAIL, format);

                // Each listed code gets its own title and message pair and its own callback; any
                // other code falls through to the generic payment error dialog.
                if (errorInfo.errorCode == Errors.FINGERPRINT_NOT_REGISTERED.code) {
                    DialogHelper6.createWithCallbacks(this.owner.activity, this.owner.activity.getString(R.string.fido_fingerprint_on_payment_not_register_fingerprints_title), this.owner.activity.getString(R.string.fido_fingerprint_on_payment_not_register_fingerprints_msg), false, null, null, new ActivityCancelAction(this.owner.activity, this.owner.listener));
                } else if (errorInfo.errorCode == Errors.REQUEST_TIMEOUT.code) {
                    DialogHelper6.createWithCallbacks(this.owner.activity, this.owner.activity.getString(R.string.fido_fingerprint_error_request_timeout_title), this.owner.activity.getString(R.string.fido_fingerprint_error_request_timeout_message), false, null, null, new CancelCallback4(this.owner.listener));
                } else if (errorInfo.errorCode == Errors.NETWORK_ERROR.code) {
                    DialogHelper6.createWithCallbacks(this.owner.activity, this.owner.activity.getString(R.string.fido_fingerprint_error_network_title), this.owner.activity.getString(R.string.fido_fingerprint_error_network_message), false, null, null, new StopAction(this.owner.listener));
                } else if (errorInfo.errorCode == Errors.INVALID_AUTHENTICATION.code) {
                    DialogHelper6.createWithCallbacks(this.owner.activity, this.owner.activity.getString(R.string.fido_fingerprint_error_invalid_authentication_title), this.owner.activity.getString(R.string.fido_fingerprint_error_invalid_authentication_msg), false, null, null, new CancelCallback(this.owner.listener));
                } else if (errorInfo.errorCode == Errors.BIOMETRIC_SETTING_CHANGED.code) {
                    // This callback is an InitTask with no listener, unlike the other branches, so
                    // the listener is not passed to it.
                    DialogHelper6.createWithCallbacks(this.owner.activity, this.owner.activity.getString(R.string.fido_fingerprint_change_biometric_setting_error_title), this.owner.activity.getString(R.string.fido_fingerprint_change_biometric_setting_error_msg), false, null, null, new InitTask());
                } else {
                    DialogHelper6.createWithCallbacks(this.owner.activity, this.owner.activity.getString(R.string.fido_fingerprint_on_payment_error_title), this.owner.activity.getString(R.string.fido_fingerprint_on_payment_error_message), false, null, null, new CancelCallbackAdapter(this.owner.listener));
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Despite its name, this hook passes the ErrorInfo2 into the switch.
     */
    @Override
    public void handleResult(ErrorInfo2 errorInfo) {
        dispatchFido(1031511, errorInfo);
    }

    @Override
    public void onStart() {
        dispatchFido(667151);
    }

    /**
     * Despite its name, this hook passes the StringCache result into the switch.
     */
    @Override
    public void setListener(StringCache result) {
        dispatchFido(400292, result);
    }

    @Override
    public Object dispatch(int type, Object... args) {
        return dispatchFido(type, args);
    }
}
