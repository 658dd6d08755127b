/*
 * Binds one membership card entry from MembershipAdapter.items into a reusable list row. The
 * constructor looks up the row's views once and registers an AspectRatioLayoutListener on the
 * wrapper. bindItem, reached through dispatch with a position, first hides every view and clears
 * both badge rows. It then compares the item's cardType with a string built at run time and uses
 * either a full card layout or a title-only layout. The adapter supplies the items, the context
 * for new badge ImageViews and the dp-to-pixel conversion.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.List;

public class MembershipViewHolder4 extends ContentViewHolder3 {
    /**
     * Owning adapter, read during binding for its items list, its context and its pixel
     * conversion.
     */
    public final MembershipAdapter adapter;
    public CardView cardView;
    public TextView customTitle;
    public LinearLayout eventBadgeWrapper;
    public LinearLayout featureBadgeWrapper;
    public TextView pointText;
    public ImageView titleImage;
    public FrameLayout wrapper;

    public MembershipViewHolder4(MembershipAdapter membershipAdapter, View view) {
        super(membershipAdapter, view);
        this.adapter = membershipAdapter;
        this.wrapper = (FrameLayout) view.findViewById(ResourceIds6.id.wrapper);
        this.cardView = (CardView) view.findViewById(ResourceIds6.id.membership_card);
        this.titleImage = (ImageView) view.findViewById(ResourceIds6.id.membership_title);
        this.customTitle = (TextView) view.findViewById(ResourceIds6.id.custom_membership_title);
        this.eventBadgeWrapper = (LinearLayout) view.findViewById(ResourceIds6.id.event_badge_wrapper);
        this.featureBadgeWrapper = (LinearLayout) view.findViewById(ResourceIds6.id.feature_badge_wrapper);
        this.pointText = (TextView) view.findViewById(ResourceIds6.id.membership_point);
        // The listener gets both this holder and the adapter, and it is registered once at
        // construction rather than on every bind.
        this.wrapper.getViewTreeObserver().addOnGlobalLayoutListener(new AspectRatioLayoutListener(this, membershipAdapter));
    }

    /**
     * position must be a valid index into adapter.items; a null entry leaves the row fully hidden
     * and sets no new click listener.
     */
    private void bindItem(int position) {
        CreditCardInfo item = this.adapter.items.get(position);
        // Every view is reset to GONE and both badge rows are emptied first because holders are
        // recycled; without this a row would keep the previous item's image, title, points or
        // badges.
        this.wrapper.setVisibility(View.GONE);
        this.cardView.setVisibility(View.GONE);
        this.titleImage.setVisibility(View.GONE);
        this.customTitle.setVisibility(View.GONE);
        this.pointText.setVisibility(View.GONE);
        this.eventBadgeWrapper.removeAllViews();
        this.featureBadgeWrapper.removeAllViews();
        if (item != null) {
            String cardColor = item.cardColor;
            String displayName = item.displayName;
            String pointColor = item.membershipPointColor;
            String cardType = item.cardType;
            // item.cardType must be non-null here, because hashCode and equals are called on it;
            // the hashCode result is not used.
            cardType.hashCode();
            // decode the card type to compare against
            short key = (short) (SeedSource.getSeed() ^ 0xfffff422);
            int seed = SeedSource.getSeed();
            // ~-1437 is 0x59c, so mask keeps the bits where seed and 0x59c agree, which is the
            // complement of their XOR, cut to 16 bits.
            short mask = (short) (~-1437 & seed | ~seed & ~0x59c);
            int[] codes = new int["<ONPLK".length()];
            CodePointIterator iterator = new CodePointIterator("<ONPLK");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                int offset = key;
                int carry = index;
                // Adds index to offset through XOR and shifted carries, so offset ends as key +
                // index; for key 5 and index 3 the sum and carry go 6/2, 4/4, 0/8, and offset ends
                // at 8.
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                // Each character's code is lowered by key plus its position plus mask before it is
                // mapped back to a character.
                codes[index] = mapper.fromCode(code - offset - mask);
                index++;
            }
            // A cardType that differs from the built string gets the full layout; an equal one
            // gets the title-only layout in the else branch.
            if (!cardType.equals(new String(codes, 0, index))) {
                String imageUrl = item.cardBiImageUrl;
                List<ImageLabel> eventBadges = item.eventBadges;
                List<ImageLabel> featureBadges = item.featureBadges;
                String membershipPoint = item.membershipPoint;
                // The card appears only when there is an image URL or a display name; with
                // neither, the row stays hidden even if badges or points exist.
                if (!StringUtils.isEmpty(imageUrl) || !StringUtils.isEmpty(displayName)) {
                    this.wrapper.setVisibility(View.VISIBLE);
                    this.cardView.setVisibility(View.VISIBLE);
                    if (!StringUtils.isEmpty(cardColor)) {
                        this.cardView.setCardBackgroundColor(Color.parseColor(cardColor));
                    }
                    // The image URL takes precedence over the display name: customTitle is shown
                    // only when there is no image.
                    if (!StringUtils.isEmpty(imageUrl)) {
                        ImageLoader2.getInstance().loadWithAppContext(this.titleImage, imageUrl);
                        this.titleImage.setVisibility(View.VISIBLE);
                    } else if (!StringUtils.isEmpty(displayName)) {
                        this.wrapper.setVisibility(View.VISIBLE);
                        this.cardView.setVisibility(View.VISIBLE);
                        this.customTitle.setText(StringUtils.formatText(displayName));
                        this.customTitle.setVisibility(View.VISIBLE);
                    }
                    if (eventBadges != null) {
                        for (ImageLabel imageLabel : eventBadges) {
                            ImageView imageView = new ImageView(this.adapter.context);
                            // Event badges get a fixed width of 31 dp and wrap their height (-2 is
                            // WRAP_CONTENT), and adjustViewBounds keeps each image's proportions.
                            imageView.setLayoutParams(new LinearLayout.LayoutParams(MembershipAdapter.dpToPixels(this.adapter, 31.0f), -2));
                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            imageView.setAdjustViewBounds(true);
                            this.eventBadgeWrapper.addView(imageView);
                            ImageLoader2.getInstance().loadWithAppContext(imageView, imageLabel.imageUrl);
                        }
                        // Layout is requested after all badges are added, so the wrapper measures
                        // again with its new children.
                        this.eventBadgeWrapper.invalidate();
                        this.eventBadgeWrapper.requestLayout();
                    }
                    if (featureBadges != null) {
                        for (ImageLabel imageLabel2 : featureBadges) {
                            ImageView imageView2 = new ImageView(this.adapter.context);
                            // Feature badges wrap their width and fill the row's height (-1 is
                            // MATCH_PARENT), with a 2 dp gap to the right of each.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -1);
                            layoutParams.rightMargin = MembershipAdapter.dpToPixels(this.adapter, 2.0f);
                            imageView2.setLayoutParams(layoutParams);
                            imageView2.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            imageView2.setAdjustViewBounds(true);
                            this.featureBadgeWrapper.addView(imageView2);
                            ImageLoader2.getInstance().loadWithAppContext(imageView2, imageLabel2.imageUrl);
                        }
                        this.featureBadgeWrapper.invalidate();
                        this.featureBadgeWrapper.requestLayout();
                    }
                    // Points are shown only when non-empty; their color is applied only when
                    // StringUtils.isValidColor accepts it, otherwise the text keeps its current
                    // color.
                    if (!StringUtils.isEmpty(membershipPoint)) {
                        this.pointText.setText(membershipPoint);
                        this.pointText.setVisibility(View.VISIBLE);
                        if (!StringUtils.isEmpty(pointColor) && StringUtils.isValidColor(pointColor)) {
                            this.pointText.setTextColor(Color.parseColor(pointColor));
                        }
                    }
                }
            } else if (!StringUtils.isEmpty(displayName)) {
                // Title-only layout: no image, badges or points, just the card color and the
                // formatted display name; with no display name the row stays hidden.
                this.wrapper.setVisibility(View.VISIBLE);
                this.cardView.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(cardColor)) {
                    this.cardView.setCardBackgroundColor(Color.parseColor(cardColor));
                }
                this.customTitle.setText(StringUtils.formatText(displayName));
                this.customTitle.setVisibility(View.VISIBLE);
            }
            // Set for both layouts, even when the card stayed hidden; the listener gets this
            // holder, the item and the bound position.
            this.cardView.setOnClickListener(new MembershipCardClickListener(this, item, position));
        }
    }

    /**
     * Remainder 45 of i by the DispatchKey-derived divisor binds the position unboxed from
     * objArr[0]; other remainders do nothing, and null is always returned.
     */
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 45:
                bindItem((Integer) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
