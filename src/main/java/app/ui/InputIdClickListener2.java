/*
 * Moves input focus from the locale field to the first driving-card field when the attached view
 * is clicked, by way of dispatch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.upgrade.input.id.PaycoPointCardInputIdCardActivity;

public final class InputIdClickListener2 implements View.OnClickListener {

    public final PaycoPointCardInputIdCardActivity activity;

    /**
     * Constructor
     *
    **/
    public InputIdClickListener2(PaycoPointCardInputIdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        dispatch(687152, view);
    }

    public Object dispatchCall(int code, Object... arguments) {
        return dispatch(code, arguments);
    }

    private Object dispatch(int code, Object... arguments) {
        Object result = null;
        switch (code % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 7872:
            
                // The clicked view is only cast here; the branch acts on the activity's fields,
                // not on the view.
                View view = (View) arguments[0];
            
                // Focus is cleared before it is requested on the other field, so the locale field
                // does not keep focus.
                activity.localeInput.clearFocus();
                activity.firstDriveCardInput.requestFocus();
            
                break;
        
        }
        return result;
    }


}
