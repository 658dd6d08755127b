/*
 * Starts a phone call intent for a card issuance result when a view is clicked. onClick hands the
 * view to dispatchCall with a fixed operation code, and the branch taken depends on that code's
 * remainder by a value mixed with MersenneRandom output. The calling branch builds a URI prefix
 * and an intent action from key-driven character transforms. It appends the contact phone number
 * from the stored result and asks the stored activity to start the resulting Intent.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.milevo.payapp.menu.point.card.issuance.signed.result.PaycoPointCardSignedUserIssuanceResultActivity;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssueCardResult;

public final class CallNumberClickListener implements View.OnClickListener {

	/**
	 * Activity used as the Context that launches the intent.
	 */
	public final PaycoPointCardSignedUserIssuanceResultActivity activity;

	/**
	 * Issuance result whose getContactUs().telNo supplies the number appended to the URI.
	 */
	public final PaycoPointCardIssueCardResult result;

	public CallNumberClickListener(PaycoPointCardSignedUserIssuanceResultActivity activity, PaycoPointCardIssueCardResult result) {
		this.activity = activity;
		this.result = result;
	}

	private Object dispatchCall(int op, Object... args) {
		switch(op % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 7872:
				View view = (View) args[0];

				PaycoPointCardSignedUserIssuanceResultActivity target = this.activity;
				PaycoPointCardIssueCardResult cardResult = this.result;

				int seed = MersenneRandom.nextInt();
				// A 16-bit key derived from MersenneRandom output; it sets the per-character shift
				// below.
				short key = (short) ((seed | 0xffffb604) & (~seed | ~-18940));

				int[] buf = new int["".length()];
				StringCursor cur = new StringCursor("");
				int idx = 0;
				while (cur.hasNext()) {
					int raw = cur.nextChar();
					ShiftStrategy st = ShiftStrategy.forCode(raw);
					int code = st.measure(raw);
					// (a & a) + (a | a) equals a + a, so doubled is twice the key; a key of 5
					// gives 10.
					int doubled = (key & key) + (key | key);
					// The shift subtracted at position idx is doubled + idx, because (a & b) + (a
					// | b) equals a + b; doubled 10 at idx 3 subtracts 13.
					buf[idx] = st.transform(code - ((doubled & idx) + (doubled | idx)));
					int step = 1;
					// Carry loop that adds 1 to idx without the + operator, so idx ends as the
					// count of characters written and is used as the String length.
					while (step != 0) {
						int partial = idx ^ step;
						step = (idx & step) << 1;
						idx = partial;
					}
				}

				String scheme = new String(buf, 0, idx);
				Uri uri = Uri.parse(scheme + cardResult.getContactUs().telNo);

				int actionSeed = PcgRandom.getState();
				String action = StringDecoder2.decode("",
						(short) (~-17625 & actionSeed | ~actionSeed & ~0x44d8));

				Intent intent = new Intent(action, uri);
				target.startActivity(intent);
				break;

		}
		return null;
	}

	@Override
	public final void onClick(View view) {
		this.dispatchCall(869102, view);
	}

	public Object dispatch(int op, Object... args) {
		return this.dispatchCall(op, args);
	}
}
