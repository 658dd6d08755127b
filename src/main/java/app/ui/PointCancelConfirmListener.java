/*
 * Dialog button listener for confirming a point-charge cancellation. Both button callbacks and
 * dispatch pass a call code to handle. Its active case logs the summary of the item chosen in the
 * fragment's itemSelector and opens ConfirmPointCancelActivity for that item. Another case and any
 * unmatched code do nothing.
 */
package app.ui;

import com.milevo.payapp.menu.point.chargecancel.confirm.ConfirmPointCancelActivity;
import com.milevo.payapp.model.point.cancelcharge.CancelChargePointItem;

/**
 * 
 * 포인트 취소 확인
 *
 */
public class PointCancelConfirmListener implements DialogButtonListener2 {

	/**
	 * Supplies the selected item through itemSelector, and the activity that is started from.
	 */
	public final CancelChargePinFragment fragment;

	public PointCancelConfirmListener (CancelChargePinFragment fragment) {
		this.fragment = fragment;
	}

	// routes each call code to its handler case
	private Object handle(int cmd, Object... params) {
		switch (cmd % (0x586c8949 ^ SwitchSeed.get())) {
			case 7877:
				// Returns null, the same as the default case.
				break;
			case 7879: {
				CancelChargePinFragment fragment = this.fragment;
				// Read once here for the activity start. The summary below reads the same field
				// again.
				final CancelChargePointItem point = fragment.itemSelector.selectedItem;
				int seed = SwitchSeed.get();
				// Both keys are the seed XORed with a constant, written in (a | b) & (~a | ~b)
				// form.
				short key = (short) ((seed | 0xffffa5ab) & (~seed | ~-23125));
				int seed1 = SwitchSeed.get();
				short step = (short) ((seed1 | 0xffffb098) & (~seed1 | ~-20328));
				String message = new StringBuilder(PrefixDecoder.decode("", key, step))
						.append(fragment.itemSelector.selectedItem.getSummary())
						.toString();
				int seed2 = OffsetSeed.get();
				ErrorLogger.info(TagDecoder.decode("", (short) (~-3298 & seed2 | ~seed2 & ~0xce1)), message);
				// getActivity() is null when the fragment is detached, and that null goes straight
				// to start.
				ConfirmPointCancelActivity.start (fragment.getActivity(), point, true);
				break;
			}
			default:
				return null;
		}
		return null;
	}

	@Override
	public void onClickNegativeButton() {
		handle(408167);
	}

	@Override
	public void onClickPositiveButton() {
		handle(444559);
	}

	@Override
	public Object dispatch(int cmd, Object... params) {
		return handle(cmd, params);
	}
}
