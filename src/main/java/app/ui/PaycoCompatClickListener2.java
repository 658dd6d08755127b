/*
 * Click listener that switches its PaycoCompatNoActionBarActivity to the light theme through
 * ThemeManager2 on every click.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.paycocompattest.PaycoCompatNoActionBarActivity;

public final class PaycoCompatClickListener2 implements View.OnClickListener {
    public final PaycoCompatNoActionBarActivity activity;

    public PaycoCompatClickListener2(PaycoCompatNoActionBarActivity paycoCompatNoActionBarActivity) {

        activity = paycoCompatNoActionBarActivity;
    }

    @Override
    public final void onClick(View v) {


        // The clicked view is ignored; only the activity held since construction matters.
        ThemeManager2.applyTheme(activity, ThemeManager2.THEME.LIGHT);
    }

    // Invokes a member by its dispatch code.
    public Object dispatch(int i, Object... args) {
        // Only remainder 7872 reaches onClick, and any other remainder returns null with no
        // effect.
        switch (i % (0x586c8949 ^ KeySource.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
