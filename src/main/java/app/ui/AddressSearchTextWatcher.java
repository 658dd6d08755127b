/*
 * Keeps the address screen's submit button in step with the detail address field. Each TextWatcher
 * callback forwards a fixed key and its arguments to one selector, which picks a branch from the
 * key's remainder. Only one branch acts. The other two read their arguments and return without
 * doing anything.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.address.searchaddress.SearchAddressActivity;

/**
 * 상세 주소 입력창의 내용에 따라
 * 버튼 상태를 바꾸는 TextWatcher
 */
public class AddressSearchTextWatcher implements TextWatcher {
	/** 주소 검색 activity */
	public final SearchAddressActivity activity;

	/**
	 * 생성자
	 *
	 * @param activity 주소 검색 activity
	 */
	public AddressSearchTextWatcher(SearchAddressActivity activity) {
		this.activity = activity;
	}

	// 키를 런타임 값으로 나눈 나머지에 따라 동작을 고른다.
	private Object handleWatchHandler(int key, Object... args) {
		switch (key % (0x586c8949 ^ DispatchKey.value())) {
			case 1472: {
				Editable s = (Editable) args[0x0];
				// The Editable passed in is not used. The check reads the activity's detail
				// address input directly.
				Editable currentContent = this.activity.detailAddressInput.getText();
				// Whitespace-only content counts as empty: "  " trims to length 0 and disables the
				// button, while " a " enables it. A null text also disables it.
				if (currentContent != null && currentContent.toString().trim().length() > 0) {
					SearchAddressActivity.setSubmitButtonType(this.activity, true);
				} else {
					SearchAddressActivity.setSubmitButtonType(this.activity, false);
				}
				break;
			}
			case 1685: {
				CharSequence s = (CharSequence) args[0x0];
				int start = (int) args[1];
				int count = (int) args[2];
				int after = (int) args[3];
				break;
			}
			case 8512: {
				CharSequence s = (CharSequence) args[0x0];
				int start = (int) args[1];
				int before = (int) args[2];
				int count = (int) args[3];
				break;
			}
			default:
				return null;
		}
		return null;
	}

	@Override
	public void afterTextChanged(Editable s) {
		handleWatchHandler(1068912, s);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		handleWatchHandler(923565, s, start, count, after);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		handleWatchHandler(724182, s, start, before, count);
	}

	public Object dispatch(int key, Object... args) {
		return handleWatchHandler(key, args);
	}
}
