/*
 * Click listener that sends each click through dispatch to handleClick. When the computed case is
 * 7872, handleClick passes the captured activity and the clicked view to
 * InvoiceRegisteredDocViewHolder.openManageScreen.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

/**
 * Forwards a click to {@code InvoiceRegisteredDocViewHolder.openManageScreen(Activity, View)}
 * for the captured activity.
 */
public final class ActivityClickListener9 implements View.OnClickListener {
    public final Activity activity;

    public ActivityClickListener9(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        dispatch(747802, new Object[]{ v });
    }

    public Object dispatch(int i, java.lang.Object... objArr) {
        return handleClick(i, objArr);
    }

    private Object handleClick(int i, java.lang.Object... objArr) {
        View v;
        // The case is the remainder of the code against a divisor derived from
        // MersenneRandom.nextInt(). Any other remainder does nothing and returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                v = (View) objArr[0];
                InvoiceRegisteredDocViewHolder.openManageScreen(activity, v);
                return null;
            default:
                return null;
        }
    }
}
