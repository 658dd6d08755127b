/*
 * Turns network request outcomes into calls on the page view. Both request callbacks and dispatch
 * feed one switch, whose case is chosen by taking the given id modulo a value computed at run time
 * from MersenneRandom. One branch reports a network error. The other parses the response body with
 * Gson and, from the parsed code, reports success, a try-count error, a server error or an unknown
 * error.
 */
package app.ui;

import com.milevo.payapp.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.PaycoApplication;

public class ApiResponseHandler17 extends BaseEventHandler{

    public final ApiRepository2 model;
    public final PageEventListener
        view;

    public ApiResponseHandler17(ApiRepository2 model,
                                PageEventListener
                                        view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void onRequestFailed(ApiResponse27 event) {
        handleResponse(873361, event);
    }

    @Override
    public void onRequestSucceeded(ApiResponse27 event) {
        handleResponse(958272, event);
    }

    @Override
    public Object dispatch(int api, Object... args) {
        return handleResponse(api, args);
    }

    private Object handleResponse(int api, Object... args) {
        // The divisor is recomputed on every call from MersenneRandom.nextInt(), so which case an
        // id reaches depends on that generator's output at the moment of the call; any other
        // result falls to default and returns null.
        switch (api % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                view.onNetworkError(PaycoApplication.instance.getString(R.string.common_error_network));
                break;
            case 2: {
                // args[0] must be an ApiResponse27, as passed by the request callbacks; dispatch
                // with other arguments fails this cast before the try block.
                ApiResponse27 event = (ApiResponse27) args[0];
                try {
                    Gson gson = new GsonBuilder().create();
                    // A body that Gson cannot map to this class throws, and a null body yields
                    // null, which throws on response.code; both reach the catch below.
                    TorreDexSendStatus response = gson.fromJson(event.body, TorreDexSendStatus.class);
                    if(response.code == 0) {
                        view.onSendSuccess(response);
                    } else if(response.code == 4702) {
                        int currentProc = response.tryCount;
                        int maxProc = response.maxTryCount;
                        view.onTryCountError(currentProc, maxProc);
                    } else{
                        view.onServerError(response.code, response.message);
                    }
                }catch (Exception e) {
                    view.onUnknownError(PaycoApplication.instance.getString(R.string.common_error_unknown));
                }
                break;
            }
            default:
                return null;
        }

        return null;
    }
}
