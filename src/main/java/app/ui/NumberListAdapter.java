/*
 * RecyclerView adapter that shows one row per entry of an integer list. It inflates simple_item
 * rows and labels each with a decoded prefix followed by the row position. This class reads only
 * the list's size, never its values. invoke exposes the count, bind and create steps by selector.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class NumberListAdapter extends RecyclerView.Adapter {
    /**
     * The list is held by reference. After it changes, the adapter must be notified before the
     * displayed row count follows.
     */
    public List<Integer> numbers;
    public Context context;

    public NumberListAdapter(Context ctx, List<Integer> data) {
        this.context = ctx;
        this.numbers = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_item, parent, false);
        // Each holder keeps a reference to this adapter along with the inflated view.
        return new SimpleItemViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SimpleItemViewHolder vh = (SimpleItemViewHolder) holder;
        // The label uses position, not numbers.get(position): the third row shows the prefix
        // followed by 2.
        vh.textView.setText(new StringBuilder(PayloadCodec.decodeString("", (short) (RegisterBank.computeIntHash() ^ 0x2a2e))).append(position).toString());
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    // Routes a selector, reduced by the runtime key, to the matching member.
    public Object invoke(int selector, Object... args) { int n = selector % (0x586c8949 ^ MersenneRandom.nextInt());
            // Integer arguments are unboxed, so a null position or view type throws
            // NullPointerException.
            switch (n) {
                case 5:
                    return numbers.size();
                case 22:
                    onBindViewHolder((RecyclerView.ViewHolder) args[0], (Integer) args[1]);
                    break;
                case 24:
                    return onCreateViewHolder((ViewGroup) args[0], (Integer) args[1]);
            }
            return null;
        }
}
