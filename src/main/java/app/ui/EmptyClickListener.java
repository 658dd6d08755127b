/*
 * Click listener that does nothing; its invoke reduces the order by a runtime modulus, and index
 * 7872 only casts the first argument to View.
 */
package app.ui;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
    }

    public Object invoke(int order, Object... args) {
        switch (order % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                final View v =  (View) args[0];
                break;
            default:
                break;
        }
        return null;
    }
}
