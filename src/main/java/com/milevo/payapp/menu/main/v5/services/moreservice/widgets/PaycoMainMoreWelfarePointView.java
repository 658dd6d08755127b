/*
 * Shows a bordered card for a welfare-point feature: a service image, a service name and a title,
 * with the border color taken from the feature. The constructor inflates the layout, finds the
 * children and gives the card a 1dp border in a resource color until a feature is set. Instance
 * work goes through dispatchAction. Its store branch keeps the feature and refreshes. Its refresh
 * sets the border color and the texts, and starts the image load with a callback built on this
 * view. dispatchStatic holds the title-width calculation, which caps the title so it fits beside
 * the scaled image and a string resource's text.
 */
package com.milevo.payapp.menu.main.v5.services.moreservice.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.model.home.WelfarePointAvailableFeature;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.DensityHelper;
import app.ui.KeyProvider2;
import app.ui.StringDecoderD;
import app.ui.SeedProviderJK;
import app.ui.ImageLoader;
import app.ui.SeedProviderKq;
import app.ui.WelfarePointImageCallback;

public class PaycoMainMoreWelfarePointView extends FrameLayout {
    public static final String DECODED_TEXT;

    // Decodes the obfuscated constant at class load.
    static {
        int key = IntMath.mixWithKey(KeyProvider2.key(), 245664639);
        short s = (short) (SeedProviderJK.seed() ^ key);
        int[] is = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // Adds value to the mixed seed by bitwise addition.
            int sum = StringDecoderD.mix(s, i);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            is[i] = codec.encode(sum);
            // Increments i by bitwise addition.
            int carry = 1;
            while (carry != 0) {
                int next = i ^ carry;
                carry = (i & carry) << 1;
                i = next;
            }
        }
        DECODED_TEXT = new String(is, 0, i);
    }

    /**
     * Public entry that forwards any code and arguments to dispatchAction.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchAction(i, objArr);
    }

    /**
     * Requests the refresh branch; it is called after a feature is stored and on attach.
     */
    private void refreshView() {
        dispatchAction(299527);
    }

    /**
     * Static hook that passes the view and bitmap to dispatchStatic for the title-width
     * calculation; a null bitmap counts as zero image width.
     */
    public static void updateTitleWidth(PaycoMainMoreWelfarePointView paycoMainMoreWelfarePointView, Bitmap bitmap) {
        dispatchStatic(84486, paycoMainMoreWelfarePointView, bitmap);
    }

    /**
     * Image height in dp; the title-width calculation uses it to scale the bitmap width.
     */
    public static final float IMAGE_HEIGHT_DP = 28.0f;
    public View rootView;
    public View cardLayout;
    public ImageView serviceImage;
    public TextView titleText;
    public TextView serviceNameText;
    /**
     * Null until set; while null, the refresh changes nothing.
     */
    public WelfarePointAvailableFeature welfarePointAvailableFeature;

    public PaycoMainMoreWelfarePointView(Context context) {
        this(context, null);
    }

    public PaycoMainMoreWelfarePointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoMainMoreWelfarePointView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.rootView = inflate(getContext(), 2131494875, this);
        this.cardLayout = this.rootView.findViewById(2131296770);
        this.serviceImage = this.rootView.findViewById(2131297909);
        this.titleText = this.rootView.findViewById(2131297199);
        this.serviceNameText = this.rootView.findViewById(2131302929);
        // mutate() gives this view its own background state, so the stroke change does not alter
        // other views that share the drawable.
        GradientDrawable gradientDrawable = (GradientDrawable) this.cardLayout.getBackground().mutate();
        gradientDrawable.setStroke(DensityHelper.dpToPx(getContext(), 1.0f), ContextCompat.getColor(getContext(), 2131100230));
    }

    @Override
    public void onAttachedToWindow() {
        dispatchAction(629768);
    }

    public void setWelfarePointAvailableFeature(WelfarePointAvailableFeature welfarePointAvailableFeature) {
        dispatchAction(7681, welfarePointAvailableFeature);
    }

    // Routes each call by its code modulo a runtime key.
    private Object dispatchAction(int i, Object... objArr) {
        // The divisor comes from SeedProviderKq at run time, so which branch a constant reaches
        // depends on that seed; every path returns null.
        switch (i % (0xa00ffc5f ^ SeedProviderKq.seed())) {
            case 1:
                this.welfarePointAvailableFeature = (WelfarePointAvailableFeature) objArr[0];
                refreshView();
                break;
            case 7:
                if (this.rootView != null) {
                    // When the root, card, title and feature all exist, the border is redrawn at
                    // 1dp in the feature's background color, replacing the constructor's resource
                    // color.
                    if (!(this.cardLayout == null || this.titleText == null || this.welfarePointAvailableFeature == null)) {
                        ((GradientDrawable) this.cardLayout.getBackground().mutate()).setStroke(DensityHelper.dpToPx(getContext(), 1.0f), this.welfarePointAvailableFeature.getBackgroundColorValue());
                        this.serviceNameText.setText(this.welfarePointAvailableFeature.mServiceName);
                        // The image is requested through ImageLoader with a callback built on this
                        // view; the title text is set right after the load is started.
                        ImageLoader.getInstance().load(getContext(), this.serviceImage, this.welfarePointAvailableFeature.mImageUrl, new WelfarePointImageCallback(this));
                        this.titleText.setText(this.welfarePointAvailableFeature.mTitle);
                        break;
                    }
                }
                break;
            case 8:
                // Platform attach runs first, then a refresh, so a feature set earlier is shown.
                super.onAttachedToWindow();
                refreshView();
                break;
        }
        return null;
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // Same run-time divisor as dispatchAction; this switch has only the title-width branch.
        switch (i % (0xa00ffc5f ^ SeedProviderKq.seed())) {
            case 6:
                PaycoMainMoreWelfarePointView paycoMainMoreWelfarePointView = (PaycoMainMoreWelfarePointView) objArr[0];
                Bitmap bitmap = (Bitmap) objArr[1];
                // Available width starts as the screen width minus 40dp and 32dp of fixed space.
                // With 1dp as 3px on a 1080px screen, that gives 1080 - 120 - 96 = 864px.
                int width = DensityHelper.getScreenWidth(paycoMainMoreWelfarePointView.getContext()) - DensityHelper.dpToPx(paycoMainMoreWelfarePointView.getContext(), 40.0f)
                        - DensityHelper.dpToPx(paycoMainMoreWelfarePointView.getContext(), 32.0f);
                int imageHeight = DensityHelper.dpToPx(paycoMainMoreWelfarePointView.getContext(), IMAGE_HEIGHT_DP);
                // Scales the bitmap to the 28dp image height while keeping its aspect ratio. A
                // 200x100 bitmap gives 200*84/100 = 168px, and a null bitmap counts as 0.
                int width2 = bitmap == null ? 0 : (bitmap.getWidth() * imageHeight) / bitmap.getHeight();
                TextView textView = paycoMainMoreWelfarePointView.serviceNameText;
                // Subtracts the image width, the width of a string resource measured with
                // serviceNameText's paint, and 8dp. Continuing the example with text measuring
                // 150px: 864 - 168 - 150 - 24 = 522px.
                width = ((width - width2) - ((int) textView.getPaint().measureText(paycoMainMoreWelfarePointView.getContext().getString(2131826108)))) - DensityHelper.dpToPx(paycoMainMoreWelfarePointView.getContext(), 8.0f);
                // Caps the title at that width, then requests layout so the new limit takes
                // effect.
                paycoMainMoreWelfarePointView.titleText.setMaxWidth(width);
                paycoMainMoreWelfarePointView.requestLayout();
                break;
        }
        return null;
    }
}
