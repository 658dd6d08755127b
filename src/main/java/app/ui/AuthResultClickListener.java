/*
 * Click listener that calls CampusAuthResultActivity.navigateNext with the activity it was built
 * with. Both onClick and the public dispatch pass through handleCall, which picks its branch from
 * the remainder of the call id.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.campus.activities.CampusAuthResultActivity;

public final class AuthResultClickListener implements View.OnClickListener {
    public final CampusAuthResultActivity activity;

    public AuthResultClickListener(CampusAuthResultActivity activity) {
        this.activity = activity;
    }

    /**
     * The divisor is a constant XORed with MersenneRandom.nextInt(), so which case a given id
     * reaches depends on that call at run time. Ids that match no case return null.
     */
    private Object handleCall(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    CampusAuthResultActivity.navigateNext(this.activity);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleCall(856972, view);
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
