/*
 * Click listener that, when its dispatch reaches the one handled case, starts
 * FitLoanDirectCompanyInputActivity from the held search activity for a result. onClick and
 * perform both go through the private dispatch.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.fitloan.FitLoanCompanyNameSearchActivity;
import com.milevo.payapp.menu.fitloan.FitLoanDirectCompanyInputActivity;

public class CompanyNameSearchClickListener3
implements View.OnClickListener {
    public final FitLoanCompanyNameSearchActivity activity;

    public CompanyNameSearchClickListener3(FitLoanCompanyNameSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.dispatch(505202, view);
    }

    private Object dispatch(int action, Object ... args) {
        // The case is picked by the remainder of action modulo a divisor mixed from
        // MersenneRandom.nextInt(), so it depends on that value. Any unmatched remainder returns
        // null.
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View)args[0];
                Intent intent = new Intent(this.activity, FitLoanDirectCompanyInputActivity.class);
                // The activity's onActivityResult sees request code 20 for this launch.
                this.activity.startActivityForResult(intent, 20);
                return null;
            }
        }
        return null;
    }

    public Object perform(int action, Object ... args) {
        return this.dispatch(action, args);
    }
}
