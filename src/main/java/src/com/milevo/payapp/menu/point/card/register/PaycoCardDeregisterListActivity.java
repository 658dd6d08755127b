package com.milevo.payapp.menu.point.card.register;

import app.ui.Empty;
import app.ui.ProgressDialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.base.BaseSwipeRefreshLayout;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.widget.CustomDynamicListView;
import com.milevo.payapp.widget.EmptyView;

import java.util.ArrayList;

import app.ui.CardItem;
import app.ui.CardListAdapter;
import app.ui.CardListResponse;
import app.ui.CardRequester;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.IntMath3;
import app.ui.IntMath4;
import app.ui.KeyProvider;
import app.ui.ListState;
import app.ui.RefreshListener;
import app.ui.ResultCallback;
import app.ui.RetryClickListener;
import app.ui.ScrollChangedListener;
import app.ui.ScrollListener;
import app.ui.SecretKeys;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.SeedProviderMain;
import app.ui.StringDecoder;
import app.ui.StringUtils2;

public class PaycoCardDeregisterListActivity extends SubGnbActivity {
    public static final String LABEL;
    public View contentView;
    public BaseSwipeRefreshLayout swipeRefresh;
    public ListState listState;
    public CustomDynamicListView listView;
    public CardListAdapter adapter;
    public int page = 1;
    public View emptyView;
    public View unknownView;
    public View noCardView;
    public final int pageSize = 20;
    public boolean hasMore = true;
    public int lastLoadedPage = -1;

