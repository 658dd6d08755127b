/*
 * Shows one loan recommendation banner card. Every constructor inflates the card layout into this
 * frame, caches its child views and attaches the click listener to the clickable area. The banner
 * data is not bound then: binding waits for onAttachedToWindow, which fills the texts, the logo
 * image, the background and the deliberation line from the banner field. A static initializer
 * builds a label string when the class loads, and dispatch runs the inflate, bind or attach steps
 * by numeric id.
 */
package com.milevo.payapp.menu.creditmanager.widgets.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.R;
import com.milevo.payapp.model.creditmanager.LoanRecommendBanner;

import app.ui.AnimationUtil;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchSeed;
import app.ui.DrawableLoader;
import app.ui.ImageLoader;
import app.ui.IntArith;
import app.ui.IntBits;
import app.ui.IntMath;
import app.ui.ItemClickListener;
import app.ui.SeedProvider;
import app.ui.StringUtils;

public class LoanRecommendBannerItemView extends FrameLayout {

    /**
     * Layout resource id for the card background. bindData passes it to DrawableLoader together
     * with the banner index, so a change only shows on the next attach.
     */
    public int backgroundResId = 2131233519;
    public View itemRoot;
    public LoanRecommendBanner banner;
    public RelativeLayout backgroundContainer;
    public ImageView ciImage;
    public TextView deliberationText;
    public TextView productTitle;
    public TextView promotionText;
    public TextView rateText;
    public TextView limitText;

    public View clickArea;

    public LoanRecommendBannerItemView(Context context) {
        super(context);
        inflateViews();
    }

    /**
     * The banner is stored before the views are inflated, but nothing is bound here. The data
     * appears only when onAttachedToWindow runs bindData.
     */
    public LoanRecommendBannerItemView(Context context, LoanRecommendBanner banner) {
        super(context);
        this.banner = banner;
        inflateViews();
    }

    public LoanRecommendBannerItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoanRecommendBannerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateViews();
    }

    private void inflateViews() {
        // Because this frame is passed as the root, the layout is attached to it and the frame
        // itself is returned, so every lookup below searches this view's children.
        itemRoot = inflate(getContext(), 2131494336, this);
        clickArea = itemRoot.findViewById(R.id.loanRecommendBannerItemRoot);
        backgroundContainer = itemRoot.findViewById(R.id.loanRecommendBannerItemContainer);
        deliberationText = itemRoot.findViewById(R.id.loanRecommendBannerDeliberationText);
        ciImage = itemRoot.findViewById(R.id.loanRecommendBannerCiLogoImage);
        productTitle = itemRoot.findViewById(R.id.loanRecommendBannerProductTitle);
        promotionText = itemRoot.findViewById(R.id.loanRecommendBannerPromotionText);
        rateText = itemRoot.findViewById(R.id.loanRecommendBannerProductRate);
        limitText = itemRoot.findViewById(R.id.loanRecommendBannerProductLimit);

        // clickListener comes from a field initializer, and those run before any constructor body,
        // so the listener set here is already non-null.
        clickArea.setOnClickListener(clickListener);
    }

    private void bindData() {
        // Every cached view and the banner must be non-null. Otherwise nothing is bound at all,
        // which is the case for the constructors that leave banner unset.
        if (itemRoot == null || backgroundContainer == null || deliberationText == null || ciImage == null
                || productTitle == null || promotionText == null || rateText == null || limitText == null || banner == null) return;
        ViewCompat.setBackground(backgroundContainer,
                DrawableLoader.getDrawable(getContext(),
                        backgroundResId, banner.getIndex()));
        // Visibility follows hasDeliberation, but the text is written only when it is true. A
        // hidden line therefore keeps whatever text it held before.
        AnimationUtil.setVisible(deliberationText, banner.hasDeliberation());
        if (banner.hasDeliberation()) {
            deliberationText.setText(StringUtils.toDisplayText(banner.mDeliberation));
        }
        ImageLoader.getInstance().load(ciImage, banner.mCiImageUrl);
        productTitle.setText(banner.mProductTitle);
        promotionText.setText(banner.mPromotionText);
        rateText.setText(banner.mRate);
        limitText.setText(banner.mLimit);
    }

    public OnClickListener clickListener = new ItemClickListener(this);

    public static final String hiddenLabel;

    // Decodes the obfuscated label at class load time
    static {
        int seed = IntBits.mix(1998124652, 1998095704);
        short key = (short) (SeedProvider.value() ^ seed);
        int[] codes = new int["TvgsVhepmlck`=[gf\\h>hX_GYTe".length()];
        CodePointIterator iterator = new CodePointIterator("TvgsVhepmlck`=[gf\\h>hX_GYTe");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            codes[index] = codec.encode(IntArith.apply(IntMath.mix(key, index), decoded));
            // (index & 1) + (index | 1) equals index + 1, because (a & b) + (a | b) is always a +
            // b. index ends at the count of code points read, and that count sets the length of
            // the String below.
            index = (index & 1) + (index | 1);
        }
        hiddenLabel = new String(codes, 0, index);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binding runs on every attach, so re-attaching the card redraws it from the current
        // banner field.
        bindData();
    }

    // Entry point that invokes members by numeric id
    public Object dispatch(int id, Object... args) {
        // The divisor is computed at run time from DispatchSeed. A negative id gives a negative
        // remainder and falls to default, and a zero divisor would throw ArithmeticException.
        // Every case returns null.
        switch (id % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 6:
                inflateViews();
                break;
            case 7:
                bindData();
                break;
            case 8:
                onAttachedToWindow();
                break;
            default:
                return null;
        }
        return null;
    }
}
