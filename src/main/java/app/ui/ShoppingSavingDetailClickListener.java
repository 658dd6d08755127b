/*
 * On a click, reveals the info area of a ShoppingSavingDetailActivity by making its arrow image
 * and wrapper visible.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.shoppingsaving.renewal.menu.ShoppingSavingDetailActivity;

public final class ShoppingSavingDetailClickListener implements View.OnClickListener {

    public final ShoppingSavingDetailActivity activity;

    public ShoppingSavingDetailClickListener(ShoppingSavingDetailActivity activity) {
        this.activity = activity;
    }

    // Routes a selector code to the matching handler.
    private Object handleCall(int selector, Object... args) {
        // Only a remainder of 7872 changes visibility. Every other remainder returns null and does
        // nothing.
        switch (selector % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                {
                    View view = (View) args[0];
                    ShoppingSavingDetailActivity target = this.activity;
                    // 0 is View.VISIBLE. Nothing here hides the two views again, so repeated
                    // clicks keep them shown.
                    target.infoAreaArrowImage.setVisibility(0);
                    target.infoAreaWrapper.setVisibility(0);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        // Forwards selector 323252 with the clicked view, which the handler does not read.
        handleCall(323252, v);
    }

    public Object dispatch(int selector, Object... args) {
        return handleCall(selector, args);
    }
}
