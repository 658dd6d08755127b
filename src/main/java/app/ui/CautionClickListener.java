/*
 * Opens or closes the caution view's list on each click and turns its arrow to match.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.couponsharepoint.widget.CouponSharePointCautionView;

public class CautionClickListener implements View.OnClickListener {
    public final CouponSharePointCautionView view;

    public CautionClickListener(CouponSharePointCautionView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Anything other than VISIBLE counts as closed: an INVISIBLE or GONE list opens with the
        // arrow at 180 degrees, and a visible list becomes GONE with the arrow back at 0.
        boolean expand = this.view.cautionList.getVisibility() != View.VISIBLE;
        this.view.cautionList.setVisibility(expand ? View.VISIBLE : View.GONE);
        this.view.cautionArrow.setRotation(expand ? 180.0F : 0.0F);
    }
}
