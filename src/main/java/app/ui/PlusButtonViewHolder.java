/*
 * Enables or disables the plus button of an exchange-rate list row. updatePlusButton passes the
 * row index through a keyed switch, which reads the adapter's rate at that index. It then sets the
 * click listener, clickability, focusability and button opacity together.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PlusButtonViewHolder extends RecyclerView.ViewHolder {

    public final ExchangeRateMainAdapter adapter;

    public PlusButtonViewHolder(ExchangeRateMainAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }

    private void updatePlusButton(int index) {
        dispatch(485245, index);
    }

    private Object dispatch(int callId, Object... params) {
        // There is no default case, so any remainder other than 45 leaves the row unchanged.
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 45:
                int index = (Integer) params[0];
                // All four settings change together, so a dimmed button is never clickable and a
                // full-opacity one always has the listener.
                if (adapter.rates.get(index).canAddMore) {
                    itemView.setOnClickListener(new ButtonClickListener7(this));
                    itemView.setClickable(true);
                    itemView.setFocusable(true);
                    itemView.findViewById(ResourceIds.id.plus_button).setAlpha(1f);
                } else {
                    // Clearing the listener along with clickability keeps a reused RecyclerView
                    // row from carrying over the enabled state.
                    itemView.setOnClickListener(null);
                    itemView.setClickable(false);
                    itemView.setFocusable(false);
                    itemView.findViewById(ResourceIds.id.plus_button).setAlpha(0.2f);
                }
                break;
        }
        return null;
    }

    public Object invoke(int callId, Object... params) {
        return dispatch(callId, params);
    }
}
