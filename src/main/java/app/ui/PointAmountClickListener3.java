/*
 * Resets the point amount entry on click. The branch chosen in dispatch hides the description
 * wrapper, clears the amount field's text and restores its hint from the activity's hintText. That
 * branch is picked from the selector's remainder under a modulus drawn from
 * MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.charge.giftcard.PointInputAmountActivity;

public final class PointAmountClickListener3
implements View.OnClickListener {
    public final PointInputAmountActivity activity;

    public PointAmountClickListener3(PointInputAmountActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View p1 = (View) args[0];
                activity.accPostDescWrap.setVisibility(View.GONE);
                activity.amountEdit.getText().clear();
                activity.amountEdit.setHint(activity.hintText);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        Object result = dispatch(541592, new Object[]{v,});
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
