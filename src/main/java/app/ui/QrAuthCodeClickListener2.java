/*
 * Click listener for the QR auth code screen that, on each click, clears the activity's error text
 * and appends digit 8 to its number list view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.v2.qr.QrAuthCodeInputActivity;

public final class QrAuthCodeClickListener2 implements View.OnClickListener
{
	public final QrAuthCodeInputActivity activity;
	
	public QrAuthCodeClickListener2(QrAuthCodeInputActivity activity){
		this.activity = activity;
	}
	
	private Object handleClick(int opcode, Object... argv){
		switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 7872:
				View v = (View) argv[0];
				
				QrAuthCodeInputActivity target = activity;
						
                // The error is cleared first, so a previous message is not left showing beside the
                // new input.
                target.errorTextView.setText("");
                target.numberListView.appendDigit(8);	
				break;
		}
		return null;
	}
	
	@Override
	public final void onClick(View v) {
		handleClick(517332, v);
	}

	public Object dispatch(int opcode, Object... value) {
		return handleClick(opcode, value);
	}
    
}
