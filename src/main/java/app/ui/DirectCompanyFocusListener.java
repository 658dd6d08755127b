/*
 * Swaps the registration-number underline image on the direct-company input screen between focused
 * and normal drawables as the watched field gains or loses focus.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.menu.fitloan.FitLoanDirectCompanyInputActivity;

public class DirectCompanyFocusListener implements View.OnFocusChangeListener {
    /**
     * Writes only to the activity's regNumberUnderline, so that view must exist before focus can
     * change.
     */
    public final FitLoanDirectCompanyInputActivity activity;

    public DirectCompanyFocusListener(FitLoanDirectCompanyInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Each focus change sets one of the two drawables, so the underline always reflects the
        // latest focus state.
        if (hasFocus) {
            activity.regNumberUnderline.setImageResource(R.drawable.pds_focused_underline);
        } else {
            activity.regNumberUnderline.setImageResource(R.drawable.pds_normal_underline);
        }
    }
}
