/*
 * Shows a sub-navigation screen for a visiting-service request. Each override passes a fixed code
 * into dispatchAction, which picks a branch from the code's remainder modulo a divisor that
 * depends on the seed. The branches supply a fixed navigation type and a fixed extra layout, run
 * the superclass onCreate and wire a VisitingClickListener onto button_service. Two of the
 * branches repeat the same button wiring, and unmatched remainders go to the superclass dispatch.
 */
package com.milevo.payapp.menu.scbank;

import android.os.Bundle;
import android.view.View;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import app.ui.DispatchSeedProvider;
import app.ui.IntMath;
import app.ui.SeedProvider;
import app.ui.StringDecoderD;
import app.ui.VisitingClickListener;

public class ScVisitingServiceActivity extends SubGnbActivity {
	/**
	 * Decoded once, when the class loads, from a value that depends on the seed.
	 */
	public static final String serviceTag = StringDecoderD.decodeString("", (short) IntMath.combine(SeedProvider.seed(), 5401));

	/**
	 * Null until one of the wiring branches runs. Each run looks up the view again and replaces
	 * the listener.
	 */
	public View serviceButton;

	@Override
	public SubGnbType getGnbType() {
		return (SubGnbType) dispatchAction(583694);
	}

	@Override
	public int getExtraLayoutId() {
		return (Integer) dispatchAction(714253);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		dispatchAction(453127, savedInstanceState);
	}

	private void bindClickListener() {
		dispatchAction(76806);
	}

	@Override
	public Object dispatch(int a, Object... p) {
		return dispatchAction(a, p);
	}

	// The branch is chosen by the remainder of a seeded modulus
	private Object dispatchAction(int a, Object... p) {
		int index = a % (0xA00FFC5F ^ DispatchSeedProvider.seed());
		switch (index) {
		case 6:
			// If button_service is absent from the current layout, findViewById returns null and
			// the next call throws NullPointerException.
			serviceButton = findViewById(R.id.button_service);
			serviceButton.setOnClickListener(new VisitingClickListener(this));
			break;

		case 7:
			// The superclass onCreate runs before the lookup, so the view hierarchy it builds can
			// be searched.
			super.onCreate((Bundle) p[0]);
			serviceButton = findViewById(R.id.button_service);
			serviceButton.setOnClickListener(new VisitingClickListener(this));
			break;

		case 13:
			// getExtraLayoutId unboxes this result, so a non-Integer result throws
			// ClassCastException.
			return R.layout.activity_scbank_visiting_apply;

		case 14:
			return SubGnbType.SEND_MONEY_SC_VISITING_SERVICE;

		default:
			// The superclass receives the remainder, not the original code.
			return super.dispatch(index, p);
		}
		return null;
	}
}
