package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.model.giftshop.extra.GiftShopReservationBase;

import java.util.List;

/**
 * RecyclerView adapter for reservation schedule slots. Each row shows a slot's label, is enabled
 * only when selectable and shows the slot's selected state. A click on a selectable row goes to
 * itemSelectionHandler.
 */
public class ScheduleListAdapter extends RecyclerView.Adapter<ScheduleListAdapter.ScheduleHolder> {
    public final Context context;
    /**
     * Public and set from outside; after it is replaced or changed, the adapter has to be notified
     * before rows update.
     */
    public List<GiftShopReservationBase> items;
    public GiftShopReservationListener itemSelectionHandler;

    public ScheduleListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ScheduleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.gift_shop_select_reservation_schedule_list_item, parent, false);
        return new ScheduleHolder(view);
    }

    @Override
    public void onBindViewHolder(ScheduleHolder holder, int position) {
        // Each bind replaces the row's click listener, so a recycled holder always acts on its
        // current reservation.
        GiftShopReservationBase reservation = this.items.get(position);
        holder.labelTextView.setText(reservation.mDisplayLabel);
        holder.itemView.setEnabled(reservation.mSelectable);
        holder.itemView.setSelected(reservation.mSelected);
        holder.itemView.setOnClickListener(view -> {
            // mSelectable is checked again because setEnabled alone does not stop performClick.
            // The handler is read at click time, so a handler set after binding still applies.
            if (reservation.mSelectable && this.itemSelectionHandler != null) {
                this.itemSelectionHandler.onReservationSelected(reservation);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list can be shown before items are set.
        return this.items == null ? 0 : this.items.size();
    }

    public static class ScheduleHolder extends RecyclerView.ViewHolder {
        public final TextView labelTextView;

        public ScheduleHolder(View view) {
            super(view);
            this.labelTextView = view.findViewById(R.id.label_text_view);
        }
    }
}
