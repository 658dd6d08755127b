package app.ui;

import android.view.View;

import com.milevo.payapp.menu.invoice.main.view.v2.widget.register.InvoiceSelectableRegisterItemListView;
import com.milevo.payapp.menu.invoice.main.view.v2.widget.register.InvoiceSelectableRegisterItemView;

/** Tap on one selectable register item: selects it (single) or toggles it (multi) in its list. */
public final class InvoiceItemClickListener2 implements View.OnClickListener {
    public final InvoiceSelectableRegisterItemListView listView;
    public final InvoiceSelectableRegisterItemView itemView;
    public final boolean multiSelect;

    public InvoiceItemClickListener2(InvoiceSelectableRegisterItemListView listView,
                                     InvoiceSelectableRegisterItemView itemView, boolean multiSelect) {
        this.listView = listView;
        this.itemView = itemView;
        this.multiSelect = multiSelect;
    }

    @Override
    public void onClick(View view) {
        InvoiceSelectableRegisterItemListView.selectItem(listView, itemView, multiSelect);
    }
}
