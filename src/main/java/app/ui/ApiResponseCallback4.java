/*
 * Turns the two callbacks of a network request into presenter calls. A transport failure becomes a
 * localized network-error message. A received body is parsed as JSON into a BaseResponse, and its
 * code decides which presenter method runs. Both public callbacks go through handle with a fixed
 * id, and invoke opens the same entry to any id and arguments.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.PaycoApplication;

public class ApiResponseCallback4 extends BaseEventHandler {
    public final ApiRepository2 repository;
    public final PatternEventListener presenter;

    private Object handle(int id, Object... _args) {
        // The case that runs is chosen by the remainder of id against a divisor built from
        // MersenneRandom.nextInt(). Any id that matches neither case returns null without side
        // effects.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 response = (ApiResponse27) _args[0];
                this.presenter.onNetworkError(PaycoApplication.instance.getString(ResourceIds6.string.common_error_network));
                return null;
            case 2:
                ApiResponse27 response2 = (ApiResponse27) _args[0];
                try {
                    // A new Gson instance is built for each response. A body that fails to parse,
                    // or any exception while branching on it, lands in the catch below and is
                    // reported as an unknown error.
                    BaseResponse baseResponse = (BaseResponse) new GsonBuilder().create().fromJson(response2.body, BaseResponse.class);
                    // Code 0 means cancel, 777001 means success and 777011 means failure. Any
                    // other code, for example 500, goes to onErrorWithCode together with its
                    // message.
                    if (baseResponse.code == 0) {
                        this.presenter.onCancel(baseResponse);
                    } else if (baseResponse.code == 777001) {
                        this.presenter.onSuccess(baseResponse);
                    } else if (baseResponse.code == 777011) {
                        this.presenter.onFailure(baseResponse);
                    } else {
                        this.presenter.onErrorWithCode(baseResponse.code, baseResponse.message);
                    }
                } catch (Exception unused) {
                    this.presenter.onUnknownError(PaycoApplication.instance.getString(ResourceIds6.string.common_error_unknown));
                }
                return null;
        }
        return null;
    }

    public ApiResponseCallback4(ApiRepository2 aPIRepositoryImpl, PatternEventListener agreementStep1SimplePatternPresenter) {
        this.repository = aPIRepositoryImpl;
        this.presenter = agreementStep1SimplePatternPresenter;
    }

    @Override
    public void onEventStart(ApiResponse27 networkResponse) {
        handle(1200871, networkResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 networkResponse) {
        handle(739932, networkResponse);
    }

    @Override
    public Object invoke(int id, Object... _args) {
        return handle(id, _args);
    }
}
