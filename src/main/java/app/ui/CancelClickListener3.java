/*
 * Handles the cancel tap: onClick passes the view to handle, whose matching branch sets a canceled
 * result on the agreement activity and then triggers back navigation.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.milevo.payapp.menu.issuancecreditcard.issuanceterms.agreement.IssuanceCardAgreementActivity;

//취소
public class CancelClickListener3 implements View.OnClickListener {

	public final IssuanceCardAgreementActivity activity;

	public CancelClickListener3(IssuanceCardAgreementActivity activity) {
		this.activity = activity;
	}

	private Object handle(int id, Object... args) {
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 7872:
				{
					View view = (View) args[0];
					// The result is set before onBackPressed so it is already in place if back
					// navigation closes the screen.
					activity.setResult(Activity.RESULT_CANCELED);
					activity.onBackPressed();
					return null;
				}
			default:
				return null;
		}
	}

	@Override
	public void onClick(View view) {
		handle(44262, view);
	}

	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}
}
