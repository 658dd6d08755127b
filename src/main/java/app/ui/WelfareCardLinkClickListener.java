/*
 * Handles a tap on a welfare-card link. It starts an activity from the owner's
 * WelfareMyCardConfigureActivity using an Intent whose action and data Uri are both built at click
 * time. Their key values come from LifecycleOwner2.nextSeed().
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.configuration.WelfareMyCardConfigureActivity;

public final class WelfareCardLinkClickListener
		implements View.OnClickListener {

	public final WelfareMyCardConfigureResponseHandler owner;

	public WelfareCardLinkClickListener(WelfareMyCardConfigureResponseHandler owner) {
		this.owner = owner;
	}

	private Object dispatchClick(int opcode, Object... args) {
		switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 7872: {
				View view = (View) args[0];

				WelfareMyCardConfigureActivity activity = this.owner.activity;
				int uriSeedA = LifecycleOwner2.nextSeed();
				int uriSeedB = LifecycleOwner2.nextSeed();
				// Uri.parse does not validate its input, so whatever string ReflectionHelper
				// returns becomes the Intent's data.
				Uri uri = Uri.parse(ReflectionHelper.decodeString(
						"", (short) ((uriSeedA | 0xffffe39b) & (~uriSeedA | ~-7269)), (short) (~-10724 & uriSeedB | ~uriSeedB & ~0x29e3)));
				int seed = LifecycleOwner2.nextSeed();
				short base = (short) ((seed | 0xffffa787) & (~seed | ~-22649));
				int[] codePoints = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int i = 0;
				while (cursor.hasNext()) {
					int code = cursor.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(code);
					int measured = strategy.measure(code);
					// Each character's key is read cyclically from DecodeKeys.table by index and
					// XORed with base plus the index before being subtracted.
					short key = DecodeKeys.table[i % DecodeKeys.table.length];
					codePoints[i] = strategy.transform(measured - (key ^ (base + i)));
					i++;
				}
				// startActivity throws ActivityNotFoundException if no activity handles this
				// action and Uri, and nothing here catches it.
				activity.startActivity(new Intent(new String(codePoints, 0, i), uri));
				return null;
			}
		}
		return null;
	}

	@Override
	public final void onClick(View view) {
		dispatchClick(189822, view);
	}

	public Object dispatch(int opcode, Object... args) {
		return dispatchClick(opcode, args);
	}
}
