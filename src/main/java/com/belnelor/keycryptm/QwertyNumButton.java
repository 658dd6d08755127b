/*
 * Key button whose pressed background is picked by name when it is built: zix_qwerty_num_btn_press
 * when numeric is true, otherwise zix_qwerty_eng_btn_press.
 */
package com.belnelor.keycryptm;

import android.content.Context;

public final class QwertyNumButton extends KeyButton {
	public QwertyNumButton(Context context, boolean numeric) {
		super(context);
		String resName = numeric ? "zix_qwerty_num_btn_press"
				: "zix_qwerty_eng_btn_press";
		setBackgroundResource(context.getResources().getIdentifier(
				resName, "drawable",
				context.getPackageName()));
	}
}
