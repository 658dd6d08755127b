package com.belnelor.keycryptm;

import android.content.Context;
import android.widget.Button;

/**
 * A key of the keypads. With highlighting off the key shows no pressed state, so a touched key
 * is not shown on screen; the keypad passes its own highlight setting on to every key.
 */
public class KeyButton extends Button {
	public boolean highlighted = false;

	public KeyButton(Context context) {
		super(context);
	}

	public void setHighlighted(boolean highlight) {
		if (highlighted != highlight) {
			highlighted = highlight;
			refreshDrawableState();
		}
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		int[] state = super.onCreateDrawableState(extraSpace);
		if (highlighted) {
			return state;
		}
		// drop the pressed state
		for (int i = 0; i < state.length; i++) {
			if (state[i] == android.R.attr.state_pressed) {
				state[i] = 0;
			}
		}
		return state;
	}
}
