package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.welfarepoint.card.upgrade.input.name.WelfarePointCardInputNameActivity;

/**
 * 이름 입력 필드에 대한 문자열 입력을 감시하는 Watcher
 */
public class NameInputWatcher implements TextWatcher {
	/**
	 * Host Activity
	 */
	public final WelfarePointCardInputNameActivity activity;

	/**
	 * Constructor
	 *
	 * @param activity Host Activity 객체
	 */
	public NameInputWatcher(WelfarePointCardInputNameActivity activity) {
		this.activity = activity;
	}

	private Object handle(int op, Object ... args) {
		switch (op % (0x586c8949 ^ DispatchSeed.get())) {
			case 1472:
				{
					Editable s = (Editable) args[0];
					WelfarePointCardInputNameActivity activity = this.activity;
					WelfarePointCardInputNameActivity.setSubmitEnabled(activity, activity.firstNameView.length() > 0 && this.activity.lastNameView.length() > 0);
					break;
				}
			case 1685:
				{
					CharSequence s = (CharSequence) args[0];
					int start = (Integer) args[1];
					int oldLength = (Integer) args[2];
					int newLength = (Integer) args[3];
					break;
				}
			case 8512:
				{
					CharSequence s = (CharSequence) args[0];
					int start = (Integer) args[1];
					int oldLength = (Integer) args[2];
					int newLength = (Integer) args[3];
					break;
				}
			default:
				return null;
		}
		return null;
	}

	/**
	 * 입력 필드의 문자열이 변경되기 전에 송신될 이벤트를 처리한다.
	 *
	 * @param s     변경되기 전의 문자열
	 * @param start 변경되는 문자열의 시작 위치
	 * @param count 변경되는 문자열의 길이
	 * @param after 변경 이후의 문자열 길이
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		handle(74465, s, start, count, after);
	}

	/**
	 * 입력 필드의 문자열이 변경되었을 때 송신될 이벤트를 처리한다.
	 *
	 * @param s      변경된 문자열
	 * @param start  변경된 문자열의 시작 위치
	 * @param before 변경 이전의 문자열 길이
	 * @param count  변경 이후의 문자열 길이
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		handle(869742, s, start, before, count);
	}

	/**
	 * 입력 필드의 문자열이 변경되었을 때 송신될 이벤트를 처리한다.
	 * <p>
	 * {@link #onTextChanged(CharSequence, int, int, int)}와
	 * {@link #beforeTextChanged(CharSequence, int, int, int)} 이후 실행된다.
	 *
	 * @param s 변경된 문자열을 갖고 있는 {@link Editable} 객체
	 */
	@Override
	public void afterTextChanged(Editable s) {
		handle(1153822, s);
	}

	public Object dispatch(int op, Object ... args) {
		return handle(op, args);
	}
}
