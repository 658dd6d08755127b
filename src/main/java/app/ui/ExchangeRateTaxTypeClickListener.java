package app.ui;

import android.view.View;

public final class ExchangeRateTaxTypeClickListener implements View.OnClickListener {
    public final TaxRegisterFragment presenter;

    public ExchangeRateTaxTypeClickListener(TaxRegisterFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        TaxRegisterFragment fragment = this.presenter;
        if (!fragment.personProofButton.isSelected()) {
            TaxRegisterFragment.selectTaxType(fragment, MealTicketInputType.TAX_TYPE.PERSONAL);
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
