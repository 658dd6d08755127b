/*
 * A linear layout that lists caution texts, adding one GiftShopProductCautionItemView per string
 * to an inner container. The list comes from the list-taking constructor or from setCautions.
 * refresh rebuilds the container from scratch on setCautions and each time the view is attached.
 * getCautions replaces a null list with an empty one, so refresh, which reads the list through it,
 * then shows no rows rather than failing. The title is only stored and returned.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.SeedProvider;
import app.ui.StringDecoder;

public class GiftShopProductCautionInfoRowView extends LinearLayout {
    public static final String label;

    public View rootView;
    public String title;
    public List<String> cautions = new ArrayList<>();

    public LinearLayout cautionContainer;

    static {
        // Decode the obfuscated string constant.
        int mask = 0x30d0b029 ^ 0xee033b1;
        int offset = IntMath2.combine(1692906537, -1692904066);
        short key = (short) (SeedProvider.value() ^ (mask | 0xc1cf6114) & (~mask | ~-1043373804));
        int seed = SeedProvider.value();
        label = StringDecoder.decode("",
                key, (short) (~offset & seed | ~seed & offset));
    }

    public GiftShopProductCautionInfoRowView(Context context) {
        this(context, null);
    }

    public GiftShopProductCautionInfoRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopProductCautionInfoRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = inflate(getContext(), 2131494009, this);
        cautionContainer = rootView.findViewById(R.id.cautionContainer);
    }

    public GiftShopProductCautionInfoRowView(List<String> cautions, Context context) {
        // The delegated constructor inflates the layout first, and the caller's list is kept by
        // reference, so later changes to that list appear at the next refresh.
        this(context);
        this.cautions = cautions;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        refresh();
    }

    private void refresh() {
        if (rootView != null && cautionContainer != null) {
            // Removing all children first stops repeated refreshes from duplicating rows: three
            // cautions attached twice still show three rows.
            cautionContainer.removeAllViews();
            for(int i = 0, cautionCount = getCautions().size();i < cautionCount; i = IntMath.add(i, 1)) {
                GiftShopProductCautionItemView cautionView = new GiftShopProductCautionItemView(getCautions().get(i), getContext());
                cautionContainer.addView(cautionView);
            }
        }
    }

    public void setCautions(List<String> cautions) {
        this.cautions = cautions;
        refresh();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public List<String> getCautions() {
        if (this.cautions == null) {
            cautions = new ArrayList<>();
        }

        return cautions;
    }
}
