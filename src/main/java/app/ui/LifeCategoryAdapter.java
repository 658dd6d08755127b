/*
 * Shows a list of TabCategory items as LifeCategoryTabView rows. Selection is stored in each
 * item's mSelected flag, not in the adapter. Binding copies that flag and the adapter-wide enabled
 * switch onto each view and attaches a click listener tied to the row's item. A click reselects
 * through setSelectCategory and then notifies listener. Both select methods rewrite the flags on
 * the whole list and then rebind all rows.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.main.v5.services.life.widgets.LifeCategoryTabView;
import com.milevo.payapp.model.home.category.TabCategory;

import java.util.List;

/**
 * 생활 탭 대분류 카테고리 가로 목록 어댑터. 항목마다 LifeCategoryTabView 한 개.
 */
public class LifeCategoryAdapter extends RecyclerView.Adapter<LifeCategoryAdapter.TabViewHolder> {

    public Context context;
    public List<TabCategory> dataList;
    public TabCategoryCallback listener;
    public boolean enabled = true;

    public LifeCategoryAdapter(Context context, List<TabCategory> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and the unguarded get in
        // onBindViewHolder is not reached.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets a new tab view sized to its content, created with the parent's context.
        LifeCategoryTabView tabView = new LifeCategoryTabView(parent.getContext());
        tabView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TabViewHolder(tabView);
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, int position) {
        TabCategory category = dataList.get(position);
        holder.tabView.setTabCategory(category);
        holder.tabView.setSelected(category.mSelected);
        holder.tabView.setEnabled(enabled);
        // A new listener is made on each bind and captures this row's category, so a recycled view
        // reports the item it currently shows.
        holder.tabView.setOnClickListener(new TabClickListener(this, category));
    }

    public void setSelectPosition(int position) {
        if (dataList == null) {
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            // For example, three items with position 1 give the flags false, true, false. A
            // position outside 0 to size-1, such as -1, clears every flag.
            dataList.get(i).mSelected = i == position;
        }
        notifyDataSetChanged();
    }

    public void setSelectCategory(TabCategory category) {
        if (dataList == null || category == null) {
            return;
        }
        for (TabCategory item : dataList) {
            // An item matches by identity or by an equal non-null category id. Several items that
            // share the clicked id all become selected, while an item with a null id matches only
            // itself.
            item.mSelected = item == category
                    || (item.mCategoryId != null && item.mCategoryId.equals(category.mCategoryId));
        }
        notifyDataSetChanged();
    }

    public static class TabViewHolder extends RecyclerView.ViewHolder {
        public final LifeCategoryTabView tabView;

        public TabViewHolder(LifeCategoryTabView tabView) {
            super(tabView);
            this.tabView = tabView;
        }
    }

    static final class TabClickListener implements View.OnClickListener {
        private final LifeCategoryAdapter adapter;
        private final TabCategory category;

        TabClickListener(LifeCategoryAdapter adapter, TabCategory category) {
            this.adapter = adapter;
            this.category = category;
        }

        @Override
        public void onClick(View view) {
            // enabled is read at click time, so turning it off blocks clicks at once, even before
            // rows are rebound to show the disabled state.
            if (!adapter.enabled) {
                return;
            }
            // Selection is updated before the callback, so the listener already sees the new flags
            // when onTabSelected runs.
            adapter.setSelectCategory(category);
            if (adapter.listener != null) {
                adapter.listener.onTabSelected(category);
            }
        }
    }
}
