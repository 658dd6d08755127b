/*
 * Click handler for one ReceiverAccountAdapter row. It sets isFeeSupported on the clicked item,
 * redraws the list and reports the position and item to the adapter's presenter when one is set.
 */
package app.ui;

import cq.CardInfo6;

import android.view.View;

public class ShopItemClickListener implements View.OnClickListener {
	public final ReceiverAccountAdapter adapter;
	public final CardInfo6 item;
	public final int position;

	public ShopItemClickListener(ReceiverAccountAdapter adapter, CardInfo6 item, int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// First clears the flag on every index below getTypeBase(), so among those indices only
		// the clicked item stays flagged.
		for (int index = 0; index < adapter.getTypeBase(); index++) {
			((CardInfo6) adapter.getItemForPosition(index)).isFeeSupported = false;
		}

		item.isFeeSupported = true;
		adapter.notifyDataSetChanged();

		if (adapter.presenter != null) {
			adapter.presenter.onEvent(position, item);
		}
	}

	// 선택 코드를 해당 처리 메서드로 전달
	public Object dispatch(int i, Object... args) {
		switch (i % (0x586c8949 ^ DispatchKey.value())) {
			case 7872:
				onClick((View) args[0]);
				return null;
			default:
				return null;
		}
	}
}
