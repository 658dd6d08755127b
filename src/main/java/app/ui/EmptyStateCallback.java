/*
 * Callback interface for reporting an EmptyFactoryView empty status, plus a generic coded dispatch
 * entry point.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public interface EmptyStateCallback {
    void onEmptyStatus(EmptyFactoryView.EmptyStatus emptyStatus);

    Object dispatch(int i, Object... objArr);
}
