/*
 * Launches the FIDO UAF client for one operation, either as a separate activity whose result
 * returns through onActivityResult or silently through ClientSilentProcessor, which reports to a
 * listener. Both paths fill the same extras bundle: the UAF message (with optional transaction
 * text as additional data) under "message", an optional "responseCode", the intent type code, and
 * a fresh channel binding only for UAF_OPERATION. callFidoUafClientForeground wraps the silent
 * path and hands its result to RpManager.invokeOnActivityResult. Callers therefore process results
 * from both paths through the same method.
 */
package com.pridalio.android.fidouaf.rp.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pridalio.android.fidouaf.uaf.authenticator.auth.ToastFidoReadyStatus;
import com.pridalio.android.fidouaf.uaf.client.ToastFidoUafClientActivity;
import com.pridalio.android.fidouaf.uaf.client.auth.ClientSilentProcessor;
import com.pridalio.android.fidouaf.uaf.client.auth.OnClientSilentProcessorListener;
import com.pridalio.android.fidouaf.uaf.common.env.ToastFidoUafConfig;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafIntentType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.ChannelBinding;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.UafMessage;
import com.pridalio.android.fidouaf.uaf.common.util.StringUtils;

/**
 * FIDO Client(Authenticator)호출을 위한 Helper 클래스
 */
public class ClientHelper {
    public static final String TAG = ClientHelper.class.getSimpleName();

    /**
     * Used with the MIME type below so the system resolves the client through an implicit intent
     * in certification phase mode.
     */
    public static final String FIDOUAF_CLIENT_INTENT_ACTION = "org.fidoalliance.intent.FIDO_OPERATION";
    public static final String FIDOUAF_CLIENT_INTENT_TYPE = "application/fido.uaf_client+json";

    public static void callFidoUafClient(Activity parentActivity, String uafMessage,
                                         String TC, UafIntentType UAFIntentType, int requestCodeOffset, short responseCode) {
        Intent intent;

        // In certification phase mode any installed client registered for the FIDO action and type
        // can handle the request; otherwise the SDK's own client activity is targeted explicitly.
        if (ToastFidoUafConfig.getInstance().isCertificationPhaseMode()) {
            intent = new Intent(FIDOUAF_CLIENT_INTENT_ACTION);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setType(FIDOUAF_CLIENT_INTENT_TYPE);
        } else {
            intent = new Intent(parentActivity, ToastFidoUafClientActivity.class);
        }

        Bundle extras = new Bundle();
        // A blank message adds no "message" extra at all, and TC is applied only when a message is
        // present.
        if (StringUtils.isNotBlank(uafMessage)) {
            UafMessage.Builder UAFMsgBuilder = UafMessage.newBuilder(uafMessage);
            if (StringUtils.isNotBlank(TC)) {
                UAFMsgBuilder.setAdditionalData(TC);
            }
            extras.putString("message", UAFMsgBuilder.build().toJson());
        }

        // -1 means no response code, the same value as RpManagerHelper.DEFAULT_RESPONSE_CODE, so
        // the extra is added only for a real code.
        if (responseCode != -1) {
            extras.putShort("responseCode", responseCode);
        }

        // UAFIntentType must not be null, since getCode() is called on it unconditionally.
        extras.putString("UAFIntentType", UAFIntentType.getCode());

        // UAF Operation 타입인 경우에만 ChannelBinding값을 추가.
        if (UAFIntentType == UafIntentType.UAF_OPERATION) {
            ChannelBinding channelBinding = ChannelBinding.newBuilder().build();
            extras.putString("channelBindings", channelBinding.toJson());
        }

        intent.putExtras(extras);
        // REORDER_TO_FRONT brings an existing instance of the target activity to the front instead
        // of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // requestCodeOffset comes back as the request code in onActivityResult, which is how the
        // caller tells the operations apart.
        parentActivity.startActivityForResult(intent, requestCodeOffset);
    }

    /**
     * Fido Client를 Silent Mode로 호출 요청하고, 결과를 RpManager로 전달한다.
     */
    public static void callFidoUafClientForeground(Activity activity, String uafMessage,
                                                   String TC, UafIntentType UAFIntentType, int requestCodeOffset, short responseCode, final RpManager rpManager) {

        // RpMnager의 OnActivityResult를 invoke시키기 위해 케이스 구분.
        ClientHelper.callFidoUafClientSilent(activity,
                uafMessage, TC, UAFIntentType, requestCodeOffset, responseCode,
                new OnClientSilentProcessorListener() {
                    @Override
                    public void onResult(Activity activity, int requestCodeOffset, int resultCodeOffset, Intent intent) {
                        // Passes the silent result on as if it were an activity result, so
                        // RpManager handles both launch paths through the same code.
                        rpManager.invokeOnActivityResult(activity, requestCodeOffset, resultCodeOffset, intent);
                    }
                });
    }

    /**
     * Fido Client를 Silent Mode로 호출 요청한다.
     */
    public static void callFidoUafClientSilent(Activity parentActivity, String uafMessage,
                                               String TC, UafIntentType UAFIntentType, int requestCodeOffset, short responseCode,
                                               OnClientSilentProcessorListener onClientSilentProcessorListener) {
        // Delegates with a null ready status.
        callFidoUafClientSilent(parentActivity, uafMessage, TC, UAFIntentType, requestCodeOffset, responseCode, null, onClientSilentProcessorListener);
    }

    /**
     * Fido Client를 Silent Mode로 호출 요청한다.
     */
    public static void callFidoUafClientSilent(Activity parentActivity, String uafMessage,
                                               String TC, UafIntentType UAFIntentType, int requestCodeOffset, short responseCode, ToastFidoReadyStatus fidoAuthStatus,
                                               OnClientSilentProcessorListener onClientSilentProcessorListener) {

        // The intent names no component; it only carries the extras to ClientSilentProcessor and
        // is never started.
        Intent intent = new Intent();

        Bundle extras = new Bundle();
        if (StringUtils.isNotBlank(uafMessage)) {
            UafMessage.Builder UAFMsgBuilder = UafMessage.newBuilder(uafMessage);
            if (StringUtils.isNotBlank(TC)) {
                UAFMsgBuilder.setAdditionalData(TC);
            }
            extras.putString("message", UAFMsgBuilder.build().toJson());
        }

        if (responseCode != -1) {
            extras.putShort("responseCode", responseCode);
        }

        extras.putString("UAFIntentType", UAFIntentType.getCode());

        // UAF Operation 타입인 경우에만 ChannelBinding값을 추가.
        if (UAFIntentType == UafIntentType.UAF_OPERATION) {
            ChannelBinding channelBinding = ChannelBinding.newBuilder().build();
            extras.putString("channelBindings", channelBinding.toJson());
        }

        intent.putExtras(extras);

        // UAF Fido 동작 수행
        ClientSilentProcessor processor = new ClientSilentProcessor(parentActivity, intent, requestCodeOffset, fidoAuthStatus, onClientSilentProcessorListener);
        processor.doAction();
    }
}
