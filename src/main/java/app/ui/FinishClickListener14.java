/*
 * Closes the AllianceTRHHanabankActivity when its view is clicked, by calling finish on the stored
 * activity from route.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.allianceproduct.tradehistory.hanabank.AllianceTRHHanabankActivity;

public class FinishClickListener14 implements View.OnClickListener {
    public final AllianceTRHHanabankActivity activity;

    public FinishClickListener14(AllianceTRHHanabankActivity allianceTRHHanabankActivity) {
        this.activity = allianceTRHHanabankActivity;
    }

    private Object route(int i, Object... args) {
        // This switch has no default branch. Codes that reduce to anything but 7872 skip the
        // finish call and return null.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                View view = (View) args[0];
                this.activity.finish();
                break;
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    @Override
    public void onClick(View view) {
        route(505202, view);
    }
}
