/*
 * Handles a click on the personal tax-type control by selecting the personal tax type through a
 * static helper on the owner, and exposes the click through an opcode dispatcher.
 */
package app.ui;

import android.view.View;

public final class ExchangeRateTaxTypeClickListener implements View.OnClickListener {
    public final FadeOutOwner presenter;

    public ExchangeRateTaxTypeClickListener(FadeOutOwner presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        FadeOutOwner fragment = this.presenter;
        // Skips reselecting when the personal proof button is already selected, so repeat clicks
        // do nothing.
        if (!fragment.personProofButton.isSelected()) {
            FadeOutOwner.selectTaxType(fragment, MealTicketInputType.TAX_TYPE.PERSONAL);
        }
    }

    // Routes an encoded opcode to the matching handler.
    public Object dispatch(int opcode, Object... arguments) {
        switch (opcode % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                onClick((View) arguments[0]);
                return null;
            default:
                return null;
        }
    }
}
