/*
 * Receives fingerprint authenticator callbacks (error, failure, success, cancel) for a FIDO UAF
 * authenticator session and acts on the shared FingerprintAuthController. Error and failure both
 * forward the status to the controller's handleErrorStatus, and cancel resets the view. On
 * success, the controller's pendingAction string is compared with decoded action names. A
 * registration match creates a key pair named by the register command's user name and returns the
 * register response. An authentication match returns the authenticate response to the view by the
 * display type. A third match restarts authentication. Each path that ends the session calls
 * stopAuth before it notifies or finishes the view.
 */
package app.ui;

import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorKeyHelper;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorResponseProcessor;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.TcDisplayType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvRegisterCommand;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint.FingerprintErrorStatus;

/**
 * 指纹仪响应结果事件处理
 */
public class FingerprintAuthHandler implements FingerprintAuthCallback2 {
    /**
     * Shared controller whose pendingAction, payload, activity, displayType, isRegistered and view
     * fields the success path reads.
     */
    public final FingerprintAuthController session;

    public FingerprintAuthHandler(FingerprintAuthController controller) {
        this.session = controller;
    }

    /**
     * The case is chosen by i modulo 0x586c8949 XOR PcgRandom.seedInt(); each interface method
     * passes its own fixed selector.
     */
    private Object handleEvent(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 628: {
                FingerprintErrorStatus fingerprintErrorStatus = (FingerprintErrorStatus) objArr[0];
                // Error and failure are handled the same way, by delegating to the controller with
                // the status.
                FingerprintAuthController.handleErrorStatus(this.session, fingerprintErrorStatus);
                return null;
            }
            case 1808: {
                FingerprintErrorStatus fingerprintErrorStatus2 = (FingerprintErrorStatus) objArr[0];
                FingerprintAuthController.handleErrorStatus(this.session, fingerprintErrorStatus2);
                return null;
            }
            case 2360: {
                FingerprintAuthController fingerprintAuthController = this.session;
                String pendingAction = fingerprintAuthController.pendingAction;
                int seed = PcgRandom.seedInt();
                // (a | b) & (~a | ~b) is a XOR b, so key is the seed XOR -1004, and factor on the
                // next line is a second seed XOR a constant.
                short key = (short) ((seed | 0xfffffc14) & (~seed | ~-1004));
                int seed2 = PcgRandom.seedInt();
                short factor = (short) (~-15966 & seed2 | ~seed2 & ~0x3e5d);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int nextIndex = cursor.nextIndex();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(nextIndex);
                    int measure = shiftStrategy.measure(nextIndex);
                    int offset = n * factor;
                    // Each code point is its measured value minus (n * factor) XOR key, so the
                    // offset grows with the position.
                    codes[n] = shiftStrategy.transform(measure - ((offset | key) & (~offset | ~key)));
                    // (n & 1) + (n | 1) equals n + 1; for example, n = 2 gives 0 + 3 = 3.
                    n = (n & 1) + (n | 1);
                }
                if (pendingAction.equals(new String(codes, 0, n))) {
                    try {
                        // Registration branch: the key pair is named after the user name bytes in
                        // the TLV register command parsed from the payload, and it has to exist
                        // before the response processor builds the register response.
                        byte[] attachment = new TlvRegisterCommand(fingerprintAuthController.payload).getTlvUserName().getUserName();
                        AuthenticatorKeyHelper.createKeyPair(new String(attachment));
                        byte[] signature = new AuthenticatorResponseProcessor(fingerprintAuthController.activity, fingerprintAuthController.payload).getTlvRegisterCommandResponse();
                        // Authentication stops before the view gets the response, so the sensor is
                        // released even if onReceive finishes the screen.
                        fingerprintAuthController.stopAuth();
                        fingerprintAuthController.view.onReceive(signature);
                        return null;
                    } catch (Exception e) {
                        String tag = FingerprintAuthController.TAG;
                        int logSeed = SecureSeed.getSeedInt();
                        short logKey = (short) ((logSeed | 0x7098) & (~logSeed | ~28824));
                        short logOffset = (short) (SecureSeed.getSeedInt() ^ 0x7d28);
                        int[] logCodes = new int["".length()];
                        StringCursor logCursor = new StringCursor("");
                        int length = 0;
                        while (logCursor.hasNext()) {
                            int nextIndex = logCursor.nextIndex();
                            ShiftStrategy shiftStrategy = ShiftStrategy.forCode(nextIndex);
                            int measure = shiftStrategy.measure(nextIndex);
                            int sum = logKey;
                            int carry = length;
                            // Adds length to logKey by repeated XOR and shifted carry, so sum =
                            // logKey + length.
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            logCodes[length] = shiftStrategy.transform(measure - sum - logOffset);
                            int increment = 1;
                            // Same carry loop with 1, which increments length by one.
                            while (increment != 0) {
                                int next = length ^ increment;
                                increment = (length & increment) << 1;
                                length = next;
                            }
                        }
                        String message = new String(logCodes, 0, length);
                        // The decoded message has the exception text appended, and the exception
                        // is logged as the cause.
                        DebugLog.errorWithCause(tag, message + e.getMessage(), e);
                        fingerprintAuthController.stopAuth();
                        fingerprintAuthController.view.finish();
                        return null;
                    }
                }
                int authSeed = SeedProvider.getSeedInt();
                // Second branch: authentication. The key is the seed XOR -1934.
                if (fingerprintAuthController.pendingAction.equals(StringDecoder.decodeWithKeyA("", (short) ((authSeed | 0xfffff872) & (~authSeed | ~-1934))))) {
                    try {
                        byte[] signature2 = new AuthenticatorResponseProcessor(fingerprintAuthController.activity, fingerprintAuthController.payload).getTlvAuthenticateCommandResponse();
                        if (signature2 != null) {
                            // EMBED always goes to onReceive. EXTERNAL goes to onSend only when
                            // isRegistered, otherwise to onReceive. Any other display type stops
                            // nothing and notifies nothing, but still returns.
                            if (fingerprintAuthController.displayType == TcDisplayType.EMBED) {
                                fingerprintAuthController.stopAuth();
                                fingerprintAuthController.view.onReceive(signature2);
                            } else if (fingerprintAuthController.displayType == TcDisplayType.EXTERNAL) {
                                if (fingerprintAuthController.isRegistered) {
                                    fingerprintAuthController.stopAuth();
                                    fingerprintAuthController.view.onSend(signature2);
                                } else {
                                    fingerprintAuthController.stopAuth();
                                    fingerprintAuthController.view.onReceive(signature2);
                                }
                            }
                            return null;
                        }
                        // Reached when the processor returns no authenticate response; this is
                        // logged without an exception and the screen is closed.
                        String tag = FingerprintAuthController.TAG;
                        int failSeed = PcgRandom.seedInt();
                        short failKey = (short) (~-12571 & failSeed | ~failSeed & ~0x311a);
                        int[] failCodes = new int["".length()];
                        StringCursor failCursor = new StringCursor("");
                        int failLength = 0;
                        while (failCursor.hasNext()) {
                            int nextIndex = failCursor.nextIndex();
                            ShiftStrategy shiftStrategy = ShiftStrategy.forCode(nextIndex);
                            int measure = shiftStrategy.measure(nextIndex);
                            short mask = ShiftTable.values[failLength % ShiftTable.values.length];
                            int doubled = failKey + failKey;
                            // (doubled & failLength) + (doubled | failLength) equals doubled +
                            // failLength, and the next line XORs that with the ShiftTable entry
                            // for this position.
                            int mixed = (doubled & failLength) + (doubled | failLength);
                            int sum = ~mixed & mask | ~mask & mixed;
                            // Adds measure into sum using the carry loop, so each code point is
                            // ((2 * failKey + failLength) XOR mask) + measure.
                            while (measure != 0) {
                                int next = sum ^ measure;
                                measure = (sum & measure) << 1;
                                sum = next;
                            }
                            failCodes[failLength] = shiftStrategy.transform(sum);
                            failLength++;
                        }
                        String message = new String(failCodes, 0, failLength);
                        DebugLog.error(tag, message);
                        fingerprintAuthController.stopAuth();
                        fingerprintAuthController.view.finish();
                        return null;
                    } catch (Exception e2) {
                        String tag = FingerprintAuthController.TAG;
                        int errorSeed = SeedProvider.getSeedInt();
                        String errorMessage = TextDecoder.decode("",
                                (short) (~-14081 & errorSeed | ~errorSeed & ~0x3700));
                        DebugLog.errorWithCause(tag, errorMessage + e2.getMessage(), e2);
                        fingerprintAuthController.stopAuth();
                        fingerprintAuthController.view.finish();
                        return null;
                    }
                }
                // Third branch: when pendingAction equals this decoded name, authentication starts
                // again and the session is kept open, with no stopAuth.
                String currentAction = fingerprintAuthController.pendingAction;
                int startSeed = KeyTable.getIntValue();
                short startKey = (short) ((startSeed | 0x5a9e) & (~startSeed | ~23198));
                int[] startCodes = new int["".length()];
                StringCursor startCursor = new StringCursor("");
                int startLength = 0;
                while (startCursor.hasNext()) {
                    int nextIndex = startCursor.nextIndex();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(nextIndex);
                    // Each code point is startKey + position + measured value; the index step
                    // below is again an increment by one.
                    startCodes[startLength] = shiftStrategy.transform(startKey + startLength + shiftStrategy.measure(nextIndex));
                    startLength = (startLength & 1) + (startLength | 1);
                }
                if (currentAction.equals(new String(startCodes, 0, startLength))) {
                    FingerprintAuthController.startAuth(fingerprintAuthController);
                }
                return null;
            }
            case 7827:
                // Cancel only resets the view; it does not call stopAuth.
                this.session.view.reset();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onError(FingerprintErrorStatus fingerprintErrorStatus) {
        handleEvent(109798, fingerprintErrorStatus);
    }

    @Override
    public void onFailure(FingerprintErrorStatus fingerprintErrorStatus) {
        handleEvent(693218, fingerprintErrorStatus);
    }

    @Override
    public void onSuccess() {
        handleEvent(160050, new Object[0]);
    }

    @Override
    public void onCancel() {
        handleEvent(772017, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }
}
