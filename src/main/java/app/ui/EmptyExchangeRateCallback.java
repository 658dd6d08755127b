/*
 * Event handler for ApiResponse27 whose start and end callbacks both route into a switch whose
 * cases only cast the response and return null, so neither event changes any state.
 */
package app.ui;

public class EmptyExchangeRateCallback extends BaseEventHandler {
    /**
     * Held view holder; no case in route reads it.
     */
    public final CouponItemViewHolder listener;

    public EmptyExchangeRateCallback(CouponItemViewHolder listener) {
        this.listener = listener;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {



        route(400291,apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {



        route(873362,apiResponse);
    }

    @Override
    public Object dispatch(int obfuscatedIndex, Object... args) {


        return route(obfuscatedIndex,args);
    }

    private Object route(int obfuscatedIndex, Object... args) {
        switch (obfuscatedIndex % (0x586c8949^MersenneRandom.nextInt())) {
            case 2:
                ApiResponse27 response= (ApiResponse27) args[0];
                break;
            case 1:
                ApiResponse27 apiResponse= (ApiResponse27) args[0];
                break;

        }
        return null;
    }
}
