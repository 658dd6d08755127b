/*
 * Shows a bottom popup made of a banner image, an optional label and a close button, with its
 * state held in public fields. Every public accessor and helper passes a fixed int code to
 * dispatch or dispatchStatic, and the case that runs is picked by the remainder of that code
 * against 0x586c8949 XOR MersenneRandom.nextInt(). The binding case reads the popup model, fills
 * exposureSpec and buttonSpec, shows or hides the label and loads the banner image through
 * ImageLoader2. The other cases pass the selected spec or banner to the MainCallback listener and
 * record exposures through PopupExposureManager, so popup must be set before those cases read it.
 */
package com.milevo.payapp.menu.main.v5.widgets.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.model.common.dialog.PaycoDialogExposureSpec;
import com.milevo.payapp.model.home.popup.PaycoMainBottomPopup;
import com.ixdatro.payco.entity.banner.FeatureBanner;

import app.ui.BottomPopupClickListener;
import app.ui.PopupExposureManager;
import app.ui.ImageLoader2;
import app.ui.PopupImageLoadListener;
import app.ui.ViewVisibility;
import app.ui.SeedGenerator;
import app.ui.StringUtils2;
import app.ui.MainCallback;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.DensityUtil;
import app.ui.ResourceIds6;
import app.ui.StringCursor;
import app.ui.ShiftStrategy;
import app.ui.StringDecoder2;
import app.ui.PayloadParser;

public class PaycoMainBottomPopupView extends ConstraintLayout {

    public static final float popupHeightDp = 54f;

    /**
     * Assigned once in the static initializer and not read by the code here.
     */
    public static final String decodedKey;
    public View rootView;
    /**
     * Source for the binding case: its close and disable specs, its image content and its sequence
     * number are all read from here.
     */
    public PaycoMainBottomPopup popup;

    public FeatureBanner imageBanner;
    /**
     * Filled by the binding case from findDisableSpec; when null the label is hidden and the
     * button-click case does nothing.
     */
    public PaycoDialogExposureSpec buttonSpec;
    /**
     * Filled by the binding case from findCloseSpec, falling back to findCloseSpecFor(Context)
     * when that returns null.
     */
    public PaycoDialogExposureSpec exposureSpec;

    public ImageView bannerImageView;
    public TextView labelTextView;
    public ImageView closeButton;

    /**
     * May stay null; every case that calls it checks for null first.
     */
    public MainCallback listener;

    public PaycoMainBottomPopupView(Context context) {
        this(context, null);
    }

    public PaycoMainBottomPopupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoMainBottomPopupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with this as root attaches the layout to this view, so the three lookups below
        // search its children.
        rootView = inflate(getContext(), ResourceIds6.layout.payco_main_bottom_view, this);

