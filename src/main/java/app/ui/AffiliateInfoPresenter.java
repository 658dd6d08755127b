/*
 * Shows affiliate detail for a screen. The constructor requires a non-null callback and theme id,
 * stores the scale, and builds an AffiliateViewModel from the callback (cast to Context) and the
 * theme id. Every lifecycle method sends an action code to one private dispatcher, which reduces
 * the code modulo a run-time key. Depending on the case, it either shows loading and requests the
 * detail, retries and opens a confirm dialog from the theme's texts, detaches and drops the view
 * model, or hands the view model the stored ShoppingLoadCallback and shows an error.
 */
package app.ui;

import android.content.Context;

import com.google.common.base.Preconditions;
import com.milevo.payapp.model.shoppingsaving.AffiliateInfoWithTheme;

public class AffiliateInfoPresenter implements ViewLifecycleListener {
    /**
     * Set once in the static block from a decoder call keyed by a cached seed.
     */
    public static final String TAG;
    public AffiliateViewModel helper;
    public Callback2<AffiliateInfoWithTheme> infoHolder;
    public final float scale;
    public final int themeId;
    public final AffiliateCallback view;

    static {
        // (seed | mask) & (~seed | ~mask) equals seed XOR mask, and the result is truncated to a
        // short key.
        int mask = (0x482dc53d | 0xb7d2500f) & (~1210959165 | ~-1210953713);
        int seed = SeedProviderK.getCachedInt();
        TAG = StringDecoderM.decodeStringB("", (short) ((seed | mask) & (~seed | ~mask)));
    }

    public AffiliateInfoPresenter(AffiliateCallback affiliateCallback, int themeId, float scale) {
        // Built first and bound to this presenter; the error-showing case later hands it to the
        // view model.
        this.infoHolder = new ShoppingLoadCallback(this);
        int viewSeed = SeedProvider.getInt();
        // Guava throws NullPointerException here when affiliateCallback is null; the message comes
        // from a decoder keyed with the seed.
        this.view = Preconditions.checkNotNull(affiliateCallback,
                StringDecoderU.transformString("",
                (short) (~-30227 & viewSeed | ~viewSeed & ~0x7612)));
        // The boxed value comes from a primitive, so it can never be null and this check always
        // passes.
        Integer boxedThemeId = themeId;
        int keySeed = SeedProviderK.getCachedInt();
        short key = (short) (~-21787 & keySeed | ~keySeed & ~0x551a);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            GlyphCodec codec = GlyphCodec.forChar(ch);
            int code = codec.toCode(ch);
            // offset becomes key + key + length, because each XOR/carry loop adds without the +
            // operator; for example, key 5 at length 2 gives 12.
            int offset = key;
            int addend = key;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            int carry = length;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // (offset & code) + (offset | code) equals offset + code, so each code point is raised
            // by offset before fromCode maps it back.
            codes[length] = codec.fromCode((offset & code) + (offset | code));
            // This adds one to length, which is also the write index into codes.
            int increment = 1;
            while (increment != 0) {
                int sum = length ^ increment;
                increment = (length & increment) << 1;
                length = sum;
            }
        }
        this.themeId = Preconditions.checkNotNull(boxedThemeId, new String(codes, 0, length)).intValue();
        this.scale = scale;
        // The view is cast to Context, so the callback object must also be a Context, or this
        // throws ClassCastException.
        this.helper = new AffiliateViewModel((Context) this.view, this.themeId);
    }

    private Object dispatchLifecycleAction(int i, Object... args) {
        // Case labels match an action code only after reduction modulo a key read at run time.
        switch (i % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 925:
                // Needs both the view model and the view; it marks the view loading before asking
                // for the affiliate detail.
                if (this.helper != null) {
                    if (this.view == null) {
                        break;
                    }
                    this.view.setLoading(true);
                    this.helper.requestAffiliateDetail();
                }
                break;
            case 1107:
                if (this.view != null && this.helper != null) {
                    this.view.onRetry();
                    // The dialog texts come from the view model's theme: slogan, rate prefix and
                    // description.
                    ActivityTransitions.showConfirmDialog2((Context) this.view, this.helper.theme.getMallAdvertisingSlogan(), this.helper.theme.getRatePrefix(), this.helper.theme.getMallDescription());
                }
                break;
            case 9281:
                AffiliateViewModel affiliateViewModel = this.helper;
                if (affiliateViewModel != null) {
                    // Clears the view model's live-data reference before dropping the model
                    // itself.
                    affiliateViewModel.themeLiveData = null;
                    this.helper = null;
                }
                break;
            case 10497:
                // Points the view model's live data at the stored callback, then shows the error
                // on the view if there is one.
                this.helper.themeLiveData = this.infoHolder;
                if (this.view != null) {
                    this.view.showError();
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onDismiss() {
        dispatchLifecycleAction(267785);
    }

    @Override
    public void onReady() {
        dispatchLifecycleAction(110277);
    }

    @Override
    public void release() {
        dispatchLifecycleAction(9281);
    }

    @Override
    public void start() {
        dispatchLifecycleAction(689777);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchLifecycleAction(i, args);
    }
}
