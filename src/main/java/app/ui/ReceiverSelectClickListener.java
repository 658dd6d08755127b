/*
 * Makes a receiver row's click a single selection in FavoriteReceiverAdapter. It resets every
 * item's checked flag, marks the clicked receiver, redraws the whole list, and then passes the
 * receiver to the adapter's listener if one is set.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

public class ReceiverSelectClickListener implements View.OnClickListener {

    public final FavoriteReceiverAdapter adapter;
    public final ReceiverSearchMyList receiver;

    public ReceiverSelectClickListener(FavoriteReceiverAdapter adapter, ReceiverSearchMyList receiver) {
        this.adapter = adapter;
        this.receiver = receiver;
    }

    private Object handle(int key, Object... args) {
        switch ((key % (0x586c8949 ^ MersenneRandom.nextInt()))) {
            case 7872:

                View view = (View) args[0];

                // only the clicked receiver stays checked
                for (int index = "".length(); index < this.adapter.items.size(); ) {
                    ((ReceiverSearchMyList) this.adapter.items.get(index)).isChecked = ("".length() != 0);
                    ++index;
                }
                this.receiver.isChecked = (1 != 0);
                // The full redraw is needed because the old selection may be on any row, not just
                // the clicked one.
                this.adapter.notifyDataSetChanged();

                if (this.adapter.listener3 != null) {
                    // The listener is called after the flags change, so it sees the updated
                    // selection.
                    this.adapter.listener3.onReceiverSelected(this.receiver);
                }

        }
        return null;
    }

    @Override
    public void onClick(View view) {
        handle(577982, view);
    }

    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

}
