package app.ui;

import android.view.View;

import com.milevo.payapp.widget.dialog.sharing.PaycoSharingIconView;

/**
 * Click listener bound to one sharing icon view; a click asks that view's listener to share to the
 * view's sharing type.
 */
public class SharingIconClickListener implements View.OnClickListener {

    public final PaycoSharingIconView sharingView;

    public SharingIconClickListener(PaycoSharingIconView sharingView) {
        this.sharingView = sharingView;
    }

    @Override
    public void onClick(View view) {
        // Both the sharing type and the listener must already be set on the view; if either is
        // null the click does nothing.
        if (sharingView.sharingType != null && sharingView.listener != null) {
            sharingView.listener.shareTo(sharingView.sharingType);
        }
    }

    /**
     * Runs onClick only when the runtime-computed selector equals 7872; the result is null either
     * way.
     */
    public Object invoke(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
