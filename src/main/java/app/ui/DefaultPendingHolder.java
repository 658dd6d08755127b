/*
 * Listener for the silent client authentication result that reports back to the FidoAuthFlow it
 * was built with. Only the client-authenticate request code is handled: a cancel ends the flow or
 * reports an error, success hands the data on, and any other result code does nothing.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.pridalio.android.fidouaf.rp.auth.RpManagerHelper;
import com.pridalio.android.fidouaf.uaf.client.auth.OnClientSilentProcessorListener;
import com.pridalio.android.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafErrorCodeType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafIntentExtra;

public class DefaultPendingHolder implements OnClientSilentProcessorListener {
    public final FidoAuthFlow flow;

    public DefaultPendingHolder(FidoAuthFlow flow) {
        this.flow = flow;
    }

    @Override
    public void onResult(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            if (requestCode == AuthCallbackRequestCodeOffset.CLIENT_AUTHENTICATE.toRequestCode()) {
                if (resultCode == Activity.RESULT_CANCELED) {
                    if (data != null && data.getExtras() != null) {
                        // A user-cancel error code just ends the flow; any other code reports
                        // failure with an error string ID derived from the request code.
                        if (data.getExtras().getShort(UafIntentExtra.ERROR_CODE) == UafErrorCodeType.USER_CANCELLED.getCode()) {
                            FidoAuthFlow.finishFlow(flow);
                        } else {
                            FidoAuthFlow.notifyResultSimple(flow, false, activity, RpManagerHelper.getErrorResId(requestCode), -1);
                        }
                    } else {
                        // A cancel with no extras is treated like a user cancel.
                        FidoAuthFlow.finishFlow(flow);
                    }
                } else if (resultCode == Activity.RESULT_OK) {
                    FidoAuthFlow.handleAuthResult(flow, activity, data);
                }
            }
        } catch (Exception e) {
            // Any exception is logged under the flow's tag and not rethrown.
            DebugLog.errorWithCause(FidoAuthFlow.logTag, e.getMessage(), e);
        }
    }
}
