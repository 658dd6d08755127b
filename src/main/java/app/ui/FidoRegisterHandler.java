package app.ui;

import android.app.Activity;

import com.pridalio.android.fidouaf.rp.auth.ClientHelper;
import com.pridalio.android.fidouaf.rp.util.NetworkStateUtils;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiCallbackString;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiErrorResult;
import com.pridalio.android.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.ReturnUafRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.RpReqResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafIntentType;

public class FidoRegisterHandler implements ApiCallbackString {
    public final AuthHandler2 manager;
    public final Activity activity;

    /**
     * The payload layout depends on the case: one JSON string on the success path, or a URL and an
     * ApiErrorResult on the failure path. Unmatched remainders do nothing, and every path returns
     * null.
     */
    private Object dispatchEvent(int cmd, Object... payload) {
        // event ids are reduced by a key computed at runtime
        switch (cmd % (0x586c8949 ^ DispatchSeed.value())) {
            // Success path: payload[0] is the raw response body.
            case 7047: {//0x1b87
                // Both log prefixes are built from runtime seeds before the try block, so the
                // failure branch and the catch can use them.
                String errorPrefix = AppUtils2.decodeWithOffset("",
                        (short) (SeedProviderT.nextSeed() ^ 0xffffb9f1),
                        (short) (SeedProviderT.nextSeed() ^ 0xffff97dc));
                short jsonKey = (short) (PcgRandom.seedInt() ^ 0xfffff032);
                String jsonPrefix = StringDecoder2.decodeWithKeyA("", jsonKey, (short) (PcgRandom.seedInt() ^ 0xfffff543));
                try {
                    String json = (String) payload[0];
                    DebugLog.debugLong(AuthHandler2.getLogTag(), jsonPrefix + json);
                    RpReqResponse uafRegiResponse = JsonUtils2.fromJsonTyped(json, RpReqResponse.class);
                    // Only a successful header continues the flow. Otherwise the raw JSON is
                    // logged and the operation ends as failed, carrying the server's own result
                    // code.
                    if (uafRegiResponse.getHeader().isSuccessful()) {
                        ReturnUafRequest uafRequest = uafRegiResponse.getReturnUAFRequest();
                        // validate() runs before the static fields are written, so a rejected
                        // request falls into the catch and leaves opType and pendingRequest
                        // untouched.
                        uafRequest.validate();

                        //set fido relative static value
                        AuthHandler2.opType = UafOperation.OpType.REGISTER;
                        AuthHandler2.pendingRequest = uafRequest.getUafRequest();
                        AuthHandler2 handler = manager;

                        //launch uaf process using Intent
                        ClientHelper.callFidoUafClient(activity, uafRequest.getUafRequest(), "", UafIntentType.UAF_OPERATION, AuthCallbackRequestCodeOffset.CLIENT_REGISTER.toRequestCode(), (short) -1);
                    } else {
                        DebugLog.error(AuthHandler2.logTag, errorPrefix + json);

                        //finish fido process
                        AuthHandler2.finishOperation(manager, false, activity, FidoResources.string.com_pridalio_android_fidouaf_rp_register_fail_msg, uafRegiResponse.getHeader().getResultCode());
                    }
                } catch (Exception e) {
                    // Any exception ends the operation as failed with result code -1. This
                    // includes a parse error, a null header or a validation failure.
                    DebugLog.errorWithCause(AuthHandler2.logTag, e.getMessage(), e);

                    //finish fido process
                    AuthHandler2.finishOperation(manager, false, activity, FidoResources.string.com_pridalio_android_fidouaf_rp_register_fail_msg, -1);
                }

                break;
            }
            // Failure path: payload[0] is the request URL and payload[1] the error result.
            case 9648: {//0x25b0
                String url = (String) payload[0];
                ApiErrorResult error = (ApiErrorResult) payload[1];
                // Each decode loop walks its source one code point at a time. It maps every code
                // point through CharMapper, shifted by a seed-derived key plus its position. The
                // array is sized to the source length, so it can hold every output, and index ends
                // at the count actually written.
                short separatorKey = (short) (RandomGenerator.getSeedInt() ^ 0xffff85e8);
                int[] separatorCodes = new int["".length()];
                StringCursor separatorCursor = new StringCursor("");
                int separatorIndex = 0;
                while (separatorCursor.hasNext()) {
                    int ch = separatorCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    separatorCodes[separatorIndex] = mapper.charOf(separatorKey + separatorIndex + mapper.codeOf(ch));
                    separatorIndex++;
                }
                String separator = new String(separatorCodes, 0, separatorIndex);
                short prefixKey = (short) (KeyTable.getIntValue() ^ 0x7a37);
                int[] prefixCodes = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int prefixIndex = 0;
                while (prefixCursor.hasNext()) {
                    int ch = prefixCursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    prefixCodes[prefixIndex] = mapper.charOf(3 * prefixKey + prefixIndex + mapper.codeOf(ch));
                    prefixIndex++;
                }
                String prefix = new String(prefixCodes, 0, prefixIndex);
                // With a data connection, the failure is logged and reported as a register failure
                // with code -1. Without one, it is reported with the deregister failure message
                // and code 1500.
                if (NetworkStateUtils.isDataConnected(activity)) {
                    // Logging is wrapped, so a null error or a failure while building the message
                    // still reaches finishOperation below.
                    try {
                        DebugLog.error(AuthHandler2.getLogTag(), prefix + url + separator + error.errorCode + separator + error.errorMessage);
                    } catch (Exception e) {
                        DebugLog.errorWithCause(AuthHandler2.logTag, e.getMessage(), e);
                    }
                    //finish fido process
                    AuthHandler2.finishOperation(manager, false, activity, FidoResources.string.com_pridalio_android_fidouaf_rp_register_fail_msg, -1);
                } else {
                    //finish fido process
                    AuthHandler2.finishOperation(manager, false, activity, FidoResources.string.com_pridalio_android_fidouaf_rp_deregister_fail_msg, 1500);
                }

                break;
            }
            default:
                break;
        }
        return null;
    }

    /**
     * Both callbacks pass fixed ids, and the case they reach depends on their remainder under the
     * runtime divisor.
     */
    @Override public void onSuccess(String result) { dispatchEvent(1013837, result); }
    @Override public void onFailure(String url, ApiErrorResult error) { dispatchEvent(1186258, url, error); }
    public Object dispatch(int cmd, Object... payload) { return dispatchEvent(cmd, payload); }

    public FidoRegisterHandler(AuthHandler2 manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }
}
