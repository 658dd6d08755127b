/*
 * Dialog fragment base that applies the configured navigation bar color to its dialog window each
 * time the fragment starts.
 */
package com.pridalio.android.fidouaf.uaf.common.base;

import android.app.DialogFragment;
import android.graphics.Color;
import android.view.Window;

import com.pridalio.android.fidouaf.uaf.common.env.ToastFidoUafConfig;
import com.pridalio.android.fidouaf.uaf.common.util.StringUtils;

public class BaseDialogFragment extends DialogFragment {

    public final static String TAG = "BaseDialogFragment";

    @Override
    public void onStart() {
        super.onStart();
        // inject navigation bar color
        if (StringUtils.isNotBlank(ToastFidoUafConfig.getInstance().getNavigationBarColor())) {

            // The dialog exists once super.onStart has run. A color such as #RRGGBB is accepted,
            // and unparsable text throws IllegalArgumentException.
            Window window = getDialog().getWindow();
            window.setNavigationBarColor(Color.parseColor(ToastFidoUafConfig.getInstance().getNavigationBarColor()));
        }
    }

}
