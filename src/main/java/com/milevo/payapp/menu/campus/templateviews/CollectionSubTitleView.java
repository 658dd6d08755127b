/*
 * Inflates a subtitle banner layout into this view, keeps references to its title, subtitle,
 * option container and option label, and fills them from a SubTitleBannerCollection.
 * setViewWithData hides the whole view when the collection has no view option. Otherwise it shows
 * the title, shows or hides the subtitle and option by their flags, and sets a click listener on
 * the whole view. setViewWithDataForResult runs that binding first and then swaps in a listener
 * that also carries the item position.
 */
package com.milevo.payapp.menu.campus.templateviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.model.common.collection.CollectionViewOption;
import com.milevo.payapp.model.common.collection.SubTitleBannerCollection;

import app.ui.SubTitleOptionClickListener;
import app.ui.CollectionOptionClickListener;
import app.ui.ResourceIds6;

public class CollectionSubTitleView extends ConstraintLayout {

    public TextView titleTextView;
    public TextView subTitleTextView;
    public LinearLayout optionContainer;
    public TextView optionTextView;

    public CollectionSubTitleView(Context context) {
        this(context, null);
    }

    public CollectionSubTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, passing null attributes and style 0 as needed.
     */
    public CollectionSubTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation attaches the layout to this view, so the findViewById lookups below only work
        // after it.
        inflate(getContext(), ResourceIds6.layout.collection_campus_subtitle_view, this);
        titleTextView = (TextView) findViewById(ResourceIds6.id.title_textview);
        subTitleTextView = (TextView) findViewById(ResourceIds6.id.subtitle_textview);
        optionContainer = (LinearLayout) findViewById(ResourceIds6.id.option);
        optionTextView = (TextView) findViewById(ResourceIds6.id.option_textview);
    }

    public void setViewWithData(final SubTitleBannerCollection data) {
        // Without a view option nothing is bound and the view is hidden, so any earlier text stays
        // in the child views.
        if (data.hasCollectionViewOption()) {
            setVisibility(View.VISIBLE);
            titleTextView.setText(data.getTitle());
            if (data.subTitleEnabled) {
                subTitleTextView.setVisibility(View.VISIBLE);
                subTitleTextView.setText(data.subTitle);
            } else {
                subTitleTextView.setVisibility(View.GONE);
            }

            final CollectionViewOption option = data.getCollectionViewOption();
            if (option.mEnabled) {
                // The option label is shown only when it has text
                if (!option.getTitle4().isEmpty()) {
                    optionTextView.setVisibility(VISIBLE);
                    optionTextView.setText(option.getTitle4());
                } else {
                    optionTextView.setVisibility(GONE);
                }
                // The container is shown even when the label is hidden, so an enabled option with
                // empty text still takes its space.
                optionContainer.setVisibility(View.VISIBLE);

                setOnClickListener(new SubTitleOptionClickListener(this, option));
            } else {
                optionContainer.setVisibility(View.GONE);
            }
        } else {
            setVisibility(View.GONE);
        }
    }

    public void setViewWithDataForResult(final SubTitleBannerCollection data, int positionIndex) {
        setViewWithData(data);
        final CollectionViewOption option = data.getCollectionViewOption();
        if (option.mEnabled) {
            // A view keeps one click listener, so this replaces the one set in setViewWithData.
            // The position is passed only when the option is enabled.
            setOnClickListener(new CollectionOptionClickListener(this, option, positionIndex));
        }
    }
}
