/*
 * Builds a vertical stack of views for one EtaxGuideGroup. bindGroup clears earlier children and
 * adds a group title view when the title is non-empty. It then adds either one clickable link row
 * or one block of text per item, and the link takes precedence whenever its key and value are both
 * present. A titled item gets a title view with its divider hidden and a body text 6dp below it,
 * while an untitled item gets only a body text. Clicks on the link row go to an
 * EtaxGuideClickListener built from this view, the given handler and the link pair.
 */
package com.milevo.payapp.menu.invoice.main.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ColorSeedProvider;
import app.ui.DensityHelper;
import app.ui.DispatchSeedProvider;
import app.ui.TextReceiver2;
import app.ui.EtaxGuideGroup;
import app.ui.EtaxGuideItem;
import app.ui.KeyValuePair3;
import app.ui.EtaxGuideClickListener;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.SeedProvider;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;

public class InvoiceDetailRecordEtaxGuideItemGroupView extends LinearLayout {
    public static final String TAG;

    // Resolved at class load from an encoded literal
    static {
        int key = StringDecoder.mix(IntMath2.combine(1003843742, 1090505703), 2066383483);
        TAG = StringDecoder2.decode("", (short) StringDecoder.mix(SeedProvider.seed(), key));
    }

    public InvoiceDetailRecordEtaxGuideItemGroupView(Context context) {
        this(context, null);
        initView();
    }

    public InvoiceDetailRecordEtaxGuideItemGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initView();
    }

    public InvoiceDetailRecordEtaxGuideItemGroupView(Context context, AttributeSet attrs, int defStyleArr) {
        super(context, attrs, defStyleArr);
        initView();
    }

    private void initView() {
        // Children stack top to bottom in the order bindGroup adds them: group title, then the
        // link or the items.
        setOrientation(VERTICAL);
    }

    /**
     * etaxGuideGroup must be non-null, since its fields are read without a check. Because
     * removeAllViews runs first, calling this again replaces the content instead of appending to
     * it.
     */
    public void bindGroup(EtaxGuideGroup etaxGuideGroup, TextReceiver2 etaxActionHandler) {
        removeAllViews();
        if (!TextUtils.isEmpty((etaxGuideGroup.title))) {
            addView(new InvoiceDetailRecordItemGroupTitleView(getContext(), etaxGuideGroup.title));
        }

        // All three checks are needed. A link with a null key or null value is ignored, and the
        // items are shown instead.
        if (etaxGuideGroup.link != null && etaxGuideGroup.link.key != null && etaxGuideGroup.link.value != null) {
            addLinkItem(etaxGuideGroup.link, etaxActionHandler);
        } else if (etaxGuideGroup.items != null && etaxGuideGroup.items.size() > 0) {
            // Counts titled items added so far. For example, items [titled, untitled, titled] give
            // the third a 13dp top margin because the count is already 1, while the first titled
            // item keeps its default params.
            int titleExistItemCount = 0;
            for (EtaxGuideItem etaxGuideItem : etaxGuideGroup.items) {
                if (!TextUtils.isEmpty(etaxGuideItem.title)) {
                    InvoiceDetailRecordItemTitleView itemTitleView = new InvoiceDetailRecordItemTitleView(getContext(), etaxGuideItem.title);
                    itemTitleView.setBottomSplitVisible(false);
                    if (titleExistItemCount > 0) {
                        LinearLayout.LayoutParams itemTitleViewLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                        itemTitleViewLayoutParams.topMargin = DensityHelper.dpToPx(13f);
                        itemTitleView.setLayoutParams(itemTitleViewLayoutParams);
                    }
                    addView(itemTitleView);

                    LayoutParams itemTextViewLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    itemTextViewLayoutParams.topMargin = DensityHelper.dpToPx(6f);

                    TextView itemTextView = new TextView(getContext());
                    itemTextView.setText(etaxGuideItem.text);
                    // Adds 4dp of extra line spacing, converted to pixels with the display
                    // metrics. The multiplier of 1 leaves the normal line height unchanged.
                    itemTextView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, getResources().getDisplayMetrics()), 1f);
                    // The 13 is in DIP units rather than SP, so the size does not follow the
                    // user's font scale.
                    itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
                    // Color.parseColor throws IllegalArgumentException if the computed string is
                    // not a valid color.
                    itemTextView.setTextColor(Color.parseColor(IntMath.decode("", (short) StringDecoder.mix(DispatchSeedProvider.seed(), -20982))));
                    itemTextView.setLayoutParams(itemTextViewLayoutParams);
                    addView(itemTextView);

                    titleExistItemCount++;
                } else {
                    // Untitled items get no top margin, so they sit directly under the previous
                    // child.
                    LayoutParams textViewLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    TextView textView = new TextView(getContext());
                    textView.setText(etaxGuideItem.text);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
                    textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, getResources().getDisplayMetrics()), 1f);
                    textView.setTextColor(Color.parseColor(StringDecoder.decode("", (short) IntMath.offset(ColorSeedProvider.seed(), -6533),
                            (short) (ColorSeedProvider.seed() ^ 0xffffbaa4))));
                    textView.setLayoutParams(textViewLayoutParams);
                    addView(textView);
                }
            }
        }
    }

    /**
     * Shows etaxLink.key as the row's text. The whole pair, value included, is handed to the click
     * listener together with the handler.
     */
    private void addLinkItem(KeyValuePair3 etaxLink, TextReceiver2 etaxActionHandler) {
        LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        InvoiceDetailRecordEtaxLinkView etaxLinkView = new InvoiceDetailRecordEtaxLinkView(getContext(), etaxLink.key);
        etaxLinkView.setLayoutParams(params);
        etaxLinkView.setOnClickListener(new EtaxGuideClickListener(this, etaxActionHandler, etaxLink));
        addView(etaxLinkView);
    }
}
