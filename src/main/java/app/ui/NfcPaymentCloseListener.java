/*
 * Handles clicks that close the gift shop NFC payment screen. onClick and invokeListener both go
 * through dispatchClick, whose one case logs a message through ErrorLogger.info and then finishes
 * the held activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.my.payment.GiftShopNFCPaymentActivity;

/**
 * 선물샵 NFC 결제 화면을 닫는 클릭 리스너
 * */
public class NfcPaymentCloseListener implements View.OnClickListener {
	public final GiftShopNFCPaymentActivity activity;

	public NfcPaymentCloseListener(GiftShopNFCPaymentActivity activity) {
		this.activity = activity;
	}

	private Object dispatchClick(int i, Object... objArr) {
		// The case chosen depends on the selector modulo a value mixed from
		// MersenneRandom.nextInt(). Other remainders do nothing and return null.
		switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 7872: {
				int seed = KeySeed.value();
				short KEY = (short) ((seed | 0xffffd074) & (~seed | ~-12172));
				int[] iArr = new int["".length()];
				CharCodeIterator charCodeIterator = new CharCodeIterator("");
				int i2 = 0;
				while (charCodeIterator.nextIterator()) {
					int nextChar = charCodeIterator.nextChar();
					CharCodeFactory charCodeFactory = CharCodeFactory.getInstance(nextChar);
					int indexOfLength = charCodeFactory.getIndexOfLength(nextChar);
					int i3 = KEY;
					int i4 = i2;
					// The loop adds i2 to KEY through carries: XOR forms the sum and AND shifted
					// left forms the carry until none remains, so KEY 5 plus 3 ends at 8.
					while (i4 != 0) {
						int i5 = i3 ^ i4;
						i4 = (i3 & i4) << 1;
						i3 = i5;
					}
					iArr[i2] = charCodeFactory.encodeChar(i3 + indexOfLength);
					i2++;
				}
				ErrorLogger.info(new String(iArr, 0, i2),
						MessageDecoder.decode("", (short) (SeedHolder.value() ^ 0xffffa88e)));
				// The screen closes only after logging returns, so an exception from logging
				// leaves it open.
				activity.finish();
				return null;
			}
			default:
				return null;
		}
	}

	@Override
	public void onClick(View v) {
		dispatchClick(893362, v);
	}

	public Object invokeListener(int i, Object... objArr) {
		return dispatchClick(i, objArr);
	}
}
