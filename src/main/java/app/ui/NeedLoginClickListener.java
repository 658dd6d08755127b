/*
 * Click handler that sends a cancel through CertiResults.NeedToLoginResultType and then finishes
 * the activity it holds, in that order.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.api.base.handler.impl.NeedLoginServiceActivity;

public class NeedLoginClickListener
implements View.OnClickListener {
    public final NeedLoginServiceActivity activity;

    public NeedLoginClickListener(NeedLoginServiceActivity activity) {
        this.activity = activity;
    }

    private Object dispatchCall(int n, Object... args) {
        switch (n % (0x586c8949 ^ SwitchSeed.getSeedValue())) {
            case 7872: {
                // The clicked view is ignored, so every click that reaches this case does the same
                // thing.
                View view = (View) args[0];
                CertiResults.NeedToLoginResultType.sendCancel();
                this.activity.finish();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        this.dispatchCall(7872, view);
    }

    public Object dispatch(int n, Object... args) {
        return this.dispatchCall(n, args);
    }
}
