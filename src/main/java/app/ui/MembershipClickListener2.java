/*
 * Click handler for MembershipMainActivity. On each click it shows the top image, makes the bottom
 * sheet's top bar transparent, pads the bottom wrapper at the top and moves the bottom sheet
 * behavior to state 4. It writes the activity's view fields directly, so those fields must be set
 * before the first click.
 */
package app.ui;

import app.DensityUtil;
import android.graphics.Color;
import android.view.View;

import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;

public class MembershipClickListener2 implements View.OnClickListener {
    public final MembershipMainActivity activity;

    public MembershipClickListener2(MembershipMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.topImageView.setVisibility(View.VISIBLE);

        activity.bottomSheetTopBar.setBackgroundColor(Color.TRANSPARENT);
        // The value from DensityUtil.roundPx(10.0F) becomes the top padding. Left, right and
        // bottom are set to 0, replacing any earlier padding on those sides.
        activity.bottomWrapper.setPadding(0, DensityUtil.roundPx(10.0F), 0, 0);
        // 4: collapsed bottom sheet state
        activity.bottomSheetBehavior.setState(4);
    }

    // Invokes the member selected by the given id
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