    static {
        // Decodes the obfuscated constant at class load
        int seed = IntMath4.mix(KeyProvider.value(), IntMath.mix(1008413774, 335305388));
        short s = (short) IntMath4.mix(KeyProvider.value(), seed);
        int[] chars = new int["\"4M8E\u001a9K> @FR CUKYMY_".length()];
        CodePointIterator iterator = new CodePointIterator("\"4M8E\u001a9K> @FR CUKYMY_");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[index] = codec.encode(codec.decode(codePoint) - (s + index));
            index = (index & 1) + (index | 1);
        }
        LABEL = new String(chars, 0, index);
    }

    // Static entry points are routed through this switch by a seeded case number
    public static Object invokeStatic(int i, Object... objArr) {
        switch (i % (0xa00ffc5f ^ SeedProviderMain.value())) {
            case 6:
                PaycoCardDeregisterListActivity paycoCardDeregisterListActivity = (PaycoCardDeregisterListActivity) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                CardRequester.request(paycoCardDeregisterListActivity, new RequestParams3(), paycoCardDeregisterListActivity.pageSize, intValue, new ResultCallback(paycoCardDeregisterListActivity, intValue));
                return null;
            case 7:
                PaycoCardDeregisterListActivity paycoCardDeregisterListActivity2 = (PaycoCardDeregisterListActivity) objArr[0];
                ListState listState = (ListState) objArr[1];
                paycoCardDeregisterListActivity2.listState = listState;
                paycoCardDeregisterListActivity2.emptyView.setVisibility(8);
                paycoCardDeregisterListActivity2.unknownView.setVisibility(8);
                paycoCardDeregisterListActivity2.noCardView.setVisibility(8);
                paycoCardDeregisterListActivity2.contentView.setVisibility(8);
                switch (listState) {
                    case Empty:
                        paycoCardDeregisterListActivity2.emptyView.setVisibility(0);
                        ((EmptyView) paycoCardDeregisterListActivity2.emptyView.findViewById(2131298520)).setRetryButtonOnClickListener(new RetryClickListener(paycoCardDeregisterListActivity2));
                        return null;
                    case Unknown:
                        paycoCardDeregisterListActivity2.unknownView.setVisibility(0);
                        return null;
                    case NoCard:
                        paycoCardDeregisterListActivity2.noCardView.setVisibility(0);
                        return null;
                    case HasCard: {
                        paycoCardDeregisterListActivity2.contentView.setVisibility(0);
                        paycoCardDeregisterListActivity2.listView = (CustomDynamicListView) paycoCardDeregisterListActivity2.contentView.findViewById(2131300563);
                        TextView messageView = (TextView) paycoCardDeregisterListActivity2.contentView.findViewById(2131300438);
                        int seed = SeedProvider2.value();
                        short s = (short) (~10679 & seed | ~seed & 0x29b7);
                        int[] chars = new int["\u6305\u5750\u3e43\u537bF".length()];
                        CodePointIterator iterator = new CodePointIterator("\u6305\u5750\u3e43\u537bF");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int decoded = codec.decode(codePoint);
                            int mask = IntMath3.mix(IntMath2.mix(s, s) + s, index);
                            chars[index] = codec.encode((mask & decoded) + (mask | decoded));
                            index = IntMath.add(index, 1);
                        }
                        messageView.setText(new String(chars, 0, index));
                        paycoCardDeregisterListActivity2.contentView.findViewById(2131304456).setVisibility(8);
                        paycoCardDeregisterListActivity2.contentView.findViewById(2131299232).setVisibility(8);
                        paycoCardDeregisterListActivity2.swipeRefresh = (BaseSwipeRefreshLayout) paycoCardDeregisterListActivity2.contentView.findViewById(2131303293);
                        paycoCardDeregisterListActivity2.swipeRefresh.setOnRefreshListener(new RefreshListener(paycoCardDeregisterListActivity2));
                        paycoCardDeregisterListActivity2.swipeRefresh.setEnabled(false);
                        return null;
                    }
                    default:
                        return null;
                }
            case 8:
                PaycoCardDeregisterListActivity paycoCardDeregisterListActivity3 = (PaycoCardDeregisterListActivity) objArr[0];
                ProgressDialogs.hideProgress();
                if (paycoCardDeregisterListActivity3.swipeRefresh != null) {
                    paycoCardDeregisterListActivity3.swipeRefresh.setRefreshing(false);
                    return null;
                }
                return null;
            case 21:
                return new Intent((Context) objArr[0], PaycoCardDeregisterListActivity.class);
            case 22:
                PaycoCardDeregisterListActivity paycoCardDeregisterListActivity4 = (PaycoCardDeregisterListActivity) objArr[0];
                CardListResponse cardListResponse = (CardListResponse) objArr[1];
                if (cardListResponse == null) {
                    setListState(paycoCardDeregisterListActivity4, ListState.Empty);
                    return null;
                } else if (cardListResponse.cards == null || cardListResponse.cards.size() == 0) {
                    if (paycoCardDeregisterListActivity4.page == 1) {
                        setListState(paycoCardDeregisterListActivity4, ListState.NoCard);
                    }
                    paycoCardDeregisterListActivity4.hasMore = false;
                    return null;
                } else {
                    setListState(paycoCardDeregisterListActivity4, ListState.HasCard);
                    int totalCount = StringUtils2.toInt(cardListResponse.totalCount, 0);
                    ArrayList arrayList = cardListResponse.cards;
                    if (paycoCardDeregisterListActivity4.adapter == null) {
                        paycoCardDeregisterListActivity4.adapter = new CardListAdapter(paycoCardDeregisterListActivity4, arrayList);
                        paycoCardDeregisterListActivity4.listView.setAdapter(paycoCardDeregisterListActivity4.adapter);
                        paycoCardDeregisterListActivity4.listView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener(paycoCardDeregisterListActivity4));
                        paycoCardDeregisterListActivity4.listView.setOnScrollListener(new ScrollListener(paycoCardDeregisterListActivity4));
                    } else {
                        if (paycoCardDeregisterListActivity4.adapter.items != null) {
                            paycoCardDeregisterListActivity4.adapter.items.addAll(arrayList);
                        } else {
                            paycoCardDeregisterListActivity4.adapter.items = arrayList;
                        }
                        paycoCardDeregisterListActivity4.adapter.notifyDataSetChanged();
                    }
                    TextView textView = (TextView) paycoCardDeregisterListActivity4.contentView.findViewById(2131303918);
                    StringBuilder builder = new StringBuilder();
                    short s = (short) StringDecoder.mix(SecretKeys.value(), -20538);
                    int seed = SecretKeys.value();
                    StringBuilder append = builder.append(StringDecoder.decode("\u4895\u0002", s,
                            (short) (~-14976 & seed | ~seed & ~0x3a7f))).append(totalCount);
                    int seed2 = SeedProvider3.value();
                    short s1 = (short) (~24522 & seed2 | ~seed2 & 0x5fca);
                    int[] chars = new int["\u36b2".length()];
                    CodePointIterator iterator = new CodePointIterator("\u36b2");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        int mask = IntMath3.mix((s1 & s1) + (s1 | s1), index);
                        chars[index] = codec.encode((mask & decoded) + (mask | decoded));
                        index++;
                    }
                    textView.setText(append.append(new String(chars, 0, index)).toString());
                    return null;
                }
            case 26:
                PaycoCardDeregisterListActivity paycoCardDeregisterListActivity5 = (PaycoCardDeregisterListActivity) objArr[0];
                paycoCardDeregisterListActivity5.hasMore = true;
                paycoCardDeregisterListActivity5.lastLoadedPage = -1;
                paycoCardDeregisterListActivity5.page = 1;
                paycoCardDeregisterListActivity5.adapter = null;
                reload(paycoCardDeregisterListActivity5, 1);
                return null;
            default:
                return null;
        }
    }

    public static void reload(PaycoCardDeregisterListActivity paycoCardDeregisterListActivity, int i) {
        invokeStatic(314886, paycoCardDeregisterListActivity, Integer.valueOf(i));
    }

    public static void setListState(PaycoCardDeregisterListActivity paycoCardDeregisterListActivity, ListState listState) {
        invokeStatic(99847, paycoCardDeregisterListActivity, listState);
    }

    public static Intent createIntent(Context context) {
        return (Intent) invokeStatic(468501, context);
    }

    private void addItems(int i, ArrayList<CardItem> arrayList) {
        invoke(668185, Integer.valueOf(i), arrayList);
    }

    private void setupListView() {
        invoke(107544, new Object[0]);
    }

    private void setupRetryButton() {
        invoke(215063, new Object[0]);
    }

    public static void handleResponse(PaycoCardDeregisterListActivity paycoCardDeregisterListActivity, CardListResponse cardListResponse) {
        invokeStatic(215062, paycoCardDeregisterListActivity, cardListResponse);
    }

    public static void close(PaycoCardDeregisterListActivity paycoCardDeregisterListActivity) {
        invokeStatic(399368, paycoCardDeregisterListActivity);
    }

    public static void finishRefresh(PaycoCardDeregisterListActivity paycoCardDeregisterListActivity) {
        invokeStatic(230426, paycoCardDeregisterListActivity);
    }

    @Override
    public void onCreate(Bundle bundle) {
        invoke(330267, bundle);
    }

    @Override
    public void finish() {
        invoke(586170, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }

    // Instance members are routed through this switch by a seeded case number
    private Object invoke(int i, Object... objArr) {
        int caseId = i % (0xa00ffc5f ^ SeedProviderMain.value());
        switch (caseId) {
            case 13:
                return Integer.valueOf(2131494734);
            case 14:
                return SubGnbType.PAYCO_CARD_DEREGISTER_LIST;
            case 23:
                ((EmptyView) this.emptyView.findViewById(2131298520)).setRetryButtonOnClickListener(new RetryClickListener(this));
                return null;
            case 24: {
                this.listView = (CustomDynamicListView) this.contentView.findViewById(2131300563);
                TextView messageView = (TextView) this.contentView.findViewById(2131300438);
                int seed = KeyProvider.value();
                int seed2 = KeyProvider.value();
                messageView.setText(StringDecoder.unscramble("\ufd3f\uf18c\ud881\uedbb?", (short) ((seed | 0x6918) & (~seed | ~26904)),
                        (short) ((seed2 | 0x51d5) & (~seed2 | ~20949))));
                this.contentView.findViewById(2131304456).setVisibility(8);
                this.contentView.findViewById(2131299232).setVisibility(8);
                this.swipeRefresh = (BaseSwipeRefreshLayout) this.contentView.findViewById(2131303293);
                this.swipeRefresh.setOnRefreshListener(new RefreshListener(this));
                this.swipeRefresh.setEnabled(false);
                return null;
            }
            case 25: {
                int intValue = ((Integer) objArr[0]).intValue();
                ArrayList arrayList = (ArrayList) objArr[1];
                if (this.adapter == null) {
                    this.adapter = new CardListAdapter(this, arrayList);
                    this.listView.setAdapter(this.adapter);
                    this.listView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener(this));
                    this.listView.setOnScrollListener(new ScrollListener(this));
                } else {
                    if (this.adapter.items != null) {
                        this.adapter.items.addAll(arrayList);
                    } else {
                        this.adapter.items = arrayList;
                    }
                    this.adapter.notifyDataSetChanged();
                }
                TextView textView = (TextView) this.contentView.findViewById(2131303918);
                StringBuilder builder = new StringBuilder();
                short s = (short) StringDecoder.mix(SecretKeys.value(), -13588);
                int[] chars = new int["\ua368\u0016".length()];
                CodePointIterator iterator = new CodePointIterator("\ua368\u0016");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    chars[index] = codec.encode(IntMath3.mix(s, index) + decoded);
                    // Increments the index by one using carry addition
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                StringBuilder append = builder.append(new String(chars, 0, index)).append(intValue);
                short s1 = (short) (SeedProvider2.value() ^ 0x6347);
                short s2 = (short) IntMath.mix(SeedProvider2.value(), 25626);
                int[] suffixChars = new int["\uaacf".length()];
                CodePointIterator suffixIterator = new CodePointIterator("\uaacf");
                int suffixIndex = 0;
                while (suffixIterator.hasNext()) {
                    int codePoint = suffixIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    suffixChars[suffixIndex] = codec.encode(IntMath2.mix((s1 & suffixIndex) + (s1 | suffixIndex), codec.decode(codePoint)) - s2);
                    suffixIndex = IntMath.add(suffixIndex, 1);
                }
                textView.setText(append.append(new String(suffixChars, 0, suffixIndex)).toString());
                return null;
            }
            case 27:
                super.onCreate((Bundle) objArr[0]);
                this.emptyView = findViewById(2131299112);
                this.unknownView = findViewById(2131299305);
                this.noCardView = findViewById(2131299198);
                this.contentView = findViewById(2131299145);
                setListState(this, ListState.Unknown);
                finishRefresh(this);
                return null;
            case 2490:
                super.finish();
                return null;
            default:
                return super.dispatch(caseId, objArr);
        }
    }

    @Override
    public SubGnbType getSubGnbType() {
        return (SubGnbType) invoke(407054, new Object[0]);
    }

    @Override
    public int getNoFragmentResId() {
        return ((Integer) invoke(568333, new Object[0])).intValue();
    }
}
