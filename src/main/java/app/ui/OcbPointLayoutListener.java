/*
 * After layout, pushes the OCB point activity's content below its info frame. Dispatch case 8089
 * sets the content layout's top margin to getInfoFrameHeight(). onGlobalLayout triggers it with a
 * fixed code.
 */
package app.ui;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.milevo.payapp.menu.payment.membership.point.ocb.MembershipOcbPointActivity;

public class OcbPointLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MembershipOcbPointActivity activity;

    public OcbPointLayoutListener(MembershipOcbPointActivity membershipOcbPointActivity) {
        this.activity = membershipOcbPointActivity;
    }

    // Selects the handler by the masked operation code.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8089:
                // Unregistering first means the margin is applied on a single layout pass, and
                // later layouts do not trigger it again.
                this.activity.contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.activity.contentLayout.getLayoutParams();
                if (layoutParams == null) {
                    // When no params exist yet, this starts from MATCH_PARENT (-1) in both
                    // directions before setting the margin.
                    layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                }
                layoutParams.topMargin = this.activity.getInfoFrameHeight();
                // setLayoutParams applies the changed margin and requests a new layout.
                this.activity.contentLayout.setLayoutParams(layoutParams);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onGlobalLayout() {
        dispatch(796539, new Object[0]);
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }
}
