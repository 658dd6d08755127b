/*
 * Handles events for the guard encryption test screen. When an event ends, the response body is
 * parsed with Gson into ResultResponse3, and the verifyTokenView shows a runtime-decoded prefix
 * followed by the result's value. onEventStart, onEventEnd and dispatch all route through route,
 * whose branch depends on the id's remainder against a MersenneRandom-derived divisor.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.test.guard.AppGuardEncTestActivity;

public class EncTestPresenter extends BaseEventHandler {
    public final AppGuardEncTestActivity activity;

    public EncTestPresenter(AppGuardEncTestActivity activity) {
        this.activity = activity;
    }

    private Object route(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    ApiResponse27 data = (ApiResponse27) args[0];
                    break;
                }
            case 2:
                {
                    ApiResponse27 last = (ApiResponse27) args[0];
                    // A new Gson instance is built on each call, and a body that is not valid JSON
                    // makes fromJson throw. If the parsed response has no result, reading
                    // verificationData.value below throws a NullPointerException.
                    VerificationData verificationData = new GsonBuilder().create().fromJson(last.body, ResultResponse3.class).result;
                    int seed = MersenneRandom.nextInt();
                    activity.verifyTokenView.setText(new StringBuilder(ApkCertLoader.decodeString("",
                            (short) ((seed | 0xffffd22a) & (~seed | ~-11734)))).append(verificationData.value).toString());
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 data) {
        route(1140221, data);
    }

    @Override
    public void onEventEnd(ApiResponse27 data) {
        route(242602, data);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return route(id, args);
    }
}
