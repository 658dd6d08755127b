/*
 * Keeps the membership screen's bottom-sheet chrome in step with the sheet's state. While
 * dragging, both content layouts are hidden. Expanded shows the second layout, the bottom icon and
 * an opaque top bar with no padding. Collapsed shows the main layout, the top icon, the top image
 * and a transparent bar with top padding. It writes both its own views and fields held by the
 * activity.
 */
package app.ui;

import app.DensityUtil;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;

public class MembershipSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MembershipMainActivity activity;
    public final LinearLayout mainLayout;
    public final LinearLayout secondLayout;
    public final ImageView topIcon;
    public final ImageView bottomIcon;

    public MembershipSheetCallback(MembershipMainActivity activity,
                                   LinearLayout mainLayout,
                                   LinearLayout secondLayout,
                                   ImageView topIcon,
                                   ImageView bottomIcon) {
        this.activity = activity;
        this.mainLayout = mainLayout;
        this.secondLayout = secondLayout;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        // Slide progress is ignored, so only dragging and settled states change the layout.
        return;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        switch (newState) {
            case BottomSheetBehavior.STATE_DRAGGING: {
                mainLayout.setVisibility(View.GONE);
                secondLayout.setVisibility(View.GONE);
                activity.topImageView.setVisibility(View.VISIBLE);
                // Color 0 is fully transparent, while the expanded state uses -1, which is opaque
                // white (0xFFFFFFFF).
                activity.bottomSheetTopBar.setBackgroundColor(0);
                // 10 is converted to pixels by DensityUtil.roundPx. The expanded state removes
                // this top padding.
                activity.bottomWrapper.setPadding(0, DensityUtil.roundPx(10.0f), 0, 0);
                break;
            }
            case BottomSheetBehavior.STATE_EXPANDED: {
                // The swap runs only if one of the two layouts is showing. Dragging sets both to
                // GONE, so a drag followed by expansion leaves both hidden.
                if (secondLayout.getVisibility() == View.VISIBLE || mainLayout.getVisibility() == View.VISIBLE) {
                    mainLayout.setVisibility(View.GONE);
                    secondLayout.setVisibility(View.VISIBLE);
                }
                topIcon.setVisibility(View.GONE);
                bottomIcon.setVisibility(View.VISIBLE);
                activity.topImageView.setVisibility(View.GONE);
                activity.bottomSheetTopBar.setBackgroundColor(-1);
                activity.bottomWrapper.setPadding(0, 0, 0, 0);
                break;
            }
            case BottomSheetBehavior.STATE_COLLAPSED: {
                // This uses the same guard as the expanded case, and collapsing brings back the
                // main layout in place of the second one.
                if (secondLayout.getVisibility() == View.VISIBLE || mainLayout.getVisibility() == View.VISIBLE) {
                    mainLayout.setVisibility(View.VISIBLE);
                    secondLayout.setVisibility(View.GONE);
                }
                topIcon.setVisibility(View.VISIBLE);
                bottomIcon.setVisibility(View.GONE);
                activity.topImageView.setVisibility(View.VISIBLE);
                activity.bottomSheetTopBar.setBackgroundColor(0);
                // Collapsed uses the same 10-unit top padding as dragging.
                activity.bottomWrapper.setPadding(0, DensityUtil.roundPx(10.0f), 0, 0);
                break;
            }
        }
    }

    public Object invoke(int code, Object... args) {
        // A remainder of 1 routes to onSlide and 2 to onStateChanged. Other remainders, and sheet
        // states not listed above, change nothing.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                onSlide((View) args[0], (Float) args[1]);
                return null;
            case 2:
                onStateChanged((View) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }
}
