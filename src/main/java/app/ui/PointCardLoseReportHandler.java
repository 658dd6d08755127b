/*
 * Handles responses to a point card lose-report request and forwards them to its view. The API
 * callbacks and onLoseReportSuccess each pass the response to route under a fixed index. One case
 * shows the response's error fields, and another shows the report info carried in its data. When
 * the response or its data is null, that case shows an error with code -1 instead, and remainders
 * without a case go to the superclass dispatch.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.configuration.model.PointCardLoseReportInfo;

public class PointCardLoseReportHandler extends ApiResponseHandler {
    public final PointCardLoseReportView view;

    public PointCardLoseReportHandler(Class c, ApiCallback callback, PointCardLoseReportView view) {
        super(c, callback);
        this.view = view;
    }

    // Routes a call index to its handler.
    private Object route(int i, Object... os) {
        int index = i % (0x586c8949 ^ DispatchSeed.getValue());
        switch (index) {
            case 3:
                {
                    // The response is cast to LoseReportResponse, so a BaseResponse of any other
                    // type throws ClassCastException here.
                    LoseReportResponse response = (LoseReportResponse) os[0];
                    view.showError(response.code, response.title, response.message, response.detail);
                    break;
                }
            case 4:
                onLoseReportSuccess((LoseReportResponse) os[0]);
                break;
            case 5:
                {
                    DataResponse response = (LoseReportResponse) os[0];
                    // A null response and null data both lead to showError(-1, null, null, null),
                    // so the view must accept a null title, message and detail.
                    if (response == null) {
                        view.showError(-1, null, null, null);
                        break;
                    }
                    // data is cast to PointCardLoseReportInfo; any other payload type throws
                    // ClassCastException.
                    PointCardLoseReportInfo info = (PointCardLoseReportInfo) response.data;
                    if (info == null) {
                        view.showError(-1, null, null, null);
                        break;
                    }
                    view.showLoseReportInfo(info);
                    break;
                }
            default:
                return super.dispatch(index, os);
        }
        return null;
    }

    public void onLoseReportSuccess(LoseReportResponse response) {
        route(982535, response);
    }

    @Override
    public void onApiSuccess(BaseResponse response) {
        route(206214, response);
    }

    @Override
    public void onApiFail(BaseResponse response) {
        route(739933, response);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return route(i, os);
    }
}
