package com.milevo.payapp.transportation.tmoney.register;

import com.milevo.payapp.R;
import com.milevo.payapp.transportation.tmoney.TmoneyBaseActivity;

import app.ui.DialogTemplate;
import app.ui.DispatchKey;
import app.ui.MessageAlertConfirmListener;
import app.ui.ResIdAlertConfirmListener;

/**
 * Base for registration screens that offers two confirm-only alert dialogs. One shows a string
 * resource by id, the other fills a formatted resource string with a message. Both public methods
 * pass their argument through route, which reduces a fixed id modulo a value from
 * DispatchKey.key() and hands unmatched indexes to the parent's dispatch.
 */
public abstract class RegisterBaseActivity extends TmoneyBaseActivity {

	// Routes an operation id to its handler; ids not handled here go to the parent class.
	private Object route(int id, Object... args) {
		int index = id % (0xa00ffc5f ^ DispatchKey.key());
		switch (index) {
			case 1:
				{
					String messageStr = (String) args[0];
					// The argument fills the format specifiers of the dfp_04_0_desc_1 string
					// resource.
					String message = String.format(getString(R.string.dfp_04_0_desc_1), messageStr);
					new DialogTemplate(this).setMessage(message).setPositiveButton(R.string.confirm, new MessageAlertConfirmListener(this)).show();
					break;
				}
			case 2:
				{
					// Unboxes args[0], so the caller must pass an Integer string resource id.
					int resId = (Integer) args[0];
					new DialogTemplate(this).setMessage(resId).setPositiveButton(R.string.confirm, new ResIdAlertConfirmListener(this)).show();
					break;
				}
			default:
				return super.dispatch(index, args);
		}
		return null;
	}

	public void showAlertWithResId(int resId) {
		route(15362, resId);
	}

	public void showAlertWithMessage(String messageStr) {
		route(407041, messageStr);
	}

	@Override
	public Object dispatch(int id, Object... args) {
		return route(id, args);
	}
}
