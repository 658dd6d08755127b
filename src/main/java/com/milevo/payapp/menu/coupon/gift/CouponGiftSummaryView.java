/*
 * A LinearLayout that inflates the coupon summary layout into itself and shows the coupon image,
 * publisher, coupon name, publisher phone, use condition and gift message. Each public setter
 * passes its argument to dispatchEvent with a fixed code, and the case is picked from the
 * remainder of that code modulo a value mixed from DispatchSeedProvider. The two shorter
 * constructors chain to the three-argument one, so the views are always bound before any setter
 * runs. KEY is built from a seeded value when the class loads.
 */
package com.milevo.payapp.menu.coupon.gift;
import app.ui.StringUtils2;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.R;

import app.ui.IntMath;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchSeedProvider;
import app.ui.ImageLoader;
import app.ui.SeedProvider;
/**
 * 쿠폰 선물 팝업에 표시하는 쿠폰 정보.
 */

public class CouponGiftSummaryView extends LinearLayout {
    /**
     * Set once in the static block from a seed-derived short.
     */
    public static final String KEY;

    public View rootView;
    public ImageView couponImage;
    public TextView publisherNameText;
    public TextView couponNameText;
    public TextView phoneNoText;
    public TextView useConditionText;
    public TextView messageText;
    public View messageContainer;

    // 인코딩된 상수 문자열을 복원
    static {
        short s = (short) IntMath.mix(SeedProvider.nextSeed(), 0x750ec7c2 ^ 0x750efef5);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code is lowered by IntMath.combine of the seed and the position, so the shift
            // changes from one character to the next.
            codes[index] = codec.charOf(codec.codeOf(codePoint) - IntMath.combine(s, index));
            index = IntMath.add(index, 1);
        }
        KEY = new String(codes, 0, index);
    }

    public CouponGiftSummaryView(Context context) {
        this(context, null, 0);
    }

    public CouponGiftSummaryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponGiftSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With this as the root, the layout is attached to the view, and inflate returns the root,
        // so rootView is this view.
        rootView = inflate(getContext(), R.layout.layout_coupon_gift_summary, this);

        couponImage = rootView.findViewById(R.id.image_coupon);
        publisherNameText = rootView.findViewById(R.id.text_publisher_name);
        couponNameText = rootView.findViewById(R.id.text_coupon_name);
        useConditionText = rootView.findViewById(R.id.text_use_condition);
        phoneNoText = rootView.findViewById(R.id.text_publisher_phone);
        messageText = rootView.findViewById(R.id.text_gift_message);
        messageContainer = rootView.findViewById(R.id.layout_gift_message);
    }

    public void setCouponImage(String imageUrl){
        dispatchEvent(161281, imageUrl);
    }

    public void setPublisherName(String name){
        dispatchEvent(422405, name);
    }

    public void setCouponName(String name){
        dispatchEvent(176642, name);
    }

    public void setPhoneNo(String phoneNo){
        dispatchEvent(307204, phoneNo);
    }

    public void setUseCondition(String condition){
        dispatchEvent(360966, condition);
    }

    public void setMessage(String message){
        dispatchEvent(683523, message);
    }

    public Object dispatch(int i, Object... t) {
        return dispatchEvent(i, t);
    }

    private Object dispatchEvent(int i, Object... t){
        // There is no default case, so an unmatched code changes nothing and returns null.
        switch (i % (0xa00ffc5f ^ DispatchSeedProvider.nextSeed())) {
            case 1:
                String imageUrl = (String) t[0];
                if (TextUtils.isEmpty(imageUrl)) {
                    couponImage.setImageResource(R.drawable.coupon_default);
                } else {
                    // The load is tied to the application instance, not to this view's context.
                    ImageLoader.getInstance().display(PaycoApplication.instance, couponImage, imageUrl, R.drawable.coupon_default);
                }
                break;
            case 2:
                String name = (String) t[0];
                couponNameText.setText(name);
                break;
            case 3:
                String message = (String) t[0];
                if (TextUtils.isEmpty(message)) {
                    // An empty or null message hides the container and leaves the old text in
                    // messageText.
                    messageContainer.setVisibility(GONE);
                } else {
                    messageText.setText(message);
                    messageContainer.setVisibility(VISIBLE);
                }
                break;
            case 4:
                String originalPhoneNo = (String) t[0];
                // The raw phone number is run through StringUtils2.formatText before it is shown.
                CharSequence phoneNo = StringUtils2.formatText(originalPhoneNo);
                phoneNoText.setText(phoneNo);
                break;
            case 5:
                // This reuses the name variable declared in case 2, since every case shares the
                // switch's scope; it is assigned fresh here.
                name = (String) t[0];
                publisherNameText.setText(name);
                break;
            case 6:
                String condition = (String) t[0];
                useConditionText.setText(condition);
                break;
        }
        // Every setter ignores this null result.
        return null;
    }
}
