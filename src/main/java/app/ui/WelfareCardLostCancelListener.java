/*
 * Reacts to input changes on the lost-card cancel screen by clearing focus from the CVC field.
 * When the keypad is not showing, it sets the bottom button's enabled state from the validity of
 * the CVC and password fields, shows the button bar, moves focus to the content wrapper and shows
 * the keypad.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareReportCardLostCancelActivity;

public final class WelfareCardLostCancelListener implements WelfarePointConfigInputTextView.OnInputChangeListener
{
    public final WelfareReportCardLostCancelActivity activity;

    public WelfareCardLostCancelListener(final WelfareReportCardLostCancelActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onInputChanged()
    {
        WelfareReportCardLostCancelActivity welfareReportCardLostCancelActivity = this.activity;
        welfareReportCardLostCancelActivity.cvcNumberText.clearFocus();

        // Everything after the focus clear is skipped while the keypad is shown, so the button
        // state is recomputed only while the keypad is hidden.
        if(!welfareReportCardLostCancelActivity.keypad.isShown())
        {
            // The positive button is enabled only when both the CVC and password fields are valid.
            if(welfareReportCardLostCancelActivity.cvcNumberText.isValid()
                    && welfareReportCardLostCancelActivity.passwordText.isValid())
            {
                welfareReportCardLostCancelActivity.bottomButtonBar.setPositiveButtonEnable(true);
            }
            else
            {
                welfareReportCardLostCancelActivity.bottomButtonBar.setPositiveButtonEnable(false);
            }

            welfareReportCardLostCancelActivity.bottomButtonBar.setVisibility(View.VISIBLE);
            welfareReportCardLostCancelActivity.contentWrapper.requestFocus();
            welfareReportCardLostCancelActivity.keypad.show();
        }
    }
}
