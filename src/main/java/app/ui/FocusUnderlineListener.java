/*
 * Swaps the name field's underline image on the company input activity between the focused and
 * normal drawables as focus changes. invoke can run the same handler when given a View and a
 * Boolean.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.menu.fitloan.FitLoanDirectCompanyInputActivity;

public class FocusUnderlineListener implements View.OnFocusChangeListener {
    public final FitLoanDirectCompanyInputActivity activity;

    public FocusUnderlineListener(FitLoanDirectCompanyInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.nameUnderline.setImageResource(R.drawable.pds_focused_underline);
        } else {
            activity.nameUnderline.setImageResource(R.drawable.pds_normal_underline);
        }
    }

    public Object invoke(int code, Object... args) {
        // Only a remainder of 8074 against the per-call modulus calls onFocusChange. args[1] must
        // be a non-null Boolean, or the cast or unboxing throws.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                onFocusChange((View) args[0], (Boolean) args[1]);
                return null;
            default:
                return null;
        }
    }
}
