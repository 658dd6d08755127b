package app.ui;

import android.view.View;

import com.milevo.payapp.menu.passcode.PaycoPwConfirmActivity;

/**
 * 페이코 비밀번호 확인 화면 클릭 리스너
 */

public final class PaycoPwClickListener implements View.OnClickListener {

	/** 페이코 비밀번호 확인 화면 Activity 인스턴스 */
	public final PaycoPwConfirmActivity activity;

	/**
	 * 생성자
	 *
	 * @param activity 페이코 비밀번호 확인 액티비티
	 */
	public PaycoPwClickListener(final PaycoPwConfirmActivity activity) {
		this.activity = activity;
	}

	private Object handleClick(int _method_id, Object... params) {
		switch(_method_id % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 7872:
			{
				View view = (View)params[0];
				PaycoPwConfirmActivity.inputKey(this.activity, 9);
				return null;
			}
		}
		return null;
	}

	@Override
	public final void onClick(final View view) {
		handleClick(493072, view);
	}

	public Object dispatch(int _method_id, Object... params) {
		return handleClick(_method_id, params);
	}

}
