/*
 * Flips the fragment's auto-charge switch flag on each click and shows the matching on or off
 * switch image. Any click also enables the bottom bar's positive button.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.res.Resources;
import android.view.View;

/** 자동충전 스위치 토글 클릭 리스너 */
public final class ToggleClickListener8 implements View.OnClickListener {

    public final InsufficientAutoChargeFragment dialog;

    public ToggleClickListener8(InsufficientAutoChargeFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        InsufficientAutoChargeFragment dialog = this.dialog;
        // The old value is kept before flipping, so !switchOn below is the new state. For example,
        // a switch that was off becomes on and gets the on image.
        boolean switchOn = dialog.autoChargeSwitchOn;
        dialog.autoChargeSwitchOn = !switchOn;
        Resources res = dialog.getResources();
        if (!switchOn) {
            dialog.autoSwitch.setImageDrawable(res.getDrawable(R.drawable.selection_controls_3_switch_aos_btn_switch_enabled_on_40_dp));
        } else {
            dialog.autoSwitch.setImageDrawable(res.getDrawable(R.drawable.selection_controls_3_switch_aos_btn_switch_enabled_off_40_dp));
        }
        // The positive button is enabled on every toggle, even one that restores the original
        // state, and it is never disabled here.
        dialog.bottomButtonBar.setPositiveButtonEnable(true);
    }
}
