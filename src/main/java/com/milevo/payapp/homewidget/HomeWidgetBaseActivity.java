/*
 * Activity base whose onCreate runs the framework onCreate and then applies a theme through
 * ThemeManager2, routed through a private dispatch keyed by a DispatchKey-derived remainder;
 * dispatch2 exposes that routing.
 */
package com.milevo.payapp.homewidget;

import android.app.Activity;
import android.os.Bundle;

import app.ui.DispatchKey;
import app.ui.ThemeManager2;

public class HomeWidgetBaseActivity extends Activity {

    private Object dispatch(int i, Object... objects) {
        switch (i % (0xa00ffc5f ^ DispatchKey.key())) {
            case 3:
                super.onCreate((Bundle) objects[0]);
                ThemeManager2.applyTheme(this);
            break;
            default:
                return null;
        }
        // Both paths return null; unmatched codes do nothing.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(230403, savedInstanceState);
    }

    public Object dispatch2(int i, Object... objects) {
        return dispatch(i, objects);
    }
}
