/*
 * Forwards a click on its view to PaycoPasswordAccountVerifyActivity.onContentClicked through a
 * private opcode switch that dispatch also reaches.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

// 계좌 검증 
public final class AccountVerifyClickListener implements View.OnClickListener {
	private Object handleClick(int opcode, Object... argv){
		// Only a remainder of 7872 acts, and the divisor mixes a constant with
		// MersenneRandom.nextInt(), so which opcode lands there depends on that value.
		switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 7872:
			View v = (View) argv[0];
			
			PaycoPasswordAccountVerifyActivity.onContentClicked(v);

			break;
		}
		return null;
	}
	
	@Override
	public final void onClick(View v) {
		handleClick(1002532, v);
	}

	public Object dispatch(int opcode, Object... value) {
		return handleClick(opcode, value);
	}
}
