/*
 * Info screen for prepaid charge registration, with confirm and cancel buttons and a back key that
 * closes it. Each override sends a fixed id to route, which reduces it modulo a value from
 * DispatchKey.key(). Route then runs a local case, returns a layout id or navigation type, or
 * hands the reduced index to the parent's dispatch.
 */
package com.milevo.payapp.transportation.tmoney.register;

import android.os.Bundle;
import android.widget.Button;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.transportation.tmoney.TmoneyBaseActivity;

import app.ui.DispatchKey;
import app.ui.PrepaidChargeCancelListener;
import app.ui.PrepaidChargeConfirmListener;

public class RegistPrepaidChargeInfoActivity extends TmoneyBaseActivity {
	/**
	 * Both buttons are bound and given listeners in the creation case.
	 */
	public Button confirmButton;
	public Button cancelButton;

	private void initViews() {
		route(368642);
	}

	// Routes an operation id to its handler; ids not handled here go to the parent class.
	private Object route(int id, Object... args) {
		Object result = null;
		int index = id % (0xa00ffc5f ^ DispatchKey.key());
		switch (index) {
			case 2:
				confirmButton = (Button) findViewById(R.id.confirm_btn);
				cancelButton = (Button) findViewById(R.id.cancel_btn);
				confirmButton.setOnClickListener(new PrepaidChargeConfirmListener(this));
				cancelButton.setOnClickListener(new PrepaidChargeCancelListener(this));
				break;
			case 8:
				// Ends the screen directly; super.onBackPressed is not called on this path.
				finish();
				break;
			case 12:
				result = R.layout.activity_tmoney_prepaid_regist_info;
				break;
			case 14:
				result = SubGnbType.TMONEY_REGIST_PREPAID_CHARGE_INFO;
				break;
			case 21:
				// The parent's onCreate runs first, since it sets no content here and the buttons
				// below must already exist in the layout.
				super.onCreate((Bundle) args[0]);
				confirmButton = (Button) findViewById(R.id.confirm_btn);
				cancelButton = (Button) findViewById(R.id.cancel_btn);
				confirmButton.setOnClickListener(new PrepaidChargeConfirmListener(this));
				cancelButton.setOnClickListener(new PrepaidChargeCancelListener(this));
				break;
			default:
				return super.dispatch(index, args);
		}
		return result;
	}

	@Override
	public int getLayoutResId() {
		return (Integer) route(752652);
	}

	@Override
	public SubGnbType getGnbType() {
		return (SubGnbType) route(483854);
	}

	@Override
	public void onBackPressed() {
		// Back handling goes through route rather than the parent's onBackPressed.
		route(568328);
	}

	@Override
	public void onCreate(Bundle bundle) {
		route(199701, bundle);
	}

	@Override
	public Object dispatch(int id, Object... args) {
		return route(id, args);
	}
}