        bannerImageView = rootView.findViewById(ResourceIds6.id.banner_image_view);
        labelTextView = rootView.findViewById(ResourceIds6.id.label_text_view);
        closeButton = rootView.findViewById(ResourceIds6.id.close_button);
        // clickListener is already non-null here because instance field initializers run right
        // after super() returns, before the rest of this constructor, even though the field is
        // declared last.
        bannerImageView.setOnClickListener(clickListener);
        labelTextView.setOnClickListener(clickListener);
        closeButton.setOnClickListener(clickListener);
    }

    /**
     * Each static helper forwards the view, and for button clicks a key, to dispatchStatic under a
     * fixed code.
     */
    public static void reportExposureSpec(PaycoMainBottomPopupView view) {
        dispatchStatic(764227, view);
    }

    public static void onLabelClicked(PaycoMainBottomPopupView view) {
        dispatchStatic(1188778, view);
    }

    public static void reportBannerClick(PaycoMainBottomPopupView view) {
        dispatchStatic(921919, view);
    }

    public static void reportButtonClick(PaycoMainBottomPopupView view, String key) {
        dispatchStatic(400330, view, key);
    }

    // Static members are routed here by their call code.
    public static Object dispatchStatic(int code, Object... args) {
        // A remainder that matches no case returns null and changes nothing; a divisor of zero
        // would throw ArithmeticException.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
        // Reports the close spec to the listener; it does nothing when either the spec or the
        // listener is null.
        case 37: {
            PaycoMainBottomPopupView view = (PaycoMainBottomPopupView) args[0];
            PaycoDialogExposureSpec spec = view.exposureSpec;
            if (spec == null) {
                break;
            }
            MainCallback callback = view.listener;
            if (callback != null) {
                callback.onExposureSpecSelected(spec);
            }
            break;
        }
        case 38: {
            PaycoMainBottomPopupView view = (PaycoMainBottomPopupView) args[0];
            // Binding runs only once all four views exist and a popup is set; otherwise it leaves
            // the views as they are.
            if (view.rootView != null && view.bannerImageView != null && view.labelTextView != null && view.closeButton != null) {
                PaycoMainBottomPopup currentPopup = view.popup;
                if (currentPopup == null) {
                    break;
                }
                if ((view.exposureSpec = currentPopup.findCloseSpec()) == null) {
                    view.exposureSpec = view.popup.findCloseSpecFor(view.getContext());
                }
                if ((view.buttonSpec = view.popup.findDisableSpec()) == null) {
                    ViewVisibility.setVisible(view.labelTextView, false);
                } else {
                    ViewVisibility.setVisible(view.labelTextView, true);
                    TextView label = view.labelTextView;
                    int seed = SeedGenerator.getCachedInt();
                    // The bit pattern (~m & s) | (~s & m) is s XOR m, so the shift is the cached
                    // seed XOR 0x7e20, cut to a short.
                    short shift = (short) (~32288 & seed | ~seed & 0x7e20);
                    // decode the obfuscated text character by character
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(ch);
                        // (shift & index) + (shift | index) equals shift + index, so each
                        // character is lowered by shift plus its position; for shift 3 at index 2
                        // that is 2 + 3 = 5.
                        codePoints[index] = strategy.fromValue(strategy.toValue(ch) - ((shift & index) + (shift | index)));
                        index++;
                    }
                    String decoded = new String(codePoints, 0, index);
                    // The label is prefix, then the spec's button text, then suffix, and it goes
                    // through fromHtml so any markup in the button text is rendered.
                    StringBuilder builder = new StringBuilder(decoded).append(view.buttonSpec.mButtonText);
                    int random = PcgRandom.nextInt();
                    label.setText(StringUtils2.fromHtml(builder.append(PayloadParser.decode("",
                            (short) ((random | 0xffffb6d8) & (~random | ~-18728)))).toString()));
                }
                // Without image content the load is skipped and bannerImageView keeps whatever it
                // showed before.
                if ((view.imageBanner = view.popup.mImageContent) == null) {
                    break;
                }
                // The image loads asynchronously into bannerImageView, and PopupImageLoadListener
                // receives this view to act on the result.
                ImageLoader2.getInstance().loadDrawableWithListener(PaycoApplication.instance, view.bannerImageView, view.imageBanner.mImageUrl, new PopupImageLoadListener(view));
            }
            break;
        }
        // Passes the banner to the listener only when listener, popup and image content are all
        // present.
        case 39: {
            PaycoMainBottomPopupView view = (PaycoMainBottomPopupView) args[0];
            if (view.listener == null) {
                break;
            }
            PaycoMainBottomPopup currentPopup = view.popup;
            if (currentPopup != null && currentPopup.mImageContent != null) {
                view.listener.onBannerSelected(view.popup.mImageContent);
            }
            break;
        }
        // args[1] is the exposure key; the spec is reported first, then the exposure is saved even
        // when no listener is set, so view.popup must be non-null here for mPopupSeq.
        case 40: {
            PaycoMainBottomPopupView view = (PaycoMainBottomPopupView) args[0];
            String key = (String) args[1];
            PaycoDialogExposureSpec spec = view.buttonSpec;
            if (spec == null) {
                break;
            }
            MainCallback callback = view.listener;
            if (callback != null) {
                callback.onExposureSpecSelected(spec);
            }
            PopupExposureManager.saveExposure(view.getContext(), key, view.popup.mPopupSeq,
                    PopupExposureManager.daysToMillis(view.buttonSpec.mExposureDay), view.buttonSpec.mButtonType);
            break;
        }
        default:
            return null;
        }
        return null;
    }

    public PaycoMainBottomPopup getPopup() {
        return (PaycoMainBottomPopup) dispatch(618659);
    }

    public int getPopupHeight() {
        return (int) dispatch(788480);
    }

    public MainCallback getListener() {
        return (MainCallback) dispatch(485228);
    }

    public void setOnPaycoMainBottomViewListener(MainCallback mj) {
        dispatch(703571, mj);
    }

    public void setPaycoMainBottomPopup(PaycoMainBottomPopup popup) {
        dispatch(460972, popup);
    }

    /**
     * Public entry that gives outside callers the same code-based routing as the private dispatch.
     */
    public Object dispatchCall(int code, Object... args) {
        return dispatch(code, args);
    }

    // Instance members are routed here by their call code.
    private Object dispatch(int code, Object... args) {
        Object res = null;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 28: {
            res = listener;
            break;
        }
        case 29: {
            res = popup;
            break;
        }
        // Height is 0 with no popup, otherwise 48 dp plus the image height scaled to the screen
        // width less a 40 px-rounded margin.
        case 30: {
            int height;
            if (popup == null) {
                height = 0;
            } else {
                Context context = getContext();
                FeatureBanner image = popup.mImageContent;
                int imageWidth = image == null ? 0 : image.mImageWidth;
                int imageHeight = image != null ? image.mImageHeight : 0;
                int baseHeight = DensityUtil.dpToPx(context, 48.00f);
                int scaledHeight = imageWidth == 0 ? 0
                        : (DensityUtil.getScreenWidth(context) - DensityUtil.roundPx(40.0f)) * imageHeight / imageWidth;
                height = baseHeight + scaledHeight;
            }
            res = height;
            break;
        }
        case 31: {
            listener = (MainCallback) args[0];
            break;
        }
        case 32: {
            // After storing the popup it calls onLabelClicked, which reaches dispatchStatic and
            // rebinds the views from the new model.
            popup = (PaycoMainBottomPopup) args[0];
            onLabelClicked(this);
            break;
        }
        }
        return res;
    }

    static {
        int seed = SeedGenerator.getCachedInt();
        // This is seed XOR 0xa740aa04, since -1488934396 is the signed form of that constant.
        int mask = (seed | 0xa740aa04) & (~seed | ~-1488934396);
        int random = MersenneRandom.nextInt();
        // Each short key is built from its own MersenneRandom draw mixed with constant masks.
        decodedKey = StringDecoder2.decodeWithKeyB("", ((short) ((random | mask) & (~random | ~mask))),
                ((short) (MersenneRandom.nextInt() ^ (0x3b1b47dc | 0xc4e4e4f4) & (~991643612 | ~-991632140))));
    }

    /**
     * A single listener instance, given this view, is shared by the banner, the label and the
     * close button.
     */
    public View.OnClickListener clickListener = new BottomPopupClickListener(this);
}
