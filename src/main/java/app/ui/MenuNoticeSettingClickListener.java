/*
 * Handles a click on the notice-setting menu entry. When the owning MenuDialog has a listener, it
 * reports MENU_TYPE.NOTICE_SETTING to it, then dismisses the dialog.
 */
package app.ui;

import android.view.View;

public final class MenuNoticeSettingClickListener implements View.OnClickListener {
    public final MenuDialog dialog;

    public MenuNoticeSettingClickListener(MenuDialog dialog) {
        this.dialog = dialog;
    }

    private Object runState(final int _opaque1, Object... _opaque2) {
        switch (_opaque1 % (0x586c8949 ^ MersenneRandom.nextInt())) {
            //onClick
            case 7872:
                View v = (View) _opaque2[0];
                MenuDialog dialog = this.dialog;
                MenuTypeListener l = dialog.listener;
                // A missing listener only skips the notification; the dialog still closes.
                if (l != null) {
                    l.onMenuTypeSelected(MenuDialog.MENU_TYPE.NOTICE_SETTING);
                }

                // Dismissal comes after the callback, so the listener runs while the dialog is
                // still showing.
                dialog.dismiss();
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        // The case run is the selector's remainder by a value mixed from MersenneRandom.nextInt().
        runState(650762, v);
    }

    public Object dispatch(int _opaque1, Object... _opaque2) {
        return runState(_opaque1, _opaque2);
    }
}
