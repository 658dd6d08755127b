package app.ui;

import com.fenlera.Tmoney;
import com.fenlera.listener.TmoneyCallback;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.transportation.tmoney.youth.DiscountStatusActivity;

/**
 * The card's youth-discount state for DiscountStatusActivity: on success the agreement row shows whether the
 * discount is registered; otherwise the screen shows the error state.
 */
public class DiscountInfoCallback extends TmoneyCallback<Boolean> {
    // Remainder 8 of the screen's dispatch: its agreement row update.
    private static final int UPDATE_AGREEMENT = 7688;

    public final DiscountStatusActivity activity;

    public DiscountInfoCallback(DiscountStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Tmoney.ApiName apiName, ResultType resultType, Boolean registered) {
        activity.runOnUiThread(() -> {
            if (activity.isFinishing()) {
                return;
            }
            activity.loadingView.setVisibility(android.view.View.GONE);
            if (resultType == ResultType.SUCCESS) {
                activity.emptyView.setStatus(EmptyFactoryView.EmptyStatus.GONE);
                activity.dispatch(UPDATE_AGREEMENT, Boolean.TRUE.equals(registered));
            } else {
                activity.emptyView.setStatus(EmptyFactoryView.EmptyStatus.SERVER_ERROR);
            }
        });
    }
}
