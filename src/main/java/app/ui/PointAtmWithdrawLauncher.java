/*
 * ScreenLauncher that opens the point ATM withdrawal screen: launch passes its activity, action
 * and bundle to dispatch257, which on a matching reduced opcode starts
 * PointAtmWithdrawMainActivity from the given activity and returns true.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.point.atmwithdraw.main.PointAtmWithdrawMainActivity;

public class PointAtmWithdrawLauncher implements ScreenLauncher
{

    private Object dispatch257(int opcode, Object... args) {
        switch(opcode % (0x586c8949 ^ MersenneRandom.nextInt()) ){
            case 10885: {
                final Activity activity = (Activity)args[0];
                final String s = (String)args[1];
                final Bundle bundle = (Bundle)args[2];
                PointAtmWithdrawMainActivity.start(activity);
                return true;
            }
        }
        return null;
    }

    @Override
    public boolean launch(Activity activity, String action, Bundle bundle){return (Boolean)this.dispatch257(1114715,activity,action,bundle);}

    @Override
    public Object dispatch(int opcode,Object... args){
        return dispatch257(opcode,args);
    }
}
