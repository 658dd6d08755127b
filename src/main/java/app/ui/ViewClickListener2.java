/*
 * Click listener bound to one SimpleItemViewHolder; onClick routes through an id-keyed dispatcher
 * that forwards the click to the holder's current item.
 */
package app.ui;

import android.view.View;

public final class ViewClickListener2 implements View.OnClickListener {
    public final SimpleItemViewHolder target;

    public ViewClickListener2(SimpleItemViewHolder target) {
        this.target = target;
    }

    private Object handleInternal(int id, Object... args) {
        // The branch comes from id modulo a value mixed from MersenneRandom.nextInt(); every
        // branch returns null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) args[0];
                SimpleItemViewHolder holder = this.target;
                // The item is read at click time, so a holder with no item bound ignores the
                // click.
                if (holder.item != null) {
                    holder.item.handleClick();
                }
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        handleInternal(832712, view);
    }

    public Object dispatch(int id, Object... args) {
        return handleInternal(id, args);
    }
}
