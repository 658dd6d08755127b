/*
 * Backs a RecyclerView with a list of BaseRecyclerAdapter items; each item supplies its own view
 * type and binds itself onto a CouponViewHolder6. onCreateViewHolder inflates the coupon layout,
 * hides the image and usable-date parts and widens the text limits. It then makes one reflective
 * no-argument call on the parent's context and sets padding based on screen density. Binding uses
 * the holder's live adapter position instead of the position it is given. The items list starts
 * empty and is read directly by the count, type and bind methods, so callers fill it through the
 * public field.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CouponListAdapter4 extends RecyclerView.Adapter {
    public static final String TAG;
    public PaymentListener callback;
    public Context context;
    /**
     * The size and order of this list define what the RecyclerView shows, since the count, view
     * type and binding all index into it.
     */
    public List<BaseRecyclerAdapter> items;

    static {
        int seed = ShiftSeed.getIntValue();
        // firstMask and secondMask each reduce to XOR with a constant, because (seed | c) & (~seed
        // | ~c) equals seed ^ c.
        int firstMask = (seed | 0xce951d1b) & (~seed | ~-829088485);
        int base = 0x515023ed ^ 0x7aee935;
        int secondMask = (base | 0x56fe924c) & (~base | ~1459524172);
        int firstSeed = ShiftSeed.getIntValue();
        short firstKey = (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask));
        int secondSeed = ShiftSeed.getIntValue();
        short secondKey = (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int glyph = mapper.toIndex(codePoint);
            int shift = firstKey;
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Each character moves down by firstKey + index and then up by secondKey, since (x &
            // y) + (x | y) equals x + y. The step loop below adds 1 to index by carry propagation.
            int shifted = glyph - shift;
            codes[index] = mapper.fromIndex((shifted & secondKey) + (shifted | secondKey));
            int step = 1;
            while (step != 0) {
                int sum = index ^ step;
                step = (index & step) << 1;
                index = sum;
            }
        }
        TAG = new String(codes, 0, index);
    }

    public CouponListAdapter4(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        try {
            View view = LayoutInflater.from(this.context)
                    .inflate(R.layout.coupon_list_coupon_view, viewGroup, false);
            CouponViewHolder6 holder = new CouponViewHolder6(this, view);
            // 8 is View.GONE, so the image and the usable-date line take no space. setTextSize
            // with unit 1 sizes the name in density-independent pixels.
            holder.couponBiImage.setVisibility(8);
            holder.usableDateText.setVisibility(8);
            holder.couponNameText.setMaxLines(100);
            holder.couponNameText.setTextSize(1, 17.0F);
            holder.couponDescriptionText.setMaxLines(100);
            Context context = viewGroup.getContext();
            // decodes the protected class and method names for a reflective call on the context
            short classKey = (short) (MersenneRandom.nextInt() ^ 0xffffa480);
            // Class-name characters are moved up by (index * classStep) ^ classKey; for example,
            // index 2 with classStep 3 and classKey 1 gives 6 ^ 1 = 7.
            int classSeed = MersenneRandom.nextInt();
            short classStep = (short) ((classSeed | 0xffffb514) & (~classSeed | ~-19180));
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int glyph = mapper.toIndex(codePoint);
                int scaled = classIndex * classStep;
                classCodes[classIndex] = mapper.fromIndex(((scaled | classKey) & (~scaled | ~classKey)) + glyph);
                int step = 1;
                while (step != 0) {
                    int sum = classIndex ^ step;
                    step = (classIndex & step) << 1;
                    classIndex = sum;
                }
            }
            Class<?> target = Class.forName(new String(classCodes, 0, classIndex));
            Class<?>[] parameterTypes = new Class[0];
            Object[] noArgs = new Object[0];
            int methodSeed = KeyTable.getIntValue();
            short methodKey = (short) ((methodSeed | 0x5380) & (~methodSeed | ~21376));
            int stepSeed = KeyTable.getIntValue();
            short methodStep = (short) ((stepSeed | 0x6bff) & (~stepSeed | ~27647));
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodIndex = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int glyph = mapper.toIndex(codePoint);
                // Method-name characters move down by tableShift ^ (index * methodStep +
                // methodKey), where tableShift cycles through ShiftTable.values by index modulo
                // its length.
                short tableShift = ShiftTable.values[methodIndex % ShiftTable.values.length];
                int shift = methodIndex * methodStep;
                int carry = methodKey;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                methodCodes[methodIndex] = mapper.fromIndex(glyph - ((tableShift | shift) & (~tableShift | ~shift)));
                methodIndex = (methodIndex & 1) + (methodIndex | 1);
            }
            // getMethod with an empty parameter list can only find a public no-argument method,
            // and the invoke result below is discarded.
            Method method = target.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(context, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Density is truncated to an int before scaling. For example, 2.75 becomes 2, which
            // gives 50 px left, 40 px top and bottom, and 4 px right.
            int density = (int) Resources.getSystem().getDisplayMetrics().density;
            View leftWrap = holder.couponLeftWrap;
            int vertical = density * 20;
            leftWrap.setPadding(density * 25, vertical, density * 2, vertical);
            return holder;
        } catch (Throwable thrown) {
            // Every failure in this method, checked exceptions included, is rethrown unchanged
            // through sneakyThrow, so no holder is returned.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindCouponHolder((CouponViewHolder6) viewHolder, position);
    }

    public void bindCouponHolder(CouponViewHolder6 holder, int position) {
        // getAdapterPosition returns -1 when the holder no longer maps to an item. Binding is
        // skipped in that case, and the position argument is never used.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition != -1) {
            this.items.get(adapterPosition).bind(holder);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).viewType;
    }

    // Routes numeric call codes to the methods above.
    public Object dispatch(int code, Object... args) {
        // Unknown codes return null, and so do the two bind cases.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                return getItemCount();
            case 7:
                return getItemViewType((Integer) args[0]);
            case 22:
                onBindViewHolder((RecyclerView.ViewHolder) args[0], (Integer) args[1]);
                return null;
            case 24:
                return onCreateViewHolder((ViewGroup) args[0], (Integer) args[1]);
            case 34:
                bindCouponHolder((CouponViewHolder6) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
