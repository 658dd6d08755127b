/*
 * Click listener that calls MyStampActivity.initViews on its stored activity when handle's
 * remainder is 7872. onClick and dispatch both enter handle, and every other remainder does
 * nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.stamp.MyStampActivity;

public class MyStampClickListener implements View.OnClickListener {
    public final MyStampActivity activity;

    public MyStampClickListener(MyStampActivity activity) {
        this.activity = activity;
    }

    private Object handle(int n, Object... args) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                // initViews takes only the activity, not the clicked view.
                MyStampActivity.initViews(activity);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handle(844842, view);
    }

    public Object dispatch(int n, Object... args) {
        return handle(n, args);
    }
}
