/*
 * Opens the URL captured at construction, through UrlHandler in the captured activity, whenever
 * the view is clicked. invoke gives the same click a code-based entry point.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.milevo.payapp.menu.point.widget.CmsTitleLinkView;

public class CmsLinkClickListener implements View.OnClickListener {
    public final Activity activity;
    public final CmsTitleLinkView linkView;
    public final String url;

    public CmsLinkClickListener(CmsTitleLinkView cmsTitleLinkView, Activity activity2, String str) {
        this.linkView = cmsTitleLinkView;
        this.activity = activity2;
        this.url = str;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The clicked view is ignored and null is passed as the middle argument, so every click
        // opens the same url.
        UrlHandler.handleUrl(this.activity, null, this.url);
    }

    // Runs the member selected by the call code
    public Object invoke(int i, Object... objArr) {
        // Both the click case and unknown codes return null.
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                onClick((View) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
