/*
 * Shows when an inquiry was last updated, with a refresh button and a rotating progress icon. The
 * constructor inflates the layout, loads a one-second rotation and wires the refresh button.
 * Setting an inquiry hooks InquiryChangeHandler onto the model and redraws; setting progress
 * updates the progress flags and redraws. Every accessor goes through invoke, whose case is the id
 * modulo a DispatchSeedProvider-derived value, and unmatched remainders return null. The redraw
 * case decides the container's visibility from the inquiry's date text, and starts or clears the
 * rotation.
 */
package com.milevo.payapp.menu.main.finance.collection.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.model.home.finance.AppFinanceInquiry;

import app.ui.AppFinanceInquiryListener;
import app.ui.IntMath;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CodecMath;
import app.ui.CodecSeedProvider;
import app.ui.DispatchSeedProvider;
import app.ui.InquiryChangeHandler;
import app.ui.InquiryChangeListener;
import app.ui.KeyMixer;
import app.ui.KeySeedProvider;
import app.ui.Logger2;
import app.ui.StringUtils2;
import app.ui.TextSeedProvider;
import app.ui.UpdateClickListener;

public class AppFinanceInquiryUpdateView extends LinearLayout {
    public static final String DECODED_TEXT;

    public AppFinanceInquiry inquiry;
    public AppFinanceInquiryListener inquiryListener;

    /**
     * True while an update is running; the redraw reads it to choose between the progress branch
     * and clearing the animation.
     */
    public boolean inProgress = false;
    /**
     * Gates the actual start of the rotation during progress, and is reset whenever progress is
     * switched off.
     */
    public boolean animating = false;

    public Animation rotateAnimation;

    public View infoContainer;

    public TextView infoText;

    public View refreshButton;

    public ImageView progressImage;

    public View rootView;

    /**
     * Both listeners are built once for each view with this view as their target, so every inquiry
     * assigned later gets the same change handler instance.
     */
    public View.OnClickListener clickListener = new UpdateClickListener(this);

    public InquiryChangeListener inquiryChangeListener = new InquiryChangeHandler(this);

