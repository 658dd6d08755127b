/*
 * Click handler that runs the controller's action listener, then dismisses the controller.
 */
package app.ui;

import android.view.View;

public class ActionClickListener43 implements View.OnClickListener {
    public final CardConfigureController presenter;

    public ActionClickListener43(CardConfigureController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the click is ignored and the controller is not dismissed.
        if (presenter.actionListener != null) {
            presenter.actionListener.onAction();
            presenter.dismiss();
        }
    }
}
