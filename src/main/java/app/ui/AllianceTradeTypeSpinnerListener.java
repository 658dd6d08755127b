/*
 * Reacts to the trade-type spinner on the alliance trade-history screen. On a selection it maps
 * the chosen adapter label to a ScrapingInOutType, stores it on the activity's trade-history
 * adapter and makes that adapter rebind every row. Clearing the selection changes nothing. Both
 * callbacks and dispatch pass through one private handle method.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.milevo.payapp.menu.allianceproduct.tradehistory.hanabank.AllianceTRHHanabankActivity;
import com.milevo.payapp.menu.scraping.account.tradehistory.ScrapingInOutType;

public class AllianceTradeTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
	public final AllianceTRHHanabankActivity activity;

	
	public AllianceTradeTypeSpinnerListener(AllianceTRHHanabankActivity activity) {
		this.activity = activity;
	}
	
	private Object handle(int code, Object... args) {
		// The branch comes from the remainder of the call code against a value mixed with
		// MersenneRandom.nextInt(), so the code alone does not decide which case runs.
		switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 8135: {
				AdapterView parent = (AdapterView)args[0];
				View view = (View)args[1];
				int position = (int)args[2];
				long id = (long)args[3];
				
				// getTypeFromName takes the spinner's label at the selected position, so the
				// adapter labels must match names known to ScrapingInOutType.
				ScrapingInOutType type = ScrapingInOutType.getTypeFromName(this.activity.spinnerAdapter.getItem(position));
				this.activity.tradeHistoryAdapter.selectedType = type;
				// The change range runs from 0 to getItemCount(), so every bound row is redrawn
				// with the new selectedType and the data itself is not reloaded.
				this.activity.tradeHistoryAdapter.notifyItemRangeChanged(0, this.activity.tradeHistoryAdapter.getItemCount());
				break;
			}
			case 8229: {
				AdapterView parent = (AdapterView)args[0];
				break;
			}
		}
		return null;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		handle(165825, parent, view, position, id);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		handle(202309, parent);
	}

	public Object dispatch(int code, Object... args) {
		return handle(code, args);
	}
}
