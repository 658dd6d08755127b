/*
 * Forwards focus changes to MultipleKeypadTestActivity.setViewsHidden, together with the view
 * given at construction.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.MultipleKeypadTestActivity;

public final class FocusChangeListener3 implements View.OnFocusChangeListener {
    /**
     * The view passed to the constructor; it goes in as the first argument of every setViewsHidden
     * call.
     */
    public final View TITLE_SUFFIX_TEXT_KEY;

    public FocusChangeListener3(View view) {
        this.TITLE_SUFFIX_TEXT_KEY = view;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is boxed into the argument array here and unboxed again in the case below.
        dispatchFocus(541794, view, hasFocus);
    }

    // Runs the operation selected by the given code.
    private Object dispatchFocus(int i, Object... var) {
        switch (i % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 8074:
                View view = (View) var[0];
                boolean hasFocus = (Boolean) var[1];

                MultipleKeypadTestActivity.setViewsHidden(this.TITLE_SUFFIX_TEXT_KEY, view, hasFocus);

                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... var) {
        return dispatchFocus(i, var);
    }
}
