/*
 * View holder for a coupon search title row: the constructor finds the title TextView once, and
 * bindTitle stores the item and sets the title's text and colour according to whether the item
 * reports a search result. The text comes from a string resource whose getter is looked up by
 * reflection on the item view's Context, with the class and method names produced at runtime by
 * decoding helpers. The static block builds decodedText once at class load. Any exception inside,
 * checked ones from reflection included, is rethrown unchecked with its own type.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemShoppingSavingTitle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CouponSearchTitleHolder extends ItemViewHolder57 {

    /**
     * Built once in the static initializer by AppUtils2.decodeWithOffset from two seed-derived
     * short keys.
     */
    public static final String decodedText;

    public TextView titleView;
    /**
     * Holds the last item bound, including null, since it is stored before the null check.
     */
    public PaycoCouponSearchItemShoppingSavingTitle title;

    static {
        // The key expressions here, (~x & y | ~y & x) and ((x | y) & (~x | ~y)), each equal x XOR
        // y, truncated to short for the decoder.
        int mask = ~-725842092 & 0x2b430eb6 | ~725814966 & 0xd4bc8754;
        int seedMask = RuntimeSeed.get() ^ (0x13274a4 ^ 0xd821d833);
        int seedA = RandomGenerator.getSeedInt();
        int seedB = RandomGenerator.getSeedInt();
        decodedText = AppUtils2.decodeWithOffset("", (short) (~mask & seedA | ~seedA & mask),
                (short) ((seedB | seedMask) & (~seedB | ~seedMask)));
    }

    public CouponSearchTitleHolder(View itemView) {
        super(itemView);
        // Resolved here so each later bind reuses the same TextView without searching the view
        // tree.
        this.titleView = (TextView) itemView.findViewById(ResourceIds6.id.title_text_view);
    }

    public void bindTitle(PaycoCouponSearchItemShoppingSavingTitle title) {
        // Passes the item as args[0]; the text is set only when the reduced selector lands on case
        // 45, and other remainders are passed to the superclass dispatch.
        applySearchTitle(982575, title);
    }

    private Object applySearchTitle(int selector,Object... args)
    {
        try {
            // The reduced value, not the original selector, is what the default branch forwards to
            // super.dispatch.
            int reduced = selector % (0x586C8949 ^ MersenneRandom.nextInt());
            switch (reduced)
            {
                case 45:
            {
                    PaycoCouponSearchItemShoppingSavingTitle item = (PaycoCouponSearchItemShoppingSavingTitle)args[0];
                    // A null item is recorded but leaves the current text and colour untouched.
                    this.title = item;
                    if (item != null) {
                        // The title text is loaded through a reflectively resolved getter on the context.
                        if (item.mHasSearchResult) {
                            TextView view = this.titleView;
                            Context context = itemView.getContext();
                            int titleResId = ResourceIds6.string.coupon_search_shopping_saving_title_with_search_result;
                            // Both keys for the class-name decoder are a fresh hash XORed with a
                            // constant; 0x6211 equals 25105 and 0x336b equals 13163, so both
                            // expressions reduce to plain XOR.
                            int classSeedA = RegisterBank.computeIntHash();
                            int classSeedB = RegisterBank.computeIntHash();
                            Class<?> targetClass = Class.forName(StringDecoder2.decodeWithKeyA("",
                                    (short) ((classSeedA | 0x6211) & (~classSeedA | ~25105)),
                                    (short) (~13163 & classSeedB | ~classSeedB & 0x336b)));
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {titleResId};
                            int methodSeedA = SeedGenerator.getCachedInt();
                            int methodSeedB = SeedGenerator.getCachedInt();
                            Method method = targetClass.getMethod(AppUtils2.decodeWithKey("",
                                    (short) ((methodSeedA | 0x6a61) & (~methodSeedA | ~27233)),
                                    (short) (~27547 & methodSeedB | ~methodSeedB & 0x6b9b)), parameterTypes);
                            Object text;
                            try {
                                // setAccessible is called before invoke so the lookup works even
                                // if the resolved method is not public.
                                method.setAccessible(true);
                                text = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                // Unwraps the reflective wrapper so callers see the getter's own
                                // exception; it then leaves through the outer catch and
                                // sneakyThrow.
                                throw e.getCause();
                            }
                            // The reflective result is cast to String, so a getter returning any
                            // other type throws ClassCastException here.
                            view.setText((String) text);
                            // The with-result title is drawn in the plain black colour; the other
                            // branch uses the medium variant.
                            this.titleView.setTextColor(ContextCompat.getColor(itemView.getContext(), ResourceIds6.color.payco_black));
                        } else {
                            TextView view = this.titleView;
                            Context context = itemView.getContext();
                            int titleResId = ResourceIds6.string.coupon_search_shopping_saving_title_with_not_search_result;
                            // This branch decodes the class name inline: for character index i the
                            // offset is 2*base + i*step, XORed with a rotating CipherKeys.KEY
                            // entry and then added to the character's code.
                            short base = (short) (SeedGenerator.getCachedInt() ^ 0x2468);
                            int stepSeed = SeedGenerator.getCachedInt();
                            short step = (short) (~19505 & stepSeed | ~stepSeed & 0x4c31);
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int code = codec.toCode(codePoint);
                                short key = CipherKeys.KEY[index % CipherKeys.KEY.length];
                                int offset = base;
                                int carry = base;
                                // Carry-propagation addition adds base to itself, so offset ends
                                // at twice base; for base 3 the loop gives 0 with carry 6, then 6
                                // with carry 0.
                                while (carry != 0) {
                                    int sum = offset ^ carry;
                                    carry = (offset & carry) << 1;
                                    offset = sum;
                                }
                                // The second carry loop adds index*step to that offset, so each
                                // position gets its own offset.
                                int product = index * step;
                                while (product != 0) {
                                    int sum = offset ^ product;
                                    product = (offset & product) << 1;
                                    offset = sum;
                                }
                                int mixed = key ^ offset;
                                // (mixed & code) + (mixed | code) equals mixed + code; for 5 and 3
                                // it is 1 + 7 = 8.
                                codes[index] = codec.fromCode((mixed & code) + (mixed | code));
                                int increment = 1;
                                // Adds one to index with the same carry loop, so after the last
                                // character index equals the number of codes written.
                                while (increment != 0) {
                                    int sum = index ^ increment;
                                    increment = (index & increment) << 1;
                                    index = sum;
                                }
                            }
                            // Only the first index entries are used as the class name.
                            Class<?> targetClass = Class.forName(new String(codes, 0, index));
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {titleResId};
                            int methodSeed = SeedProvider.next();
                            // This method name comes from a single-key decoder, unlike the two-key
                            // one in the other branch.
                            Method method = targetClass.getMethod(CertificateUtil.decodeStringA("",
                                    (short) (~-13586 & methodSeed | ~methodSeed & ~0x3511)), parameterTypes);
                            Object text;
                            try {
                                method.setAccessible(true);
                                text = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            view.setText((String) text);
                            // The no-result title uses the medium black colour to set it apart
                            // from the with-result title.
                            this.titleView.setTextColor(ContextCompat.getColor(itemView.getContext(), ResourceIds6.color.payco_black_medium));
                        }
                        return null;
                    }
                    return null;

            }
                default: return super.dispatch(reduced, args);
            }
        } catch (Throwable undeclared) {
            // Catches every Throwable, errors included, and rethrows it unchanged in type.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return applySearchTitle(selector, args);
    }

    // Rethrows any Throwable unchecked, preserving its original type.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so a checked exception passes out
        // without being declared or wrapped; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
