/*
 * Click listener for a transaction-type choice on the exchange-rate settings screen. It builds a
 * string, passes it to updateTransactionType on the holder's activity, and then closes that
 * activity's type dialog.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.exchange.rate.ConfigureTargetExchangeRateActivity;

public class ExchangeRateClickListener2 implements View.OnClickListener {
	public final ExchangeRateTypeView activityHolder;

	public ExchangeRateClickListener2(ExchangeRateTypeView holder) {
		this.activityHolder = holder;
	}

	private Object dispatch(int opcode, Object... params) {
		switch (opcode % (0x586c8949 ^ RegisterBank.computeIntHash())) {
			case 7872: {
				View view = (View) params[0];
				ConfigureTargetExchangeRateActivity activity = this.activityHolder.activity;
				// Shift and offset come from PcgRandom values XORed with fixed masks, and the loop
				// below uses them to adjust each code point.
				short shift = (short) (PcgRandom.nextInt() ^ 0xffffd5aa);
				short offset = (short) (PcgRandom.nextInt() ^ 0xffff92ba);
				int[] codePoints = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int index = 0;
				while (iterator.hasNext()) {
					int codePoint = iterator.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					// Each output code point is shift plus index plus the codec value of the
					// input, minus offset.
					codePoints[index] = codec.fromValue(shift + index + codec.toValue(codePoint) - offset);
					index++;
				}

				ConfigureTargetExchangeRateActivity.updateTransactionType(activity, new String(codePoints, 0, index));
				// The dialog is dismissed only after the update returns, so an exception in
				// updateTransactionType leaves it open.
				this.activityHolder.activity.typeDialog.dismiss();
				return null;
			}
			default:
				return null;
		}
	}

	@Override
	public void onClick(View view) {
		dispatch(796322, view);
	}

	public Object handleEvent(int opcode, Object... params) {
		return dispatch(opcode, params);
	}
}
