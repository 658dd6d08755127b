package app.ui;

import android.view.View;

import com.milevo.payapp.menu.parcel.widget.ParcelPopupView;

/**
 * Click on the link of a ParcelPopupView: opens the link's page in the web view, titled with the
 * link text.
 */
public class ParcelPopupLinkListener implements View.OnClickListener {
    public final ParcelPopupView popupView;
    public final ParcelPopupLink link;

    public ParcelPopupLinkListener(ParcelPopupView popupView, ParcelPopupLink link) {
        this.popupView = popupView;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        WebViewLauncher2.INSTANCE.invoke(popupView.getContext(), link.text, link.url);
    }
}
