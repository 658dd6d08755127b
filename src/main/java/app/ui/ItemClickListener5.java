/*
 * A click on a transfer history row passes that row's position to an item count listener's
 * onItemAdded.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener5 implements View.OnClickListener {

	public final TransferHistoryViewHolder item;
	public final ItemCountListener presenter;

	public ItemClickListener5(TransferHistoryViewHolder transferHistoryViewHolder, ItemCountListener itemCountListener) {
		this.item = transferHistoryViewHolder;
		this.presenter = itemCountListener;
	}

	@Override
	public final void onClick(View view) {
		handle(966142, view);
	}

	private Object handle(int code, Object... params) {
		switch (code % (0x586c8949 ^ DispatchSeed.value())) {
			case 7872:
				// The position is read when the click happens, not when the listener is built. The
				// case then falls through to the shared null return.
				this.presenter.onItemAdded(this.item.getItemPosition());
			default:
				return null;
		}
	}

	public Object dispatch(int code, Object... params) {
		return handle(code, params);
	}
}
