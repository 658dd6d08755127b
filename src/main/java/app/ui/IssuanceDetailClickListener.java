/*
 * Click listener that asks the card detail activity's issuance presenter to start a refresh.
 * onClick hands the view to a handler whose case is picked modulo a value mixed from
 * MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.issuancecreditcard.issuancecarddetail.IssuanceCardDetailActivity;

public final class IssuanceDetailClickListener implements View.OnClickListener {

    public final IssuanceCardDetailActivity activity;

    public IssuanceDetailClickListener(IssuanceCardDetailActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int fid, Object... args) {
        switch (fid % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                IssuanceStatusPresenter issuanceTask = activity.issuanceTask;
                // issuanceTask is read from the activity at click time, so a click before it is
                // set does nothing instead of throwing.
                if (issuanceTask != null) {
                    issuanceTask.onRefreshStarted();
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        handleClick(1208742, v);
    }

    public Object dispatch(int fid, Object... args) {
        return handleClick(fid, args);
    }
}
