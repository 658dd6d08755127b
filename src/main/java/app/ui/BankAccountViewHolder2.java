/*
 * Holds one bank account row: it looks up the root wrapper, the bank text widget and the choice
 * checkbox by resource id, and routes clicks on the root to this holder.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

import com.milevo.payapp.menu.sendmoney.widget.BankBiTextView;

public class BankAccountViewHolder2 extends BaseViewHolder5 {

	public View rootWrap;
	public BankBiTextView bankTextView;
	public CheckBox choiceCheck;

	public BankAccountViewHolder2(final View view, final boolean keyboardSafeMode, final ScreenCallback screenCallback) {
		super(view, keyboardSafeMode, screenCallback);

		rootWrap = view.findViewById(ResourceIds6.id.rootWrap);
		bankTextView = (BankBiTextView) view.findViewById(ResourceIds6.id.bankBiTextView);
		choiceCheck = (CheckBox) view.findViewById(ResourceIds6.id.choiceCheck);

		// Only the wrapper gets the listener. The checkbox and text view keep their own touch
		// handling, and the holder itself must act as the click listener.
		rootWrap.setOnClickListener(this);
	}
}
