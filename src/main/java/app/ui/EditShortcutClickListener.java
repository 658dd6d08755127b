/*
 * Click listener that passes each click to the shortcut-order edit activity's static onSaveClicked
 * with the stored activity and the clicked view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.home.MainPaycoHomeEditOrderShortcutMenuActivity;

public final class EditShortcutClickListener implements View.OnClickListener {
    public final MainPaycoHomeEditOrderShortcutMenuActivity activity;

    public EditShortcutClickListener(MainPaycoHomeEditOrderShortcutMenuActivity activity) {
        this.activity = activity;
    }

    /**
     * The opcode is reduced modulo (0x586c8949 XOR the next MersenneRandom value). Only the 7872
     * result acts; any other result returns null.
     */
    private Object dispatchClick(int opcode, Object... o) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) o[0];
                MainPaycoHomeEditOrderShortcutMenuActivity.onSaveClicked(this.activity, v);
                return null;
            default:
                return null;
        }
    }
    @Override
    public final void onClick(View v) {
        this.dispatchClick(20002, v);
    }

    public Object dispatch(int opcode, Object... o) {
        return this.dispatchClick(opcode, o);
    }
}
