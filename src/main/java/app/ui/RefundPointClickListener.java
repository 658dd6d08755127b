/*
 * Turns a click on the refund point view into a call to that view's listener, when one is set.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.refund.widget.RefundPointView;

/**
 * 환불 포인트 뷰 클릭 리스너
 */
public final class RefundPointClickListener implements View.OnClickListener {
    /**
     * The view's listener is read on each click, so a listener set after construction is still
     * used.
     */
    public final RefundPointView view;

    public RefundPointClickListener(RefundPointView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        handle(735672, v);
    }

    private Object handle(int what, Object... args) {
        switch (what % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) args[0];
                // The clicked View is not passed on, since onClicked takes no arguments.
                if (this.view.listener != null) {
                    this.view.listener.onClicked();
                }
                break;
        }
        return null;
    }

    public Object dispatch(int what, Object... args) {
        return this.handle(what, args);
    }
}
