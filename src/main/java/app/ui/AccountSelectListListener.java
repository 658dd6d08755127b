/*
 * Forwards an account-list event to the list view's account-selection listener. onEvent and
 * dispatch both go through dispatchSelect, which reduces its key modulo MersenneRandom.nextInt()
 * XOR a constant and acts only on the case that value selects. Other values do nothing and return
 * null.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.MyRegisterAccountSelectDialogListView;

public class AccountSelectListListener implements EventCallback7 {
    public final MyRegisterAccountSelectDialogListView listView;

    public AccountSelectListListener(MyRegisterAccountSelectDialogListView listView) {
        this.listView = listView;
    }

    @Override
    public void onEvent(int index, DispatchingBase item) {
        dispatchSelect(328140, index, item);
    }

    private Object dispatchSelect(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 630: {
                int index = (Integer) args[0];
                DispatchingBase data = (DispatchingBase) args[1];
                if (listView.accountSelectListener != null) {
                    // The cast throws ClassCastException if the item is not a RefundFormData, and
                    // a null listener skips the call entirely.
                    RefundFormData item = (RefundFormData) data;
                    listView.accountSelectListener.onAccountSelected(item);
                }
                break;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchSelect(key, args);
    }
}
