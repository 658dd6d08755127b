/*
 * Shows a short-lived bridge screen. createIntent and onCreate each pass a fixed code into a
 * switch, and the branch is the remainder of that code modulo a divisor that depends on the seed.
 * On branch 42 the screen branch inflates the layout, sets a vertical finish animation, shows the
 * label that ResultLabelHolder holds for this activity, and posts a ScreenTimeoutTask to run 1000
 * ms later. Codes that match no branch pass their remainder on to the superclass dispatch.
 */
package com.milevo.payapp.menu.popup;

import com.milevo.payapp.menu.covid19.Covid19StoreSearchActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.base.BaseActivity;
import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.DispatchSeedProvider;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.ResultLabelHolder;
import app.ui.ScreenTimeoutTask;
import app.ui.StringDecoder;

public class ShoppingBridgeActivity extends PaycoCompatActivity
{
	public static final String TAG;

	static {
		int key = IntMath.combine((0x1ca745fc | 0x312a9251) & (~480724476 | ~824873553), -764260930);
		TAG = IntMath2.decode("", (short) StringDecoder.shift(DispatchSeedProvider.seed(), key),
				(short) StringDecoder.shift(DispatchSeedProvider.seed(), 0x5b631467 ^ 0xa49cc3c8));
	}

	public static Intent createIntent(Context context) {
		return (Intent) newIntent(299561, context);
	}

	// The branch is chosen by the remainder of a seeded modulus
	static public Object newIntent(int a, Object... p) {
		// If the XOR with the seed comes out as zero, the % throws ArithmeticException. Any
		// remainder other than 41 returns null, so createIntent can hand back null.
		switch (a % (0xA00FFC5F ^ DispatchSeedProvider.seed())) {
		case 41:
			return new Intent((Context) p[0], ShoppingBridgeActivity.class);
		}
		return null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setUpScreen(84522, savedInstanceState);
	}

	private Object setUpScreen(int a, Object... p) {
		int index = a % (0xA00FFC5F ^ DispatchSeedProvider.seed());
		switch (index) {
		case 42:
			Bundle bundle = (Bundle) p[0];
			// super.onCreate must run before setContentView, and findViewById only finds
			// result_text_view after the layout is set.
			super.onCreate(bundle);
			setContentView(R.layout.activity_bridge_shopping);
			setNeedAnimationForFinish(true, BaseActivity.AnimationType.Vertical);
			((TextView) findViewById(R.id.result_text_view)).setText(ResultLabelHolder.of(this).label);
			// new Handler() binds to the looper of the thread that runs onCreate, so the timeout
			// task runs on that same thread.
			new Handler().postDelayed(new ScreenTimeoutTask(this), 1000);
			return null;
		default:
			// The superclass receives the remainder, not the original code.
			return super.dispatch(index, p);
		}
	}

	@Override
	public Object dispatch(int a, final Object... p) {
		// Calls that arrive through dispatch re-enter the same switch, so inherited code reaches
		// these branches too.
		return setUpScreen(a, p);
	}

}
