/*
 * Builds an expandable caution panel. A header button with a title and an arrow toggles a content
 * area, and that area's section titles and dotted items are built in code from a ContentSection.
 * Every method boxes its arguments and routes through dispatchCommand. The content branch calls
 * addItemView for each item, which re-enters dispatchCommand. The expanded field holds the open
 * state that isExpanded reads and setExpand writes. The constructor attaches a
 * CautionToggleListener to the header, and items that have a link get a CautionLinkClickListener.
 */
package com.milevo.payapp.menu.point.autocharge.v2_view;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.widget.DotTextView;

import app.ui.CautionToggleListener;
import app.ui.ContentSection;
import app.DensityUtil;
import app.ui.CautionLinkClickListener;
import app.ui.LinkTextItem;
import app.ui.MersenneRandom;
import app.ui.ResourceIds6;
import app.ui.StringUtils2;
import app.ui.TitledDotTextList;

import java.util.Iterator;

public class PointAutoChargeCautionButtonView extends ConstraintLayout {

    public FrameLayout button;
    public TextView titleTextView;
    public ImageView arrowImageView;
    public View divider;
    public LinearLayout contentContainer;

    /**
     * Starts false and is written only after the expand branch has updated the views. Until
     * setExpand runs, what is visible comes from the inflated layout.
     */
    public boolean expanded;

    public PointAutoChargeCautionButtonView(Context context) {
        this(context, null);
    }

