/*
 * When invoked, finishes the host fragment's activity unless it is already finishing, and returns
 * null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ActivityFinishAction7 implements Function0 {
    public final NoticeListFragment host;

    public ActivityFinishAction7(NoticeListFragment host) {
        this.host = host;
    }

    @Override
    public final Object invoke() {
        NoticeListFragment host = this.host;
        // getActivity() is used without a null check, so the fragment must still be attached when
        // this runs.
        if (!host.getActivity().isFinishing()) {
            host.getActivity().finish();
        }
        return null;
    }
}
