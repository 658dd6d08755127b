/*
 * Click listener tied to a PointInputAmountActivity. A click passes a fixed code to handle, whose
 * one case hides the activity's sendNotiWrap view. Any other selector leaves the view unchanged
 * and returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.charge.giftcard.PointInputAmountActivity;

public final class HideViewClickListener3 implements View.OnClickListener{
    public final PointInputAmountActivity activity;

    public HideViewClickListener3(PointInputAmountActivity activity) {
        this.activity = activity;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ SeedProviderT.nextValue())) {
            case 7872:
                View view = (View) args[0];
                activity.sendNotiWrap.setVisibility(View.GONE);
                break;
        }

        return null;
    }

    @Override
    public final void onClick(View v) {
        handle(468812, v);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

}
