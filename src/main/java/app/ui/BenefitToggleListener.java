/*
 * Expands or collapses a benefit's description when its row is clicked, and swaps the arrow icon
 * to match. Both onClick and dispatch go through handle, which selects a branch by the call code
 * modulo a divisor computed at runtime. Codes that match no branch return null and leave the view
 * untouched.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.configuration.widget.BenefitView;

public final class BenefitToggleListener implements View.OnClickListener {
    public final BenefitView benefitView;

    public BenefitToggleListener(BenefitView benefitView) {
        this.benefitView = benefitView;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                {
                    View view = (View) args[0];
                    BenefitView benefitView = this.benefitView;
                    // 8 is View.GONE and 0 is View.VISIBLE. A wrapper that is INVISIBLE rather
                    // than GONE takes the else branch, so a click hides it fully.
                    if (benefitView.descriptionWrapper.getVisibility() == 8) {
                        benefitView.arrowImageView.setImageDrawable(benefitView.chevronUpDrawable);
                        benefitView.descriptionWrapper.setVisibility(0);
                    } else {
                        benefitView.arrowImageView.setImageDrawable(benefitView.chevronDownDrawable);
                        benefitView.descriptionWrapper.setVisibility(8);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handle(978272, view);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
