/*
 * Reacts to permission results in the gift-receive flow. When every permission is granted, it
 * shows a progress dialog and loads receive history, handing the result to an AgreementPresenter
 * built from the presenter and the activity. When a permission is denied, it finishes the
 * activity. Each callback forwards an id to handleCall.
 */
package app.ui;

import android.app.Activity;

public class PermissionListener2 implements PermissionCallback6 {

    public final GiftReceivePresenter callback;
    public final Activity activity;

    public PermissionListener2(GiftReceivePresenter callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    // Routes a call id to the matching case.
    private Object handleCall(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7761:
                {
                    GiftReceivePresenter callback = this.callback;
                    Activity activity = this.activity;
                    // Progress is shown before the request starts, so hiding it is left to the
                    // AgreementPresenter chain.
                    ProgressDialogs.showProgress(activity, true);
                    new ReceiveHistoryRequester().loadHistory(activity, new AgreementPresenter(callback, activity));
                    break;
                }
            case 8258:
                {
                    String[] impossiblePermissions = (String[]) args[0];
                    // The activity is finished no matter which permissions were refused.
                    this.activity.finish();
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onAllPermissionGranted() {
        handleCall(116931);
    }

    @Override
    public void onPermissionDenied(String[] impossiblePermissions) {
        // Wrapping the array in new Object[] keeps the String[] as a single argument. Passed bare,
        // a String[] is already an Object[] and would be spread into separate varargs elements, so
        // args[0] would become the first permission name.
        handleCall(639018, new Object[]{impossiblePermissions});
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
