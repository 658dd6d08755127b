/*
 * Click listener tied to an AppFragment that passes every click to the fragment's static
 * onActionClicked handler, plus a code-based dispatcher that reaches the same onClick.
 */
package app.ui;

import android.view.View;

public final class ClickDelegate3 implements View.OnClickListener {
    public final AppFragment owner;

    public ClickDelegate3(AppFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AppFragment.onActionClicked(owner);
    }

    // Routes a numeric call code to the member it stands for.
    public Object dispatch(int code, Object... args) {
        // The case depends on the remainder against a divisor computed from
        // MersenneRandom.nextInt() at each call, and a zero divisor would throw
        // ArithmeticException.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
