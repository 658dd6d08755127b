package app.ui;

import android.app.Activity;

import com.pridalio.android.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafIntentType;

public class UafAuthLauncher implements FeatureCallback {

    public final FidoAuthFlow fidoAuthFlow;
    public final Activity activity;

    public UafAuthLauncher(final FidoAuthFlow fidoAuthFlow, final Activity activity) {
        this.fidoAuthFlow = fidoAuthFlow;
        this.activity = activity;
    }

    @Override
    public void onFailed(final JsonResponse response) {
        runAuthenticate(616148, response);
    }

    @Override
    public void onFinished(final JsonResponse response) {
        runAuthenticate(104087, response);
    }

    private Object runAuthenticate(int pi, Object... args) {
        switch (pi % (0x586c8949 ^ MagicSources.getMagicSource())) {
            case 7047:
                {
                    final JsonResponse response = (JsonResponse) args[0];
                    try {
                        final String originalJson = response.json;
                        DebugLog.debugLong(FidoAuthFlow.getTransactionId(), "" + originalJson);
                        final AuthResponse2 authResponse = (AuthResponse2) JsonUtils2.fromJsonType(originalJson, AuthResponse2.class);

                        if (authResponse.resultModel.success) {
                            final UafRegistrationRequest registrationRequest = authResponse.uaf;
                            registrationRequest.validate();

                            FidoAuthFlow.opType = UafOperation.OpType.AUTH;
                            FidoAuthFlow.transactionId = registrationRequest.uafRequest;
                            final String uafJsonRequest = UafOperation.buildAuthRequest(authResponse, FidoAuthFlow.token);
                            FidoUafLauncher.launchForResult(activity, registrationRequest.uafRequest, uafJsonRequest, UafIntentType.UAF_OPERATION, AuthCallbackRequestCodeOffset.AUTH.getOffset(), (short) 0xFFFF, fidoAuthFlow.authOptions, fidoAuthFlow.dialogHandler);
                        } else {
                            DebugLog.error(FidoAuthFlow.logTag, "" + originalJson);
                            FidoAuthFlow.notifyResultSimple(fidoAuthFlow, false, activity, FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, authResponse.resultModel.code);
                        }
                    } catch (final Exception e) {
                        DebugLog.errorWithCause(FidoAuthFlow.logTag, e.getMessage(), e);
                        FidoAuthFlow.notifyResultSimple(fidoAuthFlow, false, activity, FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
                    }
                }
                break;
            case 9648:
                {
                    final JsonResponse response = (JsonResponse) args[0];
                    if (NetworkInfoHelper.isUnmetered()) {
                        try {
                            DebugLog.error(FidoAuthFlow.getTransactionId(), "" + response.json + "" + response.type + "" + response.getExtra().value);
                        } catch (final Exception e) {
                            DebugLog.errorWithCause(FidoAuthFlow.logTag, e.getMessage(), e);
                        }
                        FidoAuthFlow.notifyResultSimple(fidoAuthFlow, false, activity, FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
                    } else {
                        FidoAuthFlow.sendBroadcastAction(fidoAuthFlow, "");
                    }
                }
                break;
        }
        return null;
    }

    @Override
    public Object dispatch(int qi, Object... args) {
        return runAuthenticate(qi, args);
    }
}
