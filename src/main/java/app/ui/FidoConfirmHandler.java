/*
 * Receives the relying-party server's reply to a FIDO UAF transaction-confirmation request and
 * either launches the FIDO UAF client or ends the operation as failed. Both callbacks enter
 * dispatchEvent, which picks a branch from a remainder of the opcode. When the header reports
 * success, the request is validated, stored in AuthHandler2's static opType and pendingRequest,
 * and passed to ClientHelper.callFidoUafClient with the confirm-transaction request code. Every
 * other outcome is logged and ends in AuthHandler2.finishOperation with false, the held session
 * and activity, a message resource and a result code.
 */
package app.ui;

import android.app.Activity;

import com.pridalio.android.fidouaf.rp.auth.ClientHelper;
import com.pridalio.android.fidouaf.rp.auth.RpManagerHelper;
import com.pridalio.android.fidouaf.rp.util.NetworkStateUtils;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiCallbackString;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiErrorResult;
import com.pridalio.android.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.ReturnUafRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.RpReqResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafIntentType;

public class FidoConfirmHandler implements ApiCallbackString {

    public final AuthHandler2 uafSession;
    public final Activity activity;

    public FidoConfirmHandler(AuthHandler2 uafSession, Activity activity) {
        this.uafSession = uafSession;
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        dispatchEvent(225387, response);
    }

    @Override
    public void onFailure(String url, ApiErrorResult error) {
        dispatchEvent(1161998, url, error);
    }

