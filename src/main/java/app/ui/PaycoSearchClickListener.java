/*
 * Click handler for CouponMainFragment. It opens PaycoIntegratedSearchActivity with no extra
 * arguments and then records a page view through GaTracker under a name computed at runtime.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.services.integratedsearch.PaycoIntegratedSearchActivity;

public class PaycoSearchClickListener implements View.OnClickListener {
	public final CouponMainFragment fragment;

	public PaycoSearchClickListener(CouponMainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		Object[] args = new Object[]{view};
		this.route(1111702, args);
	}

	private Object route(int id, Object... args) {
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 7872: {
				View view = (View) args[0];
				PaycoIntegratedSearchActivity.launchSearch(this.fragment.getActivity(), null, null, null);
				// offset and step come from KeySource and set the shift applied to each character.
				short offset = (short) (KeySource.next() ^ 0x5b27);
				short step = (short) (KeySource.next() ^ 0x4de);
				// decode the tracking page name
				int[] decoded = new int["".length()];
				EventHandler eventHandler = new EventHandler("");
				int index = 0;
				while (eventHandler.hasNext()) {
					int ch = eventHandler.next();
					Glyph glyph = Glyph.of(ch);
					int code = glyph.toCode(ch);
					int shift = index * step;
					// (~offset & shift | ~shift & offset) is offset XOR shift; that value is added
					// to the character's code before it is turned back into a code point.
					decoded[index] = glyph.fromCode((~offset & shift | ~shift & offset) + code);
					// Same as index + 1, so index ends as the length of the page name.
					index = (index & 1) + (index | 1);
				}
				// Tracking happens only after the search screen has been launched.
				GaTracker.trackPage(new String(decoded, 0, index));
				return null;
			}
		}
		return null;
	}

	public Object dispatch(int id, Object... args) {
		return this.route(id, args);
	}
}
