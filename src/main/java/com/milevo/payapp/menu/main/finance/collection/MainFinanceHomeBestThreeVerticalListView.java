/*
 * Shows a finance collection as a vertical list under a title view and hides itself when the list
 * has no banners. initView replaces the superclass header with the alternate header and gives the
 * title view this view's option listener; the recycler view and its adapter are built on the first
 * refresh that finds a list. Setting the list, setting the template listener and attaching to a
 * window each end in refreshContent. Each overridden method forwards a fixed code to dispatch,
 * which reduces it against a value mixed with MersenneRandom.value() and hands unmatched
 * remainders to the superclass's invoke.
 */
package com.milevo.payapp.menu.main.finance.collection;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.milevo.payapp.model.common.collection.CollectionFinanceBestThreeVerticalList;
import com.milevo.payapp.widget.common.collection.CollectionBestThreeVerticalListViewV2;

import app.ui.BaseEventHandler2;
import app.ui.BestThreeAdapter;
import app.ui.BestThreeOptionListener2;
import app.ui.CollectionOptionListener2;
import app.ui.MersenneRandom;
import app.ui.PayloadParser;
import app.ui.SeedProviderT;
import app.ui.ViewVisibility;

import java.util.ArrayList;

public class MainFinanceHomeBestThreeVerticalListView extends CollectionBestThreeVerticalListViewV2 {

    public static final String text;
    // Decodes the obfuscated constant.
    static {
        int i = 0x3c0e2084 ^ 0x27021c7f;
        // The mask expression equals i XOR the literal; XORed with the seed and cut to 16 bits, it
        // keys the decode.
        text = PayloadParser.decode("",
                (short) (SeedProviderT.seed() ^ (~-453776200 & i | ~i & 0xe4f3ecb8)));
    }

    public CollectionFinanceBestThreeVerticalList list;

    public BestThreeAdapter adapter;

    /**
     * Built by a field initializer, so it exists after the superclass constructor returns and
     * before initView hands it to the title view.
     */
    public CollectionOptionListener2 optionListener = new BestThreeOptionListener2(this);

    public MainFinanceHomeBestThreeVerticalListView(Context context) {
        this(context, null);
    }

    public MainFinanceHomeBestThreeVerticalListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainFinanceHomeBestThreeVerticalListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Runs after the superclass constructor, so the inherited header, title and recycler views
        // can be reconfigured here.
        initView();
    }

    // Routes a call code to its implementation; unknown codes go to the superclass.
    private Object dispatch(int code, Object... args) {
        CollectionFinanceBestThreeVerticalList result = null;
        // The remainder, not the original code, is what unmatched calls pass to the superclass.
        int reducedCode = code % (0x586c8949 ^ MersenneRandom.value());
        switch (reducedCode) {
            case 1:
                result = list;
                break;
            case 2:
                list = (CollectionFinanceBestThreeVerticalList) args[0];
                refreshContent();
                break;
            case 3:
                super.initView();
                // The header loses its option listener and is hidden, while the alternate header
                // is shown and the title view takes over option handling.
                super.headerView.setCollectionViewOptionListener(null);
                ViewVisibility.setVisible(super.headerView, false);
                ViewVisibility.setVisible(super.alternateHeaderView, true);
                titleView.setCollectionViewOptionListener(optionListener);
                break;
            case 4:
                (adapter = new BestThreeAdapter(getContext(), new ArrayList<>())).listener = viewTemplateListener;
                super.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                super.recyclerView.setAdapter(adapter);
                break;
            case 5:
                // Refreshing does nothing until every view and the list are present, so an early
                // call is harmless and a later attach or set repeats it.
                if (super.rootView != null && titleView != null && super.recyclerView != null
                        && super.headerView != null && list != null) {
                    // The adapter is created on demand, so refreshContent can run before
                    // initRecyclerView has been called.
                    if (adapter == null) {
                        initRecyclerView();
                    }
                    // Title and option are updated only when the list has a title; otherwise
                    // earlier values stay.
                    if (list.hasTitle()) {
                        titleView.setTitle(list.getTitle());
                        titleView.setCollectionViewOption(list.getCollectionViewOption());
                    }
                    // Items are replaced before visibility is chosen: an empty banner list makes
                    // the view GONE (8), any other list makes it VISIBLE (0).
                    adapter.setItems(list.mBanners);
                    if (list.mBanners.isEmpty()) {
                        setVisibility(8);
                        break;
                    }
                    setVisibility(0);
                }
                break;
            case 10:
                super.onAttachedToWindow();
                refreshContent();
                break;
            case 10366:
                // The superclass stores the new listener first, then the content is refreshed.
                super.setViewTemplateListener((BaseEventHandler2) args[0]);
                refreshContent();
                break;
            default:
                // Codes this class does not handle go on to the superclass with the reduced value.
                return super.invoke(reducedCode, args);
        }
        return result;
    }

    @Override
    public void refreshContent() {
        dispatch(739935);
    }

    @Override
    public void initView() {
        dispatch(849103);
    }

    public CollectionFinanceBestThreeVerticalList getCollectionFinanceBestThreeVerticalList() {
        return (CollectionFinanceBestThreeVerticalList) dispatch(824841);
    }

    @Override
    public void onAttachedToWindow() {
        dispatch(885500);
    }

    public void setCollectionFinanceBestThreeVerticalList(CollectionFinanceBestThreeVerticalList list) {
        dispatch(1115962, list);
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewTemplateListener) {
        dispatch(713906, viewTemplateListener);
    }

    @Override
    public void initRecyclerView() {
        dispatch(727804);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
