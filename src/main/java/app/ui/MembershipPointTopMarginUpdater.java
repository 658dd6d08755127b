/*
 * Runnable that moves the activity's trade frame down by the info frame's height. It does this by
 * writing that height into the frame's top margin. run and dispatch share one coded handler.
 */
package app.ui;

import android.widget.RelativeLayout;

import com.milevo.payapp.menu.payment.membership.point.MembershipPointActivity;

public class MembershipPointTopMarginUpdater implements Runnable {
    public final MembershipPointActivity activity;

    public MembershipPointTopMarginUpdater(MembershipPointActivity activity) {
        this.activity = activity;
    }

    private Object updateMargin(int type, Object... args) {
        // The branch is chosen by the code modulo a value mixed with MersenneRandom.nextInt(); any
        // other remainder does nothing and returns null.
        switch (type % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                {
                    // The frame's existing params must be RelativeLayout.LayoutParams, otherwise
                    // the cast fails.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.activity.tradeFrame.getLayoutParams();
                    // A frame with no params yet gets new ones of -1 by -1, which is MATCH_PARENT
                    // both ways, so the margin is the only setting applied.
                    if (params == null) {
                        params = new RelativeLayout.LayoutParams(-1, -1);
                    }
                    params.topMargin = this.activity.getInfoFrameHeight();
                    // Setting the params back on the view makes it lay out again with the new top
                    // margin.
                    this.activity.tradeFrame.setLayoutParams(params);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        this.updateMargin(21740);
    }

    public Object dispatch(int type, Object... args) {
        return this.updateMargin(type, args);
    }
}
