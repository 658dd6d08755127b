/*
 * Request callback that fills a BookmarkSelectorFragment with terms data or shows an error state
 * on its empty view. One case shows NETWORK_ERROR; the other parses the response body with Gson
 * into ResultResponse19 and passes it to onTermsLoaded when both it and its result are non-null,
 * or shows SERVER_ERROR otherwise. Both callbacks return through handleEvent, which ignores ids
 * outside those two cases.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class TermsRequestCallback extends BaseEventHandler {
    public final BookmarkSelectorFragment presenter;

    public TermsRequestCallback(BookmarkSelectorFragment presenter) {
        super();
        this.presenter = presenter;
    }

    private Object handleEvent(int msg, Object... event) {
        switch (msg % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 1:
                {
                    this.presenter.emptyView.showStatus(EmptyFactoryView.EmptyStatus.NETWORK_ERROR);
                    break;
                }
            case 2:
                {
                    ApiResponse27 apiResponse = (ApiResponse27) event[0];
                    try {
                        // A new Gson is built for each response; a null or empty body makes
                        // fromJson return null, which leads to the SERVER_ERROR branch.
                        ResultResponse19 termsApiResponse = (ResultResponse19) new GsonBuilder().create().fromJson(apiResponse.body, ResultResponse19.class);
                        if (termsApiResponse == null || termsApiResponse.result == null) {
                            this.presenter.emptyView.showStatus(EmptyFactoryView.EmptyStatus.SERVER_ERROR);
                        } else {
                            this.presenter.onTermsLoaded(termsApiResponse);
                        }
                        break;
                    } catch (Exception e) {
                        this.presenter.emptyView.showStatus(EmptyFactoryView.EmptyStatus.UNKNOWN_ERROR);
                        int seed = MaskSeed.nextInt();
                        ErrorReporter4.logRequest(Sha256Util.decodeString("",
                                (short) ((seed | 0xffff9684) & (~seed | ~-27004)), (short) (MaskSeed.nextInt() ^ 0xffffdd5e)), e, apiResponse);
                        break;
                    }
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventFail(ApiResponse27 response) {
        handleEvent(400291, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleEvent(934012, response);
    }

    @Override
    public Object dispatch(int msg, Object... event) {
        return handleEvent(msg, event);
    }
}
