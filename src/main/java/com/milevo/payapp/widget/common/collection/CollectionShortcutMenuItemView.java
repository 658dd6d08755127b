/*
 * Shows shortcut items in a four-column grid inside a RecyclerView. The constructor installs an
 * adapter with an empty list. The shortcut data and the event handler can arrive in either order:
 * attaching to a window, setShortcutWrapper and setViewTemplateListener each call bindAdapter,
 * which only passes them to the adapter once both are set. getViewTemplate reads the handler back
 * from the adapter, so it stays null until a bind has succeeded.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.home.collection.ShortcutWrapper;

import app.ui.ApkCertLoader;
import app.ui.SecureSeed;
import app.ui.AppHomeShortcutAdapter;
import app.ui.ResourceIds6;
import app.ui.CollectionView;
import app.ui.BaseEventHandler2;

import java.util.ArrayList;

public class CollectionShortcutMenuItemView extends RelativeLayout implements CollectionView {

    /**
     * Number of grid columns given to the GridLayoutManager.
     */
    public static final int COLUMN_COUNT = 4;
    public static final String resourceKey;
    public BaseEventHandler2 viewTemplateListener;
    public ShortcutWrapper shortcutWrapper;

    public View inflatedView;
    public RecyclerView shortcutRecyclerView;
    public AppHomeShortcutAdapter shortcutAdapter;

    static {
        int mask = 0x798aa012 ^ 0x13a4000c ^ 0x6a2eab45;
        int seed = SecureSeed.nextInt();
        // Assigned once, from ApkCertLoader.decode with a key that mixes a SecureSeed value with
        // the fixed mask above.
        resourceKey = ApkCertLoader.decode("", (short) (seed ^ mask));
    }

    public CollectionShortcutMenuItemView(Context context) {
        this(context, null);
    }

    public CollectionShortcutMenuItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionShortcutMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflatedView = inflate(getContext(), ResourceIds6.layout.app_home_shortcut_menu_view, this);
        shortcutRecyclerView = inflatedView.findViewById(ResourceIds6.id.shortcut_menu_recycler_view);

        // Starts with an empty list so the RecyclerView has an adapter before any data arrives;
        // bindAdapter later swaps in the real list.
        shortcutAdapter = new AppHomeShortcutAdapter(getContext(), new ArrayList<>());
        shortcutRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), COLUMN_COUNT));
        shortcutRecyclerView.setAdapter(shortcutAdapter);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Retries the bind on attach, covering data and a handler that were both set before the
        // view was attached.
        bindAdapter(this);
    }

    /*
    리스너와 바로가기 데이터가 모두 준비된 경우에만 Adapter에 연결하고 갱신합니다.
     */
    public static void bindAdapter(CollectionShortcutMenuItemView templateView) {
        // Takes the view as a parameter instead of using this, but every caller shown passes this.
        if (templateView.inflatedView == null || templateView.shortcutRecyclerView == null
                || templateView.shortcutAdapter == null || templateView.shortcutWrapper == null) {
            return;
        }

        if (templateView.viewTemplateListener == null) {
            return;
        }

        // Sets the handler before the item list, so the rows rebuilt by notifyDataSetChanged
        // already have the click handler.
        templateView.shortcutAdapter.itemClickListener = templateView.viewTemplateListener;
        // Replaces the adapter's list with the wrapper's list itself, and notifyDataSetChanged
        // then rebinds every row.
        templateView.shortcutAdapter.shortcutItems = templateView.shortcutWrapper.mAppHomeShortcutItems;
        templateView.shortcutAdapter.notifyDataSetChanged();
    }

    public ShortcutWrapper getShortcutWrapper() {
        return shortcutWrapper;
    }

    public void setShortcutWrapper(ShortcutWrapper shortcutWrapper) {
        this.shortcutWrapper = shortcutWrapper;
        bindAdapter(this);
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 eventHandler) {
        viewTemplateListener = eventHandler;
        bindAdapter(this);
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        // Returns the adapter's handler rather than the viewTemplateListener field, so a handler
        // set before any data is reported as null.
        return shortcutAdapter == null? null : shortcutAdapter.itemClickListener;
    }
}
