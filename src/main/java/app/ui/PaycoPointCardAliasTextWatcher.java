package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.point.card.issuance.unsigned.alias.PaycoPointCardUnsignedUserInputAliasActivity;

public class PaycoPointCardAliasTextWatcher implements TextWatcher {
    public final PaycoPointCardUnsignedUserInputAliasActivity activity;

    public PaycoPointCardAliasTextWatcher(PaycoPointCardUnsignedUserInputAliasActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
