/*
 * Click listener for the meal ticket merge confirmation screen. A click passes through a switch
 * which, on its matching case, calls ActivityLauncher7.openFlagScreen with the captured activity
 * and true.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.mealticket.merge.confirm.MealTicketMergeConfirmActivity;

public final class MealTicketMergeConfirmClickListener implements View.OnClickListener {
	public final MealTicketMergeConfirmActivity activity;

	/**
	 * Case 7872 is reached by the remainder of i divided by a MersenneRandom-derived value. The
	 * clicked view is read but not passed on, and the method always returns null.
	 */
	private Object handleClick(int i, Object... args) {
		switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 7872:
				View v = (View) args[0];

				MealTicketMergeConfirmActivity mealTicketMergeConfirmActivity = activity;
				ActivityLauncher7.openFlagScreen(mealTicketMergeConfirmActivity, true);
				break;
		}
		return null;
	}

	public MealTicketMergeConfirmClickListener(MealTicketMergeConfirmActivity mealTicketMergeConfirmActivity) {
		this.activity = mealTicketMergeConfirmActivity;
	}

	@Override
	public final void onClick(View v) {
		handleClick(735672, v);
	}

	public Object dispatchMealTicketMergeConfirmClick(int i, Object... objArr) {
		return handleClick(i, objArr);
	}
}
