/*
 * Click listener for the welfare point alias input screen. onClick routes the view to
 * dispatchClick, whose matching branch calls hideKeyboard on the stored activity. The clicked view
 * itself is not used.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.alias.WelfarePointCardReIssueUnsignedUserInputAliasActivity;

public final class WelfarePointAliasClickListener implements View.OnClickListener {

	public final WelfarePointCardReIssueUnsignedUserInputAliasActivity activity;

	public WelfarePointAliasClickListener(WelfarePointCardReIssueUnsignedUserInputAliasActivity activity) {
		this.activity = activity;
	}

	private Object dispatchClick(int op, Object... args) {
		switch(op % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 7872:
				View view = (View) args[0];
				this.activity.hideKeyboard();
				break;
		}
		return null;
	}

	@Override
	public final void onClick(View view) {
		this.dispatchClick(577982, view);
	}

	public Object dispatch(int op, Object... args) {
		// Exposes the same routing to callers that pass their own operation code.
		return this.dispatchClick(op, args);
	}
}
