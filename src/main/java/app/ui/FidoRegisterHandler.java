package app.ui;

import android.app.Activity;

import com.pridalio.android.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafIntentType;

public class FidoRegisterHandler implements FeatureCallback {
    public final AuthHandler2 manager;
    public final Activity activity;

    private Object dispatchEvent(int cmd, Object... payload) {
        // event ids are reduced by a key computed at runtime
        switch (cmd % (0x586c8949 ^ DispatchSeed.value())) {
            case 7047: {//0x1b87
                JsonResponse result = (JsonResponse) payload[0];
                String errorPrefix = AppUtils2.decodeWithOffset("",
                        (short) (SeedProviderT.nextSeed() ^ 0xffffb9f1),
                        (short) (SeedProviderT.nextSeed() ^ 0xffff97dc));
                short jsonKey = (short) (PcgRandom.seedInt() ^ 0xfffff032);
                String jsonPrefix = StringDecoder2.decodeWithKeyA("", jsonKey, (short) (PcgRandom.seedInt() ^ 0xfffff543));
                try {
                    String json = result.json;
                    DebugLog.debugLong(AuthHandler2.getLogTag(), jsonPrefix + json);
                    AuthResponse2 uafRegiResponse = (AuthResponse2) JsonUtils2.fromJsonType(json, AuthResponse2.class);
                    if (uafRegiResponse.status.success) {
                        UafRegistrationRequest uafRequest = uafRegiResponse.request;
                        uafRequest.validate();

                        //set fido relative static value
                        AuthHandler2.opType = UafOperation.OpType.REGISTER;
                        AuthHandler2.pendingTag = uafRequest.uafRequest;
                        AuthHandler2 handler = manager;

                        //launch uaf process using Intent
                        FidoUafLauncher.launch(activity, uafRequest.uafRequest, "", UafIntentType.XR, AuthCallbackRequestCodeOffset.jl.VJk(), (short) -1);
                    } else {
                        DebugLog.error(AuthHandler2.TAG, errorPrefix + json);

                        //finish fido process
                        AuthHandler2.finishOperation(manager, false, activity, FidoResources.string.com_pridalio_android_fidouaf_rp_register_fail_msg, uafRegiResponse.status.code);
                    }
                } catch (Exception e) {
                    DebugLog.errorWithCause(AuthHandler2.TAG, e.getMessage(), e);

                    //finish fido process
                    AuthHandler2.finishOperation(manager, false, activity, FidoResources.string.com_pridalio_android_fidouaf_rp_register_fail_msg, -1);
                }

                break;
            }
            case 9648: {//0x25b0
                JsonResponse result = (JsonResponse) payload[0];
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
                if (NetworkInfoHelper.isUnmetered()) {
                    try {
                        DebugLog.error(AuthHandler2.getLogTag(), prefix + result.json + separator + result.type + separator + result.getExtra().value);
                    } catch (Exception e) {
                        DebugLog.errorWithCause(AuthHandler2.TAG, e.getMessage(), e);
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

    @Override public void onPrepared(JsonResponse result) { dispatchEvent(1013837, result); }
    @Override public void onFinished(JsonResponse result) { dispatchEvent(1186258, result); }
    @Override public Object dispatch(int cmd, Object... payload) { return dispatchEvent(cmd, payload); }

    public FidoRegisterHandler(AuthHandler2 manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }
}
