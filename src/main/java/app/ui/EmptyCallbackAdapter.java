/*
 * Event handler for a CustomBenefitsLoader. onEventStart and onEventEnd pass the ApiResponse27 to
 * handleCallback, whose cases only cast the argument and return null, so neither callback changes
 * any state.
 */
package app.ui;

public class EmptyCallbackAdapter extends BaseEventHandler {
    public final CustomBenefitsLoader owner;

    public EmptyCallbackAdapter(CustomBenefitsLoader owner) {
        this.owner = owner;
    }

    /**
     * Any reduced selector without a case also returns null, so each path through here returns
     * null.
     */
    private Object handleCallback(int n, Object... args) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 response = (ApiResponse27) args[0];
                return null;
            case 2:
                ApiResponse27 response27 = (ApiResponse27) args[0];
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handleCallback(363901, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleCallback(1079572, response);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return handleCallback(n, args);
    }
}
