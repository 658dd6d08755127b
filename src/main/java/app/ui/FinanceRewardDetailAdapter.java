/*
 * Shows finance reward detail rows, one per FinanceRewardDetail in items. onCreateViewHolder
 * inflates a row into a FinanceRewardDetailViewHolder, and getItemCount reports the list size.
 * onBindViewHolder copies the row's name, payment, date, payment type text, money and point into
 * the holder and colors money and point according to whether the type is APPROVAL. All callbacks
 * and call pass through one dispatch method whose case comes from the opcode's remainder against a
 * MersenneRandom-derived divisor. Each color lookup resolves a class and a no-argument method from
 * names built at runtime, invokes it on the context and casts the result to Resources.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.financerewarddetail.PaymentType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class FinanceRewardDetailAdapter extends RecyclerView.Adapter {
    /**
     * Built once in the constructor from a literal and keys mixed from KeyProvider values; no
     * other method shown reads it.
     */
    public final String name;
    /**
     * Used to inflate rows; the bind step reaches it through the holder's adapter reference to
     * look up colors.
     */
    public Context context;
    /**
     * Backing rows; positions passed to the bind step index directly into this list, and its size
     * is the item count.
     */
    public List<FinanceRewardDetail> items;

    public FinanceRewardDetailAdapter(Context context, List<FinanceRewardDetail> items) {
        int key = KeyProvider.get();
        // base is the XOR of a KeyProvider value with a constant, built from OR and AND of
        // complements.
        short base = (short) ((key | 0x4324) & (~key | ~17188));
        int key2 = KeyProvider.get();
        short factor = (short) (~18026 & key2 | ~key2 & 0x466a);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int c = iterator.next();
            CharCodec codec = CharCodec.forChar(c);
            int code = codec.toCode(c);
            // Keys cycle through KeyTable.values by index modulo its length; with four entries,
            // index 5 uses entry 1.
            short tableKey = KeyTable.values[i % KeyTable.values.length];
            int sum = base;
            int carry = base;
            // The carry loop adds base to itself, so sum ends as twice base; for example, base 3
            // gives 6.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int step = i * factor;
            // (a & b) + (a | b) equals a + b, so mixed is 2 * base + i * factor; for example, base
            // 3, factor 2 and i 4 give 6 + 8 = 14.
            int mixed = (sum & step) + (sum | step);
            // The XOR of tableKey and mixed is added to the code point's code before it is mapped
            // back through the codec.
            codes[i] = codec.fromCode(((tableKey | mixed) & (~tableKey | ~mixed)) + code);
            int inc = 1;
            while (inc != 0) {
                int next = i ^ inc;
                inc = (i & inc) << 1;
                i = next;
            }
        }
        // i counts the code points written, so it is the exact length taken from codes.
        name = new String(codes, 0, i);
        this.context = context;
        this.items = items;
    }

    /**
     * Dispatch is the single entry for the three adapter callbacks and call. Any throwable,
     * including checked reflection exceptions, is passed to rethrow so that it escapes these
     * methods unchecked.
     */
    private Object dispatch(int methodId, Object... args) {
        try {
            switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 5:
                    // The item count is returned boxed; getItemCount unboxes it.
                    return this.items.size();
                case 22:
                    {
                        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                        int position = (Integer) args[1];
                        // The holder must be a FinanceRewardDetailViewHolder, as created by the
                        // inflation case; any other holder fails with a ClassCastException.
                        FinanceRewardDetailViewHolder rewardDetailViewHolder = (FinanceRewardDetailViewHolder) holder;
                        // position must lie within items, or List.get throws
                        // IndexOutOfBoundsException.
                        FinanceRewardDetail rewardDetail = this.items.get(position);
                        rewardDetailViewHolder.nameText.setText(rewardDetail.name);
                        rewardDetailViewHolder.paymentText.setText(rewardDetail.payment);
                        rewardDetailViewHolder.dateText.setText(rewardDetail.date);
                        // PaymentType.valueOf needs paymentType to be an exact constant name. An
                        // unknown name throws IllegalArgumentException and null throws
                        // NullPointerException, both before any color is set.
                        rewardDetailViewHolder.approveText.setText(PaymentType.valueOf(rewardDetail.paymentType).getDisplayText());
                        rewardDetailViewHolder.moneyText.setText(rewardDetail.money);
                        rewardDetailViewHolder.pointText.setText(rewardDetail.point);

                        // APPROVAL rows color money black and point red. Every other type colors
                        // money black medium and point blue.
                        if (PaymentType.APPROVAL == PaymentType.valueOf(rewardDetail.paymentType)) {
                            TextView moneyView = rewardDetailViewHolder.moneyText;
                            // The context comes from the adapter the holder points back to, which
                            // is this adapter when the holder was built here.
                            Context moneyContext = rewardDetailViewHolder.adapter.context;
                            // The class name is decoded with a key from
                            // RegisterBank.computeIntHash XORed with a constant, then loaded by
                            // Class.forName; an unknown name throws ClassNotFoundException.
                            Class<?> moneyClass = Class.forName(LabelDecoder.decode("",
                                    (short) (RegisterBank.computeIntHash() ^ 0x193e)));
                            Class[] moneyTypes = new Class[0];
                            Object[] moneyArgs = new Object[0];
                            int seed = RandomGenerator.getSeedInt();
                            int seed2 = RandomGenerator.getSeedInt();
                            // A public no-argument method is resolved by a name decoded from two
                            // RandomGenerator-derived keys; its result is treated as Resources.
                            Method moneyMethod = moneyClass.getMethod(NameDecoder.decode("",
                                    (short) ((seed | 0xffffb07d) & (~seed | ~-20355)),
                                    (short) ((seed2 | 0xffffdd92) & (~seed2 | ~-8814))), moneyTypes);
                            Object moneyResources;
                            try {
                                // setAccessible is applied before each invoke, so accessibility
                                // checks do not block the call.
                                moneyMethod.setAccessible(true);
                                moneyResources = moneyMethod.invoke(moneyContext, moneyArgs);
                            } catch (InvocationTargetException e) {
                                // The wrapped cause is thrown instead of
                                // InvocationTargetException, so the caller sees the original error
                                // through rethrow.
                                throw e.getCause();
                            }
                            moneyView.setTextColor(((Resources) moneyResources).getColor(ResourceIds6.color.payco_black));
                            TextView pointView = rewardDetailViewHolder.pointText;
                            Context pointContext = rewardDetailViewHolder.adapter.context;
                            Class<?> pointClass = Class.forName(TokenDecoder.decode("",
                                    (short) (KeyProvider.get() ^ 0xacb)));
                            Class[] pointTypes = new Class[0];
                            Object[] pointArgs = new Object[0];
                            int maskSeed = MaskProvider.get();
                            // base is the XOR of a MaskProvider value with a constant.
                            short base = (short) (~8706 & maskSeed | ~maskSeed & 0x2202);
                            short offset = (short) (MaskProvider.get() ^ 0x3b2f);
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int c = iterator.next();
                                CharCodec codec = CharCodec.forChar(c);
                                int code = codec.toCode(c);
                                int shift = base + index;
                                // (shift & code) + (shift | code) equals shift + code, so each
                                // output is code + base + index - offset. For example, base 10,
                                // index 2, code 100 and offset 7 give 105.
                                codes[index] = codec.fromCode((shift & code) + (shift | code) - offset);
                                index++;
                            }
                            // The method name built above has length index and is looked up with
                            // no parameter types.
                            Method pointMethod = pointClass.getMethod(new String(codes, 0, index), pointTypes);
                            Object pointResources;
                            try {
                                pointMethod.setAccessible(true);
                                pointResources = pointMethod.invoke(pointContext, pointArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            pointView.setTextColor(((Resources) pointResources).getColor(ResourceIds6.color.payco_red));
                        } else {
                            TextView moneyView = rewardDetailViewHolder.moneyText;
                            Context moneyContext = rewardDetailViewHolder.adapter.context;
                            int seed = MersenneRandom.nextInt();
                            // The key keeps the bits where seed and 0x78a5 agree, which is the
                            // complement of their XOR.
                            short classKey = (short) (~-30886 & seed | ~seed & ~0x78a5);
                            int[] classCodes = new int["".length()];
                            CodePointIterator classIterator = new CodePointIterator("");
                            int classIndex = 0;
                            while (classIterator.hasNext()) {
                                int c = classIterator.next();
                                CharCodec codec = CharCodec.forChar(c);
                                // Each code drops by classKey plus its position, so the shift
                                // grows by one per code point.
                                classCodes[classIndex] = codec.fromCode(codec.toCode(c) - (classKey + classIndex));
                                // (x & 1) + (x | 1) equals x + 1, so this is a plain increment
                                // that also tracks the name length.
                                classIndex = (classIndex & 1) + (classIndex | 1);
                            }
                            Class<?> moneyClass = Class.forName(new String(classCodes, 0, classIndex));
                            Class[] moneyTypes = new Class[0];
                            Object[] moneyArgs = new Object[0];
                            int hash = RegisterBank.computeIntHash();
                            // methodKey is the XOR of the hash with a constant.
                            short methodKey = (short) ((hash | 0x3e19) & (~hash | ~15897));
                            int[] methodCodes = new int["".length()];
                            CodePointIterator methodIterator = new CodePointIterator("");
                            int methodIndex = 0;
                            while (methodIterator.hasNext()) {
                                int c = methodIterator.next();
                                CharCodec codec = CharCodec.forChar(c);
                                int code = codec.toCode(c);
                                int sum = methodKey;
                                int carry = methodKey;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // sum is twice methodKey after the carry loop, and adding
                                // methodKey again makes total three times methodKey before the
                                // index is added. For example, key 5 and index 2 give 10 + 5 + 2 =
                                // 17.
                                int total = (sum & methodKey) + (sum | methodKey);
                                int addend = methodIndex;
                                while (addend != 0) {
                                    int partial = total ^ addend;
                                    addend = (total & addend) << 1;
                                    total = partial;
                                }
                                // The code point's code is reduced by total, so every character
                                // uses a different shift.
                                methodCodes[methodIndex] = codec.fromCode(code - total);
                                methodIndex++;
                            }
                            Method moneyMethod = moneyClass.getMethod(new String(methodCodes, 0, methodIndex), moneyTypes);
                            Object moneyResources;
                            try {
                                moneyMethod.setAccessible(true);
                                moneyResources = moneyMethod.invoke(moneyContext, moneyArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // Non-approval rows use the medium black for money.
                            moneyView.setTextColor(((Resources) moneyResources).getColor(ResourceIds6.color.payco_black_medium));
                            TextView pointView = rewardDetailViewHolder.pointText;
                            Context pointContext = rewardDetailViewHolder.adapter.context;
                            int maskSeed = MaskProvider.get();
                            // pointKey is the XOR of a MaskProvider value with a constant.
                            short pointKey = (short) (~8270 & maskSeed | ~maskSeed & 0x204e);
                            int[] pointClassCodes = new int["".length()];
                            CodePointIterator pointClassIterator = new CodePointIterator("");
                            int pointClassIndex = 0;
                            while (pointClassIterator.hasNext()) {
                                int c = pointClassIterator.next();
                                CharCodec codec = CharCodec.forChar(c);
                                int code = codec.toCode(c);
                                // sum starts at twice pointKey plus the index, and the loop then
                                // adds the code, consuming it as the carry. For example, key 4,
                                // index 1 and code 100 give 109.
                                int sum = pointKey + pointKey + pointClassIndex;
                                while (code != 0) {
                                    int partial = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = partial;
                                }
                                pointClassCodes[pointClassIndex] = codec.fromCode(sum);
                                int inc = 1;
                                while (inc != 0) {
                                    int next = pointClassIndex ^ inc;
                                    inc = (pointClassIndex & inc) << 1;
                                    pointClassIndex = next;
                                }
                            }
                            Class<?> pointClass = Class.forName(new String(pointClassCodes, 0, pointClassIndex));
                            Class[] pointTypes = new Class[0];
                            Object[] pointArgs = new Object[0];
                            int saltSeed = SaltProvider.get();
                            // pointBase keeps the bits where saltSeed and 0x5443 agree, which is
                            // the complement of their XOR.
                            short pointBase = (short) (~-21572 & saltSeed | ~saltSeed & ~0x5443);
                            // pointFactor is the XOR of a SaltProvider value with a constant.
                            short pointFactor = (short) (SaltProvider.get() ^ 0xffffbbe8);
                            int[] pointMethodCodes = new int["".length()];
                            CodePointIterator pointMethodIterator = new CodePointIterator("");
                            int pointMethodIndex = 0;
                            while (pointMethodIterator.hasNext()) {
                                int c = pointMethodIterator.next();
                                CharCodec codec = CharCodec.forChar(c);
                                int code = codec.toCode(c);
                                int step = pointMethodIndex * pointFactor;
                                // The subtracted amount is the XOR of index * pointFactor and
                                // pointBase. For example, base 6, factor 3 and index 2 give step
                                // 6, and the XOR is 0, so that code passes through unchanged.
                                pointMethodCodes[pointMethodIndex] = codec.fromCode(code - ((step | pointBase) & (~step | ~pointBase)));
                                int inc = 1;
                                while (inc != 0) {
                                    int next = pointMethodIndex ^ inc;
                                    inc = (pointMethodIndex & inc) << 1;
                                    pointMethodIndex = next;
                                }
                            }
                            Method pointMethod = pointClass.getMethod(new String(pointMethodCodes, 0, pointMethodIndex), pointTypes);
                            Object pointResources;
                            try {
                                pointMethod.setAccessible(true);
                                pointResources = pointMethod.invoke(pointContext, pointArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // Non-approval rows use blue for points.
                            pointView.setTextColor(((Resources) pointResources).getColor(ResourceIds6.color.payco_blue));
                        }
                        return null;
                    }
                case 24:
                    ViewGroup parent = (ViewGroup) args[0];
                    int viewType = (Integer) args[1];
                    // The same layout is inflated for every viewType; the parent supplies layout
                    // parameters, but the view is not attached, as RecyclerView requires.
                    View view = LayoutInflater.from(context).inflate(ResourceIds6.layout.finance_reward_detail_item_view, parent, false);
                    // The holder keeps a reference to this adapter, which the bind step uses to
                    // reach the context.
                    return new FinanceRewardDetailViewHolder(this, view);
            }
        } catch (Throwable t) {
            // Both runtime exceptions and checked exceptions leave dispatch through the same
            // unchecked path.
            throw rethrow(t);
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The result is cast to a ViewHolder, so the selected case must return the new holder.
        return (RecyclerView.ViewHolder) dispatch(388184, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        dispatch(60672, holder, position);
    }

    @Override
    public int getItemCount() {
        // The boxed Integer is unboxed here, so the selected case must return a count, not null.
        return (Integer) dispatch(715675);
    }

    /**
     * Exposes dispatch so callers can run any case by opcode.
     */
    public Object call(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, is thrown
        // unchanged; the RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
