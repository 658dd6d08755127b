/*
 * Click listener for the report-card-lost cancel screen. On its matching case, it starts the
 * payment password screen for a result by handing the owner's activity and the captured card id to
 * ReportCardLostCancelActivity.startPaymentPasswordForResult.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.configuration.menu.ReportCardLostCancelActivity;

public final class ReportCardLostCancelClickListener implements View.OnClickListener {
	public final ReportCardLostCancelListener owner;

	public final String cardId;

	/**
	 * The view argument is not used. The card id comes from the constructor, so each listener is
	 * tied to one card.
	 */
	private Object handleClick(int i, Object... args) {
		switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 7872:
				View v = (View) args[0];

				ReportCardLostCancelListener reportCardLostCancelListener = owner;
				String str = cardId;
				// Reads the activity from the owner at click time rather than storing it in this
				// listener.
				ReportCardLostCancelActivity.startPaymentPasswordForResult(reportCardLostCancelListener.activity, str);
				break;
		}
		return null;
	}

	public ReportCardLostCancelClickListener(ReportCardLostCancelListener owner, String cardId) {
		this.owner = owner;
		this.cardId = cardId;
	}

	@Override
	public final void onClick(View v) {
		handleClick(638632, v);
	}

	public Object dispatchReportCardLostCancelClick(int i, Object... args) {
		return handleClick(i, args);
	}
}
