/*
 * Turns ErrorInfo3 results into JsonResponse objects for a FeatureCallback. Success goes to
 * onPrepared and failure goes to onFinished.
 */
package app.ui;

public class AuthResultListener2 implements ResultCallback9 {
    public final FeatureCallback listener;

    public AuthResultListener2(FeatureCallback mealTicketFeatureResultListener) {
        this.listener = mealTicketFeatureResultListener;
    }

    @Override
    public void onSuccess(ErrorInfo3 apiResponse) {
        // On success the code is copied into type and the raw response into json, and checked is
        // set to true; extra is left unset.
        JsonResponse mealTicketFeatureResult = new JsonResponse();
        mealTicketFeatureResult.type = apiResponse.getCode();
        mealTicketFeatureResult.checked = true;
        mealTicketFeatureResult.json = apiResponse.getResponse();
        this.listener.onPrepared(mealTicketFeatureResult);
    }

    @Override
    public void onFailure(Exception exception) {
        // On failure only checked=false and an extra holding the exception message are set. The
        // type and json fields keep their defaults.
        JsonResponse mealTicketFeatureResult = new JsonResponse();
        mealTicketFeatureResult.checked = false;
        mealTicketFeatureResult.extra = new ResponseExtra(exception.getMessage());
        this.listener.onFinished(mealTicketFeatureResult);
    }

    @Override
    public Object dispatch(int _arg_count, Object... args) {
        switch (_arg_count % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 298:
                onSuccess((ErrorInfo3) args[0]);
                return null;
            case 2900:
                onFailure((Exception) args[0]);
                return null;
            default:
                return null;
        }
    }
}
