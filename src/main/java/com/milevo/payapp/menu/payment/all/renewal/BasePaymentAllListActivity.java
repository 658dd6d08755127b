/*
 * Base screen for a paged list of CardInfo6 items with swipe-to-refresh, a loading footer and an
 * empty-state adapter. Each public method sends a fixed code to dispatch, which branches on the
 * code modulo 0x586C8949 XOR MersenneRandom.nextInt() and passes unmatched codes to the
 * superclass. On create, the activity inflates its layout and reads three Intent extras into
 * currentKey, currentFilter and suffix. It logs them, then calls its setup methods in a fixed
 * order. One branch resets the paging state and reloads from the first page. The fields act as
 * shared state between branches: paging counters, filter and key strings, and flags that decide
 * between the empty-state adapter and the footer spinner.
 */
package com.milevo.payapp.menu.payment.all.renewal;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.milevo.payapp.base.BaseSwipeRefreshLayout;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.widget.EmptyView;
import com.milevo.payapp.widget.LoadingSpinnerView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.CardInfo6;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.EmptyViewAdapter;
import app.ui.ErrorLogger;
import app.ui.KeyTable;
import app.ui.ListItemClickListener;
import app.ui.ListScrollLoader;
import app.ui.MersenneRandom;
import app.ui.PaymentAllListClickListener;
import app.ui.PaymentAllListReceiver;
import app.ui.PaymentListClickListener;
import app.ui.PaymentListRefreshListener;
import app.ui.PaymentListScrollListener;
import app.ui.PcgRandom;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.RequestParams3;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.SeedSource;
import app.ui.Sha256Util;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderU;

import java.util.ArrayList;

public class BasePaymentAllListActivity extends PaycoCompatActivity {
    /**
     * Set once in the static initializer from two independent seeds and not read elsewhere in this
     * class.
     */
    public static final String decodedText;

    public BaseSwipeRefreshLayout swipeRefreshLayout;
    public ListView listView;
    public LoadingSpinnerView loadingSpinner;
    public PaycoAppBar appBar;
    public View emptyView, footerView, headerView;
    public SearchFilterView filterView;
    /**
     * Declared here but not assigned in this class.
     */
    public ArrayList<CardInfo6> items;

    /**
     * initialKey and baseFilter are the values the reset branch restores into currentKey and
     * currentFilter.
     */
    public String currentFilter, currentKey, initialKey, baseFilter, suffix;

    public BroadcastReceiver receiver;

    /**
     * emptyStateEnabled decides whether a failure swaps in the empty-state adapter (true) or only
     * switches the footer spinner to state 2 (false).
     */
    public boolean canLoadMore, emptyStateEnabled;
    public int pageIndex, startPage;
    /**
     * A final instance field, so it is assigned exactly once, by the instance initializer below.
     */
    public final int pageSize;
    public LinearLayout footerLayout;
    public boolean hasNextPage;
    public RequestParams3 paging;

    public String defaultKey;
    public String lastFilter;

    static {
        int seed = RandomGenerator.getSeedInt();
        // (s | c) & (~s | ~c) is s XOR c. The key is therefore secondSeed XOR seed XOR the
        // constant, cut to a short.
        int mask = (seed | 0x491c9034) & (~seed | ~1226608692);
        int secondSeed = SeedSource.nextSeed();
        decodedText = StringDecoderU.transformStringWithTable("", (short) ((secondSeed | mask) & (~secondSeed | ~mask)));
    }

    {
        // Runs before any constructor body, so every instance starts with loading allowed, page
        // index 0, start page 1, 20 items per page and a receiver already bound to this activity.
        canLoadMore = true;
        emptyStateEnabled = true;
        pageIndex = 0;
        startPage = 1;
        pageSize = 20;
        hasNextPage = true;
        paging = new RequestParams3();
        receiver = new PaymentAllListReceiver(this);
    }

