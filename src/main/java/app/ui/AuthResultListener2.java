package app.ui;

public class AuthResultListener2 implements ResultCallback9 {
    public final FeatureCallback listener;

    public AuthResultListener2(FeatureCallback mealTicketFeatureResultListener) {
        this.listener = mealTicketFeatureResultListener;
    }

    @Override
    public void onSuccess(ApiResponse48 apiResponse) {
        JsonResponse mealTicketFeatureResult = new JsonResponse();
        mealTicketFeatureResult.type = apiResponse.code;
        mealTicketFeatureResult.checked = true;
        mealTicketFeatureResult.json = apiResponse.response;
        this.listener.onPrepared(mealTicketFeatureResult);
    }

    @Override
    public void onFailure(Exception exception) {
        JsonResponse mealTicketFeatureResult = new JsonResponse();
        mealTicketFeatureResult.checked = false;
        mealTicketFeatureResult.extra = new FeatureError(exception.getMessage());
        this.listener.onFinished(mealTicketFeatureResult);
    }

    @Override
    public Object dispatch(int _arg_count, Object... args) {
        switch (_arg_count % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 298:
                onSuccess((ApiResponse48) args[0]);
                return null;
            case 2900:
                onFailure((Exception) args[0]);
                return null;
            default:
                return null;
        }
    }
}
