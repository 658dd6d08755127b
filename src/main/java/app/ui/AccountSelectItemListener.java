/*
 * Passes a list item selection on to the listener held by a MyRegisterAccountSelectDialogListView.
 * onEvent and dispatch both go through one private switch. When its branch runs, the item is
 * unwrapped as RefundFormData, and its data is cast to ReceiverSearchMyList and handed to
 * onAccountSelected.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.MyRegisterAccountSelectDialogListView;
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

public class AccountSelectItemListener implements SelectionListener {

    public final MyRegisterAccountSelectDialogListView listView;

    public AccountSelectItemListener(MyRegisterAccountSelectDialogListView lv) { this.listView = lv;  }

    /**
     * The code is reduced modulo 0x586c8949 XOR the next KeyProvider2 value, so the branch taken
     * depends on that remainder and not on the raw code.
     */
    private Object dispatchSelect(int code, Object... objs) { switch (code%(0x586c8949 ^ KeyProvider2.nextInt())) {case 630: {
                int position = (Integer)objs[0];

                BaseModel o = (BaseModel)objs[1];

                if (this.listView.listener != null) {
                    // Both casts require the item to be a RefundFormData whose data is a
                    // ReceiverSearchMyList; any other type throws ClassCastException.
                    ReceiverSearchMyList myList = (ReceiverSearchMyList)((RefundFormData)o).data;
                    this.listView.listener.onAccountSelected(myList);
                    return null; }
                return null; }
            default: }
            return null;
    }

    @Override
    public void onEvent(int position, BaseModel item) { this.dispatchSelect(158320, position, item); }

    @Override
    public Object dispatch(int code, Object... args) { return this.dispatchSelect(code, args); }
}
