package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.charge.giftcard.widget.CultureLandChoiceDialogView;

// Confirm button of the Culture Land choice dialog: passes the choice to the dialog's listener
public final class CultureLandConfirmClickListener implements View.OnClickListener {
    public final CultureLandChoiceDialogView view;

    public CultureLandConfirmClickListener(CultureLandChoiceDialogView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.eventListener != null) {
            view.eventListener.onConfirm();
        }
    }
}
