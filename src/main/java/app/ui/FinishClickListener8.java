/*
 * Finishes the activity reached through the callback's owner on click.
 */
package app.ui;

import android.view.View;

public final class FinishClickListener8 implements View.OnClickListener {

	public final WelfareCardLostCallback3 wrapper;

	public FinishClickListener8(WelfareCardLostCallback3 wrapper) {
		this.wrapper = wrapper;
	}

	@Override
	public final void onClick(View v) {
		// A null anywhere along wrapper.owner.activity throws NullPointerException at click time.
		wrapper.owner.activity.finish();
	}
}
