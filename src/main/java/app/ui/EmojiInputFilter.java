/*
 * Rejects typed or pasted text that contains surrogate or other-symbol characters, which covers
 * most emoji.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import com.milevo.payapp.widget.EmojiExcludeEditText;

public class EmojiInputFilter implements InputFilter {
	public final EmojiExcludeEditText editText;

	public EmojiInputFilter(EmojiExcludeEditText editText) {
		this.editText = editText;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned spanned, int dstart, int dend) {
		for (int index = start; index < end; index++) {
			int type = Character.getType(source.charAt(index));
			// 19 and 28 are Character.SURROGATE and Character.OTHER_SYMBOL. Returning "" drops the
			// whole inserted range, so pasting "ab" plus an emoji inserts nothing; null keeps the
			// input as it is.
			if (type == 19 || type == 28) {
				return "";
			}
		}
		return null;
	}
}
