package com.milevo.payapp.menu.main.home.widgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.home.AppHomeShortcutWrapper;

import app.ui.AppHomeShortcutAdapter;
import app.ui.PayloadCodec;
import app.ui.RandomGenerator;
import app.ui.CollectionHolder;
import app.ui.SecureSeed;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.ShortcutReceiver;
import app.AppResources5;
import app.ui.CollectionView;
import app.ui.BaseEventHandler2;

import java.util.ArrayList;

public class AppHomeShortcutMenuItemView extends RelativeLayout implements CollectionView {

    public RecyclerView recyclerView;
    public AppHomeShortcutAdapter adapter;

    public AppHomeShortcutWrapper shortcutWrapper;
    public BaseEventHandler2 templateListener;

    public BroadcastReceiver receiver = new ShortcutReceiver(this);

    public View rootView;

    public AppHomeShortcutMenuItemView(Context context) {
        this(context, null);
    }

    public AppHomeShortcutMenuItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppHomeShortcutMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), AppResources5.layout.app_home_shortcut_menu_view, this);
        recyclerView = rootView.findViewById(AppResources5.id.shortcut_menu_recycler_view);

        adapter = new AppHomeShortcutAdapter(getContext(), new ArrayList<>());

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), CollectionHolder.pageSize));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // decodes the broadcast action to listen for
        int seed = RandomGenerator.getSeedInt();
        short key = (short) (~-14239 & seed | ~seed & ~0x379e);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int base = strategy.measure(code);
            chars[index] = strategy.transform(base - (key + key + index));
            index++;
        }
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(
                receiver,
                new IntentFilter(
                        new String(chars, 0, index)
                )
        );
        refreshBinding(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (receiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 listener) {
        this.templateListener = listener;
        refreshBinding(this);
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        if (adapter == null) {
            return null;
        }

        return adapter.itemClickListener;
    }

    public AppHomeShortcutWrapper getAppHomeShortcutWrapper() {
        return shortcutWrapper;
    }

    public void setAppHomeShortcutWrapper(AppHomeShortcutWrapper shortcutWrapper) {
        this.shortcutWrapper = shortcutWrapper;
        refreshBinding(this);
    }

    public static void refreshBinding(AppHomeShortcutMenuItemView view) {
        if (view.rootView == null
                || view.recyclerView == null
                || view.adapter == null
                || view.shortcutWrapper == null
                || view.templateListener == null) {
            return;
        }

        view.adapter.itemClickListener = view.templateListener;
        view.adapter.bind(view.shortcutWrapper);
    }
    public static final String TAG;

    static {
        int seed = SecureSeed.seedValue();
        int mask = ~1382733881 & seed | ~seed & 0x526ad839;
        int seed1 = RandomGenerator.getSeedInt();
        TAG = PayloadCodec.decode("", (short) ((seed1 | mask) & (~seed1 | ~mask)));
    }
}
