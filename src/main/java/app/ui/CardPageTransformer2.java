/*
 * Scales, shifts and fades each ViewPager page's card as pages scroll, so the centered card is
 * full size and its neighbours shrink and dim. The constructor obtains a Resources object by
 * reflectively invoking a no-argument method on the context and converts a 180dp card width to
 * pixels. transformPage forwards to dispatch, which lazily captures the parent ViewPager, caches
 * the card view in a CardHolder tag, and derives scale, translation and alpha from how far the
 * page center sits from the pager center. KEY is built once in the static block.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CardPageTransformer2 implements ViewPager.PageTransformer {
    public static final String KEY;
    /**
     * A card at this scale is drawn at MIN_ALPHA, and a scale of 1 gives alpha 1, through the
     * formula in the transform case.
     */
    public static final float MIN_SCALE = 0.9f;
    public static final float MIN_ALPHA = 0.42f;
    /**
     * Filled from the first transformed page's parent and reused afterwards, so the transformer
     * stays bound to that one pager.
     */
    public ViewPager mViewPager;
    public int mCardWidth;
    /**
     * Recomputed on every transform as half the card view's measured width and used as the X
     * pivot.
     */
    public float mCardCenterX;
    public float mCardCenterY;

    static {
        // Two runtime values are mixed into a shift that is applied, together with each
        // character's index, to build KEY.
        int seed = ShortKeySource.value();
        int mix = ~-888498271 & 0x669fa015 | ~1721737237 & 0xcb0a97a1;
        int key = (seed | mix) & (~seed | ~mix);
        int salt = SaltSource.value();
        short shift = (short) ((salt | key) & (~salt | ~key));
        // decodes the key text
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            codes[count] = codec.fromValue(shift + shift + count + value);
            count++;
        }
        KEY = new String(codes, 0, count);
    }

    public CardPageTransformer2(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // The class name is produced at run time by MultipartBodyBuilder.transformString with
            // two keys derived from ShortKeySource.
            Class<?> dimenClazz = Class.forName(MultipartBodyBuilder.transformString("",
                    (short) (ShortKeySource.value() ^ 0x5e25), (short) (ShortKeySource.value() ^ 0x151)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int offset = OffsetSource.value();
            short base = (short) (~-29681 & offset | ~offset & ~0x73f0);
            int offset1 = OffsetSource.value();
            short step = (short) ((offset1 | 0xffffb9f6) & (~offset1 | ~-17930));
            // decodes the getter name
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                codes[count] = codec.fromValue(codec.toValue(codePoint) - (base + count) - step);
                count++;
            }
            Method getter = dimenClazz.getMethod(new String(codes, 0, count), parameterTypes);
            Object dimenInstance;
            try {
                // Unwrapping InvocationTargetException throws the invoked method's own exception
                // rather than the reflective wrapper; the outer catch then passes any throwable on
                // unchanged through rethrow.
                getter.setAccessible(true);
                dimenInstance = getter.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Resources resources = (Resources) dimenInstance;
            // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.75, 180 ×
            // 2.75 = 495.0 gives 495, and at density 1.33, 239.4 + 0.5 truncates to 239.
            mCardWidth = (int) (180.f * resources.getDisplayMetrics().density + 0.5f);
            // The Y pivot comes from KeyDeriver.transformAlpha and is the same for every page.
            mCardCenterY = KeyDeriver.transformAlpha(360.0f, 96.0f, 0);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void transformPage(View page, float position) {
        dispatch(1126769, page, position);
    }

    // routes a call to its body by the index left after the modulo
    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10809: {
                View page = (View) args[0];
                float position = (float) args[1];
                CardHolder cardHolder = null;
                // The page's parent is assumed to be the ViewPager; the cast fails otherwise.
                if (mViewPager == null) {
                    mViewPager = (ViewPager) page.getParent();
                }

                // we set a viewholder and tag it to the view so that we don't
                // have to constantly reattach the card/shadow views.
                Object holderObj = page.getTag();
                // A tag of any other type is replaced by a new CardHolder, overwriting whatever
                // else the page stored there.
                if (holderObj != null && holderObj instanceof CardHolder) {
                    cardHolder = (CardHolder) holderObj;
                } else {
                    cardHolder = new CardHolder();
                    cardHolder.cardView = page.findViewById(ResourceIds6.id.frame_card_wrap);
                    page.setTag(cardHolder);
                }

                View cardView = cardHolder.cardView;

                // Integer division halves the width before the float cast, so an odd width of 301
                // gives a pivot of 150.0.
                mCardCenterX = (float) (cardView.getMeasuredWidth() / 2);

                // Subtracting the pager's scroll gives the page's left edge in on-screen terms, so
                // distance is how far the page center sits from the pager center.
                int viewLeft = (page.getLeft() - mViewPager.getScrollX());
                int viewCenter = viewLeft + (page.getMeasuredWidth() / 2);
                int viewPagerCenter = mViewPager.getMeasuredWidth() / 2;
                int distance = viewCenter - viewPagerCenter;
                // The incoming position is discarded for this damped value: a page half a pager
                // width off center, e.g. distance 540 on width 1080, gets 0.075, and the centered
                // page gets 0.
                position = (float) distance * 0.15f / mViewPager.getMeasuredWidth();

                // Scale drops linearly with the damped offset, so an offset of 0.075 gives 0.925.
                float scale = 1.0f - Math.abs(position);

                // The card moves against its offset and toward the center: at offset 0.075 and a
                // width of 495 px, a page on the right shifts about 37 px to the left.
                cardView.setTranslationX(-mCardWidth * position);

                cardView.setPivotY(mCardCenterY);
                cardView.setPivotX(mCardCenterX);
                cardView.setScaleX(scale);
                cardView.setScaleY(scale);

                // Maps scale from [0.9, 1] onto alpha [0.42, 1]: scale 0.925 gives 0.42 + 0.25 ×
                // 0.58 = 0.565. Scales below about 0.83 would give a negative alpha, which the
                // next line clamps to 0.
                float alpha = MIN_ALPHA +
                        (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA);
                // Alpha applies to the whole page, while scale and translation touch only the card
                // view.
                page.setAlpha(alpha < 0 ? 0 : alpha);
                return null;
            }
        }
        return null;
    }

    public Object $m$(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    // throws any throwable unchanged, without a checked-exception declaration
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
