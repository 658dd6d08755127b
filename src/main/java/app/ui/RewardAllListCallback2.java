/*
 * Handles start and end events of the reward trade list request for a
 * RewardAllListRenewalActivity. The start branch resets the screen; the end branch parses the
 * response body with Gson into a RewardTradeListResponse and either shows an empty list or appends
 * the page to the list's RewardListAdapter. Once the loaded row count reaches the server's
 * totalCount, a footer fades in whose txt_goto_point_all view gets a GotoPointAllClickListener.
 * Both branches first check that the activity is alive, and parse or adapter exceptions end with
 * the footer hidden.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.all.renewal.RewardAllListRenewalActivity;

import java.util.ArrayList;

public class RewardAllListCallback2 extends BaseEventHandler {
    public final RewardAllListRenewalActivity activity;

    public RewardAllListCallback2(RewardAllListRenewalActivity rewardAllListRenewalActivity) {
        this.activity = rewardAllListRenewalActivity;
    }

    private Object handle(int i, Object... objArr) {
        // The case is the remainder of the code modulo a value mixed with
        // MersenneRandom.nextInt(); unknown remainders do nothing.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 event = (ApiResponse27) objArr[0];
                // When ActivityUtils.isAlive reports false, the event is dropped without touching
                // any views.
                if (ActivityUtils.isAlive(this.activity)) {
                    this.activity.showEmptyState();
                    this.activity.showLoading();
                    this.activity.hideFooter();
                    break;
                }
                break;
            case 2:
                ApiResponse27 result = (ApiResponse27) objArr[0];
                if (ActivityUtils.isAlive(this.activity)) {
                    this.activity.showLoading();
                    this.activity.showEmptyState();
                    // An unsuccessful result never reaches Gson; only the footer is hidden.
                    if (!result.success) {
                        this.activity.hideFooter();
                        break;
                    } else {
                        try {
                            // A new Gson is built per event and result.body is parsed straight
                            // into RewardTradeListResponse; malformed JSON throws into the outer
                            // catch.
                            RewardTradeListResponse response = new GsonBuilder().create().fromJson(result.body, RewardTradeListResponse.class);
                            // A null parse result, as Gson gives for a null or empty body, is
                            // handled the same as an unsuccessful response.
                            if (response == null || !response.isSuccessful()) {
                                this.activity.hideFooter();
                            } else {
                                RewardTradeList rewardTradeList = response.data;
                                // No items at all: with emptyStateEnabled the content frame gets a
                                // fixed background and an EmptyRenewalAdapter, otherwise only the
                                // spinner, if present, is switched to mode 2.
                                if (rewardTradeList.totalCount <= 0) {
                                    RewardAllListRenewalActivity rewardAllListRenewalActivity = this.activity;
                                    if (rewardAllListRenewalActivity.emptyStateEnabled) {
                                        rewardAllListRenewalActivity.findViewById(ResourceIds6.id.frame_contents).setBackgroundColor(-460293);
                                        rewardAllListRenewalActivity.listView.setAdapter(new EmptyRenewalAdapter());
                                    } else {
                                        if (rewardAllListRenewalActivity.loadingSpinner != null) {
                                            rewardAllListRenewalActivity.loadingSpinner.setMode(2);
                                        }
                                    }
                                } else {
                                    // -1 as an ARGB int is opaque white.
                                    this.activity.findViewById(ResourceIds6.id.frame_contents).setBackgroundColor(-1);
                                    // emptyStateEnabled is cleared on the first non-empty page, so
                                    // later non-empty pages switch the spinner to mode 2 instead.
                                    if (this.activity.emptyStateEnabled) {
                                        this.activity.emptyStateEnabled = false;
                                    } else {
                                        this.activity.loadingSpinner.setMode(2);
                                    }
                                    // ListView.getAdapter returns a HeaderViewListAdapter wrapper
                                    // when header or footer views are attached, hence the unwrap
                                    // below.
                                    ListAdapter adapter = this.activity.listView.getAdapter();
                                    // Decode the log tag
                                    short key1 = (short) (SeedSource.value() ^ 0x4e8c);
                                    int seed = SeedSource.value();
                                    // (seed | 0x30f7) & (~seed | ~12535) equals seed ^ 0x30f7,
                                    // because 12535 is 0x30f7.
                                    short key2 = (short) ((seed | 0x30f7) & (~seed | ~12535));
                                    int[] iArr = new int[""
                                            .length()];
                                    StringCursor stringCursor = new StringCursor("");
                                    int index = 0;
                                    while (stringCursor.hasNext()) {
                                        int nextChar = stringCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                                        // Each character is shifted back by (index * key2) ^ key1
                                        // before being rebuilt by the same ShiftStrategy.
                                        iArr[index] = strategy.transform(strategy.measure(nextChar) - (index * key2 ^ key1));
                                        // (a & 1) + (a | 1) equals a + 1, so index advances by one
                                        // and ends as the character count passed to new String.
                                        index = (index & 1) + (index | 1);
                                    }
                                    String tag = new String(iArr, 0, index);
                                    try {
                                        // Unwrapping exposes the adapter behind any header or
                                        // footer views so the RewardListAdapter test below can
                                        // match it.
                                        if (adapter != null && (adapter instanceof HeaderViewListAdapter)) {
                                            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
                                            int infoSeed = MersenneRandom.nextInt();
                                            ErrorLogger.info(tag, Sha256Util.decodeString("",
                                                    (short) (~-10683 & infoSeed | ~infoSeed & ~0x29ba),
                                                    (short) (MersenneRandom.nextInt() ^ 0xffffa645)));
                                        }
                                        if (adapter != null && (adapter instanceof RewardListAdapter)) {
                                            RewardListAdapter rewardListAdapter = (RewardListAdapter) adapter;
                                            // When items is still null this page becomes the
                                            // adapter's list and the adapter is marked enabled and
                                            // active; otherwise the page is appended, so pages
                                            // accumulate in the order their events arrive.
                                            ArrayList<CouponTradeInfo> arrayList = rewardTradeList.rewardTradeList;
                                            ArrayList<CouponTradeInfo> items = rewardListAdapter.items;
                                            if (items != null) {
                                                items.addAll(arrayList);
                                            } else {
                                                rewardListAdapter.enabled = true;
                                                rewardListAdapter.active = true;
                                                rewardListAdapter.items = arrayList;
                                            }
                                            rewardListAdapter.notifyDataSetChanged();
                                        } else {
                                            int warnSeed = SecureSeed.randomInt();
                                            // (w | 0x726d) & (~w | ~29293) is w ^ 0x726d, since
                                            // 29293 is 0x726d.
                                            ErrorLogger.warnf(tag, ByteUtils4.decodeTextAlt("",
                                                    (short) ((warnSeed | 0x726d) & (~warnSeed | ~29293))),
                                                    adapter);
                                            // With no RewardListAdapter found, the current adapter
                                            // is logged and replaced by a fresh one holding only
                                            // this page.
                                            this.activity.listView.setAdapter(new RewardListAdapter(rewardTradeList.rewardTradeList));
                                        }
                                        if (this.activity.listView.getAdapter() != null) {
                                            // Header views are subtracted from the adapter count:
                                            // for example 21 entries with 1 header gives 21 - 1 =
                                            // 20 rows.
                                            int count = this.activity.listView.getAdapter().getCount() - this.activity.listView.getHeaderViewsCount();
                                            // Show the footer once every item is loaded
                                            if (response.data.totalCount <= count) {
                                                // With totalCount 20 and 20 loaded rows the footer
                                                // is removed, re-inflated and faded in after 300 ms;
                                                // with 19 rows nothing changes.
                                                RewardAllListRenewalActivity rewardAllListRenewalActivity = this.activity;
                                                rewardAllListRenewalActivity.removeFooter();
                                                rewardAllListRenewalActivity.footerView = LayoutInflater.from(rewardAllListRenewalActivity)
                                                        .inflate(ResourceIds6.layout.reward_all_list_footer_view, null);
                                                rewardAllListRenewalActivity.footerView.findViewById(ResourceIds6.id.txt_goto_point_all)
                                                        .setOnClickListener(new GotoPointAllClickListener(rewardAllListRenewalActivity));
                                                rewardAllListRenewalActivity.listView.addFooterView(rewardAllListRenewalActivity.footerView);
                                                View view = rewardAllListRenewalActivity.footerView;
                                                Animation animation = AnimationUtils.loadAnimation(rewardAllListRenewalActivity,
                                                        ResourceIds6.anim.fade_in_short);
                                                animation.setStartOffset(300L);
                                                view.startAnimation(animation);
                                            }
                                            break;
                                        }
                                    } catch (Exception e) {
                                        // Adapter and footer failures are printed here and end
                                        // with hideFooter, matching how the outer catch treats
                                        // Gson parse errors.
                                        e.printStackTrace();
                                        this.activity.hideFooter();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            this.activity.hideFooter();
                        }
                        break;
                    }
                }
                break;
        }
        return null;
    }

    @Override // app.ui.BaseEventHandler
    public void onEventStart(ApiResponse27 apiResponse27) {
        handle(48521, apiResponse27);
    }

    @Override // app.ui.BaseEventHandler
    public void onEventEnd(ApiResponse27 apiResponse27) {
        handle(982532, apiResponse27);
    }

    @Override // app.ui.BaseEventHandler
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
