/*
 * Closes the campus-auth search result screen when its dialog is clicked. onClick finishes the
 * held activity whichever button was pressed, and dispatch reaches the same call by numeric id.
 */
package app.ui;

import android.content.DialogInterface;

import com.milevo.payapp.menu.campus.activities.CampusAuthSearchResultActivity;

/**
 * 다이얼로그 클릭 시 화면 종료
 */
public final class CampusAuthDialogListener2 implements DialogInterface.OnClickListener {
    public final CampusAuthSearchResultActivity activity;

    public CampusAuthDialogListener2(CampusAuthSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }

    /**
     * id is taken modulo a divisor built from DispatchKey.value(). Only remainder 7871 forwards
     * args to onClick as the dialog and the button index; every other id returns null.
     */
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 7871:
                onClick((DialogInterface) args[0], ((Integer) args[1]).intValue());
                return null;
            default:
                return null;
        }
    }
}
