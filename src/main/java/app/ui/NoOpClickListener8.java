/*
 * Click listener whose single dispatch case casts its argument to View and then does no further
 * work. onClick and invoke both go through that dispatch, and both return null.
 */
package app.ui;

import android.view.View;

public final class NoOpClickListener8 implements View.OnClickListener {
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    // Routes a selector, reduced by the runtime key, to the matching action.
    private Object dispatch(int n, Object... args) {
            switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 7872:{
                    // Casting a non-View argument here throws ClassCastException, even though the
                    // view is not used afterwards.
                    View v = (View) args[0];

                    break;
                }
            }
            return null;
        }
    @Override
    public final void onClick(View v) {
        dispatch(408162, v);
    }
}
