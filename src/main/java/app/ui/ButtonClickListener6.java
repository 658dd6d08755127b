/*
 * Click listener for a FilterDialog presenter. onClick and external dispatch calls share one
 * switch, where case 7872 hands the clicked view to PaymentItemViewHolder2.handleClick and other
 * cases return null.
 */
package app.ui;

import android.view.View;

public final class ButtonClickListener6 implements View.OnClickListener {
    public final FilterDialog presenter;

    public ButtonClickListener6(FilterDialog presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        handleClick(153432, view);
    }

    /**
     * dispatch reaches the same switch, so args[0] must be a View whenever case 7872 is selected.
     */
    public Object dispatch(int callSite, Object... args) {
        return handleClick(callSite, args);
    }

    private Object handleClick(int callSite, Object... args) {
        switch (callSite % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                PaymentItemViewHolder2.handleClick(this.presenter, (View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
