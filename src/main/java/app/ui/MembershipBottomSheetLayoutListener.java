/*
 * Global layout listener that sizes the membership screen's top area and bottom-sheet peek height
 * once views are measured. It reads the measured heights of the sheet top bar, the coordinator and
 * the top wrapper. It then either shrinks the top layout so the sheet peeks at least two and a
 * half top-bar heights, or keeps the top at wrapper height and lets the sheet peek the remaining
 * space.
 */
package app.ui;

import app.DensityUtil;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;

public final class MembershipBottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MembershipMainActivity activity;

    public MembershipBottomSheetLayoutListener(MembershipMainActivity membershipMainActivity) {
        this.activity = membershipMainActivity;
    }

    // Routes an operation code to its implementation.
    private Object dispatchInternal(int opCode, Object... args) {
        switch (opCode % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 8089:
                MembershipMainActivity membershipMainActivity = this.activity;
                int n = this.activity.bottomSheetTopBar.getMeasuredHeight();
                int n2 = membershipMainActivity.coordinatorLayout.getMeasuredHeight();
                int n3 = membershipMainActivity.topWrapper.getMeasuredHeight();
                ViewGroup.LayoutParams layoutParams = membershipMainActivity.topLayout.getLayoutParams();
                // n4 is the space below the top wrapper. n5 is the minimum peek, bar height times
                // 5 / 2 in integer division; a bar of 48 gives 120.
                int n4 = n2 - n3;
                int n5 = n * 5 / 2;
                // Example: coordinator 800, wrapper 720, bar 48. Then n4 is 80, below 120, so the
                // top becomes 680 and the peek 120. With a wrapper of 600, n4 is 200, so the top
                // stays 600 and the peek is 200.
                if (n4 < n5) {
                    layoutParams.height = n2 - n5;
                    membershipMainActivity.topLayout.setLayoutParams(layoutParams);
                    membershipMainActivity.topLayout.requestLayout();
                    // Both branches add the pixel amount DensityUtil.roundPx returns for 10.0 to
                    // the peek height.
                    membershipMainActivity.bottomSheetBehavior.setPeekHeight(n5 + DensityUtil.roundPx(10.0f));
                } else {
                    layoutParams.height = n3;
                    membershipMainActivity.topLayout.setLayoutParams(layoutParams);
                    membershipMainActivity.topLayout.requestLayout();
                    membershipMainActivity.bottomSheetBehavior.setPeekHeight(n4 + DensityUtil.roundPx(10.0f));
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onGlobalLayout() {
        // Runs on each global layout pass while registered, recomputing the sizes every time.
        this.dispatchInternal(238559);
    }

    public Object dispatch(int opCode, Object... args) {
        return this.dispatchInternal(opCode, args);
    }
}
