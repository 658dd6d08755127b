/*
 * Shows one of several status panels for a point swap (primary, search, join, secondary, loading,
 * or a rotating spinner) inside a layout inflated into this FrameLayout. Every public method and
 * both private helpers pass an integer code and boxed arguments to handleCall, whose switch picks
 * the action from the code modulo a divisor taken from a runtime seed. The actions that show a
 * panel call hideAllLayouts first. The import status action picks the panel from the
 * SwapImportStatus value and writes the given description into it. The constructors build the
 * layout before any other call can reach the cached views.
 */
package com.milevo.payapp.menu.point.swap.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.menu.point.swap.model.SwapExportStatus;
import com.milevo.payapp.menu.point.swap.model.SwapImportStatus;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.SeedProviderLog;
import app.ui.IntMath;
import app.ui.DensityHelper;
import app.ui.Logger2;
import app.ui.SeedProvider2;
import app.ui.IntMath2;
import app.ui.SecretKeys;
import app.ui.SeedProviderDispatch;
import app.ui.StringDecoder2;

public class PointSwapStatusView extends FrameLayout {

    /**
     * Assigned once, in the static initializer below.
     */
    public static final String DECODED_TEXT;

    /**
     * These view fields are filled by the layout-building case of handleCall and stay null until
     * it runs.
     */
    public View primaryLayout;
    public View searchLayout;
    public View joinLayout;
    public View spinnerContainer;
    public View secondaryLayout;
    public View loadingLayout;

    public TextView primaryText;
    public TextView searchText;
    public TextView joinText;
    public TextView secondaryText;
    public ImageView spinnerImage;

