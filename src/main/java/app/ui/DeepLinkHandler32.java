/*
 * Activity interceptor that passes the activity, string and bundle unchanged to
 * DeepLinkHandler10.handle and returns that result as its decision.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public final class DeepLinkHandler32 implements ActivityInterceptor {
    private Object handleEvent(int eventId, Object...args) {
        Activity activity;
        switch(eventId%(0x586c8949^MersenneRandom.nextInt())) {
            case 10885:
                activity = (Activity)args[0];
                String string = (String)args[1];
                Bundle bundle = (Bundle)args[2];
                return DeepLinkHandler10.handle(activity, string, bundle);
        }
        return null;
    }
    @Override
    public final boolean intercept(Activity activity, String string, Bundle bundle) {
        // If the remainder misses case 10885, the switch returns null, and unboxing it to boolean
        // throws NullPointerException.
        return (Boolean)this.handleEvent(192835, activity, string, bundle);
    }
    @Override
    public Object dispatch(int eventId, Object...args) {
        return handleEvent(eventId, args);
    }
}
