/*
 * Permission callback for the gift-send activity. When every requested permission is granted, it
 * hands the activity to the activity's permissionHandler. On any denial it closes the activity
 * without looking at which permissions were denied.
 */
package app.ui;

import com.milevo.payapp.menu.point.gift.view.TorreDexSendActivity;

public class TorreDexPermissionListener implements PermissionCallback6 {
  public final TorreDexSendActivity activity;

  public TorreDexPermissionListener(TorreDexSendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAllPermissionGranted() {
    this.activity.permissionHandler.handlePermissions(this.activity);
  }

  @Override
  public void onPermissionDenied(String[] deniedPermissions) {
    this.activity.finish();
  }

  // Routes a numeric call code to the matching member.
  @Override
  public Object dispatch(int code, Object... args) {
    // Matched cases break to the shared return below and unmatched codes return at once, so every
    // path returns null.
    switch (code % (0x586c8949 ^ DispatchKey.value())) {
      case 7761:
        onAllPermissionGranted();
        break;
      case 8258:
        onPermissionDenied((String[]) args[0]);
        break;
      default:
        return null;
    }
    return null;
  }
}
