/*
 * Click listener for the shortcut order editing screen that treats a click as a back press on its
 * activity. It goes through the same key-reduced dispatch as the other callbacks.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.home.MainPaycoHomeEditOrderShortcutMenuActivity;

public final class EditShortcutBackClickListener implements View.OnClickListener {
    public final MainPaycoHomeEditOrderShortcutMenuActivity activity;

    public EditShortcutBackClickListener(MainPaycoHomeEditOrderShortcutMenuActivity mainPaycoHomeEditOrderShortcutMenuActivity) {
        this.activity = mainPaycoHomeEditOrderShortcutMenuActivity;
    }

    /**
     * The clicked view arrives as objArr[0]. Remainder 7872 calls onBackPressed, so the activity's
     * own back handling decides the outcome; other remainders do nothing.
     */
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                View view = (View) objArr[0];
                this.activity.onBackPressed();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(493072, view);
    }

    public Object dispatchCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
