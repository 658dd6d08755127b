/*
 * Gift shop home: onCreate binds the list, the scroll listener and the scroll-to-top button, and
 * registers a local refresh receiver. It then checks the version and requests the valid ticket
 * count and the main page. The static helpers take the activity as an argument and work on its
 * public fields, such as page, items and the badge view. Category products are requested 20 at a
 * time, using a 1-based page number.
 */
package com.milevo.payapp.menu.giftshop.home;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.giftshop.GiftShopBaseActivity;
import com.milevo.payapp.model.giftshop.GiftShopItemBase;

import app.ui.ApiEndpoints;
import app.ui.GiftShopApi;
import app.ui.GiftShopCategoryProductCallback;
import app.ui.GiftShopMainCallback;
import app.ui.GiftShopMainReceiver;
import app.ui.GiftShopScrollListener;
import app.ui.ItemPresenter;
import app.ui.ProgressDialogs;
import app.ui.RequestParams3;
import app.ui.ScrollToTopListener;
import app.ui.ValidTicketCountPresenter;

import java.util.List;

public class GiftShopMainActivity extends GiftShopBaseActivity {

    /**
     * Broadcast action the refresh receiver listens for; it reaches only receivers registered
     * through LocalBroadcastManager in this process.
     */
    public static final String ACTION_REFRESH = GiftShopBaseActivity.DEFAULT_TEXT;
    public static final int PAGE_SIZE = 20;

    /**
     * 1-based page of category products; fetchCategoryProductsFor resets it to 1 for a fresh load
     * and otherwise uses it as it stands.
     */
    public int page = 1;
    public int scrollOffset = 0;
    public List<GiftShopItemBase> items;

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public ItemPresenter adapter;
    public View scrollToTopButton;
    public TextView searchHintTextView;
    public TextView counterBadgeView;

    /**
     * Kept as one final instance so that onDestroy unregisters the same object that onCreate
     * registered.
     */
    public final GiftShopMainReceiver refreshReceiver = new GiftShopMainReceiver(this);

    public static Intent createIntent(Context context) {
        return new Intent(context, GiftShopMainActivity.class);
    }

    public static void setSearchKeyword(GiftShopMainActivity activity, String keyword) {
        if (activity.searchHintTextView != null && keyword != null) {
            activity.searchHintTextView.setText(keyword);
        }
    }

    /**
     * The offset is (page - 1) * PAGE_SIZE: page 1 starts at 0 and page 3 at 40. With append true
     * the page is not advanced here, so it must already point at the page wanted.
     */
    public static void fetchCategoryProductsFor(GiftShopMainActivity activity, String categoryCode, boolean append) {
        if (!append) {
            activity.page = 1;
        }
        int begin = (activity.page - 1) * PAGE_SIZE;
        GiftShopApi.fetchShopCategoryProducts(activity, categoryCode, PAGE_SIZE, begin, new RequestParams3(),
                new GiftShopCategoryProductCallback(activity, append));
    }

    public static void loadValidCount(GiftShopMainActivity activity) {
        GiftShopApi.fetchValidCount(activity, new RequestParams3(),
                new ValidTicketCountPresenter(activity, ApiEndpoints.GIFT_SHOP_URL.VALID_COUNT.getApiUrl()));
    }

    public static void loadMainData(GiftShopMainActivity activity) {
        ProgressDialogs.showLoading(activity, true);
        GiftShopApi.fetchMainPage(activity, new RequestParams3(),
                new GiftShopMainCallback(activity, ApiEndpoints.GIFT_SHOP_URL.MAIN.getApiUrl()));
    }

    /**
     * Does nothing before the badge view exists; a count of 0 or less hides the badge instead of
     * showing "0".
     */
    public static void updateCounterBadge(GiftShopMainActivity activity, int count) {
        if (activity.counterBadgeView == null) {
            return;
        }
        if (count > 0) {
            activity.counterBadgeView.setText(String.valueOf(count));
            activity.counterBadgeView.setVisibility(View.VISIBLE);
        } else {
            activity.counterBadgeView.setVisibility(View.GONE);
        }
    }

    /**
     * Stores totalCount in scrollOffset and hands the current items list to the adapter, so items
     * must be filled first.
     */
    public static void showProducts(GiftShopMainActivity activity, int totalCount) {
        activity.scrollOffset = totalCount;
        activity.adapter.setItems(activity.items);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_shop_main);

        recyclerView = (RecyclerView) findViewById(R.id.main_recycler_view);
        scrollToTopButton = findViewById(R.id.scroll_to_top_button);
        searchHintTextView = (TextView) findViewById(R.id.search_hint_text_view);
        counterBadgeView = (TextView) findViewById(R.id.valid_ticket_counter_badge_view);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ItemPresenter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new GiftShopScrollListener(this));
        scrollToTopButton.setOnClickListener(new ScrollToTopListener(this));

        // The receiver is registered before the first requests go out and is removed in onDestroy,
        // since LocalBroadcastManager keeps a reference to it.
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter(ACTION_REFRESH));

        // Of the two requests below, only the main page request shows the loading dialog; the
        // count request runs without one.
        checkVersion();
        loadValidCount(this);
        loadMainData(this);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so that no refresh reaches a destroyed screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }
}
