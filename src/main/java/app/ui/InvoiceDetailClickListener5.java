/*
 * Click listener that keeps an invoice detail activity and a list. onClick forwards through
 * handle, whose matching branch calls the activity's presenter.showItems with the activity and
 * that list; the clicked view is not used.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.invoice.main.view.InvoiceMainDetailSimpleActivity;

import java.util.List;

public class InvoiceDetailClickListener5 implements View.OnClickListener {
    public final InvoiceMainDetailSimpleActivity activity;
    /**
     * Holds the caller's list reference, not a copy, so changes made to the list after
     * construction are seen when the click is handled.
     */
    public final List items;

    public InvoiceDetailClickListener5(InvoiceMainDetailSimpleActivity activity2, List list) {
        this.activity = activity2;
        this.items = list;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                activity.presenter.showItems(activity, items);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handle(723542, view);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
