/*
 * Click listener that closes the activity held by its WelfarePointCardActionListener's presenter
 * host when its code reduces to 7872 modulo 0x586c8949 XOR DispatchKey.value(); any other
 * remainder does nothing.
 */
package app.ui;

import android.view.View;

public final class FinishActivityClickListener2 implements View.OnClickListener {
    public final WelfarePointCardActionListener host;

    public FinishActivityClickListener2(WelfarePointCardActionListener welfarePointCardActionListener) {
        this.host = welfarePointCardActionListener;
    }

    private Object finishHost(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 7872: {
                View view = (View) args[0];
                // host, presenterHost and activity are read at click time, so each must be
                // non-null then or this throws NullPointerException.
                this.host.presenterHost.activity.finish();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        finishHost(711412, view);
    }

    public Object dispatch(int i, Object... args) {
        return finishHost(i, args);
    }
}
