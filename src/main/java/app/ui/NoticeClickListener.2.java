/*
 * Click listener that captures a notice action type, a callback and title-link data. When handle's
 * key-selected branch runs, it passes them with the clicked view to
 * NoticeActionBinder.bindPointAction.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.alarm.NoticeActionType;

public final class NoticeClickListener implements View.OnClickListener {
    public final NoticeActionType actionType;
    public final NoticeCallback callback;
    public final TitleLinkData linkData;

    public NoticeClickListener(NoticeActionType actionType, NoticeCallback callback, TitleLinkData linkData) {
        this.actionType = actionType;
        this.callback = callback;
        this.linkData = linkData;
    }

    // Routes the obfuscated dispatch codes to the member bodies.
    private Object handle(int i, Object... args) {
        // Codes whose remainder matches no case fall to default and return null with no effect.
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                {
                    View view = (View) args[0];
                    NoticeActionBinder.bindPointAction(actionType, callback, linkData, view);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        // The fixed code is reduced inside handle. dispatch lets other callers send any code with
        // their own arguments.
        handle(104912, view);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
