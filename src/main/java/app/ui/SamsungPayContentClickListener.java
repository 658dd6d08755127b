package app.ui;

import android.view.View;

/** Forwards a tap on the Samsung Pay banner body to its listener. */
public final class SamsungPayContentClickListener implements View.OnClickListener {
    public final SamsungPayRegisterListener listener;

    public SamsungPayContentClickListener(SamsungPayRegisterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onContentClick();
        }
    }
}
