/*
 * Click listener held by a CardConfigureController. Its handling case takes the clicked view and
 * returns without acting on it, so a click has no effect.
 */
package app.ui;

import android.view.View;

public class NoOpClickListener14 implements View.OnClickListener {
    public final CardConfigureController owner;

    public NoOpClickListener14(CardConfigureController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.dispatchCall(844842, view);
    }

    private Object dispatchCall(int n, Object... args) {
        // Every key, matched or not, returns null.
        switch (n % (0x586c8949 ^ SwitchSeed.getSeedValue())) {
            case 7872: {
                View view = (View) args[0];
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... args) {
        return this.dispatchCall(n, args);
    }
}
