/*
 * Click listener for the notice-edit item of a MenuSelectDialog. onClick forwards to a handler
 * chosen by an operation code, which tells the dialog's menu listener NOTICE_EDIT was picked and
 * then dismisses the dialog.
 */
package app.ui;

import android.view.View;

/**
 *
 * 공지사항 수정 아이템 클릭 리스너를 구현한 클래스..
 *
 */
public final class NoticeEditClickListener implements View.OnClickListener {

    public final MenuSelectDialog dialog;

    public NoticeEditClickListener(final MenuSelectDialog dialog) {
        this.dialog = dialog;
    }

    private Object handleNoticeEditClick(int opCode, Object... args) {
        // Only the remainder that matches the case acts; any other click remainder leaves the
        // dialog open and the listener uncalled.
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) args[0];
                // The listener is called before dismiss is requested, and the dialog is dismissed
                // even when no listener is attached.
                if(dialog.menuListener != null) {
                    dialog.menuListener.onMenuTypeSelected(MenuSelectDialog.MENU_TYPE.NOTICE_EDIT);
                }

                dialog.dismiss();
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        handleNoticeEditClick(687152, v);
    }

    public Object dispatchCall(int opCode, Object... args) {
        return handleNoticeEditClick(opCode, args);
    }
}
