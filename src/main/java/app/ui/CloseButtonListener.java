/*
 * Click listener that sends each tap to the static refresh method of the AppInflowPathTypeHolder
 * it was built with. dispatchCode offers the same click through a numeric code.
 */
package app.ui;

import android.view.View;

public class CloseButtonListener implements View.OnClickListener {
    public final AppInflowPathTypeHolder owner;

    public CloseButtonListener(AppInflowPathTypeHolder appInflowPathTypeHolder) {
        this.owner = appInflowPathTypeHolder;
    }

    @Override
    public void onClick(View view) {
        AppInflowPathTypeHolder.refresh(owner);
    }

    // Runs the member selected by the given code
    public Object dispatchCode(int code, Object... args) {
        // Only a remainder of 7872, after reduction by the divisor derived from MersenneRandom at
        // run time, reaches onClick. Every other code returns null and does nothing.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
