/*
 * Response handler that turns an API response into a success or failure call on its AuthCallback3.
 * onResult and failWith forward to dispatchTask. That method reduces the code to a key, handles
 * keys 3 and 4 itself and passes every other key to the parent's dispatch.
 */
package app.ui;

import java.lang.ClassNotFoundException;
import java.lang.IllegalAccessException;
import java.lang.NoSuchMethodException;

public class FailureAwareTask extends ApiResponseHandler6 {
    public final AuthCallback3 callback;

    public FailureAwareTask(Class clazz, ActionListener8 listener, AuthCallback3 trackingCheckCertFailView) {
        super(clazz, listener);
        this.callback = trackingCheckCertFailView;
    }

    private Object dispatchTask(int code, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The key is the code's remainder modulo the mask XORed with MersenneRandom.nextInt();
        // this reduced key, not the raw code, is what reaches super.dispatch.
        int key = code % (0x586c8949 ^ MersenneRandom.nextInt());

        switch (key) {
            case 3:
                // Case 3 sends the response back through failWith, which runs a fresh dispatch
                // with its own code.
                failWith((ApiResponseModel) args[0]);
                return null;
            case 4:
                DataResponse response = (ApiResponseModel) args[0];
                // A missing response counts as failure; no data is read from it.
                if (response == null) {
                    this.callback.onFail();
                    return null;
                }
                ResultPayload payload = (ResultPayload) response.data;
                // A response without a ResultPayload also counts as failure, so onSuccess only
                // ever gets a payload's result.
                if (payload == null) {
                    this.callback.onFail();
                    return null;
                }
                this.callback.onSuccess(payload.result);
                return null;
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public void onResult(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        dispatchTask(72783, baseResponse);
    }

    public void failWith(ApiResponseModel apiResponseModel) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        dispatchTask(1043184, apiResponseModel);
    }

    @Override
    public Object dispatch(int code, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return dispatchTask(code, args);
    }
}
