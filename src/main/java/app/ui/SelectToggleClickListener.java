/*
 * On click, switches the owner's input to its phone input type unless the proof-code button is
 * currently selected.
 */
package app.ui;

import android.view.View;

public final class SelectToggleClickListener implements View.OnClickListener {
    public final FadeOutOwner owner;
    public SelectToggleClickListener(FadeOutOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        FadeOutOwner owner = this.owner;
        // When the button is selected, the click does nothing and the current input type stays in
        // place.
        if (!owner.proofCodeButton.isSelected()) {
            FadeOutOwner.applyInputType(owner, owner.phoneInputType);
        }
    }
    // Routes a numeric call code to the matching method.
    public Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
