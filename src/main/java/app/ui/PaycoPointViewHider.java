/*
 * Hides the view's applyPlusWrap area when clicked: case 7872 sets it to GONE, which also frees
 * its layout space, and clears its click listener so it stops handling taps.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.view.PaycoPointView;

public final class PaycoPointViewHider implements View.OnClickListener {
    public final PaycoPointView view;

    public PaycoPointViewHider(PaycoPointView view) {
        this.view = view;
    }

    private Object dispatchClick(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View clickedView = (View) args[0];
                this.view.applyPlusWrap.setVisibility(View.GONE);
                this.view.applyPlusWrap.setOnClickListener(null);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(250472, view);
    }

    /**
     * Callers may pass any opcode; dispatchClick returns null in every case.
     */
    public Object dispatch(int opcode, Object... args) {
        return dispatchClick(opcode, args);
    }
}