    public Object dispatch(int code, Object... args) {
        int selector = code % (0x586C8949 ^ MersenneRandom.nextInt());
        switch (selector) {
            case 47:
                BaseSwipeRefreshLayout refreshLayout = this.swipeRefreshLayout;
                // Skipped when the refresh layout has not been found yet, which happens before the
                // view-setup branch runs.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                return null;
            case 48:
                // This branch and the next differ only in the click listener passed to
                // EmptyViewAdapter. Both replace the list adapter, which drops any rows shown
                // before.
                if (this.emptyStateEnabled) {
                    this.listView.setAdapter(new EmptyViewAdapter(
                            this.listView, this.emptyView,
                            new PaymentListClickListener(this), EmptyView.error404Style));
                } else {
                    LoadingSpinnerView spinner = this.loadingSpinner;
                    if (spinner != null) {
                        // State 2 is applied only when the footer spinner exists. It is set by the
                        // view-setup branch.
                        spinner.setState(2);
                    }
                }
                return null;
            case 49:
                if (this.emptyStateEnabled) {
                    this.listView.setAdapter(new EmptyViewAdapter(
                            this.listView, this.emptyView,
                            new PaymentAllListClickListener(this),
                            EmptyView.error404Style));
                } else {
                    LoadingSpinnerView footerSpinner = this.loadingSpinner;
                    if (footerSpinner != null) {
                        footerSpinner.setState(2);
                    }
                }
                return null;
            case 50:
                return SubGnbType.PAYMENT_ALL_LIST;
            case 51:
                this.appBar = findViewById(R.id.payco_app_bar);
                // Inflated with a null parent because ListView.addFooterView attaches it below,
                // and the spinner is looked up inside this footer.
                this.footerLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.loadable_layout, null);
                this.loadingSpinner = this.footerLayout.findViewById(R.id.loading_spinner);
                this.filterView = findViewById(R.id.filter_view);
                this.listView = findViewById(R.id.list_card_history);
                this.listView.addFooterView(this.footerLayout);
                this.listView.setOnScrollListener(new ListScrollLoader(this));
                this.listView.setOnScrollListener(new PaymentListScrollListener(this));
                this.listView.setOnItemClickListener(new ListItemClickListener(this));
                this.swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
                this.swipeRefreshLayout.setOnRefreshListener(new PaymentListRefreshListener(this));
                // Enables pull-to-refresh after its listener is attached, so the first pull
                // already reaches PaymentListRefreshListener.
                this.swipeRefreshLayout.setEnabled(true);
                return null;
            case 52:
                // Loading is cancelled before the counters are reset, then the key and filter go
                // back to their initial values and paging restarts at index 0 and page 1.
                this.cancelLoading();
                this.hasNextPage = true;
                this.canLoadMore = true;
                final String last = this.initialKey;
                this.currentKey = last;

                this.currentFilter = this.baseFilter;
                this.pageIndex = 0;
                this.startPage = 1;

                // Clearing the adapter removes old rows before the first page loads, and
                // emptyStateEnabled is turned back on for that load.
                this.listView.setAdapter(null);

                this.emptyStateEnabled = true;
                this.loadFirstPage();
                return null;
            case 53:
            case 54:
            case 55:
            case 56:
            case 58:
                return null;
            case 57: {
                // Removing the footer and then nulling the field makes a second call a no-op.
                View footer = this.footerView;
                if (footer != null) {
                    this.listView.removeFooterView(footer);
                }
                this.footerView = null;
                return null;
            }
            case 155: {
                // super.onCreate runs before setContentView, and the layout must be set before any
                // findViewById in later setup.
                super.onCreate((Bundle) args[0]);
                setContentView(R.layout.payment_all_list_base_activity);
                Intent intent = this.getIntent();
                // Without an Intent the extras and the log are skipped, and currentKey,
                // currentFilter and suffix stay null.
                if (intent != null) {
                    short keyExtraKey = (short) (MersenneRandom.nextInt() ^ 0xffffd4fc);
                    int keyExtraSeed = MersenneRandom.nextInt();
                    this.currentKey = intent.getStringExtra(
                            StringDecoderJ.decodeWithKeyB(
                                    "", keyExtraKey,
                                    (short) ((keyExtraSeed | 0xfffff852) & (~keyExtraSeed | ~-1966))));

                    // decodes the filter extra name
                    int filterSeed = SeedProviderT.seedValue();
                    short filterKey = (short) ((filterSeed | 0xfffff91c) & (~filterSeed | ~-1764));
                    int[] filterCodes = new int["".length()];
                    CodePointIterator filterIterator = new CodePointIterator("");
                    int filterIndex = 0;
                    while (filterIterator.hasNext()) {
                        int codePoint = filterIterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measured = codec.measure(codePoint);
                        // The carry loop gives sum = filterKey + filterIndex, and each output is
                        // measured minus that. For example, key 2 at index 3 turns 70 into 65.
                        int sum = filterKey;
                        int carry = filterIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        filterCodes[filterIndex] = codec.transform(measured - sum);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = filterIndex ^ increment;
                            increment = (filterIndex & increment) << 1;
                            filterIndex = partial;
                        }
                    }
                    this.currentFilter = intent.getStringExtra(new String(filterCodes, 0, filterIndex));

                    // decodes the suffix extra name
                    short suffixKey = (short) (KeyTable.getIntValue() ^ 0x16f1);
                    int[] suffixCodes = new int["".length()];
                    CodePointIterator suffixIterator = new CodePointIterator("");
                    int suffixIndex = 0;
                    while (suffixIterator.hasNext()) {
                        int codePoint = suffixIterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measured = codec.measure(codePoint);
                        // sum starts as 2 × suffixKey, and the loops add suffixKey and
                        // suffixIndex, giving 3 × key + index. For example, key 2 at index 1 with
                        // measured 80 gives 80 − 7 = 73.
                        int sum = suffixKey + suffixKey;
                        int carry = suffixKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int offset = suffixIndex;
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        suffixCodes[suffixIndex] = codec.transform(measured - sum);
                        suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
                    }
                    this.suffix = intent.getStringExtra(new String(suffixCodes, 0, suffixIndex));

                    // builds the log message from the received extras
                    short prefixKey = (short) (SeedGenerator.getCachedInt() ^ 0x28de);
                    int[] prefixCodes = new int["".length()];
                    CodePointIterator prefixIterator = new CodePointIterator("");
                    int prefixIndex = 0;
                    while (prefixIterator.hasNext()) {
                        int codePoint = prefixIterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measured = codec.measure(codePoint);
                        // Unlike the suffix, this shift is added, not subtracted: output = 2 ×
                        // prefixKey + prefixIndex + measured.
                        int sum = prefixKey + prefixKey;
                        int carry = prefixIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        prefixCodes[prefixIndex] = codec.transform(sum + measured);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = prefixIndex ^ increment;
                            increment = (prefixIndex & increment) << 1;
                            prefixIndex = partial;
                        }
                    }
                    String prefix = new String(prefixCodes, 0, prefixIndex);
                    // A null currentKey or currentFilter is appended as the text "null", so the
                    // log line is still built.
                    StringBuilder builder = new StringBuilder(prefix).append(this.currentKey);
                    int separatorSeed = KeyTable.getIntValue();
                    short separatorKey = (short) (~1958 & separatorSeed | ~separatorSeed & 0x7a6);
                    int stepSeed = KeyTable.getIntValue();
                    short stepKey = (short) ((stepSeed | 0x57fe) & (~stepSeed | ~22526));
                    int[] separatorCodes = new int["".length()];
                    CodePointIterator separatorIterator = new CodePointIterator("");
                    int separatorIndex = 0;
                    while (separatorIterator.hasNext()) {
                        int codePoint = separatorIterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measured = codec.measure(codePoint);
                        int product = separatorIndex * stepKey;
                        // Each output subtracts (index × stepKey) XOR separatorKey from the
                        // measured value.
                        separatorCodes[separatorIndex] = codec.transform(measured - (~separatorKey & product | ~product & separatorKey));
                        separatorIndex = (separatorIndex & 1) + (separatorIndex | 1);
                    }
                    StringBuilder withFilter = builder.append(new String(separatorCodes, 0, separatorIndex)).append(this.currentFilter);
                    int firstSeed = PcgRandom.seedInt();
                    int secondSeed = PcgRandom.seedInt();
                    String message = withFilter.append(Sha256Util.decodeString("",
                            (short) (~-21211 & firstSeed | ~firstSeed & ~0x52da),
                            (short) ((secondSeed | 0xfffff148) & (~secondSeed | ~-3768)))).append(this.suffix).toString();

                    // decodes the log tag
                    short tagKey = (short) (PcgRandom.seedInt() ^ 0xffff972e);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagIndex = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measured = codec.measure(codePoint);
                        // mixed is tagIndex XOR tagKey. The transform input is mixed + measured,
                        // because (a & b) + (a | b) equals a + b.
                        int mixed = ~tagIndex & tagKey | ~tagKey & tagIndex;
                        tagCodes[tagIndex] = codec.transform((mixed & measured) + (mixed | measured));
                        tagIndex++;
                    }
                    ErrorLogger.info(new String(tagCodes, 0, tagIndex), message);
                }
                // These run after the extras are read, so they see the values just stored in
                // currentKey, currentFilter and suffix.
                this.initViews();
                this.loadData();
                this.setupAdapter();
                return null;
            }
            case 156:
                // Only the superclass teardown runs here. The receiver field is not touched in
                // this branch.
                super.onDestroy();
                return null;
            default:
                // Unmatched selectors go to PaycoCompatActivity.dispatch with the already reduced
                // value.
                return super.dispatch(selector, args);
        }
    }

    public SubGnbType getGnbType() {
        // The cast requires the selected branch to return a SubGnbType or null. Any other object
        // fails with ClassCastException.
        return (SubGnbType) dispatch(1067490);
    }

    public void resetFooter() {
        dispatch(351822);
    }

    public void showEmptyState() {
        dispatch(764243);
    }

    public void setupFooter() {
        dispatch(861279);
    }

    public void hideFooter() {
        dispatch(36438);
    }

    public void loadData() {
        dispatch(752115);
    }

    public void initViews() {
        dispatch(1018971);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The Bundle travels as args[0], which is where the onCreate branch reads it.
        dispatch(230625, bundle);
    }

    @Override
    public void onDestroy() {
        dispatch(594526);
    }

    public void loadFirstPage() {
        dispatch(897676);
    }

    public void cancelLoading() {
        dispatch(121357);
    }

    public void stopRefreshing() {
        dispatch(764237);
    }

    /**
     * Exposes the same dispatch to outside callers, with no extra checks.
     */
    public Object handleCall(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public void refreshList() {
        dispatch(460998);
    }

    public void setupAdapter() {
        dispatch(921934);
    }
}
