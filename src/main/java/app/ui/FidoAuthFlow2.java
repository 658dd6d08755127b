/*
 * Runs a fingerprint-based FIDO UAF registration flow on top of BaseFidoActivity. Every instance
 * method forwards a fixed call id and its arguments to dispatchEvent, which picks a branch by the
 * id's remainder against a run-time divisor and passes unmatched remainders to the superclass
 * dispatcher. The main branch checks permissions, the presenter's auto-charge parameters and
 * fingerprint enrollment. It then builds a payment request with account, token, device id and an
 * optional Base64 reason, and starts registration through FidoAuthApi2. Another branch reads a
 * registration message from a result Intent and requests its status. The branches share
 * hostActivity, presenter, pendingTask and the fingerprint helper.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.pridalio.android.fidouaf.rp.Errors;
import com.pridalio.android.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafIntentType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.TokenType;

import java.util.ArrayList;
import java.util.List;

public class FidoAuthFlow2 extends BaseFidoActivity {

    /**
     * Created with the flow and shared by the branches that show, start and dismiss the
     * fingerprint prompt.
     */
    public FingerprintAuthHelper fingerprintManager = new FingerprintAuthHelper();


    @Override
    public String getScreenName() {
        return (String) dispatchEvent(582250);
    }

    /**
     * Hands all three collaborators to BaseFidoActivity; the branches below work through the
     * superclass fields hostActivity, presenter and pendingTask.
     */
    public FidoAuthFlow2(Activity activity, FidoPresenter presenter, BiometricCallback pendingTask) {
        super(activity, presenter, pendingTask);
    }

    @Override
    public void onStart() {
        dispatchEvent(642906);
    }

    @Override
    public void onRequest(ReplenishRequest2 uafRequest, byte[] request, ActivityResultListener2 listener) {
        dispatchEvent(642897, uafRequest, request, listener);
    }

    @Override
    public void onProcess(ReplenishRequest2 uafRequest, ActivityResultListener2 listener) {
        dispatchEvent(157693, uafRequest, listener);
    }

    @Override
    public void onResponse(byte[] response, FidoAuthListener fidoAuthListener) {
        dispatchEvent(739947, response, fidoAuthListener);
    }

    /**
     * Skips every validation that the presenter-driven branch performs and builds the request
     * straight from the given parameters.
     */
    private void requestAuth(AutoChargeRequestParams requestParams) {
        dispatchEvent(1164502, requestParams);
    }

    private void sendRequest(String url, ResultCallback5 callback) {
        dispatchEvent(1115983, url, callback);
    }

    public void onRegisterCancel() {
        dispatchEvent(691428);
    }


    @Override
    public Intent buildIntent(CardItemType type, Intent bundle) {
        return (Intent) dispatchEvent(279002, type, bundle);
    }

    @Override
    public void onIntentResult(Intent data) {
        dispatchEvent(788456, data);
    }

    @Override
    public void onFinish() {
        dispatchEvent(1128095);
    }


    @Override
    public void resetState() {
        dispatchEvent(133434);
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return dispatchEvent(i, objects);
    }

    /**
     * The branch is callId modulo a divisor computed from MersenneRandom.nextInt() XOR a constant,
     * so how the callers' fixed ids map onto branches depends on that run-time value. Branches
     * that produce a value store it in result, and the rest return null. Any unmatched remainder
     * goes to super.dispatch as caseId, not callId, together with the original argument array.
     */
    private Object dispatchEvent(int callId, Object... arguments) {
        Object[] args = arguments;
        Object result = null;
        int caseId = callId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            // Takes a request and a result listener and lets FidoFlow run the signature step
            // against hostActivity.
            case 3: {
                ReplenishRequest2 request = (ReplenishRequest2) args[0];
                ActivityResultListener2 callback = (ActivityResultListener2) args[1];
                FidoFlow.runSignature(hostActivity, request, callback);
                break;
            }
            // Resets the superclass state first, then dismisses the fingerprint dialog.
            case 4:
                super.resetState();
                fingerprintManager.dismissDialog();
                break;
            case 5:
                onRegisterCancel();
                break;
            // Reads a registration message from the result Intent, using an extra name rebuilt at
            // run time. An empty value counts as failure; otherwise the message is parsed and its
            // payload JSON is sent as a status request.
            case 6: {
                Intent data = (Intent) args[0];
                // decodes the name of the extra to read
                int seed = SeedSource.seed();
                // The key is the bitwise complement of seed XOR a fixed mask, built only from AND,
                // OR and NOT.
                short key = (short) (~-14178 & seed | ~seed & ~0x3761);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Each carry loop adds key to sum bit by bit: XOR gives the digits and AND
                    // shifted left gives the carry. After both loops sum is 3 * key; with key 5 it
                    // goes 5, 10, 15.
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int carry2 = key;
                    while (carry2 != 0) {
                        int partial = sum ^ carry2;
                        carry2 = (sum & carry2) << 1;
                        sum = partial;
                    }
                    int shifted = sum + index;
                    // (a & b) + (a | b) equals a + b, so each output value is value + 3 * key +
                    // index; for value 100, key 5 and index 2 that is 117.
                    codePoints[index] = mapper.fromValue((shifted & value) + (shifted | value));
                    index++;
                }
                String extraKey = new String(codePoints, 0, index);
                // A value that StringUtils2 reports empty becomes the empty string, so the single
                // equals check below catches it.
                String regId = StringUtils2.isEmpty(data.getStringExtra(extraKey))
                        ? ""
                        : data.getStringExtra(extraKey);

                // Logs an error and shows the registration-failure message, then stops without
                // sending any request.
                if (regId.equals("")) {
                    String tag = getScreenName();
                    int shiftSeed = ShiftSource.shift();
                    DebugLog.error(tag,
                            StringDecoder.decodeShifted("",
                            (short) ((shiftSeed | 0xffffa7f9) & (~shiftSeed | ~-22535)), (short) (ShiftSource.shift() ^ 0xffffe59c)));
                    showError(false, FidoResources.string.com_pridalio_android_fidouaf_rp_register_fail_msg, -1);
                    break;
                }

                UafProtocolMessage uafMessage = UafProtocolMessage.parse(regId);

                // The decoded payload's JSON, not a web address, is what requestStatus receives as
                // its url argument.
                final String url = UafMessageDecoder.fromMessage(uafMessage.uafProtocolMessage).getPayload().toJson();

                // The handler keeps this flow and the parsed message, and RegistrationCallback2
                // wraps it as the callback for the status request.
                FidoRegistrationHandler2 handler = new FidoRegistrationHandler2(this, uafMessage);
                FidoAuthApi2.requestStatus(url, new RegistrationCallback2(this, handler));
                break;
            }
            case 7: {
                // Takes a request, raw request bytes and a listener, and lets FidoFlow run the
                // step with that payload against hostActivity.
                ReplenishRequest2 uafRequest2 = (ReplenishRequest2) args[0];
                byte[] request2 = (byte[]) args[1];
                ActivityResultListener2 callback2 = (ActivityResultListener2) args[2];
                FidoFlow.runWithPayload(hostActivity, uafRequest2, request2, callback2);
                break;
            }
            case 10: {
                // decodes the screen name
                short key = (short) (MaskSource.mask() ^ 0x1e96);
                int seed = MaskSource.mask();
                short step = (short) ((seed | 0x2877) & (~seed | ~10359));
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // offset grows by step for each character, and mixed is key XOR offset (~a & b
                    // | ~b & a is XOR), added to value through the AND/OR sum identity. With key
                    // 3, step 4 and index 1, mixed is 3 ^ 4 = 7.
                    int offset = index * step;
                    int mixed = ~key & offset | ~offset & key;
                    codePoints[index] = mapper.fromValue((mixed & value) + (mixed | value));
                    // (index & 1) + (index | 1) equals index + 1, so this is a plain increment,
                    // and index ends as the rebuilt string's length.
                    index = (index & 1) + (index | 1);
                }
                result = new String(codePoints, 0, index);
                break;
            }
            case 12: {
                CardItemType cardItemType = (CardItemType) args[0];
                Intent response = (Intent) args[1];
                // Lets the card item type fill the response Intent and returns what it produces.
                result = cardItemType.fillIntent(response);
                break;
            }
            case 16:
                // Starts the superclass first, then shows the fingerprint prompt.
                super.onStart();
                fingerprintManager.showFingerprint();
                break;
            case 17: {
                // Starts the fingerprint helper with the raw request bytes, a string rebuilt at
                // run time and the listener that will receive the outcome.
                final byte[] request3 = (byte[]) args[0];
                final FidoAuthListener fidoAuthListener = (FidoAuthListener) args[1];
                FingerprintAuthHelper helper = fingerprintManager;
                Activity activity = hostActivity;
                // decodes the string handed to the fingerprint helper
                int seed = MaskSource.mask();
                short key = (short) (~30581 & seed | ~seed & 0x7775);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Each character is shifted down by key + index. The carry loop below adds 1
                    // to index; for example, index 6 becomes 6 ^ 1 = 7 with carry (6 & 1) << 1 =
                    // 0.
                    codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                helper.start(activity, request3, new String(codePoints, 0, index), fidoAuthListener);
                break;
            }
            case 18: {
                // A permission failure only logs and stops. The later failures also hand an
                // ErrorInfo2 to pendingTask so the caller learns the outcome.
                if (!checkPermissions(hostActivity, pendingTask)) {
                    String tag = getScreenName();
                    int mixSeed = MixSource.mix();
                    int mixSeed2 = MixSource.mix();
                    DebugLog.error(tag,
                            StringDecoder.decodeMasked("",
                            (short) ((mixSeed | 0x613e) & (~mixSeed | ~24894)), (short) (~22026 & mixSeed2 | ~mixSeed2 & 0x560a)));
                    break;
                }

                // Parameters come from the presenter here; the other request-building branch
                // receives them as an argument instead.
                AutoChargeRequestParams requestParams = AutoChargeParamsReader.fromPresenter(presenter);

                // An empty authToken or an empty accountNo each end the flow with Errors.vR.
                if (StringUtils2.isEmpty(requestParams.authToken)) {
                    String tag = getScreenName();
                    int seed = MaskSource.mask();
                    short key = (short) (~9081 & seed | ~seed & 0x2379);
                    short step = (short) (MaskSource.mask() ^ 0x6441);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        // mixed is 2 * key + index * step (again via the AND/OR sum identity),
                        // XORed with a table entry chosen cyclically by index, then added to
                        // value. With key 1, step 2 and index 3, mixed is 2 + 6 = 8.
                        short tableKey = KeyTable.values[index % KeyTable.values.length];
                        int doubled = key + key;
                        int offset = index * step;
                        int mixed = (doubled & offset) + (doubled | offset);
                        codePoints[index] = mapper.fromValue((~mixed & tableKey | ~tableKey & mixed) + value);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index ^ carry;
                            carry = (index & carry) << 1;
                            index = partial;
                        }
                    }
                    DebugLog.error(tag, new String(codePoints, 0, index));
                    pendingTask.handleResult(new ErrorInfo2(Errors.vR));
                    break;
                }

                if (StringUtils2.isEmpty(requestParams.accountNo)) {
                    String tag = getScreenName();
                    int seed = SaltSource.salt();
                    DebugLog.error(tag, MaskedStringDecoder.decode("", (short) (~4927 & seed | ~seed & 0x133f)));
                    pendingTask.handleResult(new ErrorInfo2(Errors.vR));
                    break;
                }

                // Enrollment status 0 yields Errors.XR and -9999 yields Errors.LR; any other
                // status continues. The status is queried again for the second check rather than
                // reused.
                if (FingerprintHelper.hasEnrolledFingerprintStatus(hostActivity) == 0) {
                    pendingTask.handleResult(new ErrorInfo2(Errors.XR));
                    break;
                }
                if (FingerprintHelper.hasEnrolledFingerprintStatus(hostActivity) == -9999) {
                    String tag = getScreenName();
                    int seed = MaskSource.mask();
                    DebugLog.error(tag,
                            PairedStringDecoder.decodePair("",
                            (short) (~4512 & seed | ~seed & 0x11a0), (short) (MaskSource.mask() ^ 0xcfc)));
                    pendingTask.handleResult(new ErrorInfo2(Errors.LR));
                    break;
                }

                int saltSeed;
                // Logs a fixed prefix followed by the calling component's name as a warning.
                DebugLog.warn(getScreenName(),
                        new StringBuilder(KeyedStringDecoder.decodeWithKey("",
                        (short) (((saltSeed = SaltSource.salt()) | 0x4c64) & (~saltSeed | ~19556)))).append(CallerInfoHelper.getComponentName(hostActivity)).toString());

                // The request carries the component name, accountNo, authToken, the environment
                // prefix and the device id in these builder fields.
                PaymentInfo3 uafRequest3 = UafRequest.builder();
                uafRequest3.code = CallerInfoHelper.getComponentName(hostActivity);
                uafRequest3.description = requestParams.accountNo;
                uafRequest3.label = requestParams.authToken;
                FidoUafEnvironment.getInstance();
                uafRequest3.title = FidoUafEnvironment.prefix;
                uafRequest3.memo = DeviceIdProvider.getDeviceId(hostActivity);

                // Only when requiresToken holds is a VR-type token, carrying the environment
                // context and the card number, attached as detail.
                if (AutoChargeParamsReader.requiresToken(requestParams)) {
                    TokenInfo billing = ShortcutInfo.builder();
                    billing.tokenType = TokenType.VR;
                    FidoUafEnvironment environment = FidoUafEnvironment.INSTANCE;
                    billing.context = FidoUafEnvironment.context;
                    billing.tokenValue = requestParams.cardNumber;
                    uafRequest3.detail = billing.toToken();
                }

                // A non-empty reason is Base64-encoded from its default-charset bytes and sent as
                // the only item, paired with a label rebuilt at run time.
                if (StringUtils2.isNotEmpty(requestParams.reason)) {
                    List<PaymentRequest> paying = new ArrayList<>();
                    String encoded = Base64Helper.bytesToEncoded(requestParams.reason.getBytes());
                    int seed = ShiftSource.shift();
                    short key = (short) ((seed | 0xffffdaa9) & (~seed | ~-9559));
                    short offset = (short) (ShiftSource.shift() ^ 0xffffe0d4);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        // The carry loop adds index to key, so each label value is key + index +
                        // value - offset.
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[index] = mapper.fromValue(sum + value - offset);
                        // Increments index by one through the (a & b) + (a | b) identity.
                        index = (index & 1) + (index | 1);
                    }
                    paying.add(PaymentRequest.create(new String(codePoints, 0, index), encoded, false).build());
                    uafRequest3.items = paying;
                }

                // The payment request's JSON becomes the payload of an envelope named by
                // QR2_OPERATION_NAME. That envelope's JSON starts registration, with
                // FidoRegistrationHandler bound to this flow.
                ActionRequestBody actionRequest3 = ActionRequest.builder();
                actionRequest3.operation = AllowedOperations.QR2_OPERATION_NAME;
                actionRequest3.payload = uafRequest3.toRequest().toJson();

                FidoAuthApi2.requestRegisterStart(actionRequest3.toEnvelope().toJson(), new FidoRegistrationHandler(this));
                break;
            }
            case 22: {
                // Builds the same register-start request as the presenter branch from parameters
                // passed in, with no permission, field or enrollment checks.
                AutoChargeRequestParams requestParams2 = (AutoChargeRequestParams) args[0];

                int seedValue;
                DebugLog.warn(getScreenName(),
                        new StringBuilder(SaltedStringDecoder.decodeWithSalt("",
                        (short) (((seedValue = SeedSource.seed()) | 0xffff8517) & (~seedValue | ~-31465)))).append(CallerInfoHelper.getComponentName(hostActivity)).toString());

                PaymentInfo3 uafRequest4 = UafRequest.builder();
                uafRequest4.code = CallerInfoHelper.getComponentName(hostActivity);
                uafRequest4.description = requestParams2.accountNo;
                uafRequest4.label = requestParams2.authToken;
                FidoUafEnvironment.getInstance();
                uafRequest4.title = FidoUafEnvironment.prefix;
                uafRequest4.memo = DeviceIdProvider.getDeviceId(hostActivity);

                if (AutoChargeParamsReader.requiresToken(requestParams2)) {
                    TokenInfo billing = ShortcutInfo.builder();
                    billing.tokenType = TokenType.VR;
                    FidoUafEnvironment environment = FidoUafEnvironment.INSTANCE;
                    billing.context = FidoUafEnvironment.context;
                    billing.tokenValue = requestParams2.cardNumber;
                    uafRequest4.detail = billing.toToken();
                }


                if (StringUtils2.isNotEmpty(requestParams2.reason)) {
                    List<PaymentRequest> paying2 = new ArrayList<>();
                    String encoded = Base64Helper.bytesToEncoded(requestParams2.reason.getBytes());
                    int seed = MersenneRandom.nextInt();
                    short key = (short) (~-4224 & seed | ~seed & ~0x107f);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        // Both additions run through carry loops, so the label value is key +
                        // index + value; key 2, index 1 and value 65 give 68.
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codePoints[index] = mapper.fromValue(sum);
                        // Adds 1 to index bit by bit, so the next character uses the next
                        // position.
                        int step = 1;
                        while (step != 0) {
                            int partial = index ^ step;
                            step = (index & step) << 1;
                            index = partial;
                        }
                    }
                    paying2.add(PaymentRequest.create(new String(codePoints, 0, index), encoded, false).build());
                    uafRequest4.items = paying2;
                }

                ActionRequestBody actionRequest4 = ActionRequest.builder();
                actionRequest4.operation = AllowedOperations.QR2_OPERATION_NAME;
                actionRequest4.payload = uafRequest4.toRequest().toJson();

                FidoAuthApi2.requestRegisterStart(actionRequest4.toEnvelope().toJson(), new FidoRegistrationHandler(this));
                break;
            }
            case 23: {
                // Sends a status request for the given url, wrapping the caller's callback in
                // RegistrationCallback2 together with this flow.
                String url3 = (String) args[0];
                ResultCallback5 resultCallback5 = (ResultCallback5) args[1];
                FidoAuthApi2.requestStatus(url3, new RegistrationCallback2(this, resultCallback5));
                break;
            }
            default:
                return super.dispatch(caseId, arguments);
        }
        return result;
    }


    public static void notifyError(FidoAuthFlow2 fidoInAuthFlow, String url) {
        // Routes through dispatchStatic with the flow and url as the two arguments.
        dispatchStatic(206230, fidoInAuthFlow, url);
    }

    /**
     * Uses the same run-time divisor as the instance dispatchers, and every call returns null. Its
     * single branch sends an Intent through the given flow with the url, an empty string, intent
     * type zR, a request code from AuthCallbackRequestCodeOffset and the short 1500.
     */
    public static Object dispatchStatic(int callId, Object... arguments) {
        Object[] args = arguments;
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 20:
                FidoAuthFlow2 uafAuthFlow = (FidoAuthFlow2) args[0];
                String url = (String) args[1];
                uafAuthFlow.sendIntent(url, "", UafIntentType.zR, AuthCallbackRequestCodeOffset.Tl.VJk(), (short) 1500);
                break;
        }
        return null;
    }
}
