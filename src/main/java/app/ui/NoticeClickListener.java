/*
 * Opens a notice link when its view is clicked. onClick sends the view through handleClick, which,
 * for a reduced code of 7872, hands the stored action type, navigator and clicked view to
 * NoticeViewHelper.openFirstSchemeLink.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.alarm.NoticeActionType;

public final class NoticeClickListener implements View.OnClickListener {
    public final NoticeActionType actionType;
    public final ResultCallback42 navigator;

    public NoticeClickListener(NoticeActionType type, ResultCallback42 navigator) {
        this.actionType = type;
        this.navigator = navigator;
    }

    private Object handleClick(int op, Object... args) {
        // The runtime modulus picks the case. Other remainders return null without opening
        // anything.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // args[0] is the clicked view, cast back from the varargs array.
                NoticeViewHelper.openFirstSchemeLink(actionType, navigator, (View) args[0]);
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        handleClick(675022, v);
    }

    public Object dispatch(int op, Object... args) {
        return handleClick(op, args);
    }
}
