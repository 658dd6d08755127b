/*
 * A Kotlin Function0 that, when invoked, calls the stored click listener with a new View built on
 * the stored Activity, so the click handler can run without a real clicked view.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickInvoker3 implements Function0 {
    public final View.OnClickListener listener;
    public final Activity activity;

    public ClickInvoker3(View.OnClickListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Object o = dispatch(261392);
        return o;
    }

    private Object dispatch(int flag,Object... args){
        int m = flag % (0x586c8949^ MersenneRandom.nextInt());
        Object retI = null;
        switch (m) {
            case 6662:
                // A fresh View is made on each call, so the listener gets a view that is in no
                // layout; invoke returns null on both paths.
                this.listener.onClick(new View(this.activity));
                break;
            default:
                return null;
        }
        return retI;
    }
    public Object dispatchWithArgs(int flag,Object... args){
        return dispatch(flag,args);
    }
}
