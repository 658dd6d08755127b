/*
 * Builds one collapsible benefit card. It inflates a layout into itself, caches its child views
 * and prepares two faded chevron drawables, showing the down chevron at first. Taps on the title
 * row go to a BenefitToggleListener built with this view. setData, setDivideLine and call all pass
 * through the private perform method, which chooses a branch from the index reduced at call time.
 * One branch fills the title, subtitle, description list and optional button from a BenefitDetail,
 * swapping a decoded placeholder for replacement text in each. The other branch shows or hides the
 * divider line.
 */
package com.milevo.payapp.menu.point.card.configuration.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.widget.DotTextListView;

import app.ui.BenefitDetail;
import app.ui.BenefitToggleListener;
import app.ui.MersenneRandom;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.RequestClickListener;
import app.ui.SecureSeed;
import app.ui.SeedProvider;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringUtils2;
import app.ui.TextDecoder;

/**
 * The child views and both chevron drawables are public fields, so code outside this class can
 * reach them directly.
 */
public class BenefitView extends FrameLayout {

    public TextView titleView;
    public TextView subTitleView;

    public ImageView arrowImageView;
    public DotTextListView descriptionView;
    public TextView buttonTextView;

    public LinearLayout descriptionWrapper;
    public FrameLayout titleWrapper;

    public View divideLine;

    public Drawable chevronDownDrawable;
    public Drawable chevronUpDrawable;

    public BenefitView(Context context) {
        this(context, null);
    }

    public BenefitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BenefitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View v = inflate(getContext(), R.layout.payco_pointcard_benefit_view, this);

        titleView = v.findViewById(R.id.title);
        subTitleView = v.findViewById(R.id.subTitle);
        arrowImageView = v.findViewById(R.id.arrowImageView);
        descriptionWrapper = v.findViewById(R.id.descriptionWrapper);
        descriptionView = v.findViewById(R.id.descriptionView);
        buttonTextView = v.findViewById(R.id.buttonTextView);
        titleWrapper = v.findViewById(R.id.titleWrapper);
        divideLine = v.findViewById(R.id.divideLine);

        // mutate() gives each drawable its own state, so the alpha set below does not change other
        // drawables loaded from the same resource.
        chevronDownDrawable = getResources().getDrawable(R.drawable.ic_resources_flexible_pds_icons_ic_pds_chevron_down_black_th_20).mutate();
        chevronUpDrawable = getResources().getDrawable(R.drawable.ic_resources_flexible_pds_icons_ic_pds_chevron_up_black_th_20).mutate();
        // Integer arithmetic: 256 * 26 = 6656, and 6656 / 100 = 66. The result is an alpha of 66
        // out of 255, roughly a quarter of full opacity.
        chevronDownDrawable.setAlpha(256 * 26 / 100);
        chevronUpDrawable.setAlpha(256 * 26 / 100);

        arrowImageView.setImageDrawable(chevronDownDrawable);

