/*
 * Holds the views of one memo list row (name, bank name, memo text and editor, trash button, touch
 * area) and reacts to its panel opening or closing. onOpened and onClosed forward a method number
 * to dispatchEvent, which picks a branch from the remainder of that number against a runtime key.
 * Only the close branch changes anything, clearing the row background.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MemoItemViewHolder extends SimpleViewHolder2 implements PanelListener {
	public TextView nameText;
	public TextView bankNameText;
	public TextView memoText;
	public View trashButton;
	public View rootLayout;
	public RelativeLayout listTouchLayout;
	public EditText memoEdit;
	public Context appContext = null;
	
	public MemoItemViewHolder(View convertView, Context ctx) {
		super(convertView);

		appContext = ctx;
		
		nameText = (TextView) convertView.findViewById(R.id.nameTxt);
		bankNameText = (TextView) convertView.findViewById(R.id.bankNameTxt);
		memoText = (TextView) convertView.findViewById(R.id.memoTxt);
		trashButton = convertView.findViewById(R.id.trashBtn);
		rootLayout = convertView.findViewById(R.id.rootWrap);
		listTouchLayout = (RelativeLayout) convertView.findViewById(R.id.listTouchView);
		memoEdit = (EditText) convertView.findViewById(R.id.memoEdit);
	}

	@Override
	public void onOpened() {
		dispatchEvent(1092171);
	}

	@Override
	public void onClosed() {
		dispatchEvent(552316);
	}

	@Override
	public Object invoke(int methNo, Object... invokeArgs) {
		return dispatchEvent(methNo, invokeArgs);
	}

	private Object dispatchEvent(int methNo, Object... invokeArgs) {
		switch(methNo % (0x586c8949 ^ DispatchKey.value())) {
			case 6466:  {// onClosed
				// Closing resets the whole row view's background to transparent, whatever color it
				// had before.
				itemView.setBackgroundColor(Color.TRANSPARENT);
				break;
			}

			case 471:  {// onOpened
				// Opening deliberately changes nothing on the row.
				break;
			}

			default:
				// Unmatched remainders return null too; every path here yields null, so callers
				// get no value back.
				return null;
		}
		return null;
	}
}