    public PointAutoChargeCautionButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), ResourceIds6.layout.point_auto_charge_caution_button_view, this);
        button = findViewById(ResourceIds6.id.point_auto_charge_caution_button);
        titleTextView = findViewById(ResourceIds6.id.point_auto_charge_caution_button_title_textview);
        arrowImageView = findViewById(ResourceIds6.id.point_auto_charge_caution_button_arrow_imageview);
        divider = findViewById(ResourceIds6.id.point_auto_charge_caution_button_divider);
        contentContainer = findViewById(ResourceIds6.id.point_auto_charge_caution_content_container);
        // The header's toggle listener is given this view.
        button.setOnClickListener(new CautionToggleListener(this));
    }

    private void attachClickListener() {
        // Sends no arguments, so it can only reach branches that do not read _args without
        // failing.
        dispatchCommand(72813);
    }

    public void setViewWithData(ContentSection section) {
        Object[] _args = new Object[] {section};
        // The section goes in as the only argument. Its branch adds views to contentContainer
        // without removing earlier children, so each call adds to what is already there.
        dispatchCommand(1128120, _args);
    }

    public boolean isExpanded() {
        return ((Boolean) dispatchCommand(448838)).booleanValue();
    }

    public void setExpand(boolean expanded) {
        Object[] _args = new Object[] {Boolean.valueOf(expanded)};
        dispatchCommand(97069, _args);
    }

    private void addItemView(LinearLayout itemLayout, String text, String linkUrl) {
        Object[] _args = new Object[] {itemLayout, text, linkUrl};
        dispatchCommand(776354, _args);
    }

    private Object dispatchCommand(int commandId, Object... _args) {
        // The command id selects the operation to run
        switch (commandId % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 0x1c:
                return Boolean.valueOf(expanded);
            case 0x1d:
                boolean isExpand = ((Boolean) _args[0]).booleanValue();
                // Expanding shows the up arrow, the divider and the content. Collapsing hides the
                // divider with INVISIBLE, so it keeps its space, and the content with GONE, so the
                // panel shrinks.
                if (isExpand) {
                    arrowImageView.setImageDrawable(getResources().getDrawable(ResourceIds6.drawable.regi_arrow_up));
                    divider.setVisibility(VISIBLE);
                    contentContainer.setVisibility(VISIBLE);
                } else {
                    arrowImageView.setImageDrawable(getResources().getDrawable(ResourceIds6.drawable.regi_arrow_down));
                    divider.setVisibility(INVISIBLE);
                    contentContainer.setVisibility(GONE);
                }
                expanded = isExpand;
                return null;
            case 0x1e:
                ContentSection cautionSection = (ContentSection) _args[0];
                titleTextView.setText(cautionSection.title);
                // Each TitledDotTextList gets its own vertical LinearLayout, holding its title,
                // then its items, then a spacer.
                for (TitledDotTextList section : cautionSection.contentList) {
                    LinearLayout sectionLayout = new LinearLayout(getContext());
                    sectionLayout.setOrientation(LinearLayout.VERTICAL);
                    // The layout is added before its params are read, because addView without
                    // params assigns the parent's default LinearLayout.LayoutParams. Before that,
                    // getLayoutParams would return null and the cast would have nothing to work
                    // on.
                    contentContainer.addView(sectionLayout);
                    LinearLayout.LayoutParams sectionParams = (LinearLayout.LayoutParams) sectionLayout.getLayoutParams();
                    // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the section fills the width
                    // and is as tall as its content.
                    sectionParams.width = -1;
                    sectionParams.height = -2;
                    sectionParams.gravity = Gravity.START;
                    sectionLayout.setLayoutParams(sectionParams);
                    String title = section.title;
                    TextView sectionTitleView = new TextView(getContext());
                    sectionLayout.addView(sectionTitleView);
                    // The title size is given in DIP units, so it scales with screen density.
                    sectionTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
                    sectionTitleView.setTextColor(getResources().getColor(ResourceIds6.color.payco_black));
                    // The title is run through fromHtml, so its markup shows as styling and not as
                    // tags.
                    sectionTitleView.setText(StringUtils2.fromHtml(title));
                    LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) sectionTitleView.getLayoutParams();
                    titleParams.width = -2;
                    titleParams.height = -2;
                    titleParams.bottomMargin = DensityUtil.roundPx(6.0f);
                    sectionTitleView.setLayoutParams(titleParams);
                    // A section whose dotTextList is null gets only its title and spacer.
                    if (section.dotTextList != null) {
                        Iterator<LinkTextItem> itemIterator = section.dotTextList.iterator();
                        while (itemIterator.hasNext()) {
                            LinkTextItem item = itemIterator.next();
                            addItemView(sectionLayout, item.text, item.linkUrl);
                        }
                    }
                    // A spacer with height DensityUtil.roundPx(16.0f) closes each section and
                    // separates it from the next.
                    View spacer = new View(getContext());
                    sectionLayout.addView(spacer);
                    LinearLayout.LayoutParams spacerParams = (LinearLayout.LayoutParams) spacer.getLayoutParams();
                    spacerParams.width = -1;
                    spacerParams.height = DensityUtil.roundPx(16.0f);
                    spacer.setLayoutParams(spacerParams);
                }
                return null;
            case 0x21:
                button.setOnClickListener(new CautionToggleListener(this));
                return null;
            case 0x22:
                LinearLayout targetLayout = (LinearLayout) _args[0];
                String itemText = (String) _args[1];
                String linkUrl = (String) _args[2];
                // The DotTextView is added to the target before its params are read, so the cast
                // to LinearLayout.LayoutParams finds params set by addView.
                DotTextView dotText = new DotTextView(getContext());
                targetLayout.addView(dotText);
                Spanned itemContent = StringUtils2.fromHtml(itemText);
                dotText.dotTxt.setText(itemContent);
                dotText.setTextSize(12.0f);
                dotText.setTextColor(getResources().getColor(ResourceIds6.color.payco_black_medium));
                // A click listener is attached only when StringUtils2.isEmpty reports the link
                // non-empty, so items without a link get no handler here.
                if (!StringUtils2.isEmpty(linkUrl)) {
                    dotText.setOnClickListener(new CautionLinkClickListener(this, linkUrl));
                }
                LinearLayout.LayoutParams itemParams = (LinearLayout.LayoutParams) dotText.getLayoutParams();
                itemParams.width = -2;
                itemParams.height = -2;
                // Items use the same roundPx(6.0f) bottom margin as the section title, so the
                // spacing stays even down the list.
                itemParams.bottomMargin = DensityUtil.roundPx(6.0f);
                dotText.setLayoutParams(itemParams);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        // Exposes dispatchCommand to outside callers with any code and arguments.
        return dispatchCommand(code, args);
    }

}
