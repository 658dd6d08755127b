package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.charge.giftcard.widget.CultureLandChoiceDialogView;

// Cancel button of the Culture Land choice dialog: passes the choice to the dialog's listener
public final class CultureLandCancelClickListener implements View.OnClickListener {
    public final CultureLandChoiceDialogView view;

    public CultureLandCancelClickListener(CultureLandChoiceDialogView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.eventListener != null) {
            view.eventListener.onCancel();
        }
    }
}
