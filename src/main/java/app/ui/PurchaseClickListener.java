/*
 * Forwards a tap on the view it is set on to the activity's agreement checkbox through
 * performClick. The checkbox then toggles and runs its own click listener as if tapped directly.
 * This happens only in the case of handle that matches.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.brandhome.BrandHomeOrderCheckForPurchaseActivity;

public final class PurchaseClickListener implements View.OnClickListener {

    public final BrandHomeOrderCheckForPurchaseActivity activity;

    public PurchaseClickListener(BrandHomeOrderCheckForPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        handle(590112, v);
    }

    private Object handle(int i, Object... objArr) {
        // The case is picked by the remainder of the call code divided by a value mixed from
        // MersenneRandom.nextInt().
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) objArr[0];
                    // agreementCheckBox must be set on the activity before the first tap, or this
                    // call throws.
                    this.activity.agreementCheckBox.performClick();
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
