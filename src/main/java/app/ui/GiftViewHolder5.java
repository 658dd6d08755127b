/*
 * Binds one held gift into a list row and reports row clicks to the adapter's listener. setGift
 * stores the gift and calls bindViews, whose static dispatch loads the product image, ticket tag,
 * brand, product and sender texts, calls refreshState, and hides the bottom border on the
 * adapter's last row. Each method except invoke passes a fixed code to a dispatch switch. Strings
 * that reflection needs are rebuilt at run time from keys, and any Throwable leaves dispatch
 * unchanged through rethrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.Gift;
import com.milevo.payapp.widget.HalfCircleBackgroundTextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftViewHolder5 extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * The owning adapter supplies the context for colours and strings, the gift list read on
     * click, and the listener that is notified.
     */
    public final GiftHoldAdapter adapter;

    /**
     * Set by setGift and read by binding and expiry styling; clicks read the adapter's list
     * instead.
     */
    public Gift gift;

    public ImageView productImageView;
    public ImageView ticketStateTagImageView;
    public TextView brandNameTextView;
    public TextView productNameTextView;
    public TextView senderTextView;
    public HalfCircleBackgroundTextView tagView;
    public View bottomBorderView;

    /**
     * This one switch serves every instance method. The key is hack modulo 0x586c8949 XOR the next
     * MersenneRandom value, and a key with no case returns null.
     */
    private Object dispatch(int hack, Object... args) {
        try {
            switch (hack % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 7872: {
                    View v = (View) args[0];
                    // NO_POSITION means the holder is not tied to an adapter row right now, so the
                    // click is dropped instead of indexing the list with -1.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // Takes the gift from the adapter's current list at this position, not the
                        // one stored by setGift.
                        Gift gift = adapter.gifts.get(getAdapterPosition());
                        if (adapter.listener != null) {
                            adapter.listener.onGiftClicked(gift);
                        }
                    }
                    break;
                }
                case 43:
                    return this.gift;
                case 44:
                    // The gift must be stored before bindViews runs, because binding reads
                    // holder.gift.
                    this.gift = (Gift) args[0];
                    bindViews(this);
                    break;
                case 46:
                    // A null deadline day hides the tag. Any other value must parse as an integer,
                    // and a non-numeric one throws NumberFormatException out of dispatch.
                    if (gift.mDeadlineDay == null) {
                        tagView.setVisibility(View.GONE);
                    } else {
                        tagView.setVisibility(View.VISIBLE);
                        // Zero days left gives a filled red tag with white text and no stroke,
                        // labelled with the expire-day string resource.
                        if (Integer.parseInt(gift.mDeadlineDay) == 0) {
                            tagView.setRepresentColor(ContextCompat.getColor(adapter.context, R.color.red));
                            tagView.setTextColor(ContextCompat.getColor(adapter.context, R.color.white));
                            tagView.setUseStroke(false);
                            Context context = adapter.context;
                            int expireDayRes = R.string.gift_shop_expire_day;
                            // Resolves the string lookup method by reflection
                            int classKey = LookupKey.value();
                            // Because ~-6978 equals 0x1b41, this short is the bitwise complement
                            // of classKey ^ 0x1b41; it offsets each rebuilt code point.
                            short classShift = (short) (~-6978 & classKey | ~classKey & ~0x1b41);
                            int[] classCodePoints = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classCount = 0;
                            // Each code point becomes a value through its GlyphMap, is raised by
                            // the shift plus its index, and is mapped back; the result names the
                            // class whose method is looked up.
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                GlyphMap map = GlyphMap.of(codePoint);
                                int value = map.toValue(codePoint);
                                classCodePoints[classCount] = map.fromValue(classShift + classCount + value);
                                classCount++;
                            }
                            Class<?> contextClass = Class.forName(new String(classCodePoints, 0, classCount));
                            Class[] paramTypes = {int.class};
                            Object[] callArgs = {expireDayRes};
                            // The method takes a single int resource id and is invoked on the
                            // adapter's context. Its name is decoded with a key derived from
                            // LookupKey.
                            Method method = contextClass.getMethod(StringCipher.decodeWithKey("", (short) (LookupKey.value() ^ 0xffffc42a)), paramTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                // Unwrapping the InvocationTargetException surfaces the exception
                                // the reflected method itself threw.
                                throw e.getCause();
                            }
                            tagView.setText((String) result);
                        } else {
                            // Any non-zero day count gives an outlined tag whose text is a format
                            // resource filled with the day count.
                            Context context = adapter.context;
                            int expireCountRes = R.string.gift_shop_hold_gift_expire_date_count;
                            Object[] formatArgs = {gift.mDeadlineDay};
                            // Resolves the formatting method by reflection
                            short classShift = (short) (ClassNameKey.value() ^ 0x2b77);
                            int classKey = ClassNameKey.value();
                            // Since 872 is 0x368, this equals classKey ^ 0x368. Each code point is
                            // lowered by classShift plus its index and then raised by this offset.
                            short classOffset = (short) (~872 & classKey | ~classKey & 0x368);
                            int[] classCodePoints = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classCount = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                GlyphMap map = GlyphMap.of(codePoint);
                                classCodePoints[classCount] = map.fromValue(map.toValue(codePoint) - (classShift + classCount) + classOffset);
                                classCount++;
                            }
                            Class<?> contextClass = Class.forName(new String(classCodePoints, 0, classCount));
                            // The parameter types match a method that takes a resource id and
                            // varargs format arguments. formatArgs goes in as the single Object[]
                            // argument.
                            Class[] paramTypes = {int.class, Object[].class};
                            Object[] callArgs = {expireCountRes, formatArgs};
                            int methodKey = LookupKey.value();
                            // This equals the complement of methodKey ^ 0x6bbf. Together with
                            // methodStep it shifts the code points of the method name.
                            short methodShift = (short) (~-27584 & methodKey | ~methodKey & ~0x6bbf);
                            short methodStep = (short) (LookupKey.value() ^ 0xffff97f9);
                            int[] methodCodePoints = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodCount = 0;
                            while (methodReader.hasNext()) {
                                int codePoint = methodReader.next();
                                GlyphMap map = GlyphMap.of(codePoint);
                                int value = map.toValue(codePoint);
                                int step = methodCount * methodStep;
                                // The left term is step ^ methodShift, so the amount added to each
                                // code point changes with its position.
                                methodCodePoints[methodCount] = map.fromValue((~methodShift & step | ~step & methodShift) + value);
                                methodCount++;
                            }
                            Method method = contextClass.getMethod(new String(methodCodePoints, 0, methodCount), paramTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(context, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            String expireText = (String) result;
                            short flagShift = (short) (CompareKey.value() ^ 0x6948);
                            int flagKey = CompareKey.value();
                            // mDeadlineYn is compared with a decoded text. A match colours the tag
                            // and its text red; anything else, including a null mDeadlineYn,
                            // colours them gray.
                            if (TextCipher.decode("\t", flagShift, (short) ((flagKey | 0xb3d) & (~flagKey | ~2877))).equals(gift.mDeadlineYn)) {
                                tagView.setRepresentColor(ContextCompat.getColor(adapter.context, R.color.red));
                                tagView.setTextColor(ContextCompat.getColor(adapter.context, R.color.red));
                            } else {
                                tagView.setRepresentColor(ContextCompat.getColor(adapter.context, R.color.gray_b2b2b2));
                                tagView.setTextColor(ContextCompat.getColor(adapter.context, R.color.gray_b2b2b2));
                            }
                            // Both non-zero branches draw a stroke, unlike the zero-day tag.
                            tagView.setUseStroke(true);
                            tagView.setText(expireText);
                        }
                    }
                    break;
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * In the static binding step, args[0] must be the holder, and a null gift leaves every view as
     * it was.
     */
    public static Object dispatchStatic(int hack, Object... args) throws Throwable {
        switch (hack % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 47: {
                GiftViewHolder5 holder = (GiftViewHolder5) args[0];
                if (holder.gift != null) {
                    ImageLoader2.getInstance().loadImage(holder.adapter.context, holder.productImageView, holder.gift.mProductImgUrl);
                    int ticketTagResId = holder.gift.getTicketStateTagResId();
                    // -1 from getTicketStateTagResId means there is no tag image, so the view is
                    // hidden instead of showing an image from a recycled row.
                    if (ticketTagResId == -1) {
                        holder.ticketStateTagImageView.setVisibility(View.GONE);
                    } else {
                        holder.ticketStateTagImageView.setVisibility(View.VISIBLE);
                        holder.ticketStateTagImageView.setImageResource(ticketTagResId);
                    }

                    holder.brandNameTextView.setText(holder.gift.getBrandName());
                    holder.productNameTextView.setText(holder.gift.getProductName());
                    Context context = holder.adapter.context;
                    int senderNameRes = R.string.gift_shop_hold_gift_sender_name;
                    Object[] formatArgs = {holder.gift.getSenderName()};
                    // Resolves the formatting method by reflection
                    int classKey1 = MersenneRandom.nextInt();
                    int classKey2 = MersenneRandom.nextInt();
                    // From the (a | b) & (~a | ~b) form, the two key shorts are fresh
                    // MersenneRandom values XORed with 0xffff8af5 and 0xfffff9c0.
                    Class<?> contextClass = Class.forName(StringCipher.decodeWithKeys("",
                            (short) ((classKey1 | 0xffff8af5) & (~classKey1 | ~-29963)),
                            (short) ((classKey2 | 0xfffff9c0) & (~classKey2 | ~-1600))));
                    Class[] paramTypes = {int.class, Object[].class};
                    Object[] callArgs = {senderNameRes, formatArgs};
                    int methodKey = MethodNameKey.value();
                    // Since 12022 is 0x2ef6, this equals methodKey ^ 0x2ef6.
                    short methodShift = (short) ((methodKey | 0x2ef6) & (~methodKey | ~12022));
                    int[] methodCodePoints = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodCount = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        GlyphMap map = GlyphMap.of(codePoint);
                        // Each code point is lowered by methodShift ^ methodCount, so the amount
                        // varies with position.
                        methodCodePoints[methodCount] = map.fromValue(map.toValue(codePoint) - ((methodShift | methodCount) & (~methodShift | ~methodCount)));
                        methodCount++;
                    }
                    // The resolved method takes a resource id and format arguments and is invoked
                    // on the adapter context with the sender name.
                    Method method = contextClass.getMethod(new String(methodCodePoints, 0, methodCount), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, callArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    holder.senderTextView.setText((String) result);
                    // It is called after every text is set; its work goes through the instance
                    // dispatch under its own code.
                    holder.refreshState();

                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        // The last row in the adapter's list hides its bottom border. With 3
                        // gifts, position 2 hides it and positions 0 and 1 show it; at NO_POSITION
                        // the border is left as it was.
                        if (position == holder.adapter.gifts.size() - 1) {
                            holder.bottomBorderView.setVisibility(View.GONE);
                        } else {
                            holder.bottomBorderView.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Looks up the row's child views once and makes the whole item view clickable, with this
     * holder as its listener.
     */
    public GiftViewHolder5(GiftHoldAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;

        productImageView = (ImageView) view.findViewById(R.id.product_image_view);
        ticketStateTagImageView = (ImageView) view.findViewById(R.id.ticket_state_tag_image_view);
        brandNameTextView = (TextView) view.findViewById(R.id.brand_name_text_view);
        productNameTextView = (TextView) view.findViewById(R.id.product_name_text_view);
        senderTextView = (TextView) view.findViewById(R.id.sender_text_view);

        bottomBorderView = view.findViewById(R.id.bottom_border);

        tagView = (HalfCircleBackgroundTextView) view.findViewById(R.id.tag_view);

        view.setOnClickListener(this);
    }

    public Gift getGift() {
        return (Gift) dispatch(0x11C77);
    }

    public void setGift(Gift gift) {
        dispatch(0x125312, gift);
    }

    /**
     * Because it is static, it binds whichever holder is passed in. Any Throwable from the
     * reflective calls can leave it.
     */
    private static void bindViews(GiftViewHolder5 viewHolder) throws Throwable {
        dispatchStatic(0x9CF79, viewHolder);
    }

    private void refreshState() {
        dispatch(0x35512);
    }

    @Override
    public void onClick(View v) {
        dispatch(0x11555A, v);
    }

    public Object invoke(int hack, Object... args) {
        return dispatch(hack, args);
    }

    /**
     * The unchecked generic cast lets any Throwable leave a method that does not declare it. The
     * RuntimeException return type lets callers write throw rethrow(e), though the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
