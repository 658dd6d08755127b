package com.belnelor.keycryptm;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.EditText;

public interface IKeypadHelperListener {
	
	/**
	 * 키패드 뷰에서 발생한 터치를 액티비티에서 받을 수 있는 콜백.
	 * @param view
	 * @param nextScrollBarHeight
	 */
	public void onTouchFromKeypadView(MotionEvent view, int nextScrollBarHeight);	
	
	//높이 변경 동기화
	public void syncViewChangeHeight(int newHeight);
	
	public void setCurrentInputContext(Context context);

	public void onFocusEditText(EditText editText);

	/**
	 * The spelling "Occured" is part of the interface, so implementers must match it exactly.
	 */
	public void inputViolationOccured(int rule);

}
