/*
 * Binds one category row: it holds the row's wrapper and title views, sets the title from the
 * adapter item at a position, and attaches a click listener carrying this holder and that
 * position. Both bind and dispatch go through one keyed switch.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CategoryViewHolder4 extends RecyclerView.ViewHolder {

    public RelativeLayout wrapper;
    public TextView title;

    public final CategoryAdapter adapter;

    public CategoryViewHolder4(CategoryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        wrapper = itemView.findViewById(R.id.category_wrapper);
        title = itemView.findViewById(R.id.category_title);
    }

    private void bind(int position) {
        bindInternal(594415, position);
    }

    private Object bindInternal(int key, Object... methodParams) {
        // The key is taken modulo a value mixed from DispatchSeed.get(). Keys that land on no case
        // do nothing and return null.
        switch (key % (0x586c8949 ^ DispatchSeed.get())) {
            case 45:
                int position = (Integer) methodParams[0];
                title.setText(adapter.items.get(position).title);
                wrapper.setOnClickListener(new CategoryClickListener(CategoryViewHolder4.this, position));
                break;
        }
        return null;
    }

    public Object dispatch(int key, Object... methodParams) {
        return bindInternal(key, methodParams);
    }
}
