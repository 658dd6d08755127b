/*
 * Opens the card reissuance popup when the bound view is clicked, using the configure activity
 * held by the callback holder.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.configuration.MyCardConfigureActivity;
import com.milevo.payapp.menu.point.card.reissuance.popup.PaycoPointCardReIssuancePopupActivity;

public final class CardReissueClickListener implements View.OnClickListener {
    public final MyCardConfigureCallback holder;

    public CardReissueClickListener(MyCardConfigureCallback holder) {this.holder = holder;}

    private Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                MyCardConfigureActivity activity = holder.activity;
                // The popup is launched with the activity's own result launcher, so its result
                // comes back to that configure screen.
                PaycoPointCardReIssuancePopupActivity.launch(activity, activity.resultLauncher);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(784192, view);
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
