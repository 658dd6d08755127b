/*
 * Binds one membership card row in a RecyclerView. It resets visibility, fills a row of event
 * badge images, starts a bitmap preload for the card image, sets the texts and colour, and picks a
 * register or already-registered icon with its click listener. Binding goes through a private
 * switch keyed by an id reduced modulo a runtime divisor. Resources for sizing, an executor and a
 * looper are obtained by methods whose class and method names are decoded at runtime and invoked
 * through reflection, so bind can throw any Throwable those calls raise.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class MembershipViewHolder3 extends RecyclerView.ViewHolder {

    public FrameLayout wrapper;
    public ImageView cardImage;
    public TextView nameText;
    public TextView explanationText;
    public ImageView registerImage;
    public ImageView alreadyRegisteredImage;
    public LinearLayout badgeWrapper;

    /**
     * Supplies the item list read by position on each bind and the Context used to create badge
     * views.
     */
    public final EmptyAdapter adapter;

    /**
     * Every child view is looked up once here, so binding only sets state on these cached
     * references.
     */
    public MembershipViewHolder3(EmptyAdapter emptyAdapter, View itemView) {
        super(itemView);
        this.adapter = emptyAdapter;
        wrapper = itemView.findViewById(ResourceIds6.id.wrapper);
        cardImage = itemView.findViewById(ResourceIds6.id.membership_card_image);
        nameText = itemView.findViewById(ResourceIds6.id.membership_name);
        explanationText = itemView.findViewById(ResourceIds6.id.membership_explanation);
        registerImage = itemView.findViewById(ResourceIds6.id.membership_register);
        alreadyRegisteredImage = itemView.findViewById(ResourceIds6.id.membership_already_registered);
        badgeWrapper = itemView.findViewById(ResourceIds6.id.badge_wrapper);
    }

    /**
     * Private entry point; it passes the adapter position to the bind switch.
     */
    private void bindItem(int position) throws Throwable {
        dispatchBind(739974, position);
    }

    /**
     * Reflective calls wrap failures in InvocationTargetException, and each catch below rethrows
     * the underlying cause, which is why this method declares Throwable.
     */
    private Object dispatchBind(int methodId, Object... args) throws Throwable {
        int modifiedId = methodId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (modifiedId) {
            case 44:
                int position = (int) args[0];
                // The wrapper and both status icons are hidden first so a recycled holder does not
                // keep the previous row's state; later steps show only what this card supports.
                wrapper.setVisibility(View.GONE);
                registerImage.setVisibility(View.GONE);
                alreadyRegisteredImage.setVisibility(View.GONE);
                // A null card leaves the row with everything hidden and nothing else bound.
                MembershipCard3 card = adapter.items.get(position);
                if (card != null) {
                    String cardImageUrl = card.cardImageUrl;
                    String displayName = card.displayName;
                    String membershipInfo = card.membershipInfo;
                    String membershipInfoColor = card.membershipInfoColor;
                    List<LabeledImage> eventBadges = card.eventBadges;
                    // Badges are rebuilt from scratch on every bind; without clearing, a recycled
                    // row would keep the previous card's badges.
                    badgeWrapper.removeAllViews();
                    // removeAllViews runs before this check, so a null badge list leaves the badge
                    // row empty rather than stale.
                    if (eventBadges != null) {
                        for (LabeledImage labeledImage : eventBadges) {
                            Context ctx = adapter.context;
                            ImageView imageView = new ImageView(ctx);
                            // Each badge fills the wrapper's height and wraps its width;
                            // FIT_CENTER with adjustViewBounds scales the image to that height.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT);
                            Context context = this.adapter.context;
                            int keySeed = KeySeed.value();
                            // A class and a no-argument method are resolved by name and invoked on
                            // the adapter's Context, and the result is used as Resources for unit
                            // conversion. This lookup is repeated for every badge.
                            Class<?> targetClass = Class.forName(KeyedStringDecoder.decode("",
                                    (short) (~31492 & keySeed | ~keySeed & 0x7b04)));
                            Class<?>[] noParams = new Class[0];
                            Object[] noArgs = new Object[0];
                            int maskSeed = MaskSeed.value();
                            short offset = (short) (~1950 & maskSeed | ~maskSeed & 0x79e);
                            short mask = (short) (MaskSeed.value() ^ 0x1e03);
                            // method name is decoded at runtime
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                // Each method-name character is offset + index + measured code −
                                // mask.
                                codes[index] = strategy.transform(offset + index + strategy.measure(ch) - mask);
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = index ^ carry;
                                    carry = (index & carry) << 1;
                                    index = sum;
                                }
                            }
                            // getMethod only finds public methods, including inherited ones, so
                            // the decoded name must match a public no-argument method.
                            Method getter = targetClass.getMethod(new String(codes, 0, index), noParams);
                            Object resources;
                            try {
                                getter.setAccessible(true);
                                resources = getter.invoke(context, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // Converts 2 dp to pixels with the display density and truncates the
                            // result; at density 2.625 this gives 5.25, stored as 5.
                            params.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0F,
                                    ((Resources) resources).getDisplayMetrics());
                            imageView.setLayoutParams(params);
                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            imageView.setAdjustViewBounds(true);
                            badgeWrapper.addView(imageView);
                            ImageLoader2.getInstance().loadWithAppContext(imageView, labeledImage.imageUrl);
                        }
                        // The badge row and the name text are both re-measured after the badges
                        // change.
                        badgeWrapper.invalidate();
                        badgeWrapper.requestLayout();
                        nameText.invalidate();
                        nameText.requestLayout();
                    }
                    String joinYn = card.joinYn;
                    // The card image path runs only for a non-empty URL, and only this path makes
                    // the wrapper visible, so a card without an image URL shows no wrapper.
                    if (!StringUtils2.isEmpty(cardImageUrl)) {
                        int shiftSeed = ShiftSeed.value();
                        short shift = (short) ((shiftSeed | 0xffffae48) & (~shiftSeed | ~-20920));
                        // owner class name is decoded at runtime
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classIndex = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            // Each class-name character is the measured code minus (shift +
                            // classIndex).
                            classCodes[classIndex] = strategy.transform(
                                    strategy.measure(ch) - ((shift & classIndex) + (shift | classIndex)));
                            classIndex = (classIndex & 1) + (classIndex | 1);
                        }
                        Class<?> executorOwner = Class.forName(new String(classCodes, 0, classIndex));
                        Class<?>[] noParams = new Class[0];
                        Object[] noArgs = new Object[0];
                        int maskSeed = MaskSeed.value();
                        short mask = (short) ((maskSeed | 0x48a1) & (~maskSeed | ~18593));
                        // method name is decoded at runtime
                        int[] methodCodes = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodIndex = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            int doubled = mask;
                            int carry = mask;
                            while (carry != 0) {
                                int sum = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = sum;
                            }
                            // doubled is 2 × mask from the carry loop, so total is 3 × mask plus
                            // methodIndex. With mask 4 and methodIndex 2, the measured code is
                            // reduced by 14.
                            int total = doubled + mask;
                            int addend = methodIndex;
                            while (addend != 0) {
                                int sum = total ^ addend;
                                addend = (total & addend) << 1;
                                total = sum;
                            }
                            methodCodes[methodIndex] = strategy.transform(measured - total);
                            methodIndex = (methodIndex & 1) + (methodIndex | 1);
                        }
                        Method executorGetter = executorOwner.getDeclaredMethod(
                                new String(methodCodes, 0, methodIndex), noParams);
                        Object executor;
                        try {
                            executorGetter.setAccessible(true);
                            // The method is invoked with a null receiver, so it must be static;
                            // its result is cast to ExecutorService below.
                            executor = executorGetter.invoke(null, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ExecutorService exec = (ExecutorService) executor;
                        int looperSeed = MaskSeed.value();
                        Class<?> looperOwner = Class.forName(IntMath.decode("",
                                (short) (~7444 & looperSeed | ~looperSeed & 0x1d14)));
                        Class<?>[] noLooperParams = new Class[0];
                        // Empty parameter and argument arrays select and call a no-argument
                        // method.
                        Object[] noLooperArgs = new Object[0];
                        int offsetSeed = OffsetSeed.value();
                        int offsetSeed2 = OffsetSeed.value();
                        Method looperGetter = looperOwner.getDeclaredMethod(PairKeyStringDecoder.decode("",
                                (short) ((offsetSeed | 0x4546) & (~offsetSeed | ~17734)),
                                (short) (~1860 & offsetSeed2 | ~offsetSeed2 & 0x744)),
                                noLooperParams);
                        Object looperObject;
                        try {
                            looperGetter.setAccessible(true);
                            looperObject = looperGetter.invoke(null, noLooperArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The reflective result must be a Looper. The Handler built on it goes to
                        // BitmapDeliveryCallback together with the executor.
                        Looper looper = (Looper) looperObject;
                        Handler handler = new Handler(looper);
                        // A placeholder is set only when the view has no drawable yet, so an image
                        // already on the view is left as it is.
                        if (cardImage.getDrawable() == null) {
                            cardImage.setImageResource(PdsResources.drawable.pds_img_default_fallback_image);
                        }
                        BitmapDeliveryCallback callback = new BitmapDeliveryCallback(this, exec, handler);
                        Context ctx2 = this.adapter.context;
                        // preloadBitmap receives the callback bound to this holder, the executor
                        // and the handler; this method does not set the bitmap itself.
                        ImageLoader2.getInstance().preloadBitmap(ctx2, cardImageUrl, callback);
                        wrapper.setVisibility(View.VISIBLE);
                    }
                    if (!StringUtils2.isEmpty(displayName)) {
                        // Texts pass through StringUtils2.normalize before display and are set
                        // only when non-empty.
                        nameText.setText(StringUtils2.normalize(displayName));
                    }
                    if (!StringUtils2.isEmpty(membershipInfo)) {
                        explanationText.setText(StringUtils2.normalize(membershipInfo));
                    }
                    if (!StringUtils2.isEmpty(membershipInfoColor)) {
                        // parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                        // IllegalArgumentException for anything else, which would propagate out of
                        // bind.
                        int color = Color.parseColor(membershipInfoColor);
                        explanationText.setTextColor(color);
                    }
                    if (!StringUtils2.isEmpty(joinYn)) {
                        short padMask = (short) (PadSeed.value() ^ 0xffff9f3a);
                        int padSeed = PadSeed.value();
                        String registeredMarker = OffsetStringDecoder.decode("", padMask,
                                (short) ((padSeed | 0xffff9516) & (~padSeed | ~-27370)));
                        // If joinYn equals the decoded marker, the row shows the
                        // already-registered icon and gets a listener that also receives the
                        // position. Any other non-empty value shows the register icon with a
                        // listener that receives only the card. An empty joinYn shows neither icon
                        // and sets no listener.
                        if (joinYn.equals(registeredMarker)) {
                            alreadyRegisteredImage.setVisibility(View.VISIBLE);
                            wrapper.setOnClickListener(new ItemClickListener35(this, card, position));
                        } else {
                            registerImage.setVisibility(View.VISIBLE);
                            wrapper.setOnClickListener(new MembershipClickListener(this, card));
                        }
                    }
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Public entry to the bind switch for any id; remainders other than the bind case return null.
     */
    public Object dispatch(int methodId, Object... args) throws Throwable {
        return dispatchBind(methodId, args);
    }
}
