/*
 * Base class for payment card views that sizes child views by an angle fraction of a full turn and
 * by the screen density. Each subclass inflates its own layout into rootView in its constructor
 * and adds it as the only child. bind then stores the angle, reads the density and the shorter
 * screen side through getDisplay, and calls applyLayoutSize, which subclasses override to set
 * margins, sizes and text sizes through dpToPx, dpToPxInt and toAngleRatio. That order matters,
 * because the conversions read angle and density, and both stay 0 until bind has run. Most other
 * public methods are empty defaults that subclasses may override.
 */
package com.milevo.payapp.menu.payment.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.milevo.payapp.menu.payment.offline.OfflinePaymentVendor;

import app.ui.CipherKey;
import app.ui.CipherMask;
import app.ui.CipherSalt;
import app.ui.CipherSeed;
import app.ui.CollectionMenuClickHandler;
import app.ui.DualKeyDecoder;
import app.ui.MaskDecoder;
import app.ui.MersenneRandom;
import app.ui.PairKeyDecoder;
import app.ui.PaymentMethod;
import com.milevo.payapp.R;
import app.ui.ShiftStrategy;
import app.ui.SingleKeyDecoder;
import app.ui.StringCursor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class PaymentInfoView extends RelativeLayout {
    /**
     * Set through setOnItemClickListener; the base class only stores it.
     */
    public CollectionMenuClickHandler onItemClickListener;
    /**
     * Starts at 5 in both constructors and is replaced through setRadius; the base class never
     * reads it itself.
     */
    public float radius;
    /**
     * Pixels per dp, filled in by initScale; it stays 0 before the first bind, so every pixel
     * conversion gives 0 until then.
     */
    public float density;
    /**
     * The shorter screen side in dp, because getDisplay returns the smaller of the two pixel
     * sides.
     */
    public int screenWidthDp;
    public View rootView;

    /**
     * Stays 0 until bind, so toAngleRatio scales every length to 0 before then.
     */
    public float angle = 0f;
    public final int degrees = 360;

    public PaymentInfoView(Context context) {
        super(context);
        radius = 5;
    }

    public PaymentInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 5;
    }

    /**
     * Does nothing when no layout has been inflated, which leaves density and screenWidthDp at
     * their old values.
     */
    private void initScale(){
        if(rootView == null){
            return;
        }
        Context context = rootView.getContext();
        Display display = getDisplay(context);
        density = display.scale();
        // For example, a shorter side of 1080 px at density 3 gives 360 dp.
        screenWidthDp = (int) (display.getWidth() / density);
    }


    // The shorter screen side and the density are read through reflected calls on the context.
    private Display getDisplay(Context context){
        // Each of the three lookups resolves a class and a method name at runtime, invokes that
        // method on the context, and casts the result to Resources to read its DisplayMetrics.
        try {
            short classKey = (short) (MersenneRandom.nextInt() ^ 0xffffe58d);
            int seed = MersenneRandom.nextInt();
            Class<?> widthType = Class.forName(PairKeyDecoder.decode("",
                    classKey, (short) (~-5229 & seed | ~seed & ~0x146c)));
            int methodSeed = CipherSeed.value();
            Method widthMethod = widthType.getMethod(SingleKeyDecoder.decode("",
                    (short) ((methodSeed | 0xffff9087) & (~methodSeed | ~-28537))), new Class<?>[0]);
            Object widthResources;
            try {
                widthMethod.setAccessible(true);
                widthResources = widthMethod.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwraps the exception thrown inside the invoked method so the caller sees that
                // exception rather than the reflection wrapper.
                throw e.getCause();
            }
            int widthPixels = ((Resources) widthResources).getDisplayMetrics().widthPixels;

            int typeSeed = CipherKey.value();
            Class<?> heightType = Class.forName(MaskDecoder.decode("",
                    (short) (~-7880 & typeSeed | ~typeSeed & ~0x1ec7)));
            short nameKey = (short) (CipherMask.value() ^ 0xffffd7c5);
            // The method name is rebuilt one code point at a time, with each value shifted by the
            // key and by its position in the name.
            int[] heightName = new int["".length()];
            StringCursor heightCursor = new StringCursor("");
            int heightLength = 0;
            while (heightCursor.hasNext()) {
                int codePoint = heightCursor.next();
                ShiftStrategy shift = ShiftStrategy.forCodePoint(codePoint);
                heightName[heightLength] = shift.encode(nameKey + nameKey + heightLength + shift.decode(codePoint));
                heightLength++;
            }
            Method heightMethod = heightType.getMethod(new String(heightName, 0, heightLength), new Class<?>[0]);
            Object heightResources;
            try {
                heightMethod.setAccessible(true);
                heightResources = heightMethod.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int heightPixels = ((Resources) heightResources).getDisplayMetrics().heightPixels;
            // Keeps the smaller side, so a landscape screen gives the same width as the same
            // screen held in portrait.
            if(widthPixels >= heightPixels){
                widthPixels = heightPixels;
            }

            short saltKey = (short) (CipherSalt.value() ^ 0x6bbf);
            int salt = CipherSalt.value();
            Class<?> densityType = Class.forName(DualKeyDecoder.decode("", saltKey,
                    (short) (~392 & salt | ~salt & 0x188)));
            int offsetSeed = MersenneRandom.nextInt();
            short offsetKey = (short) (~-2044 & offsetSeed | ~offsetSeed & ~0x7fb);
            short shiftKey = (short) (MersenneRandom.nextInt() ^ 0xffffc2a1);
            int[] densityName = new int["".length()];
            StringCursor densityCursor = new StringCursor("");
            int densityLength = 0;
            while (densityCursor.hasNext()) {
                int codePoint = densityCursor.next();
                ShiftStrategy shift = ShiftStrategy.forCodePoint(codePoint);
                densityName[densityLength] = shift.encode(shift.decode(codePoint) - (offsetKey + densityLength) - shiftKey);
                densityLength++;
            }
            Method densityMethod = densityType.getMethod(new String(densityName, 0, densityLength), new Class<?>[0]);
            Object densityResources;
            try {
                densityMethod.setAccessible(true);
                densityResources = densityMethod.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            float density = ((Resources) densityResources).getDisplayMetrics().density;
            // Display carries the pixel width and the density back to initScale.
            return new Display(widthPixels, density);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Truncates toward zero; for example, angle 90, dp 18 and density 3 give 90/360*18*3 = 13.5,
     * which becomes 13 px.
     */
    public int dpToPxInt(float dp){
        return (int) (toAngleRatio(dp) * density);
    }

    public float dpToPx(float dp){
        return toAngleRatio(dp) * density;
    }

    public void bindVendor(OfflinePaymentVendor vendor) {

    }

    /**
     * Sets the angle before initScale and applyLayoutSize because the size conversions in
     * applyLayoutSize read it.
     */
    public void bind(PaymentMethod pmm, float angle){
        this.angle = angle;
        initScale();
        applyLayoutSize();
    }

    // Scales a length by the current angle over a full turn.
    public float toAngleRatio(float length){
        // For example, angle 180 with a length of 20 gives 10. With no rootView, or before the
        // first bind, the result is 0.
        return rootView == null ? 0 : angle / degrees * length;
    }

    public void reset(){}
    public void rebind(){}
    public void prepareLayout(){
        // Passes a fixed vendor constant to bindVendor, which is empty here, so this has an effect
        // only in a subclass that overrides bindVendor.
        bindVendor(OfflinePaymentVendor.Payco);
    }
    public void applyLayoutSize(){}

    public void setBadgeFixSize(int size){

    }

    public void setCardClickable(boolean isClickable) {
        if (rootView != null) {
            // Does nothing when there is no layout, or when the layout has no view with this id.
            View frameRipple = rootView.findViewById(R.id.frame_ripple);
            if (frameRipple != null) {
                frameRipple.setClickable(isClickable);
                frameRipple.setFocusable(isClickable);
                frameRipple.setFocusableInTouchMode(isClickable);
            }
        }
    }

    public void setUseDefaultMeasuredCard(boolean useDefaultMeasuredLayout) {
    }

    /**
     * Returns this so that calls can be chained.
     */
    public PaymentInfoView setRadius(float radius){
        this.radius = radius;
        return this;
    }

    public void hideContent(){

    }

    public void setOnItemClickListener(CollectionMenuClickHandler listener) {
        onItemClickListener = listener;
    }

    // Codes no subclass handles end here: the base view has no actions of its own.
    public Object dispatch(int code, Object... args) {
        return null;
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable be thrown without being
     * declared. The RuntimeException return type only allows callers to write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    class Display {
        private int width;
        private float scale;

        public Display(int width, float scale) {
            this.width = width;
            this.scale = scale;
        }

        public int getWidth() {
            return width;
        }

        public float scale() {
            return scale;
        }
    }
}
