/*
 * Handles a click by searching for a fixed keyword: onClick passes the view to dispatchInternal,
 * whose one case calls querySearchWithKeyword on the presenter's target with the item string given
 * at construction.
 */
package app.ui;

import android.view.View;

public final class TagClickListener implements View.OnClickListener {

	public final ReportCardLostHandler presenter;
	public final String item;

	public TagClickListener(ReportCardLostHandler presenter, String item) {
		this.presenter = presenter;
		this.item = item;
	}

	private Object dispatchInternal(int code, Object... args) {
		switch (code % (0x586c8949 ^ DispatchSeed.value())) {
			case 7872:
				{
					View view = (View) args[0];
					ReportCardLostHandler presenter = this.presenter;
					String item = this.item;
					// Uses the presenter and item captured in the constructor, not anything read
					// from the clicked view.
					presenter.target.querySearchWithKeyword(item);
					return null;
				}
			default:
				return null;
		}
	}

    @Override
    public final void onClick(View view) {
        dispatchInternal(929752, view);
    }

	public Object dispatch(int code, Object... args) {
		return dispatchInternal(code, args);
	}

}
