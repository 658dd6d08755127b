/*
 * Shows key-value guide text rows in a RecyclerView, inflating one item layout per row and filling
 * its two text views from a GuideTextItem. The overridden adapter methods pass opcodes to a
 * private switch, which branches on the opcode modulo 0x586c8949 XOR MersenneRandom.nextInt().
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class IssuanceResultAdapter2 extends RecyclerView.Adapter {
    /**
     * Public and replaceable; the count branch treats a null list as zero rows.
     */
    public List<GuideTextItem> items = new ArrayList<>();

    private Object handle(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                List<GuideTextItem> this_items = this.items;
                return this_items == null ? 0 : this_items.size();
            case 22:
                IssuanceViewHolder2 holder = (IssuanceViewHolder2) args[0];
                int position = (Integer) args[1];
                // position must be within items, or List.get throws IndexOutOfBoundsException.
                GuideTextItem item = this.items.get(position);
                IssuanceViewHolder2.keyView(holder).setText(item.key);
                holder.valueView.setText(item.value);
                return null;
            case 24:
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (Integer) args[1];
                // attachToRoot is false because the RecyclerView adds the row view to parent
                // itself.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.payco_pointcard_issuance_result_item_list, parent, false);
                return new IssuanceViewHolder2(this, view);
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        return (Integer) handle(667155);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handle(400312, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) handle(836994, parent, viewType);
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
