/*
 * Click listener that forwards the clicked view through dispatchClick to
 * WelfarePointDetailActivity's static onDetailClick.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.detail.WelfarePointDetailActivity;

public final class WelfarePointDetailClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        dispatchClick(869102, view);
    }

    private Object dispatchClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // Only the clicked view is passed, so the static handler must get its context from
                // that view.
                WelfarePointDetailActivity.onDetailClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
