/*
 * Click listener that closes the stored trade-detail activity. onClick forwards the view to
 * dispatch, whose matching case calls finish on the activity; yCQ lets other code drive the same
 * dispatch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.allianceproduct.tradehistory.card.AllianceTRHCardTradeDetailActivity;

public class FinishOnClickListener implements View.OnClickListener {
	
	public final AllianceTRHCardTradeDetailActivity activity;
	
	public FinishOnClickListener(AllianceTRHCardTradeDetailActivity activity) {
		this.activity = activity;
	}

	private Object dispatch(int cmd, Object... args) {
		switch (cmd % (0x586c8949 ^ DispatchKey.getInt())) {
			case 7872:
				{
					// The view only fills the argument shape; finishing does not depend on which
					// view was clicked.
					View view = (View) args[0];
					this.activity.finish();
					return null; 
				}
			default:
				return null;
		}
	}

	@Override 
	public void onClick(View view) {
		this.dispatch(650762, view);
	}

	public Object yCQ(int cmd, Object... args) {
		return this.dispatch(cmd, args);
	}
}
