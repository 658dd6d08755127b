package app.ui;

import android.view.View;

/**
 * view click listener.
 */
public final class ViewClickListener8 implements View.OnClickListener {

    // Runs the handler selected by the call key.
    private Object handleCall(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 7872:
                CertificateMainFragment.onBlankClick((View) os[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        handleCall(32132, v);
    }

    public Object dispatch(int i, Object... os) {
        return handleCall(i, os);
    }
}
