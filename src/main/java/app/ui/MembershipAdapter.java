/*
 * RecyclerView adapter that shows CreditCardInfo items either as membership cards or as a
 * register-new-membership cell, taking the view type from each item's itemType ordinal. Every
 * adapter callback passes a fixed request code to handle, which reduces it modulo a
 * DispatchSeed-derived value and switches on the remainder. Binding a card first hides all its
 * parts, then shows the title image or custom title, the event and feature badges, and the point
 * text as the item's fields allow. Stable ids come from the membershipCode hash, and badge sizes
 * are converted from dp to pixels through handleStatic.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class MembershipAdapter extends RecyclerView.Adapter {
    /**
     * Tag text built in each constructor from an embedded string; the two constructors use
     * different keys.
     */
    public final String tag;
    /**
     * Used both to create the badge ImageViews and, through reflection, to reach resources for dp
     * conversion.
     */
    public Context context;
    /**
     * Backing list that the count, id, view type and bind paths all index into, so any change to
     * it must be reported to the adapter before the next layout.
     */
    public List<CreditCardInfo> items;
    /**
     * Set only by the CardNewsView constructor; the EventSink constructor leaves it null.
     */
    public CardNewsView listener;
    /**
     * Set only by the EventSink constructor; the CardNewsView constructor leaves it null.
     */
    public EventSink linkListener;

    /**
     * Decodes the tag, stores the context, list and CardNewsView listener, and turns on stable
     * ids.
     */
    public MembershipAdapter(Context context, List<CreditCardInfo> list, CardNewsView cardNewsView) {
        int seed = SecureSeed.randomInt();
        short key = (short) ((seed | 0x3121) & (~seed | ~12577));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            int sum = key;
            int carry = key;
            // Adds carry into sum without the + operator, so sum ends as key + key; each char is
            // then shifted down by that doubled key plus its index.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = strategy.transform(measured - (sum + index));
            int one = 1;
            // Increments index by one using the same bitwise add: for index 3 the loop passes
            // through 2 and 0 and ends at 4.
            while (one != 0) {
                int partial = index ^ one;
                one = (index & one) << 1;
                index = partial;
            }
        }
        this.tag = new String(codes, 0, index);
        this.context = context;
        this.items = list;
        this.listener = cardNewsView;
        // With stable ids, RecyclerView matches views to items by getItemId across data changes.
        setHasStableIds(true);
    }

    /**
     * Same steps as the other constructor, but with a key from DispatchSeed.get() and the
     * EventSink stored as linkListener.
     */
    public MembershipAdapter(Context context, List<CreditCardInfo> list, EventSink eventSink) {
        short key = (short) (DispatchSeed.get() ^ 0xffffb1e4);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            int sum = key;
            int carry = index;
            // This loop sets sum to key plus index, and the loop below adds the measured code, so
            // each char maps to measured + key + index.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            codes[index] = strategy.transform(sum);
            int one = 1;
            while (one != 0) {
                int partial = index ^ one;
                one = (index & one) << 1;
                index = partial;
            }
        }
        this.tag = new String(codes, 0, index);
        this.context = context;
        this.items = list;
        this.linkListener = eventSink;
        setHasStableIds(true);
    }

    /**
     * Static dispatcher: remainder 35 converts a dp value to whole pixels for the given adapter's
     * context, and any other remainder returns null; any Throwable, checked ones included, is
     * rethrown unchanged through rethrow.
     */
    public static Object handleStatic(int i, Object... objArr) {
        try {
            switch (i % (0x586c8949 ^ DispatchSeed.nextInt())) {
                case 35: {
                    MembershipAdapter adapter = (MembershipAdapter) objArr[0];
                    float floatValue = (Float) objArr[1];
                    Context context = adapter.context;
                    int seed = ClassNameSeed.value();
                    short key = (short) ((seed | 0xffffa63e) & (~seed | ~-22978));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        // Each char maps to (key ^ index) + measured, since (a & b) + (a | b)
                        // always equals a + b.
                        int mixed = key ^ index;
                        codes[index] = strategy.transform((mixed & measured) + (mixed | measured));
                        int one = 1;
                        while (one != 0) {
                            int partial = index ^ one;
                            one = (index & one) << 1;
                            index = partial;
                        }
                    }
                    // Resolve the context's resources reflectively, then convert dp to pixels
                    Class<?> contextClass = Class.forName(new String(codes, 0, index));
                    // The looked-up method takes no parameters, so empty type and argument arrays
                    // are passed.
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    int seed2 = DispatchSeed.get();
                    // Class.forName and getMethod throw if the decoded names do not resolve, and
                    // the outer catch rethrows those exceptions.
                    Method method = contextClass.getMethod(StringDecoder.decodeName("",
                            (short) (~-28843 & seed2 | ~seed2 & ~0x70aa)), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwraps the invoked method's own exception so callers see it directly
                        // instead of InvocationTargetException.
                        throw e.getCause();
                    }
                    // Unit 1 of applyDimension is TypedValue.COMPLEX_UNIT_DIP, and the float
                    // result is truncated: 31 dp at density 2.0 gives 62, and 2 dp at density 1.5
                    // gives 3.
                    return (int) TypedValue.applyDimension(1, floatValue, ((Resources) resources).getDisplayMetrics());
                }
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Boxes the dp value for handleStatic and unboxes the pixel count it returns.
     */
    public static int dpToPx(MembershipAdapter adapter, float f) {
        return ((Integer) handleStatic(800615, adapter, Float.valueOf(f))).intValue();
    }

    /**
     * Each adapter override boxes its arguments, passes them to handle with its own fixed request
     * code, and unboxes the result.
     */
    @Override
    public int getItemCount() {
        return ((Integer) handle(557985, new Object[0])).intValue();
    }

    @Override
    public long getItemId(int i) {
        return ((Long) handle(169826, Integer.valueOf(i))).longValue();
    }

    @Override
    public int getItemViewType(int i) {
        return ((Integer) handle(1055317, Integer.valueOf(i))).intValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        handle(169842, viewHolder, Integer.valueOf(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) handle(279014, viewGroup, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    /**
     * Instance dispatcher: the remainder selects item count (5), stable id (6), view type (7),
     * binding (22), holder creation (24, which re-enters as 34), and any other remainder returns
     * null.
     */
    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 5:
                return Integer.valueOf(this.items.size());
            case 6:
                int intValue = ((Integer) objArr[0]).intValue();
                // When StringUtils2.isEmpty reports the membershipCode empty, the id is 0, so all
                // such items share one id; otherwise the id is the code's String.hashCode widened
                // to long.
                return Long.valueOf(!StringUtils2.isEmpty(((CreditCardInfo) this.items.get(intValue)).membershipCode) ? (long) ((CreditCardInfo) this.items.get(intValue)).membershipCode.hashCode() : 0);
            case 7:
                // The view type is the ordinal of the item's itemType, which binding and holder
                // creation map back through BridgeType.ITEM_TYPE.values().
                return Integer.valueOf(this.items.get(((Integer) objArr[0]).intValue()).itemType.ordinal());
            case 22:
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) objArr[0];
                int intValue2 = ((Integer) objArr[1]).intValue();
                ContentViewHolder contentViewHolder = (ContentViewHolder) viewHolder;
                // The type comes from the item at this position rather than from the holder, so
                // the item's current type must match the holder created for it, or the cast below
                // fails.
                switch (BridgeType.ITEM_TYPE.values()[getItemViewType(intValue2)]) {
                    case MEMBERSHIP_CARD:
                        MembershipViewHolder membershipViewHolder = (MembershipViewHolder) contentViewHolder;
                        CreditCardInfo creditCardInfo = (CreditCardInfo) membershipViewHolder.adapter.items.get(intValue2);
                        // Every optional part is hidden and both badge rows are cleared first,
                        // because a recycled holder keeps whatever an earlier item set; 8 is
                        // View.GONE, and 0 below is View.VISIBLE.
                        membershipViewHolder.wrapper.setVisibility(8);
                        membershipViewHolder.cardView.setVisibility(8);
                        membershipViewHolder.titleImage.setVisibility(8);
                        membershipViewHolder.customTitle.setVisibility(8);
                        membershipViewHolder.pointText.setVisibility(8);
                        membershipViewHolder.eventBadgeWrapper.removeAllViews();
                        membershipViewHolder.featureBadgeWrapper.removeAllViews();
                        // A null item leaves the card fully hidden and attaches no click listener.
                        if (creditCardInfo != null) {
                            String str = creditCardInfo.cardColor;
                            String str2 = creditCardInfo.displayName;
                            String str3 = creditCardInfo.membershipPointColor;
                            String str4 = creditCardInfo.cardType;
                            int seed = KeyTable.value();
                            short key = (short) ((seed | 0x333b) & (~seed | ~13115));
                            // Decode the card type that only shows the display name
                            int[] iArr = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                ShiftStrategy forCode = ShiftStrategy.forCode(ch);
                                int measured = forCode.measure(ch);
                                int doubled = key;
                                int carry = key;
                                // Adds key to itself, and the next line adds key once more, so
                                // each char maps to 3 * key + index + measured.
                                while (carry != 0) {
                                    int partial = doubled ^ carry;
                                    carry = (doubled & carry) << 1;
                                    doubled = partial;
                                }
                                int total = doubled + key;
                                iArr[index] = forCode.transform((total & index) + (total | index) + measured);
                                index++;
                            }
                            // A null cardType throws NullPointerException here; any type other
                            // than the decoded one takes the full layout below.
                            if (!str4.equals(new String(iArr, 0, index))) {
                                String str5 = creditCardInfo.cardBiImageUrl;
                                List<ImageLabel> list = creditCardInfo.eventBadges;
                                List<ImageLabel> list2 = creditCardInfo.featureBadges;
                                // From here on str4 holds the membership point text rather than
                                // the card type.
                                str4 = creditCardInfo.membershipPoint;
                                // The card is shown only when it has a title image URL or a
                                // display name; with neither, it stays hidden.
                                if (!StringUtils2.isEmpty(str5) || !StringUtils2.isEmpty(str2)) {
                                    membershipViewHolder.wrapper.setVisibility(0);
                                    membershipViewHolder.cardView.setVisibility(0);
                                    // Color.parseColor throws IllegalArgumentException for an
                                    // unparseable cardColor, and the exception propagates out of
                                    // the bind.
                                    if (!StringUtils2.isEmpty(str)) {
                                        membershipViewHolder.cardView.setCardBackgroundColor(Color.parseColor(str));
                                    }
                                    // The image wins: the display name appears as the custom title
                                    // only when no image URL exists.
                                    if (StringUtils2.isEmpty(str5)) {
                                        if (!StringUtils2.isEmpty(str2)) {
                                            membershipViewHolder.wrapper.setVisibility(0);
                                            membershipViewHolder.cardView.setVisibility(0);
                                            membershipViewHolder.customTitle.setText(StringUtils2.formatText(str2));
                                            membershipViewHolder.customTitle.setVisibility(0);
                                        }
                                    } else {
                                        AppHostProxy.getImageLoader().loadWithAppContext(membershipViewHolder.titleImage, str5);
                                        membershipViewHolder.titleImage.setVisibility(0);
                                    }
                                    if (list != null) {
                                        for (ImageLabel imageLabel : list) {
                                            // str is reused for each badge URL, which is safe only
                                            // because the background color has already been
                                            // applied.
                                            str = imageLabel.imageUrl;
                                            ImageView imageView = new ImageView(membershipViewHolder.adapter.context);
                                            // Event badges are 31 dp wide with wrap-content height
                                            // (-2), and each image starts loading after its view
                                            // has been added.
                                            imageView.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(membershipViewHolder.adapter, 31.0f), -2));
                                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                            imageView.setAdjustViewBounds(true);
                                            membershipViewHolder.eventBadgeWrapper.addView(imageView);
                                            AppHostProxy.getImageLoader().loadWithAppContext(imageView, str);
                                        }
                                        // invalidate and requestLayout make the row measure and
                                        // draw the views added in the loop.
                                        membershipViewHolder.eventBadgeWrapper.invalidate();
                                        membershipViewHolder.eventBadgeWrapper.requestLayout();
                                    }
                                    if (list2 != null) {
                                        for (ImageLabel imageLabel2 : list2) {
                                            str5 = imageLabel2.imageUrl;
                                            ImageView imageView2 = new ImageView(membershipViewHolder.adapter.context);
                                            // Feature badges wrap their width and match the row
                                            // height (-1), and each is separated by a 2 dp right
                                            // margin.
                                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -1);
                                            layoutParams.rightMargin = dpToPx(membershipViewHolder.adapter, 2.0f);
                                            imageView2.setLayoutParams(layoutParams);
                                            imageView2.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                            imageView2.setAdjustViewBounds(true);
                                            membershipViewHolder.featureBadgeWrapper.addView(imageView2);
                                            AppHostProxy.getImageLoader().loadWithAppContext(imageView2, str5);
                                        }
                                        membershipViewHolder.featureBadgeWrapper.invalidate();
                                        membershipViewHolder.featureBadgeWrapper.requestLayout();
                                    }
                                    // The point text appears only when it is non-empty, and its
                                    // color is applied only when StringUtil.isColorCode accepts
                                    // membershipPointColor, so parseColor never sees a rejected
                                    // value.
                                    if (!StringUtils2.isEmpty(str4)) {
                                        membershipViewHolder.pointText.setText(str4);
                                        membershipViewHolder.pointText.setVisibility(0);
                                        if (!StringUtils2.isEmpty(str3) && StringUtil.isColorCode(str3)) {
                                            membershipViewHolder.pointText.setTextColor(Color.parseColor(str3));
                                        }
                                    }
                                }
                            } else if (!StringUtils2.isEmpty(str2)) {
                                membershipViewHolder.wrapper.setVisibility(0);
                                membershipViewHolder.cardView.setVisibility(0);
                                if (!StringUtils2.isEmpty(str)) {
                                    membershipViewHolder.cardView.setCardBackgroundColor(Color.parseColor(str));
                                }
                                membershipViewHolder.customTitle.setText(StringUtils2.formatText(str2));
                                membershipViewHolder.customTitle.setVisibility(0);
                            }
                            // The click listener is attached for any non-null item, even when the
                            // card stayed hidden.
                            membershipViewHolder.cardView.setOnClickListener(new ShareImageClickListener(membershipViewHolder, creditCardInfo, intValue2));
                        }
                        return null;
                    case REGISTER_NEW_MEMBERSHIP:
                        RegisterCardViewHolder registerCardViewHolder = (RegisterCardViewHolder) contentViewHolder;
                        // The register cell binds no item data; it only needs its click listener.
                        registerCardViewHolder.registerView.setOnClickListener(new RegisterClickListener(registerCardViewHolder));
                        return null;
                    default:
                        return null;
                }
            case 24:
                // Delegates to createItemViewHolder, which re-enters handle with a different
                // request code.
                return createItemViewHolder((ViewGroup) objArr[0], ((Integer) objArr[1]).intValue());
            case 34:
                ViewGroup viewGroup = (ViewGroup) objArr[0];
                // viewType is the ordinal from getItemViewType; an ordinal outside the enum throws
                // ArrayIndexOutOfBoundsException, and types with no layout return null.
                switch (BridgeType.ITEM_TYPE.values()[((Integer) objArr[1]).intValue()]) {
                    case MEMBERSHIP_CARD:
                        // Each type inflates its own layout with attachToRoot false, because
                        // RecyclerView attaches holder views itself.
                        return new MembershipViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_membership_card_view, viewGroup, false));
                    case REGISTER_NEW_MEMBERSHIP:
                        return new RegisterCardViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.register_membership_card_view, viewGroup, false));
                    default:
                        return null;
                }
            default:
                return null;
        }
    }

    public ContentViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        return (ContentViewHolder) handle(1200904, viewGroup, Integer.valueOf(i));
    }

    /**
     * T is inferred as an unchecked type, so any Throwable, checked ones included, is thrown
     * without wrapping; the declared RuntimeException is never actually returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
