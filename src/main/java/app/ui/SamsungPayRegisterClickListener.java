package app.ui;

import android.view.View;

/** Forwards a tap on the Samsung Pay "register" button to its listener. */
public final class SamsungPayRegisterClickListener implements View.OnClickListener {
    public final SamsungPayRegisterListener listener;

    public SamsungPayRegisterClickListener(SamsungPayRegisterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onRegisterClick();
        }
    }
}
