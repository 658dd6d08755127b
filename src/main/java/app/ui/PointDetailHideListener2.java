/*
 * Click listener that hides the payment point detail view's applyPlusWrap area and removes the
 * click listener from it.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.view.PaycoPointDetailView;

public final class PointDetailHideListener2 implements View.OnClickListener {
    public final PaycoPointDetailView detailView;

    public PointDetailHideListener2(PaycoPointDetailView paycoPointDetailView) {
        this.detailView = paycoPointDetailView;
    }

    private Object dispatchClick(int methodId, Object ... arguments) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View)arguments[0];
                // 8 is View.GONE, so the area is hidden and also stops taking layout space.
                this.detailView.applyPlusWrap.setVisibility(8);
                // Detaching the listener leaves the hidden area holding no click handler.
                this.detailView.applyPlusWrap.setOnClickListener(null);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        this.dispatchClick(1184482, view);
    }

    public Object dispatch(int sid, Object ... args) {
        return this.dispatchClick(sid, args);
    }
}
