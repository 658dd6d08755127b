/*
 * Click listener for a PasscodeFragment. Each click goes to handle under a fixed id, and the one
 * real branch reports digit 1 through the static PasscodeFragment.onDigitPressed helper.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener41 implements View.OnClickListener {
    public final PasscodeFragment owner;

    public ActionClickListener41(PasscodeFragment passcodeFragment) {
        this.owner = passcodeFragment;
    }

    @Override
    public final void onClick(View view) {
        handle(286862, view);
    }

    private Object handle(int id, Object... args) {
        // The branch is chosen by the id's remainder after dividing by 0x586c8949 xor
        // SeedGenerator.getCachedInt(), so call-site ids and case labels differ.
        switch (id % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 7872:
                View view = (View) args[0];
                PasscodeFragment.onDigitPressed(owner, 1);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
