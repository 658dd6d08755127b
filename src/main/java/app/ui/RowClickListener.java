package app.ui;

import android.view.View;

/**
 * Row click listener.
 */
public final class RowClickListener implements View.OnClickListener {

    public final ItemActionHandler presenter;
    public final ClickTarget3 item;

    public RowClickListener(ItemActionHandler presenter, ClickTarget3 item) {
        this.presenter = presenter;
        this.item = item;
    }

    // Handles a call code; the code is reduced by the runtime dispatch key before matching.
    private Object call(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872: {
                View view = (View) args[0];
                this.presenter.onItemClick(this.item.title, this.item.code);
                return null;
            }
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        call(638632, view);
    }

    public Object dispatch(int i, Object... args) {
        return call(i, args);
    }
}
