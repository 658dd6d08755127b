/*
 * Event handler that accepts start and end callbacks carrying an ApiResponse27 and takes no action
 * on them. Both callbacks and dispatch pass through a private key switch whose cases only cast the
 * argument and return null. The stored ResponseModel is not read here.
 */
package app.ui;

public class EmptyCallback2 extends BaseEventHandler {
    public final ResponseModel model;

    public EmptyCallback2(ResponseModel responseModel) {
        super();
        this.model = responseModel;
    }

    private Object handleEvent(int eventId, Object... args) {
        // The key passed by each public method selects its case.
        switch (eventId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // The cast still throws ClassCastException if dispatch is given something other than
            // an ApiResponse27.
            case 1:
                ApiResponse27 apiResponse = (ApiResponse27) args[0];
                return null;
            case 2:
                apiResponse = (ApiResponse27) args[0];
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        handleEvent(921881, apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        handleEvent(958272, apiResponse);
    }

    @Override
    public Object dispatch(int eventId, Object... args) {
        return handleEvent(eventId, args);
    }
}
