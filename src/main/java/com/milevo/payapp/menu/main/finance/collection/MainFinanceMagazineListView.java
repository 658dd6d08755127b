/*
 * Shows a finance magazine collection as a vertical list under a title view and hides itself when
 * there are no banners. initView hides the inherited header, clears its option listener and gives
 * the title view the inherited collectionViewOptionListener. The list, the template listener and
 * window attachment each lead to refreshContent, which creates the adapter and recycler view setup
 * on first use. Each overridden method forwards a fixed code to dispatch, which reduces it against
 * a value mixed with MersenneRandom.value() and sends unmatched remainders to the superclass's
 * invoke.
 */
package com.milevo.payapp.menu.main.finance.collection;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.milevo.payapp.model.common.collection.CollectionFinanceMagazineList;
import com.milevo.payapp.widget.common.collection.CollectionBestThreeVerticalListViewV2;

import app.ui.BaseEventHandler2;
import app.ui.FinanceMagazineAdapter;
import app.ui.MersenneRandom;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.ViewVisibility;

import java.util.ArrayList;

public class MainFinanceMagazineListView extends CollectionBestThreeVerticalListViewV2 {

    public static final String text;
    // Decodes the obfuscated constant.
    static {
        // (A | B) & (~A | ~B) is A XOR B, and the second operands are the bitwise complements of
        // the two literals, so i is the XOR of the two literals.
        int i = (0x748495d3 | 0x8b7b3729) & (~1954846163 | ~-1954859223);
        int seed = SeedProviderT.seed();
        // The same XOR pattern combines the seed with i before truncating to 16 bits.
        short s = (short) ((seed | i) & (~seed | ~i));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy shift = ShiftStrategy.forCodePoint(codePoint);
            // Each code point picks a strategy that maps it to a code and back after the shift.
            int code = shift.toCode(codePoint);
            // bitwise addition of 2 * s and index
            int sum = s + s;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The code is shifted up by the running sum before being mapped back to a code point.
            codes[index] = shift.fromCode(sum + code);
            index++;
        }
        // Only the first index entries are used in the string.
        text = new String(codes, 0, index);
    }
    public CollectionFinanceMagazineList magazineList;

    /**
     * Stays null until the first refresh with data or an initRecyclerView call creates it.
     */
    public FinanceMagazineAdapter adapter;

    // Routes a call code to its implementation; unknown codes go to the superclass.
    private Object dispatch(int code, Object... args) {
        CollectionFinanceMagazineList result = null;
        // The remainder, not the original code, goes to the superclass for unmatched codes.
        int reducedCode = code % (0x586c8949 ^ MersenneRandom.value());
        switch (reducedCode) {
            case 1:
                result = magazineList;
                break;
            case 2:
                // Assigning the list refreshes at once, so the view reflects it if all views
                // exist.
                magazineList = (CollectionFinanceMagazineList) args[0];
                refreshContent();
                break;
            case 3:
                // The superclass view setup must run first, since the header and title views come
                // from it.
                super.initView();
                ViewVisibility.setVisible(headerView, false);
                headerView.setCollectionViewOptionListener(null);
                titleView.setCollectionViewOptionListener(collectionViewOptionListener);
                break;
            case 4:
                (adapter = new FinanceMagazineAdapter(getContext(), new ArrayList<>())).listener = viewTemplateListener;
                super.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                super.recyclerView.setAdapter(adapter);
                break;
            case 5:
                // Unlike the header check in the sibling list views, the header view is not
                // required here before refreshing.
                if (super.rootView != null && titleView != null && super.recyclerView != null && magazineList != null) {
                    if (adapter == null) {
                        initRecyclerView();
                    }
                    if (magazineList.hasTitle()) {
                        titleView.setTitle(magazineList.getTitle());
                        titleView.setCollectionViewOption(magazineList.getCollectionViewOption());
                    }
                    // Items are replaced before visibility is set: no banners gives GONE (8),
                    // otherwise VISIBLE (0).
                    adapter.setItems(magazineList.mBanners);
                    if (magazineList.mBanners.isEmpty()) {
                        setVisibility(8);
                        break;
                    }
                    setVisibility(0);
                }
                break;
            case 10:
                // Superclass attach runs before the refresh so content is applied to an attached
                // view.
                super.onAttachedToWindow();
                refreshContent();
                break;
            case 10366:
                // The superclass stores the listener, and the refresh then redraws with it.
                super.setViewTemplateListener((BaseEventHandler2) args[0]);
                refreshContent();
                break;
            default:
                // Unmatched codes fall through to the superclass with the reduced value.
                return super.invoke(reducedCode, args);
        }
        return result;
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public void initRecyclerView() {
        dispatch(12134);
    }

    @Override
    public void initView() {
        dispatch(994663);
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewTemplateListener) {
        dispatch(410656, viewTemplateListener);
    }

    public CollectionFinanceMagazineList getCollectionFinanceMagazineList() {
        return (CollectionFinanceMagazineList) dispatch(1091701);
    }

    public void setCollectionFinanceMagazineList(CollectionFinanceMagazineList magazineList) {
        dispatch(630762, magazineList);
    }

    @Override
    public void onAttachedToWindow() {
        dispatch(1018930);
    }

    @Override
    public void refreshContent() {
        dispatch(667155);
    }

    public MainFinanceMagazineListView(Context context) {
        this(context, null);
    }

    public MainFinanceMagazineListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainFinanceMagazineListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Runs after the superclass constructor, so the inherited views exist when initView
        // reconfigures them.
        initView();
    }
}
