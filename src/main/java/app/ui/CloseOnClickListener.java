/*
 * Handles a click by closing the given activity with RESULT_OK. The result is set before finish so
 * that the activity that started it receives the result. The dispatch method reaches onClick by
 * selector.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public class CloseOnClickListener implements View.OnClickListener
{
	public final PointInfoRenderer presenter;
	public final Activity activity;

	public CloseOnClickListener(final PointInfoRenderer presenter, final Activity activity)
	{
		this.presenter = presenter;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}

	// 선택값에 해당하는 콜백을 호출
	public Object dispatch(int selector, Object... args) {
		switch (selector % (0x586c8949 ^ DispatchKey.value())) {
			case 7872:
				onClick((View) args[0]);
				return null;
			default:
				return null;
		}
	}
}
