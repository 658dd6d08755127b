/*
 * On click, opens the benefit screen from the host's activity, then logs an analytics event with
 * no extra parameters. The event name is decoded from seed-based offsets.
 */
package app.ui;

import android.view.View;

public final class SubmitClickListener2 implements View.OnClickListener {
    public final ActivityHost host;

    public SubmitClickListener2(ActivityHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        ActivityLauncher7.openBenefit(host.getActivity());
        short offset = (short) (SeedSource.value() ^ 0x6b60);
        int seed = SeedSource.value();
        String encodedEmpty = "";
        Analytics.logEventWithParams(AppUtils2.decodeWithOffset(encodedEmpty, offset, (short) ((seed | 0x620b) & (~seed | ~25099))), null);
    }
}
