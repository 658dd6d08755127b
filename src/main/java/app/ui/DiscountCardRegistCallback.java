package app.ui;

import com.fenlera.Tmoney;
import com.fenlera.listener.TmoneyCallback;
import com.milevo.payapp.transportation.tmoney.youth.DiscountStatusActivity;

/**
 * Result of releasing the youth discount from DiscountStatusActivity: on success the row shows it unregistered,
 * otherwise the SDK's message is shown and the row stays as it was.
 */
public class DiscountCardRegistCallback extends TmoneyCallback<Object> {
    // Remainder 8 of the screen's dispatch: its agreement row update.
    private static final int UPDATE_AGREEMENT = 7688;

    public final DiscountStatusActivity activity;

    public DiscountCardRegistCallback(DiscountStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Tmoney.ApiName apiName, ResultType resultType, Object result) {
        activity.runOnUiThread(() -> {
            ProgressDialogs.hideProgress();
            if (activity.isFinishing()) {
                return;
            }
            if (resultType == ResultType.SUCCESS) {
                activity.dispatch(UPDATE_AGREEMENT, Boolean.FALSE);
            } else if (resultType.getMessage() != null && !resultType.getMessage().isEmpty()) {
                CustomToast.show(activity, resultType.getMessage(), false);
            }
        });
    }
}
