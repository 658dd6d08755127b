/*
 * Handles a provisioning result on behalf of the ActionCallback2 delegate, using its context,
 * title and callback. Both interface methods forward to one dispatch switch with fixed labels. One
 * case reports errors, and the other hands a RepersoTokenResponse to the Visa SDK, then records
 * the provisioned token through VisaTokenHelper.
 */
package app.ui;

import android.os.Bundle;

import com.pelvinex.cbp.external.enp.RepersoTokenResponse;
import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;

/**
 * Provisioning 결과를 처리하는 callback.
 */
public class ProvisionCallback implements ResponseCallback {

    public final ActionCallback2 delegate;

    /**
     * Create instance
     * @param delegate delegate {@link ActionCallback2}
     */
    public ProvisionCallback(ActionCallback2 delegate) {
        this.delegate = delegate;
    }

    /** {@inheritDoc} */
    @Override
    public void onSuccess(Object obj) {
        dispatch(1148713, obj);
    }

    /** {@inheritDoc} */
    @Override
    public void onError(int errCode, String errMsg, Bundle resultData) {
        dispatch(467089, errCode, errMsg, resultData);
    }

    public Object dispatch(int label, Object... init) {
        switch (label % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6149: {
                ((Integer) init[0]).intValue();
                String errMsg = (String) init[1];
                Bundle resultData = (Bundle) init[2];
                // The original error code and resultData are replaced by -1 and an empty Bundle,
                // so the delegate only sees the message.
                this.delegate.callback.onError(-1, errMsg, new Bundle());
                break;
            }
            case 8493: {
                RepersoTokenResponse response = (RepersoTokenResponse) init[0];
                try {
                    VisaPaymentSDK visaSDK = VisaTokenHelper.getSdk();
                    // Looks up the token key from the delegate's context and title before the SDK
                    // processes the response.
                    TokenKey tokenKey = VisaTokenHelper.findTokenKey(this.delegate.context, this.delegate.title);

                    visaSDK.processRepersoTokenResponse(this.delegate.context, tokenKey, response);
                    /*
                     * Provision 성공에 따른 후처리 작업
                     */
                    VisaTokenHelper.provisionToken(this.delegate.context, response.getVProvisionedTokenID(),
                            visaSDK.constructProvisionAck(this.delegate.context, tokenKey).getApi(),
                            true, true, this.delegate.callback);
                    break;
                } catch (Exception e) {
                    // Any exception from the SDK lookup, processing or acknowledgement lands here.
                    // provisionToken still runs with the same token id, an empty acknowledgement
                    // and a false first flag, so the delegate callback is reached on failure too.
                    VisaTokenHelper.provisionToken(this.delegate.context, response.getVProvisionedTokenID(),
                            "",
                            false, true, this.delegate.callback);
                    break;
                }
            }
            default:
                return null;
        }
        return null;
    }

    /** {@inheritDoc} */
    public Object callback(int label, Object... init) {
        return dispatch(label, init);
    }

}
