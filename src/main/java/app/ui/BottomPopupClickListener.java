/*
 * One click listener serves the popup's banner image, label text and close button. It tells them
 * apart by view id and reports the matching event on the popup it was built with.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.menu.main.v5.widgets.popup.PaycoMainBottomPopupView;

public final class BottomPopupClickListener implements View.OnClickListener {
    public final PaycoMainBottomPopupView popup;

    public BottomPopupClickListener(PaycoMainBottomPopupView rowViewMask) {
        this.popup = rowViewMask;
    }

    @Override
    public final void onClick(View it) {
        // The saved token is read on every click, but only the label-text branch passes it on.
        String token = AuthFlowManager.getInstance().getSavedToken();
        int id = it.getId();
        // A view whose id matches none of these three falls through with no action.
        if (id == R.id.banner_image_view) {
            PaycoMainBottomPopupView.reportBannerClick(this.popup);
        } else if (id == R.id.label_text_view) {
            PaycoMainBottomPopupView.reportButtonClick(this.popup, token);
        } else if (id == R.id.close_button) {
            PaycoMainBottomPopupView.reportExposureSpec(this.popup);
        }
    }

    // Routes an encoded call id to the matching handler.
    public Object dispatch(int i, Object... args) {
        // Remainder 7872 forwards args[0] as the clicked View; every other remainder returns null
        // without acting.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
