/*
 * Base Activity that hides the title bar and, when the config supplies a navigation bar color,
 * paints the navigation bar with it.
 */
package com.pridalio.android.fidouaf.uaf.common.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.pridalio.android.fidouaf.uaf.common.env.ToastFidoUafConfig;
import com.pridalio.android.fidouaf.uaf.common.util.StringUtils;

public class BaseActivity extends Activity {

    public final static String TAG = "BaseActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before any content view is set, so subclasses should call
        // super.onCreate before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // inject navigation bar color
        if (StringUtils.isNotBlank(ToastFidoUafConfig.getInstance().getNavigationBarColor())) {

            Window window = getWindow();
            // The navigation bar color takes effect only while the window draws system bar
            // backgrounds. Color.parseColor throws IllegalArgumentException on text it cannot
            // parse.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(Color.parseColor(ToastFidoUafConfig.getInstance().getNavigationBarColor()));
        }

    }

}
