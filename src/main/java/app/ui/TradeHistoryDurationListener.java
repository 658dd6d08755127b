/*
 * Turns radio selections in the trade history duration view into duration types. onCheckedChanged
 * passes the group and checked id to onDurationChecked. That method reads the view's
 * durationListener at call time and reports A_WEEK, A_MONTH or THREE_MONTH for the matching radio
 * id.
 */
package app.ui;

import android.widget.RadioGroup;

import com.milevo.payapp.menu.scraping.account.tradehistory.ScrapingDurationType;
import com.milevo.payapp.menu.scraping.account.tradehistory.ScrapingTradeHistorySelectDurationView;

public class TradeHistoryDurationListener implements RadioGroup.OnCheckedChangeListener {

	public final ScrapingTradeHistorySelectDurationView view;

	public TradeHistoryDurationListener(ScrapingTradeHistorySelectDurationView view) {
		this.view = view;
	}

	private Object onDurationChecked(int op, Object... args) {
		switch(op % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 7858:
				RadioGroup group = (RadioGroup)args[0];
				int checkedId = (int) args[1];
				// With no listener attached, the selection is ignored; an id matching none of the
				// three buttons also reports nothing.
				if (this.view.durationListener != null) {
					if (checkedId == ResourceIds6.id.radio_1_week) {
						this.view.durationListener.onDurationSelected(ScrapingDurationType.A_WEEK);
					} else if (checkedId == ResourceIds6.id.radio_1_month) {
						this.view.durationListener.onDurationSelected(ScrapingDurationType.A_MONTH);
					} else if (checkedId == ResourceIds6.id.radio_3_month) {
						this.view.durationListener.onDurationSelected(ScrapingDurationType.THREE_MONTH);
					}
				}
				break;
		}
		return null;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		this.onDurationChecked(650748, group, checkedId);
	}

	public Object dispatch(int op, Object... args) {
		// Exposes the same routing to callers that pass their own operation code.
		return onDurationChecked(op, args);
	}
}
