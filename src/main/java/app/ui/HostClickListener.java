/*
 * On click, opens the notices screen through ActivityLauncher7, using the activity that currently
 * hosts the given WebViewFragment.
 */
package app.ui;

import android.view.View;

public final class HostClickListener implements View.OnClickListener {
    public final WebViewFragment host;

    public HostClickListener(WebViewFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        ActivityLauncher7.openNotices2(host.getActivity());
    }
}
