package app.ui;

import android.view.View;

import com.milevo.payapp.menu.parcel.widget.TermsUnitView;

/**
 * Tap on the detail button of a TermsUnitView: opens the terms page in the web view, titled with
 * the terms title.
 */
public class ParcelTermsLinkClickListener implements View.OnClickListener {
    public final TermsUnitView unitView;
    public final TermsLink link;

    public ParcelTermsLinkClickListener(TermsUnitView unitView, TermsLink link) {
        this.unitView = unitView;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        WebViewLauncher2.INSTANCE.invoke(unitView.getContext(), link.title, link.url);
    }
}
