/*
 * Click listener that passes the clicked view, the captured context and the UrlBundle to
 * ViewClickActions.onViewClicked. onClick and invoke both go through dispatch, and an id whose
 * remainder matches no case returns null without acting.
 */
package app.ui;

import android.content.Context;
import android.view.View;

public final class ContextClickListener implements View.OnClickListener {

    public final Context context;
    public final UrlBundle viewState;

    public ContextClickListener(Context context, UrlBundle viewState) {
        this.context = context;
        this.viewState = viewState;
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) args[0];
                ViewClickActions.onViewClicked(context, viewState, v);
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        dispatch(893362, v);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
