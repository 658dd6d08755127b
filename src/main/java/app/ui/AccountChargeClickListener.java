/*
 * A click listener that hands the clicked view to a static lambda on PointChargeAccountActivity,
 * going through one private switch keyed by an integer code.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.charge.account.view.PointChargeAccountActivity;

public final class AccountChargeClickListener implements View.OnClickListener {
    private Object handle(int i, Object... objArr) {
        // The case comes from the remainder of the code modulo MersenneRandom.nextInt() XORed with
        // a constant; any other remainder does nothing and returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                PointChargeAccountActivity.$r8$lambda$gBeuWcJJUpG3lvWEdA49Bfkzcm8((View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(432422, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
