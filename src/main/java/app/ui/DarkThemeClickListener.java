/*
 * Click listener that applies ThemeManager2's dark theme to the stored activity. onClick routes
 * the view through handleCall, whose case is the selector modulo a divisor from
 * MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.paycocompattest.PaycoCompatNoActionBarActivity;

public final class DarkThemeClickListener implements View.OnClickListener {
    public final PaycoCompatNoActionBarActivity activity;

    public DarkThemeClickListener(PaycoCompatNoActionBarActivity paycoCompatNoActionBarActivity) {
        this.activity = paycoCompatNoActionBarActivity;
    }

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) objArr[0];
                // The theme is applied to the held activity, not to the clicked view's context.
                ThemeManager2.applyTheme(activity, ThemeManager2.THEME.DARK);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleCall(1026792, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
