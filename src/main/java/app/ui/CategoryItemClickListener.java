/*
 * On a click, passes the row position from the view holder to the event handler's onShow. The
 * position is read when the click happens, not when the listener was built.
 */
package app.ui;

import android.view.View;

public final class CategoryItemClickListener implements View.OnClickListener {
    public final SendMoneyHistoryViewHolder2 category;
    public final EventHandler presenter;

    public CategoryItemClickListener(SendMoneyHistoryViewHolder2 sendMoneyHistoryViewHolder2, EventHandler eventHandler) {
        this.category = sendMoneyHistoryViewHolder2;
        this.presenter = eventHandler;
    }

    @Override
    public final void onClick(View view) {
        handleClick(68522, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    private Object handleClick(int i, Object... objArr) {
        // Codes that do not reduce to 7872 are ignored and return null.
        if (i % (0x586c8949 ^ KeyProvider2.nextInt()) != 7872) {
            return null;
        }
        objArr[0] = (View) objArr[0];
        this.presenter.onShow(this.category.getItemPosition());
        return null;
    }
}