    static {
        // Each mask mixes a seed with two constants, the first through IntMath2.mix and the second
        // through StringDecoder.mix.
        int firstMask = IntMath2.mix(SeedProvider2.seed(), IntMath2.mix(778479032, 1284294233));
        int secondMask = StringDecoder.mix(SeedProviderDispatch.seed(), StringDecoder.mix(586917406, -2097921517));
        int firstSeed = SeedProvider2.seed();
        // (a | b) & (~a | ~b) equals a ^ b; for a = 1100 and b = 1010 it gives 1110 & 0111 = 0110.
        // So each key is the SeedProvider2 seed XORed with its mask, cut to 16 bits.
        short firstKey = (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask));
        int secondSeed = SeedProvider2.seed();
        short secondKey = (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask));
        // codes is sized by char length, which is never less than the number of code points the
        // iterator returns.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each decoded code point is lowered by firstKey plus its position and then by
            // secondKey; for firstKey 3, secondKey 4 and index 2 it drops by 9.
            codes[index] = codec.encode(codec.decode(codePoint) - (firstKey + index) - secondKey);
            index = StringDecoder2.plus(index, 1);
        }
        DECODED_TEXT = new String(codes, 0, index);
    }

    /**
     * Each constructor builds the layout through initLayout right after super.
     */
    public PointSwapStatusView(Context context) {
        super(context);
        this.initLayout(null, 0);
    }
    public PointSwapStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initLayout(attrs, 0);
    }
    public PointSwapStatusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initLayout(attrs, defStyle);
    }



    /**
     * Neither helper has logic of its own; each passes a fixed code to handleCall, and which case
     * that reaches depends on the runtime divisor.
     */
    private void hideAllLayouts() {
        handleCall(637451);
    }

    private void initLayout(AttributeSet attrs, int defStyle) {
        // defStyle is boxed as an Integer because the layout case unboxes it with an Integer cast.
        handleCall(130570, attrs, Integer.valueOf(defStyle));
    }

    // Routes a call code to its action; the divisor comes from a runtime seed.
    private Object handleCall(int flag, Object... args) {
        // Same divisor scheme as the other widget. Every path ends at the shared return null, and
        // a code that matches no case does nothing.
        switch (flag%(0xa00ffc5f^ SeedProviderDispatch.seed())) {
            case 1:
                hideAllLayouts();
                // Visibility 0 is View.VISIBLE.
                this.loadingLayout.setVisibility(0);
                break;
            case 2:
                hideAllLayouts();
                // The spinner size is 18dp turned into pixels by DensityHelper, and the rotation
                // pivot below sits at half of it.
                int spinnerBackgroundSize = DensityHelper.dpToPx(18.0f);
                // Width and height are read only for the debug log; before the first layout pass
                // both are 0.
                int width = this.spinnerImage.getWidth();
                int height = this.spinnerImage.getHeight();
                short tagKey = (short) (SeedProvider2.seed() ^ 0x13a7);
                int tagSeed = SeedProvider2.seed();
                // Since ~24534 & s | ~s & 0x5fd6 equals s XOR 0x5fd6 (0x5fd6 is 24534), the second
                // key is the seed XOR that constant.
                String tag = StringDecoder.decode("", tagKey, (short) (~24534 & tagSeed | ~tagSeed & 0x5fd6));
                short formatKey = (short) (SeedProviderLog.seed() ^ 0xffffed3e);
                int[] formatCodes = new int["".length()];
                CodePointIterator formatIterator = new CodePointIterator("");
                int formatIndex = 0;
                while (formatIterator.hasNext()) {
                    int codePoint = formatIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // The sum starts as formatKey plus the position. In the loop, XOR adds without
                    // carry and the shifted AND carries the overflow, until no carry is left. For
                    // example 5 + 3 runs 6 carry 2, then 4 carry 4, then 0 carry 8, then 8 carry
                    // 0, giving 8.
                    int sum = IntMath.plus(formatKey, formatIndex);
                    // adds the decoded value with a bitwise carry loop
                    while (decoded != 0) {
                        int partial = sum ^ decoded;
                        decoded = (sum & decoded) << 1;
                        sum = partial;
                    }
                    formatCodes[formatIndex] = codec.encode(sum);
                    formatIndex = StringDecoder2.plus(formatIndex, 1);
                }
                Logger2.debug(tag, new String(formatCodes, 0, formatIndex), Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(spinnerBackgroundSize));
                this.spinnerContainer.setVisibility(0);
                // This RotateAnimation constructor takes the pivot in pixels from the image's
                // top-left, so the spin centres on an 18dp square, not on the image's measured
                // size.
                RotateAnimation imageAnimation = new RotateAnimation(0.0f, 360.0f, (float) (spinnerBackgroundSize / 2), (float) (spinnerBackgroundSize / 2));
                imageAnimation.setInterpolator(new LinearInterpolator());
                // -1 is Animation.INFINITE. With the linear interpolator the spinner turns at a
                // steady speed, one full turn every 1500 ms.
                imageAnimation.setRepeatCount(-1);
                imageAnimation.setDuration(1500);
                this.spinnerImage.startAnimation(imageAnimation);
                break;
            case 3:
                SwapExportStatus status = (SwapExportStatus) args[0];
                // A null status leaves whatever panels are showing unchanged.
                if (status != null) {
                    hideAllLayouts();
                    setExportStatus();
                }
                break;
            case 4:
                // Passes the status on to showImportStatus with an empty description.
                showImportStatus((SwapImportStatus) args[0], "");
                break;
            case 5:
                SwapImportStatus status3 = (SwapImportStatus) args[0];
                String text2 = (String) args[1];
                if (status3 != null) {
                    hideAllLayouts();
                    // Several statuses share a panel. A status not listed returns at once after
                    // all panels have been hidden, so nothing stays visible. VIEW_LOADING_STATUS
                    // goes to setLoadingStatus and does not use the description.
                    switch (status3) {
                        case NEED_AGREE:
                        case SCBANK_NEED_AGREE:
                        case AVAILABLE:
                            this.primaryLayout.setVisibility(0);
                            this.primaryText.setText(text2);
                            break;
                        case COMPL_SEARCH:
                            this.searchLayout.setVisibility(0);
                            this.searchText.setText(text2);
                            break;
                        case NEED_JOIN:
                            this.joinLayout.setVisibility(0);
                            this.joinText.setText(text2);
                            break;
                        case FAIL:
                        case UNCERTIFICATION:
                        case SCBANK_UNREGISTERED:
                        case VIEW_FAIL_REQUEST:
                            this.secondaryLayout.setVisibility(0);
                            this.secondaryText.setText(text2);
                            break;
                        case VIEW_LOADING_STATUS:
                            setLoadingStatus();
                            break;
                        default:
                            return null;
                    }
                }
                break;
            case 10:
                AttributeSet attrs = (AttributeSet) args[0];
                int defStyle = ((Integer) args[1]).intValue();
                // Rebuilds the view tree: clears the children, gets the inflater by a service name
                // built in the loop below, inflates with attachToRoot true and caches the views.
                PointSwapStatusView.this.removeAllViews();
                Context context = getContext();
                int inflaterSeed = SecretKeys.seed();
                // ~-18119 is 18118, which is 0x46c6, so the expression is ~(seed XOR 0x46c6), cut
                // to 16 bits.
                short serviceKey = (short) (~-18119 & inflaterSeed | ~inflaterSeed & ~0x46c6);
                int[] serviceCodes = new int["".length()];
                CodePointIterator serviceIterator = new CodePointIterator("");
                int serviceIndex = 0;
                while (serviceIterator.hasNext()) {
                    int codePoint = serviceIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // Each code combines the key twice, the position and the decoded value through
                    // the plus helpers before it is encoded again.
                    serviceCodes[serviceIndex] = codec.encode(StringDecoder2.plus(StringDecoder2.plus(IntMath.plus(serviceKey, serviceKey), serviceIndex), decoded));
                    serviceIndex++;
                }
                ((LayoutInflater) context.getSystemService(new String(serviceCodes, 0, serviceIndex))).inflate(2131495362, this, true);
                // A missing id leaves null here, which then fails in the hiding case or whichever
                // case first touches that view.
                this.primaryLayout = findViewById(2131303062);
                this.searchLayout = findViewById(2131301944);
                this.joinLayout = findViewById(2131301069);
                this.spinnerContainer = findViewById(2131300582);
                this.secondaryLayout = findViewById(2131297013);
                this.loadingLayout = findViewById(2131301353);
                this.primaryText = (TextView) findViewById(2131303061);
                this.searchText = (TextView) findViewById(2131301931);
                this.joinText = (TextView) findViewById(2131301068);
                this.secondaryText = (TextView) findViewById(2131297014);
                this.spinnerImage = (ImageView) findViewById(2131302414);
                break;
            case 11:
                // GONE keeps the hidden panels from taking up space. The showing cases call this
                // through hideAllLayouts before turning on their own panel.
                this.primaryLayout.setVisibility(View.GONE);
                this.searchLayout.setVisibility(View.GONE);
                this.joinLayout.setVisibility(View.GONE);
                this.spinnerContainer.setVisibility(View.GONE);
                this.secondaryLayout.setVisibility(View.GONE);
                this.loadingLayout.setVisibility(View.GONE);
                break;
        }
        return null;
    }

    /**
     * The public methods only pass their arguments, in order, to handleCall, where the boxed
     * values are cast back to their types.
     */
    public void showExportStatus(SwapExportStatus status) {
        handleCall(199683, status);
    }

    public void showImportStatus(SwapImportStatus status, String description) {
        handleCall(268805, status, description);
    }

    public void showImportStatusOnly(SwapImportStatus status) {
        handleCall(491524, status);
    }

    public void setLoadingStatus() {
        // An explicit empty array is the same as passing no varargs.
        handleCall(299522, new Object[0]);
    }

    public void setExportStatus() {
        handleCall(591361, new Object[0]);
    }

    /**
     * Public entry point that passes the code and arguments unchanged to handleCall; it always
     * returns null here.
     */
    public Object invoke(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
