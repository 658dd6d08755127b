/*
 * Click listener bound to a RequestCompleteActivity. onClick hands the clicked view to handle
 * under a fixed call code, and the 7872 case finishes the activity. dispatch gives other callers
 * the same routing with a code of their own.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.request.RequestCompleteActivity;

public class CloseActivityClickListener implements View.OnClickListener {
    public final RequestCompleteActivity activity;

    public CloseActivityClickListener(RequestCompleteActivity activity) {
        this.activity = activity;
    }

    // Selects the operation from the call code
    private Object handle(int i, Object... args) {
        // The divisor is 0x586c8949 XOR DataUtils.nextInt(), so which case a code reaches depends
        // on that value. Codes that match no case do nothing and return null.
        switch (i % (0x586c8949 ^ DataUtils.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    activity.finish();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handle(784192, view);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

}
