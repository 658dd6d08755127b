/*
 * A vertical LinearLayout that turns a list of guide strings into bullet notice views, with a
 * spacer between neighbours. The list is rendered again on every setGuides call and every time the
 * view is attached to a window.
 */
package com.milevo.payapp.menu.mealticket.merge.delivery.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.milevo.payapp.widget.common.NoticeViewWithImageBullet;

import app.ui.ByteUtils2;
import app.DensityUtil;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;

import java.util.List;

@Deprecated
public class MealTicketDeliveryGuideListView extends LinearLayout
{
    /**
     * Built in the static block from two seed values XORed together; no method in this class reads
     * it.
     */
    public static final String emptyText;

    // Decoded once at class load from seeded keys
    static
    {
        final int seed = SeedGenerator.value() ^ 0xad955058;
        final int otherSeed = SecureSeed.value();
        emptyText = ByteUtils2.decode("", (short) (seed ^ otherSeed));
    }

    /**
     * The layout passed to each bullet view; a change here takes effect on the next refreshGuides.
     */
    public int bulletLayout = ResourceIds6.layout.meal_ticket_delivery_guide_view_with_image_bullet;
    public List<String> guides;

    public MealTicketDeliveryGuideListView(Context context)
    {
        this(context, null);
    }

    public MealTicketDeliveryGuideListView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public MealTicketDeliveryGuideListView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        refreshGuides();
    }

    public void refreshGuides()
    {
        if(null == guides)
        {
            // A null list leaves whatever children are already there.
            return;
        }
        // Clearing first stops the guides from being added twice when attach and setGuides both
        // refresh.
        removeAllViews();

        final int size = guides.size();
        for(int i = 0; i < size; ++i)
        {
            final NoticeViewWithImageBullet guideView = new NoticeViewWithImageBullet(getContext(), guides.get(i), true, bulletLayout);
            addView(guideView);

            // Spacers go only between items: with 3 guides the children are guide, spacer, guide,
            // spacer, guide, 5 in all.
            if(i < size - 1)
            {
                addView(DensityUtil.createHorizontalSpacer(getContext(), 6f));
            }
        }
    }

    public List<String> getGuides()
    {
        // Returns the same list that was stored, so later changes to it show only after the next
        // refresh.
        return guides;
    }

    public void setGuides(List<String> guides)
    {
        this.guides = guides;
        refreshGuides();
    }
}
