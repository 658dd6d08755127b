/*
 * Adapts permission-request results for LinkAccountSettingHomeActivity. A grant runs the
 * activity's onSettingDone step, and a denial closes the activity. Both callbacks pass a fixed
 * code to a private switch.
 */
package app.ui;

import com.milevo.payapp.menu.point.autocharge.v2_view.LinkAccountSettingHomeActivity;

public class LinkAccountPermissionHandler implements PermissionCallback6 {
    public final LinkAccountSettingHomeActivity activity;

    public LinkAccountPermissionHandler(LinkAccountSettingHomeActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int method, Object... a) {
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7761:
                LinkAccountSettingHomeActivity.onSettingDone(this.activity);
                return null;
            
            case 8258:
                String[] permissions = (String[]) a[0];
                // Denial closes the activity no matter which permissions appear in the array.
                this.activity.finish();
                return null;
            
            default:
                return null;
            
        }
    }

    @Override
    public void onAllPermissionGranted() {
        dispatch(650651);
    }

    @Override
    public void onPermissionDenied(String[] permissions) {
        // Wrapping in Object[] keeps the String[] from being taken as the varargs array itself, so
        // a[0] is the whole permissions array.
        dispatch(335768, new Object[]{permissions});
    }

    @Override
    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
