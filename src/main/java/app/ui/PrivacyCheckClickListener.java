package app.ui;

import android.view.View;

// Toggles the privacy agreement box of the tax register screen and refreshes its confirm button.
public class PrivacyCheckClickListener implements View.OnClickListener {
    public final FadeOutOwner owner;

    public PrivacyCheckClickListener(FadeOutOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.privacyCheckBox.setChecked(!owner.privacyCheckBox.isChecked());
        FadeOutOwner.refreshSpec(owner);
    }
}
