/*
 * Passes an account chosen in the list to the list view's accountSelectListener; onEvent and
 * dispatch both go through dispatchSelection, and onEvent places the item at objArr[1].
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.MyRegisterAccountSelectDialogListView;

/**
 * 선택된 계좌를 리스트뷰의 선택 리스너로 전달한다
 * */
public class AccountSelectForwarder implements EventCallback7 {
	public final MyRegisterAccountSelectDialogListView listView;

	public AccountSelectForwarder(MyRegisterAccountSelectDialogListView listView) {
		this.listView = listView;
	}

	private Object dispatchSelection(int i, Object... objArr) {
		// The selector is reduced modulo a value mixed from MersenneRandom.nextInt(), and only a
		// remainder of 630 acts; every other remainder returns null.
		switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 630: {
				DispatchingBase item = (DispatchingBase) objArr[1];
				if (this.listView.accountSelectListener != null) {
					// The item must be a RefundFormData whose data is an AccountItem2, or the
					// casts throw.
					AccountItem2 accountItem = (AccountItem2) ((RefundFormData) item).data;
					this.listView.accountSelectListener.onSelected(accountItem);
				}
				return null;
			}
			default:
				return null;
		}
	}

	@Override
	public void onEvent(int requestNo, DispatchingBase item) {
		dispatchSelection(692040, requestNo, item);
	}

	@Override
	public Object dispatch(int i, Object... objArr) {
		return dispatchSelection(i, objArr);
	}
}
