/*
 * Reacts to a home banner API response by parsing its JSON body into a HomeBannerResponse, binding
 * it to the fragment, and then requesting the event list with the cacheable and reloadable flags
 * captured at construction. onEventStart, onEventEnd and dispatch all pass a fixed code into one
 * private switch, which picks its branch from the code's remainder.
 */
package app.ui;

import com.google.gson.GsonBuilder;

public class ApiResponseHandler15
extends BaseEventHandler {
    public final boolean cacheable;
    public final CouponEventRouter fragment;
    public final boolean reloadable;

    public ApiResponseHandler15(CouponEventRouter eventListFragment, boolean bl, boolean bl2) {
        this.fragment = eventListFragment;
        this.cacheable = bl;
        this.reloadable = bl2;
    }

    private Object handle(int n, Object ... objectArray) {
        // The remainder of the code divided by a value from MersenneRandom selects the case. A
        // code with no matching remainder returns null and does nothing.
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            // The response is cast but not consulted here. The branch only re-requests the event
            // list.
            case 1: {
                ApiResponse27 apiResponse27 = (ApiResponse27)objectArray[0];
                EventListRequester.requestEventList(this.fragment, this.cacheable, this.reloadable);
                return null;
            }
            case 2: {
                ApiResponse27 apiResponse27 = (ApiResponse27)objectArray[0];
                // All work is skipped once the fragment is detached or has lost its view or
                // activity, including the event list request, so no UI is touched after teardown.
                if (!this.fragment.isDetached() && this.fragment.getView() != null && this.fragment.getActivity() != null) {
                    // A response with success false skips the binding but still falls through to
                    // the event list request.
                    if (apiResponse27.success) {
                        try {
                            // A failed parse or bind is logged and swallowed, and the event list
                            // is still requested afterwards.
                            HomeBannerResponse homeBannerResponse = new GsonBuilder().create().fromJson(apiResponse27.body, HomeBannerResponse.class);
                            this.fragment.bindBanner(homeBannerResponse);
                            // showRetry is set only after a successful bind.
                            this.fragment.showRetry = true;
                        }
                        catch (Exception exception) {
                            int n2 = SeedGenerator.getCachedInt();
                            ErrorLogger.logError(PayloadParser.transformStringWithTable("", (short)((n2 | 0x62F) & (~n2 | ~1583))), exception.getMessage(), exception);
                        }
                    }
                    EventListRequester.requestEventList(this.fragment, this.cacheable, this.reloadable);
                    return null;
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        this.handle(121301, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        this.handle(970402, apiResponse27);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
