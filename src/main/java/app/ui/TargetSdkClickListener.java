/*
 * Click handler that hands the clicked view to a static method on TargetSdkTestActivity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.targetsdk.TargetSdkTestActivity;

public final class TargetSdkClickListener implements View.OnClickListener
{
    @Override
    public final void onClick(final View v)
    {
        TargetSdkTestActivity.$r8$lambda$c9ob_XRxBTVXlVBWmUPZz7N7Dos(v);
    }
}
