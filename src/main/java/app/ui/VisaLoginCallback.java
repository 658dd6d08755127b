/*
 * Implements the login callback of the imported SDK's DASService. onError and onResult pass the
 * exception or the retrofit Response to handleResult under separate keys. Each case only casts its
 * argument to the expected type and then returns null, so neither outcome changes any state here.
 */
package app.ui;

import com.pelvinex.cbp.sdk.facade.DASService;
import com.pelvinex.cbp.sdk.facade.LoginResponse;
import com.pelvinex.cbp.sdk.facade.exception.VisaPaymentSDKException;

import retrofit2.Response;

public class VisaLoginCallback implements DASService.LoginCallback {
    @Override
    public void onError(VisaPaymentSDKException error) {
        handleResult(650925, error);
    }

    @Override
    public void onResult(Response<LoginResponse> response) {
        handleResult(384412, response);
    }

    private Object handleResult(int k, Object... args) {
        switch (k % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8035: {
                VisaPaymentSDKException error = (VisaPaymentSDKException) args[0];
                break;
            }
            case 8382: {
                Response<LoginResponse> response = (Response<LoginResponse>) args[0];
                break;
            }
        }
        return null;
    }

    public Object dispatch(int k, Object... args) {
        return handleResult(k, args);
    }
}
