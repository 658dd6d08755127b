/*
 * Editor-action listener for the employee number field. On IME_ACTION_DONE with non-empty text and
 * a non-null activity.request, it submits the field's text through request.submit. onEditorAction
 * always reports false, so the framework's own Done handling still runs after the submit.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.milevo.payapp.menu.mealticket.merge.delivery.MealTicketDeliveryActivity;

/**
 * 입력 완료 키 처리 리스너.
 */
public class MealTicketDeliveryEditorListener implements TextView.OnEditorActionListener {

    public final MealTicketDeliveryActivity activity;

    /**
     * @param activity 대상 액티비티
     */
    public MealTicketDeliveryEditorListener(MealTicketDeliveryActivity activity) {
        this.activity = activity;
    }

    /**
     * 에디터 액션 처리 (완료 키).
     */
    private Object onEvent(int _code, Object... _args) {
        switch (_code % (0x586c8949 ^ MersenneRandom.nextInt())) {

            case 8015:
                TextView view = (TextView) _args[0];
                int actionId = (Integer) _args[1];
                KeyEvent event = (KeyEvent) _args[2];

                // All three checks must pass: a different action, blank text or a missing request
                // skips the submit.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        && !StringUtils2.isEmpty(activity.employeeNumberEditText.getText().toString())
                        && activity.request != null) {
                    // The text is read again here, so the submitted value is the field's current
                    // content.
                    activity.request.submit(activity.employeeNumberEditText.getText().toString());
                }

                // Returning FALSE marks the action as not consumed.
                return Boolean.FALSE;

            default:
                return null;
        }
    }

    /**
     * @param view     TextView
     * @param actionId 액션 ID
     * @param event    KeyEvent
     * @return 항상 false
     */
    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The cast unboxes the result, so this relies on the 8015 branch being taken; the default
        // branch's null cannot be unboxed.
        return (Boolean) onEvent(287005, view, actionId, event);
    }

    public Object dispatch(int _code, Object... _args) {
        return onEvent(_code, _args);
    }
}
