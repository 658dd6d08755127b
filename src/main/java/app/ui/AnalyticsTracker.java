/*
 * Forwards string callbacks from a notice list row to ActivityLauncher7.openWithExtras, using the
 * row's parent context and the Bundle captured at construction. Each interface method passes a
 * fixed code to dispatchLog. dispatchLog picks a branch from the remainder of that code against a
 * reducer built from a constant and MersenneRandom.nextInt(). The public dispatch entry reaches
 * the same switch with any code.
 */
package app.ui;

import android.os.Bundle;

public class AnalyticsTracker implements StringEventCallback {

    public final NoticeListViewHolder owner;
    public final Bundle args;

    public AnalyticsTracker(NoticeListViewHolder owner, Bundle args) {
        this.owner = owner;
        this.args = args;
    }

    /**
     * The reducer is recomputed on every call, so the branch taken depends on MersenneRandom's
     * current value. A remainder that matches no case does nothing and returns null.
     */
    private Object dispatchLog(int code, Object... params) {
        final int reducer = 0x586c8949 ^ MersenneRandom.nextInt();
        switch (code % reducer) {
            case 6142: {
                String actionType = (String) params[0];
                // In the single-string branch, the action string itself is the launch target,
                // passed along with the stored args.
                ActivityLauncher7.openWithExtras(owner.parent.context, "", actionType, args);
                return null;
            }
            case 11025: {
                String actionType = (String) params[0];
                String url = (String) params[1];
                // The two-string branches launch the second value, url, not the first.
                ActivityLauncher7.openWithExtras(owner.parent.context, "", url, args);
                return null;
            }
            case 11475: {
                String actionType = (String) params[0];
                String url = (String) params[1];
                ActivityLauncher7.openWithExtras(owner.parent.context, "", url, args);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onItemSelected(String actionType) {
        dispatchLog(285132, actionType);
    }

    @Override
    public void onPairUpdated(String key, String value) {
        dispatchLog(1042075, key, value);
    }

    @Override
    public Object dispatch(int code, Object... params) {
        return dispatchLog(code, params);
    }

    @Override
    public void onPairChanged(String key, String value) {
        dispatchLog(229815, key, value);
    }
}