        // Only the title row listens for taps. The description area and the button handle their
        // own clicks, if they have any.
        titleWrapper.setOnClickListener(new BenefitToggleListener(this));
    }

    // Operations are selected by an index reduced with a runtime modulus
    private Object perform(int index, Object... args) {
        // The divisor depends on what MersenneRandom.next() returns at this call, so which case a
        // given index reaches is settled at runtime. A remainder that matches no case does
        // nothing.
        switch (index % (0x586c8949 ^ MersenneRandom.next())) {
            case 1: {
                // The caller must pass the Activity first and the BenefitDetail second. Any other
                // types throw ClassCastException.
                Activity activity = (Activity) args[0];
                BenefitDetail benefitDetail = (BenefitDetail) args[1];
                String title = benefitDetail.benefitTitle;

                // decode the text to be replaced
                short placeholderKey = (short) (SeedProvider.next() ^ 0x11be);
                int[] placeholderChars = new int["".length()];
                StringCursor placeholderCursor = new StringCursor("");
                int placeholderLength = 0;
                while (placeholderCursor.hasNext()) {
                    int c = placeholderCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(c);
                    int value = strategy.toValue(c);
                    placeholderChars[placeholderLength] = strategy.fromValue((placeholderKey ^ placeholderLength) + value);
                    placeholderLength++;
                }
                String placeholderText = new String(placeholderChars, 0, placeholderLength);

                // decode the replacement text
                short replacementKey = (short) (SecureSeed.next() ^ 0x7b22);
                int[] replacementChars = new int["".length()];
                StringCursor replacementCursor = new StringCursor("");
                int replacementLength = 0;
                while (replacementCursor.hasNext()) {
                    int c = replacementCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(c);
                    int value = strategy.toValue(c);
                    // Unlike the placeholder, the replacement also mixes in a ShortTable entry,
                    // cycling by position. The offset is twice the key plus the position, XORed
                    // with that entry.
                    short tableValue = ShortTable.values[replacementLength % ShortTable.values.length];
                    int offset = replacementKey + replacementKey + replacementLength;
                    int mixed = offset ^ tableValue;
                    replacementChars[replacementLength] = strategy.fromValue(mixed + value);
                    replacementLength++;
                }
                String replacementText = new String(replacementChars, 0, replacementLength);

                // String.replace swaps every literal occurrence, with no regular expressions.
                // benefitTitle must be non-null.
                String benefitTitle = title.replace(placeholderText, replacementText);
                // The subtitle gets its own replacement from TextDecoder, so its substituted text
                // can differ from the one used in the title, descriptions and button.
                String subTitleReplacement = TextDecoder.decode("", (short) (SecureSeed.next() ^ 0x61e7));
                String benefitSubTitle = benefitDetail.benefitSubTitle.replace(placeholderText, subTitleReplacement);

                // decode the separator of the descriptions
                short separatorKey = (short) (RandomGenerator.next() ^ ~0x252);
                int[] separatorChars = new int["\r,".length()];
                StringCursor separatorCursor = new StringCursor("\r,");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                    int c = separatorCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(c);
                    // The separator characters are shifted by the key plus the position, with no
                    // table mixing.
                    separatorChars[separatorLength] = strategy.fromValue(separatorKey + separatorLength + strategy.toValue(c));
                    separatorLength++;
                }
                // String.split reads the separator as a regular expression and drops trailing
                // empty pieces. descriptions must be non-null.
                String[] descriptions = benefitDetail.descriptions.split(new String(separatorChars, 0, separatorLength));
                String buttonTitle = benefitDetail.buttonTitle.replace(placeholderText, replacementText);
                String scheme = benefitDetail.buttonSchemeUrl;

                titleView.setText(benefitTitle);
                // Only the subtitle is parsed as HTML. The title, descriptions and button text are
                // set as plain text.
                subTitleView.setText(Html.fromHtml(benefitSubTitle));
                for (String description : descriptions) {
                    // The same placeholder swap used for the title is applied to each description
                    // line before it is added to the list.
                    description = description.replace(placeholderText, replacementText);
                    descriptionView.addItem(description);
                }

                // If the button title is empty, the button is removed from the layout. Otherwise
                // its tap is handled by a RequestClickListener holding the activity and the scheme
                // URL.
                if (StringUtils2.isEmpty(buttonTitle)) {
                    buttonTextView.setVisibility(View.GONE);
                } else {
                    buttonTextView.setText(buttonTitle);
                    buttonTextView.setVisibility(View.VISIBLE);
                    buttonTextView.setOnClickListener(new RequestClickListener(activity, scheme));
                }
                break;
            }
            case 2:
                // INVISIBLE keeps the divider's space in the layout, so hiding it does not shift
                // the views around it.
                if ((Boolean) args[0]) {
                    divideLine.setVisibility(View.VISIBLE);
                } else {
                    divideLine.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Forwards both arguments unchanged. Whether they reach the filling branch depends on the
     * runtime reduction of 145561.
     */
    public void setData(Activity activity, BenefitDetail benefitDetail) {
        perform(145561, activity, benefitDetail);
    }

    public void setDivideLine(boolean needLine) {
        perform(291122, needLine);
    }

    /**
     * Gives callers direct access to perform with any index and arguments. An unmatched remainder
     * returns null and changes nothing.
     */
    public Object call(int index, Object... args) {
        return perform(index, args);
    }
}
