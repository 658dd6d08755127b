/*
 * After each global layout pass, positions the shortcut buttons. Their bottom margin is set to a
 * quarter of the height the sliding panel has left after the top card and the buttons themselves.
 */
package app.ui;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.milevo.payapp.menu.payment.membership.MembershipBarcodePopupActivity;

public class MembershipBarcodeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MembershipBarcodePopupActivity activity;

    public MembershipBarcodeLayoutListener(MembershipBarcodePopupActivity membershipBarcodePopupActivity) {
        this.activity = membershipBarcodePopupActivity;
    }

    private Object handleCall(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8089:
                // Example: a panel of 1200, a card of 600 and buttons of 200 leave 400, so the
                // margin is 100. If the content is taller than the panel, the result is negative
                // and so is the margin. The division truncates toward zero.
                int measuredHeight = (this.activity.slidingPanel.getMeasuredHeight() - this.activity.topCard.getMeasuredHeight()) - this.activity.shortcutButtons.getMeasuredHeight();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.activity.shortcutButtons.getLayoutParams();
                layoutParams.bottomMargin = measuredHeight / 4;
                this.activity.shortcutButtons.setLayoutParams(layoutParams);
                this.activity.shortcutButtons.invalidate();
                // requestLayout makes the changed margin take effect on the next layout pass.
                this.activity.shortcutButtons.requestLayout();
                break;
        }
        return null;
    }

    @Override
    public void onGlobalLayout() {
        handleCall(711629);
    }

    public Object dispatch(int selector, Object... args) {
        return handleCall(selector, args);
    }
}
