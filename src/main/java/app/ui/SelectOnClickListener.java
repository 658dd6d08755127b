/*
 * Handles clicks for a FadeOutOwner. When the owner's cash card button is not selected, it applies
 * the owner's cashCardInputType through FadeOutOwner.applyInputType. onClick passes the view with
 * a fixed opcode, and the branch runs only when the remainder modulo a MersenneRandom-derived
 * value is 7872.
 */
package app.ui;

import android.view.View;

public final class SelectOnClickListener implements View.OnClickListener {
    public final FadeOutOwner owner;

    public SelectOnClickListener(FadeOutOwner taxRegisterFragment) {
        this.owner = taxRegisterFragment;
    }

    // Selects the operation by the remainder of the opcode
    private Object handleClick(int opcode, Object... args) {
        int mod = opcode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (mod) {
            case 7872:
            {
                View view = (View) args[0];
                FadeOutOwner owner = this.owner;
                // If the button is already selected, the click changes nothing.
                if (!owner.cashCardButton.isSelected()) {
                    FadeOutOwner.applyInputType(owner, owner.cashCardInputType);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(1051052, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleClick(opcode, args);
    }
}
