/*
 * Listener on the point card password activity that turns string events into calls of its static
 * applyPassword helper. Each call passes the activity and one of the event's strings. The pair
 * callbacks send two strings, the selection callback sends one, and all of them go through
 * handlePasswordEvent.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonPasswordActivity;

public class PointCardPasswordCallback4 implements StringEventCallback {
    public final PaycoPointCardCommonPasswordActivity activity;
    
    public PointCardPasswordCallback4(final PaycoPointCardCommonPasswordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onPairUpdated(final String s, final String s2) {
        this.handlePasswordEvent(739275, (Object) s, (Object) s2);
    }
    
    @Override
    public void onPairChanged(final String s, final String s2) {
        this.handlePasswordEvent(1139115, (Object) s, (Object) s2);
    }
    
    @Override
    public void onItemSelected(final String s) {
        this.handlePasswordEvent(163832, (Object) s);
    }
    
    private Object handlePasswordEvent(final int n, final Object... array) {
        switch (n % (0x586c8949 ^ PcgRandom.seedInt())) {
            default: {
                return null;
            }
            // Applies args[0], the only string a one-argument call supplies.
            case 6142: {
                PaycoPointCardCommonPasswordActivity.applyPassword(this.activity, (String)array[0]);
                return null;
            }
            // This case and the next apply args[1], the second string, so they need a two-argument
            // call. With only one argument, args[1] throws ArrayIndexOutOfBoundsException.
            case 11025: {
                PaycoPointCardCommonPasswordActivity.applyPassword(this.activity, (String)array[1]);
                return null;
            }
            case 11475: {
                PaycoPointCardCommonPasswordActivity.applyPassword(this.activity, (String)array[1]);
                return null;
            }
        }
    }
    
    @Override
    public Object dispatch(final int n, final Object... values) {
        return this.handlePasswordEvent(n, values);
    }
}