    static {
        // Builds DECODED_TEXT by subtracting three times a seed-derived key, plus the index, from
        // each code point.
        int mixed = IntMath.fold(KeyMixer.mix(1446495100, 1954263888), -575416296);
        int seed = CodecSeedProvider.seed();
        // (seed | mixed) & (~seed | ~mixed) equals seed ^ mixed; the cast keeps the low 16 bits as
        // a signed short.
        short key = (short) ((seed | mixed) & (~seed | ~mixed));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // adds the key once more through carry propagation
            int sum = IntMath.add(key, key);
            int carry = key;
            // Example: key 4 gives sum 8 and carry 4, then sum 12 and carry 0, so the total is 12,
            // which is 3 × 4.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (sum & length) + (sum | length) equals sum + length. Example: sum 12 at index 2
            // gives 0 + 14, so 14 is subtracted.
            codePoints[length] = codec.encode(value - ((sum & length) + (sum | length)));
            length = IntMath.add(length, 1);
        }
        DECODED_TEXT = new String(codePoints, 0, length);
    }

    public AppFinanceInquiryUpdateView(final Context context) {
        this(context, null);
    }

    public AppFinanceInquiryUpdateView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppFinanceInquiryUpdateView(final Context context, final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The views are looked up only here; the redraw case checks rootView, infoText and
        // progressImage for null and relies on infoContainer having been found.
        rootView = inflate(getContext(), R.layout.main_finance_inquiry_update_view, this);
        infoContainer = rootView.findViewById(R.id.app_finance_inquiry_update_view_container);
        infoText = rootView.findViewById(R.id.app_finance_inquiry_update_view_text);
        refreshButton = rootView.findViewById(R.id.app_finance_inquiry_update_view_button);
        progressImage = rootView.findViewById(R.id.app_finance_inquiry_update_view_progress);

        // The same Animation instance is reused for every start and clear.
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_360_one_second);

        refreshButton.setOnClickListener(clickListener);
    }

    private Object invoke(int fid, Object... objects) {
        int key = fid % (0xa00ffc5f ^ DispatchSeedProvider.seed());
        Object result = null;
        switch (key) {
            default:
                return null;
            case 1:
                result = inquiry;
                break;
            case 2:
                result = inquiryListener;
                break;
            case 3:
                // objects[0] must be a non-null AppFinanceInquiry, because the next line writes
                // its listener field.
                this.inquiry = (AppFinanceInquiry) objects[0];
                // Puts this view's change handler on the model, so later changes to the inquiry
                // can reach the view.
                this.inquiry.mAppFinanceInquiryChangeListener = inquiryChangeListener;
                initViews();
                break;
            case 4:
                this.inquiryListener = (AppFinanceInquiryListener) objects[0];
                break;
            case 5:
                // Unboxes the Boolean that setProgress autoboxed; a null passed through dispatch
                // would throw a NullPointerException on unboxing.
                this.inProgress = (Boolean) objects[0];
                // Turning progress off also closes the animating gate, so the next progress period
                // does not start the rotation until animating is set again.
                if (!inProgress) {
                    animating = false;
                }
                initViews();
                break;
            case 10:
                if (rootView != null && infoText != null && progressImage != null) {
                    // With no inquiry, the info container is hidden and the redraw ends without
                    // touching the animation.
                    if (inquiry == null) {
                        infoContainer.setVisibility(GONE);
                        break;
                    }

                    // The container is shown, with the latest-update text, only when that text is
                    // non-empty.
                    if (StringUtils2.isEmpty(inquiry.getLatestUpdateDateText())) {
                        infoContainer.setVisibility(GONE);
                    } else {
                        infoContainer.setVisibility(VISIBLE);
                        infoText.setText(inquiry.getLatestUpdateDateText());
                    }

                    // In layout preview (edit mode) the container is forced visible, whatever the
                    // text is.
                    if (isInEditMode()) {
                        infoContainer.setVisibility(VISIBLE);
                    }

                    boolean progress = inProgress;

                    // Builds the tag for the debug logs below by subtracting a seed-derived key
                    // plus the index from each code point.
                    short tagKey = (short) (DispatchSeedProvider.seed() ^ 0xffff89ee);
                    int[] tagCodePoints = new int[""
                            .length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        tagCodePoints[tagLength] = codec.encode(codec.decode(codePoint) - IntMath.add(tagKey, tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagCodePoints, 0, tagLength);

                    // While in progress, the rotation starts only if animating is set, and the
                    // case ends here, so the clearing code below does not run.
                    if (progress) {
                        if(animating){
                            int seed = TextSeedProvider.seed();
                            // ~-27684 is 0x6c23, so this keeps the bits where seed and 0x6c23
                            // agree, which is ~(seed ^ 0x6c23), cut to a short.
                            short messageKey = (short) (~-27684 & seed | ~seed & ~0x6c23);
                            int[] messageCodePoints = new int["".length()];
                            CodePointIterator messageIterator = new CodePointIterator("");
                            int messageLength = 0;
                            while (messageIterator.hasNext()) {
                                int codePoint = messageIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.decode(codePoint);
                                messageCodePoints[messageLength] = codec.encode(IntMath.add(CodecMath.add(CodecMath.add(IntMath.blend(messageKey, messageKey), messageKey), messageLength), value));
                                messageLength = CodecMath.add(messageLength, 1);
                            }
                            Logger2.debug(tag, new String(messageCodePoints, 0, messageLength));
                            progressImage.startAnimation(rotateAnimation);
                        }
                        break;
                    }
                    // When not in progress, any rotation is stopped and a message is logged under
                    // the same tag.
                    progressImage.clearAnimation();
                    short firstKey = (short) KeyMixer.mix(KeySeedProvider.seed(), -3731);
                    int seed = KeySeedProvider.seed();
                    Logger2.debug(tag,
                            KeyMixer.decode("", firstKey,
                            (short) (~-21293 & seed | ~seed & ~0x532c)));
                }
                break;
            case 11:
                // Runs the LinearLayout attach logic before redrawing.
                super.onAttachedToWindow();
                initViews();
                break;
        }
        return result;
    }

    public AppFinanceInquiry getAppFinanceInquiry() {
        return (AppFinanceInquiry) invoke(483841);
    }

    public AppFinanceInquiryListener getAppFinanceInquiryListener() {
        return (AppFinanceInquiryListener) invoke(7682);
    }

    /**
     * Only redraws; inflation already happened in the constructor.
     */
    private void initViews() {
        invoke(706570);
    }

    @Override
    public void onAttachedToWindow() {
        invoke(576011);
    }

    public void setAppFinanceInquiry(AppFinanceInquiry inquiry) {
        invoke(215043, inquiry);
    }

    public void setAppFinanceInquiryListener(AppFinanceInquiryListener inquiryListener) {
        invoke(414724, inquiryListener);
    }

    public void setProgress(boolean progress) {
        invoke(168965, progress);
    }

    public Object dispatch(int fid, Object... objects) {
        return invoke(fid, objects);
    }
}
