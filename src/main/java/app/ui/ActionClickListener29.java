/*
 * Forwards a click on a card row to the adapter's item listener, passing along the view holder's
 * app value.
 */
package app.ui;

import android.view.View;

public class ActionClickListener29 implements View.OnClickListener {
    public final AllianceCardViewHolder2 viewHolder;

    public ActionClickListener29(AllianceCardViewHolder2 viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        handleClick(529462, view);
    }

    private Object handleClick(int k, Object... args) {
        // The case runs only when 529462 modulo (0x586c8949 XOR the generator's next value) is
        // 7872; any other remainder returns null without acting.
        switch (k % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                // The adapter and its listener are read at click time, so both must be set before
                // the row is tapped.
                this.viewHolder.adapter.listener.onItemClick(this.viewHolder.app);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int k, Object... args) {
        return handleClick(k, args);
    }
}