    private Object dispatchEvent(int opCode, Object... args) {
        int code = opCode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 7047:
                {
                    // Each short argument equals its seed XORed with 0x7555 or 0x298d, because (s
                    // | c) & (~s | ~c) is s ^ c; the cast keeps the low 16 bits.
                    int secureRandom = SecureSeed.randomInt();
                    int secureRandom2 = SecureSeed.randomInt();
                    String errorTag =
                            StringDecoderF.decodeString(
                                    "",
                                    (short) ((secureRandom | 0x7555) & (~secureRandom | ~30037)),
                                    (short) ((secureRandom2 | 0x298d) & (~secureRandom2 | ~10637)));

                    // This uses the same XOR form with 0x1e8d and 0x59c2, and the resulting tag
                    // prefixes the debug log of the raw response.
                    int nullSeed = SeedGenerator.getCachedInt();
                    int nullSeed2 = SeedGenerator.getCachedInt();
                    String nullMsgTag =
                            KeyedStringDecoder.decodeString(
                                    "",
                                    (short) ((nullSeed | 0x1e8d) & (~nullSeed | ~7821)),
                                    (short) ((nullSeed2 | 0x59c2) & (~nullSeed2 | ~22978)));

                    // Anything thrown while parsing, reading the header or validating lands in the
                    // catch below and ends the operation with code -1.
                    try {
                        String rawJson = (String) args[0];
                        DebugLog.debugLong(
                                AuthHandler2.getLogTag(),
                                new StringBuilder(nullMsgTag).append(rawJson).toString());

                        RpReqResponse response =
                                JsonUtils2.fromJsonTyped(rawJson, RpReqResponse.class);

                        // Only a header that reports success reaches the client launch; otherwise
                        // the header's own result code goes to finishOperation.
                        if (response.getHeader().isSuccessful()) {
                            ReturnUafRequest request = response.getReturnUAFRequest();
                            // If validate throws, the catch runs before opType and pendingRequest
                            // are written, so they keep their earlier values.
                            request.validate();

                            // These static fields on AuthHandler2 are written before the client is
                            // launched, so the operation type and pending UAF request are in place
                            // by the time of the launch.
                            AuthHandler2.opType = UafOperation.OpType.AUTH;
                            AuthHandler2.pendingRequest = request.getUafRequest();
                            // The extra data is derived from the whole response and from
                            // AuthHandler2.pendingUserId as it stands at this point.
                            String opTag = RpManagerHelper.getAuthAdditionalData(response, AuthHandler2.pendingUserId);

                            // The request code comes from the CLIENT_CONFIRM_TRANSACTION offset.
                            // The success path ends here without calling finishOperation.
                            ClientHelper.callFidoUafClient(
                                    activity,
                                    request.getUafRequest(),
                                    opTag,
                                    UafIntentType.UAF_OPERATION,
                                    AuthCallbackRequestCodeOffset.CLIENT_CONFIRM_TRANSACTION.toRequestCode(),
                                    (short) -1);
                            break;
                        }

                        DebugLog.error(
                                AuthHandler2.logTag,
                                new StringBuilder().append(errorTag).append(rawJson).toString());
                        AuthHandler2.finishOperation(
                                this.uafSession,
                                false,
                                this.activity,
                                FidoResources.string.com_pridalio_android_fidouaf_rp_confirm_trasaction_fail_msg,
                                response.getHeader().getResultCode());
                        break;
                    } catch (Exception ex) {
                        DebugLog.errorWithCause(AuthHandler2.logTag, ex.getMessage(), ex);
                        AuthHandler2.finishOperation(
                                this.uafSession,
                                false,
                                this.activity,
                                FidoResources.string.com_pridalio_android_fidouaf_rp_confirm_trasaction_fail_msg,
                                -1);
                        break;
                    }
                }
            case 9648:
                {
                    String url = (String) args[0];
                    ApiErrorResult error = (ApiErrorResult) args[1];
                    // sep joins the log fields. Its key is ~(logSeed ^ 0x2ed6), because ~-11991
                    // equals 0x2ed6 and (c & s) | (~s & ~c) is the complement of s ^ c.
                    int logSeed = SeedProviderT.nextValue();
                    String sep =
                            DecoderG.transformString(
                                    "", (short) (~-11991 & logSeed | ~logSeed & ~0x2ed6));
                    int keySeed = KeySeedProvider.nextValue();
                    // The key uses the same complemented-XOR form with 0x7a90. When it is widened
                    // to int for the sum below it is sign-extended, so a negative short gives a
                    // negative sum.
                    short key = (short) (~-31377 & keySeed | ~keySeed & ~0x7a90);

                    // decode the log prefix one code point at a time
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphTable table = GlyphTable.of(codePoint);
                        int offset = table.indexOf(codePoint);
                        // (key & key) and (key | key) both equal key, so sum starts at 2 * key.
                        // The two loops then add length and offset, using XOR for the bit sum and
                        // a left-shifted AND for the carry. For example, key 3, length 2 and
                        // offset 5 give index 6 + 2 + 5 = 13.
                        int sum = (key & key) + (key | key);
                        int carry = length;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        codePoints[length] = table.charAt(sum);
                        int increment = 1;
                        // The same carry loop adds 1 to length, which moves the write position on.
                        while (increment != 0) {
                            int next = length ^ increment;
                            increment = (length & increment) << 1;
                            length = next;
                        }
                    }
                    String failMsg = new String(codePoints, 0, length);

                    // With no data connection the operation fails with the deregister failure
                    // message and code 1500, and nothing is logged.
                    if (!NetworkStateUtils.isDataConnected(this.activity)) {
                        AuthHandler2.finishOperation(
                                this.uafSession,
                                false,
                                this.activity,
                                FidoResources.string.com_pridalio_android_fidouaf_rp_deregister_fail_msg,
                                1500);
                        break;
                    }

                    // Logging is wrapped so that a throw while building the message, such as a
                    // NullPointerException from a null error, still reaches finishOperation below.
                    try {
                        DebugLog.error(
                                AuthHandler2.getLogTag(),
                                new StringBuilder()
                                        .append(failMsg)
                                        .append(url)
                                        .append(sep)
                                        .append(error.errorCode)
                                        .append(sep)
                                        .append(error.errorMessage)
                                        .toString());
                    } catch (Exception ex) {
                        DebugLog.errorWithCause(AuthHandler2.logTag, ex.getMessage(), ex);
                    }

                    AuthHandler2.finishOperation(
                            this.uafSession,
                            false,
                            this.activity,
                            FidoResources.string.com_pridalio_android_fidouaf_rp_confirm_trasaction_fail_msg,
                            -1);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int opCode, Object... args) {
        return dispatchEvent(opCode, args);
    }
}
