package com.belnelor.keycryptm;

import android.content.Context;

/**
 * The texts the keypads read out for their keys: the function keys' texts by resource name, and
 * for a character key a description (capital letters and symbols get their own words).
 */
public final class KeypadStrings {
	private static final String SYMBOLS = "≈&<>'*@\\¦•^¢:,©{}¤°÷$…—–=€!`-←„µ·×\n≠¬¶()%.π#£?\"®§;/☺ []√™_↑|~₩¥";
	private static final String[] SYMBOL_NAMES = {
			"almost_equals", "ampersand", "angle_bracket_left", "angle_bracket_right", "apostrophe",
			"asterisk", "at_sign", "backslash", "broken_bar", "bullet", "caret", "cent", "colon", "comma",
			"copyright", "curly_bracket_left", "curly_bracket_right", "currency_sign", "degree", "division",
			"dollar_sign", "ellipsis", "em_dash", "en_dash", "equals", "euro_sign", "exclamation_mark",
			"grave_accent", "hyphen_minus", "leftwards_arrow", "low_double_quote", "micro_sign", "middle_dot",
			"multiplication", "new_line", "not_equals", "not_sign", "paragraph_mark", "parenthesis_left",
			"parenthesis_right", "percent", "period", "pi", "pound", "pound_sterling", "question_mark",
			"quotation_mark", "registered_trademark", "section_sign", "semicolon", "slash", "smiley", "space",
			"square_bracket_left", "square_bracket_right", "square_root", "trademark", "underscore",
			"upwards_arrow", "vertical_bar", "wave", "won_sign", "yen_sign"};

	public final Context context;

	public KeypadStrings(Context context) {
		this.context = context;
	}

	/** The string resource of that name (zix_funckey_*, zix_activity_*), or null if there is none. */
	public static String getFuncKeyDescription(Context context, String name) {
		int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
		return 0 == id ? null : context.getString(id);
	}

	/** What is read out for a key: the symbol's word, "capital" + letter, or the key itself. */
	public CharSequence getKeyDescription(Context context, CharSequence key) {
		if (key == null || key.length() != 1) {
			return key;
		}
		char c = key.charAt(0);
		if (c >= 'A' && c <= 'Z') {
			int id = context.getResources().getIdentifier("zix_template_capital_letter", "string",
					context.getPackageName());
			return 0 == id ? key : context.getString(id, key);
		}
		int index = SYMBOLS.indexOf(c);
		if (index >= 0) {
			String text = getFuncKeyDescription(context, "zix_symbol_" + SYMBOL_NAMES[index]);
			if (text != null) {
				return text;
			}
		}
		return key;
	}
}
