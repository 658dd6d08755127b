/*
 * Click listener that hands its stored FragmentManager, controller and listener, together with the
 * clicked view, to LifeCycleTestActivity.navigateToSecond.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.milevo.payapp.menu.test.common.LifeCycleTestActivity;

public final class LifeCycleTestClickListener
implements View.OnClickListener {
    public final FragmentManager fragmentManager;
    public final LifeCycleTestFragment2 controller;
    public final LifeCycleTestFragment listener;

    public LifeCycleTestClickListener(FragmentManager fragmentManager, LifeCycleTestFragment2 controller, LifeCycleTestFragment listener) {
        this.fragmentManager = fragmentManager;
        this.controller = controller;
        this.listener = listener;
    }

    private Object handleClick(int code, Object ... args) {
        int modulus = 0x586c8949 ^ MersenneRandom.nextInt();
        switch (code % modulus) {
            default: {
                return null;
            }
            // A remainder of 7872 falls through to the navigation; any other remainder returns
            // null without navigating.
            case 7872: 
        }
        View view = (View)args[0];
        LifeCycleTestActivity.navigateToSecond(this.fragmentManager, this.controller, this.listener, view);
        return null;
    }

    @Override
    public final void onClick(View view) {
        int code = 565852;
        this.handleClick(code, view);
    }

    public Object dispatch(int code, Object ... args) {
        Object object = this.handleClick(code, args);
        return object;
    }
}
