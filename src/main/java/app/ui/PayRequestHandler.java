/*
 * Callback that takes a nonce string on success and prepares a device check. route builds a
 * Hashtable of the nonce, session key, purpose code and extension data, logs the purpose code and
 * extension data, and starts BiometricManager's device check on the presenter's activity. On error
 * it dismisses the presenter's progress and shows a dialog whose action gets the shared
 * PasswordPromptState. Every entry point passes a code to route, whose remainder against a
 * DispatchSeed-derived modulus picks the case.
 */
package app.ui;

import android.app.Activity;

import java.util.Hashtable;

public class PayRequestHandler implements ResultCallback39 {

    /**
     * presenter supplies the activity and progress control. certificateInfo supplies the purpose
     * code and extension data. state is handed to the error dialog's action.
     */
    public final FidoAuthPresenter2 presenter;
    public final EasyPaymentCertificateInfo certificateInfo;
    public final PasswordPromptState state;

    public PayRequestHandler(FidoAuthPresenter2 presenter, EasyPaymentCertificateInfo certificateInfo, PasswordPromptState state) {
        this.presenter = presenter;
        this.certificateInfo = certificateInfo;
        this.state = state;
    }

    // Runs the operation selected by the given code.
    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 1: {
                FidoPresenter fidoPresenter;
                String nonce;

                nonce = (String) args[0];
                // When the presenter's activity is null, the nonce is dropped and no check starts.
                if (this.presenter.activity == null) {
                    break;
                }

                fidoPresenter = new FidoPresenter();
                // Hashtable throws NullPointerException on a null key or value, so the nonce,
                // session key, purpose code and extension data must all be non-null here.
                Hashtable<String, String> fidoData = new Hashtable<String, String>();
                int betaKey = BetaSeed.value();
                fidoData.put(ByteUtils2.decodeWithShift("", (short) ((betaKey | 0x6376) & (~betaKey | ~25462))), nonce);
                String sessionKey = AuthFlowManager.getInstance().getSessionKey();
                int alphaKey = AlphaSeed.value();
                int alphaKey2 = AlphaSeed.value();
                fidoData.put(AppUtils2.decodeWithOffset("", (short) ((alphaKey | 0xfffff842) & (~alphaKey | ~-1982)),
                        (short) (~-20355 & alphaKey2 | ~alphaKey2 & ~0x4f82)), sessionKey);
                String purposeCode = this.certificateInfo.fidoPurposeCode;
                short purposeKey = (short) (AlphaSeed.value() ^ 0xffff9360);
                int alphaKey3 = AlphaSeed.value();
                fidoData.put(StringDecoder2.decodeWithKeyA("", purposeKey,
                        (short) (~-3470 & alphaKey3 | ~alphaKey3 & ~0xd8d)), purposeCode);
                String extensionData = this.certificateInfo.extensionData;
                int alphaKey4 = AlphaSeed.value();
                int alphaKey5 = AlphaSeed.value();
                fidoData.put(AppUtils2.decodeWithKey("", (short) (~-472 & alphaKey4 | ~alphaKey4 & ~0x1d7),
                        (short) ((alphaKey5 | 0xffff8bf1) & (~alphaKey5 | ~-29711))), extensionData);
                // The extension data is stored a second time under a separately decoded key.
                String extensionDataCopy = this.certificateInfo.extensionData;
                int gammaKey = GammaSeed.value();
                short keyBase = (short) (~16955 & gammaKey | ~gammaKey & 0x423b);
                short keyStep = (short) (GammaSeed.value() ^ 0x541f);
                // Decodes the parameter name character by character.
                int[] keyChars = new int["".length()];
                CharIterator keyIterator = new CharIterator("");
                int keyIndex = 0;
                while (keyIterator.hasNext()) {
                    int codePoint = keyIterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int value = mapper.toInt(codePoint);
                    short tableKey = KeyTable.keys[keyIndex % KeyTable.keys.length];
                    // offset is twice keyBase plus keyIndex times keyStep, and the character is
                    // (tableKey XOR offset) plus the input value. tableKey cycles through
                    // KeyTable.keys by index modulo its length, so index 5 with four keys uses
                    // keys[1].
                    int offset = keyBase + keyBase;
                    int addend = keyIndex * keyStep;
                    while (addend != 0) {
                        int sum = offset ^ addend;
                        addend = (offset & addend) << 1;
                        offset = sum;
                    }
                    keyChars[keyIndex] = mapper.fromInt(((tableKey | offset) & (~tableKey | ~offset)) + value);
                    int carry = 1;
                    while (carry != 0) {
                        int next = keyIndex ^ carry;
                        carry = (keyIndex & carry) << 1;
                        keyIndex = next;
                    }
                }
                fidoData.put(new String(keyChars, 0, keyIndex), extensionDataCopy);
                fidoPresenter.values = fidoData;
                // The purpose code and extension data become the format arguments of the warnf
                // call below.
                Object[] logArgs = new Object[] { this.certificateInfo.fidoPurposeCode, this.certificateInfo.extensionData };
                int deltaKey = DeltaSeed.value();
                short logKey = (short) (~-25488 & deltaKey | ~deltaKey & ~0x638f);
                // Decodes the log message character by character.
                int[] logChars = new int["".length()];
                CharIterator logIterator = new CharIterator("");
                int logIndex = 0;
                while (logIterator.hasNext()) {
                    int codePoint = logIterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    // Each log character is the input value minus (logKey XOR index), and the
                    // index then advances by one.
                    logChars[logIndex] = mapper.fromInt(mapper.toInt(codePoint) - (logKey ^ logIndex));
                    logIndex = (logIndex & 1) + (logIndex | 1);
                }
                String logMessage = new String(logChars, 0, logIndex);
                int deltaKey2 = DeltaSeed.value();
                ErrorLogger.warnf(logMessage,
                        ReflectionHelper.decodeString("",
                        (short) (~-26139 & deltaKey2 | ~deltaKey2 & ~0x661a), (short) (DeltaSeed.value() ^ 0xffffcd78)), logArgs);
                // The device check receives the filled FidoPresenter and a FlowHandler constructed
                // around this handler.
                BiometricManager.getInstance().startDeviceCheck(this.presenter.activity, fidoPresenter, new FlowHandler(this));
                break;
            }
            case 1089: {
                ((Integer) args[0]).intValue();
                // The error type is unboxed and ignored; only the code and message reach the
                // dialog.
                String errorCode = (String) args[1];
                String errorMessage = (String) args[2];
                FidoAuthPresenter2 presenterLocal;
                Activity activity;

                presenterLocal = this.presenter;
                presenterLocal.dismissProgress();

                activity = this.presenter.activity;
                // FlagAndNotifyAction receives this handler and the shared state, and the two
                // dialog callback arguments before it are passed as null.
                PasswordPromptState stateLocal = this.state;
                DialogHelper6.createWithCallbacks(activity, errorCode, errorMessage,
                        false, null, null, new FlagAndNotifyAction(this, stateLocal));
                break;
            }
            case 8493:
                // requestDeviceCheck re-enters route with its own fixed code, so this case reaches
                // whichever case that code's remainder selects.
                requestDeviceCheck((String) (Object) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onError(int errorType, String errorCode, String errorMessage) {
        route(801669, errorType, errorCode, errorMessage);
    }

    @Override
    public void onSuccess(Object result) {
        route(372393, result);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    /**
     * Public entry that starts the nonce path by routing the given nonce through route with its
     * own code.
     */
    public void requestDeviceCheck(String nonce) {
        route(1115961, nonce);
    }
}
