/*
 * A StateListener for the auto-submit member list. onStateChanged passes an employee number and a
 * check state to applyCheckedState. That method sets isChecked on every member in the activity's
 * bringMembers whose employeeNo matches. It moves checkedCount by one per match, then rebuilds the
 * app bar's action text. The handler is attached only while the count is positive.
 */
package app.ui;

import com.milevo.payapp.menu.mealticket.bring.setting.MealTicketAutoSubmitMembersActivity;
import com.milevo.payapp.model.mealticket.bring.MealTicketBringMember;

/**
 * 식권 자동 제출 멤버 목록 선택 핸들러
 */
public class MealTicketCheckListener implements StateListener {

    public final MealTicketAutoSubmitMembersActivity activity;

    public MealTicketCheckListener(MealTicketAutoSubmitMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(String item, boolean state) {
		applyCheckedState(906622, item, state);
	}

	private Object applyCheckedState(int _method_id, Object... params) {
		switch(_method_id % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 9002:
			{
				String item = (String)params[0];
				boolean state = (Boolean)params[1];
				for (MealTicketBringMember identifier : activity.bringMembers) {
					// Matching uses StringUtils2.isEqual on employeeNo, so several members sharing
					// a number each change the count.
					if (StringUtils2.isEqual(identifier.employeeNo, item)) {
						identifier.isChecked = state;
						if (state) {
							++activity.checkedCount;
						} else {
							--activity.checkedCount;
						}
					}
				}
				MealTicketAutoSubmitMembersActivity ask = activity;
				String title = ask.getResources().getString(ResourceIds6.string.confirm);
				// With a non-zero count the title becomes the count, a separator rebuilt at
				// runtime, and the confirm string. With zero it stays the plain confirm string.
				if (activity.checkedCount != 0) {
					int count = activity.checkedCount;
					int maskSeed = MaskTable.getIntValue();
					int maskSeed2 = MaskTable.getIntValue();
					title = count + TextDecoder.decodeText("", (short) ((maskSeed | 0x461) & (~maskSeed | ~1121)),
							(short) ((maskSeed2 | 0x4b9c) & (~maskSeed2 | ~19356))) + title;
				}
				// Buttons are cleared before the new action is set. invalidate and requestLayout
				// then redraw and re-measure the bar.
				ask.appBar.clearButtons();
				// A negative count keeps the count-prefixed title but gets a null handler.
				if (ask.checkedCount > 0) {
					ask.appBar.setActionText(title, new ConfirmActionHandler(ask));
				} else {
					ask.appBar.setActionText(title, null);
				}
				ask.appBar.invalidate();
				ask.appBar.requestLayout();
				return null;
			}
		}
		return null;
	}

	@Override
	public Object dispatch(int _method_id, Object... params) {
		return applyCheckedState(_method_id, params);
	}

}
