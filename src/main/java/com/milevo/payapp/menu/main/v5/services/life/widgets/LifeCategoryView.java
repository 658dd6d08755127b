/*
 * Horizontal strip of TabCategory items shown by a LifeCategoryAdapter in a RecyclerView. The view
 * keeps the data list and listener itself and refreshAdapter copies them into the adapter, so
 * callers may call setDataProvider and setOnLifeHomeListener in either order. refreshAdapter runs
 * from both setters and again when the view is attached. The selection and enabled setters pass
 * straight to the adapter and do nothing when there is no adapter.
 */
package com.milevo.payapp.menu.main.v5.services.life.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.home.category.TabCategory;

import app.AppResources5;
import app.ui.LifeCategoryAdapter;
import app.ui.CertificateUtil;
import app.ui.RegisterBank;
import app.ui.SecureSeed;
import app.ui.TabCategoryCallback;

import java.util.ArrayList;
import java.util.List;

public class LifeCategoryView extends RelativeLayout {
    public static final String TAG;

    public View contentView;
    public RecyclerView recyclerView;
    public LifeCategoryAdapter adapter;
    public List<TabCategory> dataList;
    public TabCategoryCallback listener;
    public boolean enabled = true;

    static {
        int bank = RegisterBank.get();
        // The mask is bank XOR a constant; the key passed on is mask XOR seed.
        int mask = (bank | 0xce95397a) & (~bank | ~-829081222);
        int seed = SecureSeed.get();
        TAG = CertificateUtil.decode("", (short) (~mask & seed | ~seed & mask));
    }

    public LifeCategoryView(Context context) {
        this(context, null);
    }

    public LifeCategoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LifeCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
        // Order matters: initRecyclerView needs the recyclerView found by initView.
        initRecyclerView();
    }

    private void initView() {
        contentView = inflate(getContext(), AppResources5.layout.life_category_view, this);
        recyclerView = (RecyclerView) contentView.findViewById(AppResources5.id.category_recycler_view);
    }

    private void initRecyclerView() {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new LifeCategoryAdapter(getContext(), new ArrayList<>());
        // The listener is still null during construction; refreshAdapter copies the real one
        // later.
        adapter.listener = listener;
        recyclerView.setAdapter(adapter);
    }

    /**
     * Static but always given the view; it returns early without an inflated layout or
     * RecyclerView.
     */
    public static void refreshAdapter(LifeCategoryView view) {
        if (view.contentView == null || view.recyclerView == null) {
            return;
        }

        // Creates an adapter if the field is null; no layout manager is set on this path.
        if (view.adapter == null) {
            view.adapter = new LifeCategoryAdapter(view.getContext(), new ArrayList<>());
            view.recyclerView.setAdapter(view.adapter);
        }

        // With a null list the adapter keeps its old data and listener.
        if (view.dataList == null) {
            return;
        }

        view.adapter.listener = view.listener;
        // The adapter gets this same list object, so later changes to the caller's list show up on
        // the next notify.
        view.adapter.dataList = view.dataList;
        // A full refresh rebinds every item, with no per-item change notice.
        view.adapter.notifyDataSetChanged();
    }

    public void setDataProvider(List<TabCategory> dataList) {
        this.dataList = dataList;
        refreshAdapter(this);
    }

    public List<TabCategory> getDataProvider() {
        return dataList;
    }

    public void setOnLifeHomeListener(TabCategoryCallback listener) {
        this.listener = listener;

        refreshAdapter(this);
    }

    public TabCategoryCallback getOnLifeHomeListener() {
        return listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshAdapter(this);
    }

    public void setSelectPosition(int position){
        if (adapter == null) {
            return;
        }
        adapter.setSelectPosition(position);
    }

    public void setSelectPosition(TabCategory category){
        if (adapter == null) {
            return;
        }
        adapter.setSelectCategory(category);
    }

    /**
     * With no adapter, the call returns before the enabled field is set, so this.enabled can
     * differ from what was asked.
     */
    public void setViewEnabled(boolean enabled) {
        if (adapter == null) {
            return;
        }
        this.enabled = enabled;
        adapter.enabled = enabled;
    }
}
