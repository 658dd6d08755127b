/*
 * Displays one rolling-banner image and sends clicks and touches on its clickable area to two
 * listener objects built with this view. Every constructor inflates the layout and wires those
 * listeners, and the banner-taking constructor stores the banner first. The image is loaded from
 * the banner's image URL on setBanner and again on attach. Loading is skipped while the views or
 * the banner are missing. The rolling-banner and swipe-touch listeners are only stored and exposed
 * through getters, and TEXT is rebuilt at class load by shifting each code point of a literal.
 */
package com.milevo.payapp.widget.common.collection.widget.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.milevo.payapp.model.common.collection.CollectionImage;
import com.milevo.payapp.model.common.collection.banner.CollectionBanner;

import app.ui.RollingBannerItemTouchListener;
import app.ui.CollectionBannerClickListener3;
import app.ui.CollectionBannerListener2;
import app.ui.ImageLoader2;
import app.ui.MersenneRandom;
import app.ui.ResourceIds6;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.StepListener;
import app.ui.StringCursor;

public class CollectionRollingBannerPagerItemView extends FrameLayout {
    public static final String TEXT;

    public View rootView;
    public ImageView bannerImageView;
    public View clickableHolder;

    public CollectionBannerListener2 rollingBannerListener;
    public StepListener swipeTouchListener;

    public CollectionBanner banner;

    /**
     * Field initializers run before any constructor body, so both listeners exist when
     * inflateLayout attaches them.
     */
    public View.OnClickListener clickListener = new CollectionBannerClickListener3(this);
    public View.OnTouchListener touchListener = new RollingBannerItemTouchListener(this);

    static {
        // The first key is a seed XORed with a constant.
        int key = SeedGenerator.value() ^ 0xa740e0bc;
        int seed = SeedGenerator.value();
        int mask = 0xd9624ec ^ 0xaad6e198;
        // (s | m) & (~s | ~m) equals s ^ m, so key1 is another seed XORed with a constant.
        int key1 = (seed | mask) & (~seed | ~mask);
        int seed1 = MersenneRandom.value();
        // The same XOR form is used again, and offset and offset1 keep only the low 16 bits.
        short offset = (short) (~key & seed1 | ~seed1 & key);
        int seed2 = MersenneRandom.value();
        short offset1 = (short) ((seed2 | key1) & (~seed2 | ~key1));
        int[] codePoints = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
            int value = strategy.toValue(codePoint);
            // This loop adds without +: XOR gives the sum without carries, and the shifted AND
            // gives the carry until none is left. For offset 5 and index 3, sum goes 6, 4, 0 and
            // ends at 8.
            int sum = offset;
            int carry = length;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each code point becomes value minus (offset + index) plus offset1, so the shift
            // changes at every position.
            codePoints[length] = strategy.toCodePoint(value - sum + offset1);
            // The same carry loop with 1 adds one to length.
            int increment = 1;
            while (increment != 0) {
                int partial = length ^ increment;
                increment = (length & increment) << 1;
                length = partial;
            }
        }
        TEXT = new String(codePoints, 0, length);
    }

    /*
    public CollectionRollingBannerPagerItemView(Context context)
    context : 컨텍스트
    */
    public CollectionRollingBannerPagerItemView(Context context) {
        super(context);

        inflateLayout();
    }

    /*
    public CollectionRollingBannerPagerItemView(Context context, AttributeSet attrs)
    context : 컨텍스트
    attrs : 속성 셋
    */
    public CollectionRollingBannerPagerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateLayout();
    }

    /*
    public CollectionRollingBannerPagerItemView(Context context, AttributeSet attrs, int defStyleAttr)
    context : 컨텍스트
    attrs : 속성 셋
    defStyleAttr : 스타일 속성
    */
    public CollectionRollingBannerPagerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateLayout();
    }

    public CollectionRollingBannerPagerItemView(Context context, CollectionBanner banner) {
        super(context);

        // The banner is stored before inflation but not loaded here; loading waits for attach.
        this.banner = banner;

        inflateLayout();
    }

    /*
    private void inflateLayout()
    레이아웃을 초기화하고 리스너를 붙인다
    */
    private void inflateLayout() {
        rootView = inflate(getContext(), ResourceIds6.layout.collection_rolling_banner_pager_item_view, this);
        clickableHolder = rootView.findViewById(ResourceIds6.id.clickable_holder);
        bannerImageView = rootView.findViewById(ResourceIds6.id.banner_image_view);

        // Listeners go on the clickable holder, not the root, so only that area reacts.
        clickableHolder.setOnClickListener(clickListener);
        clickableHolder.setOnTouchListener(touchListener);
    }

    /*
    private void loadBannerImage()
    배너 이미지를 로드한다
    */
    private void loadBannerImage() {
        // When views or banner are missing this returns silently, and a later setBanner or attach
        // tries again.
        if (rootView == null || bannerImageView == null)
            return;

        if (banner == null)
            return;

        CollectionImage image = banner.mImage;

        // If the banner has no image or a null URL, the image view keeps whatever it showed
        // before.
        if (image != null && image.mImageUrl != null) {
            ImageLoader2.getInstance().loadWithAppContext(bannerImageView, image.mImageUrl);
        }
    }

    /*
    public StepListener getSwipeTouchListener()
    스와이프 터치리스너를 반환한다
    */
    public StepListener getSwipeTouchListener() {
        return swipeTouchListener;
    }

    /*
    public CollectionBannerListener2 getCollectionRollingBannerListener()
    롤링배너의 리스너를 반환한다
    */
    public CollectionBannerListener2 getCollectionRollingBannerListener() {
        return rollingBannerListener;
    }

    /*
    public void onAttachedToWindow()
    뷰가 윈도우에 붙을 때 배너 이미지를 로드한다
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        loadBannerImage();
    }

    public CollectionBanner getBanner() {
        return banner;
    }

    /*
    public void setBanner(CollectionBanner banner)
    배너 세터 및 이미지 초기화(수신한 변수 받음)
    */
    public void setBanner(CollectionBanner banner) {
        this.banner = banner;
        // Loading at once covers an already attached view, and onAttachedToWindow repeats the load
        // for a view attached later.
        loadBannerImage();
    }

    /*
    public void setCollectionRollingBannerListener(CollectionBannerListener2 listener)
    롤링 배너 리스너를 설정한다
    */
    public  void setCollectionRollingBannerListener(CollectionBannerListener2 listener) {
        // The listener is only stored; nothing is rebound.
        this.rollingBannerListener = listener;
    }

    /*
    public void setCollectionSwipeBannerTouchListener(StepListener listener)
    스와이프 배너를 터치할때의 리스너를 설정한다
    */
    public void setCollectionSwipeBannerTouchListener(StepListener listener) {
        this.swipeTouchListener = listener;
    }
}
