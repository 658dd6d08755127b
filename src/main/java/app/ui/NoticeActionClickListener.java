/*
 * Click listener that hands its notice action type, its result callback and the tapped view to
 * NoticeViewHelper.openSecondSchemeLink. Both stored values are fixed at construction. onClick and
 * dispatch route through handle, and unmatched ids do nothing and return null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.alarm.NoticeActionType;

public final class NoticeActionClickListener implements View.OnClickListener {
    public final NoticeActionType type;
    public final ResultCallback42 callback;

    public NoticeActionClickListener(NoticeActionType type, ResultCallback42 callback) {
        this.type = type;
        this.callback = callback;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 7872: {
                View it = (View) args[0];
                NoticeViewHelper.openSecondSchemeLink(type, callback, it);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View it) {
        handle(177692, it);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
