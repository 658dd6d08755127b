/*
 * Hides the point detail's applyPlusWrap view when clicked and drops its click listener. Both the
 * click and performAction feed a code into handleAction, whose switch takes its branch from that
 * code's remainder against a divisor built from MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.view.PaycoPointDetailView;

public final class PointDetailHideListener implements View.OnClickListener {
    public final PaycoPointDetailView pointDetailView;

    public PointDetailHideListener(PaycoPointDetailView paycoPointDetailView) {
        this.pointDetailView = paycoPointDetailView;
    }

    @Override
    public final void onClick(View view) {
        handleAction(747802,view);
    }

    public Object performAction(int i, Object... args) {
        return handleAction(i, args);
    }
    private Object handleAction(int i, Object... args) {
        // Only a remainder of 7872 does anything; any other remainder returns null and changes
        // nothing.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                PaycoPointDetailView paycoPointDetailView = this.pointDetailView;
                // Visibility 8 is View.GONE, so the wrap stops taking up layout space.
                paycoPointDetailView.applyPlusWrap.setVisibility(8);
                paycoPointDetailView.applyPlusWrap.setOnClickListener(null);
                return null;
            default:
                return null;
        }
    }
}
