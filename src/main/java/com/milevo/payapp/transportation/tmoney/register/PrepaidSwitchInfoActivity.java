/*
 * Info screen for switching to prepaid. Its layout id and navigation type come back as route
 * results, and its confirm and cancel buttons get their own listeners. Each override sends a fixed
 * id to route, which takes it modulo a value built from DispatchKey.key(). Route returns the
 * matching case's result, or the parent dispatch's result for the reduced index.
 */
package com.milevo.payapp.transportation.tmoney.register;

import android.os.Bundle;
import android.widget.Button;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.transportation.tmoney.TmoneyBaseActivity;

import app.ui.DispatchKey;
import app.ui.PrepaidSwitchCancelListener;
import app.ui.PrepaidSwitchConfirmListener;

public class PrepaidSwitchInfoActivity extends TmoneyBaseActivity {
	public Button confirmButton;

	private void initViews() {
		route(115202);
	}

	// Routes an operation id to its handler; ids not handled here go to the parent class.
	private Object route(int id, Object... args) {
		Object result = null;
		int index = id % (0xa00ffc5f ^ DispatchKey.key());
		switch (index) {
			case 2:
				(confirmButton = (Button) findViewById(R.id.confirm_btn)).setOnClickListener(new PrepaidSwitchConfirmListener(this));
				findViewById(R.id.cancel_btn).setOnClickListener(new PrepaidSwitchCancelListener(this));
				break;
			case 8:
				// No setContentView is called here, so the button lookups depend on the content
				// being set during the parent's onCreate.
				super.onCreate((Bundle) args[0]);
				(confirmButton = (Button) findViewById(R.id.confirm_btn)).setOnClickListener(new PrepaidSwitchConfirmListener(this));
				findViewById(R.id.cancel_btn).setOnClickListener(new PrepaidSwitchCancelListener(this));
				break;
			case 12:
				// Boxed as an Integer; getLayoutResId unboxes it with a cast.
				result = R.layout.activity_tmoney_prepaid_switch_info;
				break;
			case 14:
				result = SubGnbType.TMONEY_SWITCH_PREPAID_INFO;
				break;
			default:
				return super.dispatch(index, args);
		}
		return result;
	}

	@Override
	public int getLayoutResId() {
		// The case this id reaches must return a layout id, since a null result cannot be unboxed
		// to int.
		return (Integer) route(268812);
	}

	@Override
	public SubGnbType getGnbType() {
		return (SubGnbType) route(38414);
	}

	@Override
	public void onCreate(Bundle bundle) {
		route(529928, bundle);
	}

	@Override
	public Object dispatch(int id, Object... args) {
		return route(id, args);
	}
}
