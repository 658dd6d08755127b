/*
 * Click handler for MyTargetExchangeRateActivity. It builds an Intent for
 * ConfigureTargetExchangeRateActivity, adds the activity's current exchange rate and its
 * openedFromMenu flag as extras under keys computed at runtime, and then starts that screen.
 * onClick and dispatch both go through route.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.exchange.rate.ConfigureTargetExchangeRateActivity;
import com.milevo.payapp.menu.exchange.rate.MyTargetExchangeRateActivity;
import com.milevo.payapp.menu.exchange.rate.model.ExchangeRateMain;

public class ConfigureRateClickListener implements View.OnClickListener {
	public final MyTargetExchangeRateActivity activity;

	public ConfigureRateClickListener(MyTargetExchangeRateActivity myTargetExchangeRateActivity) {
		this.activity = myTargetExchangeRateActivity;
	}

	@Override
	public void onClick(View view) {
		Object[] args = new Object[]{view};
		this.route(1148092, args);
	}

	private Object route(int id, Object ... args) {
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 7872: {
				View view = (View)args[0];
				Intent intent = new Intent(this.activity, ConfigureTargetExchangeRateActivity.class);
				ExchangeRateMain.ExchangeRate rate = this.activity.exchangeRate;
				// offset and step are mixed from SecureSeed values; they feed the mask for each
				// character below, so the rate's extra key depends on them.
				short offset = (short)(SecureSeed.randomInt() ^ 0x7a2e);
				int seed = SecureSeed.randomInt();
				short step = (short)(~27696 & seed | ~seed & 0x6c30);
				// decode the extra key for the rate
				int[] decoded = new int["".length()];
				EventHandler eventHandler = new EventHandler("");
				int index = 0;
				while (eventHandler.hasNext()) {
					int ch = eventHandler.next();
					Glyph glyph = Glyph.of(ch);
					int code = glyph.toCode(ch);
					// Each character's mask combines a rotating ShortTable entry with the sum of
					// the doubled offset and index times step, written as (a & b) + (a | b), which
					// equals a + b.
					short mask = ShortTable.values[index % ShortTable.values.length];
					int doubled = offset + offset;
					int shift = index * step;
					int value = mask ^ (doubled & shift) + (doubled | shift);
					// Adds code to value without the + operator: XOR gives the sum without carries
					// and AND shifted left gives the carry, repeated until no carry is left.
					while (code != 0) {
						int sum = value ^ code;
						code = (value & code) << 1;
						value = sum;
					}
					decoded[index] = glyph.fromCode(value);
					// (index & 1) + (index | 1) equals index + 1, so this is a plain increment and
					// index ends as the count of characters.
					index = (index & 1) + (index | 1);
				}
				// The first index code points become the key under which the rate object is
				// attached.
				intent.putExtra(new String(decoded, 0, index), rate);
				boolean openedFromMenu = this.activity.openedFromMenu;
				// The openedFromMenu flag goes under a second key built by JeCurve448Source from a
				// seed-derived value.
				intent.putExtra(JeCurve448Source.decodeStringA("", (short)(SeedGenerator.getCachedInt() ^ 0x6426)), openedFromMenu);
				this.activity.startActivity(intent);
				return null;
			}
		}
		return null;
	}

	public Object dispatch(int id, Object ... args) {
		return this.route(id, args);
	}
}
