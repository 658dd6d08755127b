/*
 * Closes the held AllianceProductBaseActivity once a result listener reports completion.
 * onFinished and dispatch both go through one private switch, which reduces its selector modulo a
 * value mixed from DispatchSeed before choosing a case.
 */
package app.ui;

import com.milevo.payapp.menu.allianceproduct.base.AllianceProductBaseActivity;

public class ActivityFinisher3 implements ResultListener14 {

    public final AllianceProductBaseActivity activity;

    public ActivityFinisher3(AllianceProductBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        finishActivity(704102);
    }

    private Object finishActivity(int method, final Object... args) {
        // A selector whose remainder matches no case does nothing and returns null.
        switch (method % (0x586c8949 ^ DispatchSeed.get())) {
            case 562: {
                this.activity.finish();
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int method, final Object... args) {
        return finishActivity(method, args);
    }
}
