/*
 * Shows expandable menu banners as rows inflated from the expandable menu item layout, each bound
 * through a holder that receives this adapter. The list is held by reference. setItems replaces it
 * and redraws every row, and a null list gives zero rows.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.banner.CollectionExpandableMenuBanner;

import java.util.List;

/**
 * 펼침 메뉴(CollectionExpandableMenuView)의 메뉴 목록 어댑터
 */
public class CollectionMenuAdapter extends RecyclerView.Adapter {

    public Context context;

    /**
     * Not copied, so edits to the caller's list appear only after a refresh.
     */
    public List<CollectionExpandableMenuBanner> items;

    /**
     * Not assigned in this class; callers set it after construction.
     */
    public BaseEventHandler2 itemClickListener;

    public CollectionMenuAdapter(Context context, List<CollectionExpandableMenuBanner> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(List<CollectionExpandableMenuBanner> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.collection_expandable_menu_item, parent, false);
        // The holder gets the adapter as well as the view, so it can reach the adapter's fields.
        return new CollectionMenuViewHolder2(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Keeps a -1 position from reaching items.get.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        ((CollectionMenuViewHolder2) holder).bind(this.items.get(position));
    }

    @Override
    public int getItemCount() {
        // The null check allows the menu to be built before its items arrive.
        return this.items == null ? 0 : this.items.size();
    }
}
