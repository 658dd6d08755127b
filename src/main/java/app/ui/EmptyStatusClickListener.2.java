/*
 * Callback taking an EmptyFactoryView.EmptyStatus on click, plus the generic ordinal-keyed
 * dispatch entry.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public interface EmptyStatusClickListener {

    void onClick(EmptyFactoryView.EmptyStatus emptyStatus);

    Object dispatch(int __op_ordinal, Object... __op_args);
}
