/*
 * Click listener that passes its ClickState owner and each tapped view to
 * ItemViewHolder2.clearHolder. dispatch offers the same call by opcode.
 */
package app.ui;

import android.view.View;

public final class ContentClickListener implements android.view.View.OnClickListener {
    public final ClickState owner;

    public ContentClickListener(ClickState owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View v) {
        ItemViewHolder2.clearHolder(owner, v);
    }
    /**
     * Remainder 7872 repeats onClick, using the View taken from args[0]. Any other value returns
     * null.
     */
    private Object handleClick(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
				View v = (View) args[0];
				ItemViewHolder2.clearHolder(owner, v);
				return null;
			default:
                return null;
        }
    }
public Object dispatch(int opcode, Object... args) {
		return handleClick(opcode, args);
	}
}
