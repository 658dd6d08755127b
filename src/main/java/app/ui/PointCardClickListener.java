/*
 * Opens the point card reissuance popup from the card configuration screen when a view is clicked.
 * It uses the activity held by the callback object and that activity's result launcher. The click
 * goes through a private dispatch switch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.configuration.MyCardConfigureActivity;
import com.milevo.payapp.menu.point.card.reissuance.popup.PaycoPointCardReIssuancePopupActivity;

public final class PointCardClickListener implements View.OnClickListener {

    public final MyCardConfigureCallback holder;

    public PointCardClickListener(MyCardConfigureCallback myCardConfigureCallback) {
        this.holder = myCardConfigureCallback;
    }

    @Override
    public final void onClick(View view) {
        dispatch(844842, view);
    }

    private Object dispatch(int i, Object... objArr) {
        // A remainder other than the handled case does nothing and returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                MyCardConfigureActivity myCardConfigureActivity = this.holder.activity;
                // launch receives the holder's activity together with that same activity's
                // resultLauncher field.
                PaycoPointCardReIssuancePopupActivity.launch(myCardConfigureActivity, myCardConfigureActivity.resultLauncher);
                break;
        }
        return null;
    }
    public Object handle(int i, Object... objArr) { return dispatch(i, objArr); }
}
