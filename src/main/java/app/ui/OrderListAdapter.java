/*
 * Supplies RecyclerView rows for gift-shop orders: one item row per Order, plus date header rows
 * made through the AdapterDelegate callbacks. Each overridden callback and helper passes a fixed
 * code and its arguments to handleAction, which takes the code modulo a DispatchKey-derived value
 * and runs the matching case. Several cases call public wrappers again, so one callback can pass
 * through handleAction twice. The context and orders fields are shared by every case. Positions
 * index straight into orders, and context both supplies layouts' owner strings and is the receiver
 * of reflective calls. Any Throwable from a case, checked ones from reflection included, leaves
 * handleAction unchecked through sneakyThrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.Order;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter implements AdapterDelegate {

    public Context context;
    /**
     * Starts as an empty list, but the constructor replaces it with whatever list is passed, null
     * included. The item-count case copes with null, while the cases that read a position do not.
     */
    public List<Order> orders = new ArrayList<>();
    public ClickListenerImpl adapterListener;

    public OrderListAdapter(Context context, List<Order> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleAction(opcode, args);
    }

    private Object handleAction(int action, Object... params) {
        try {
            Object result = null;
            // Every case runs inside one try so that checked exceptions from Class.forName,
            // getMethod and invoke can be rethrown unchecked. The switch value is the action
            // modulo the DispatchKey-derived value.
            switch (action % (0x586c8949 ^ DispatchKey.get())) {
                case 5:
                    // Item count. A null orders list counts as zero rows instead of throwing.
                    result = orders == null ? 0 : orders.size();
                    break;
                case 22:
                    {
                        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) params[0];
                        int position = (Integer) params[1];
                        // Item binding is handed to bindOrderItem, which re-enters handleAction
                        // with its own code. The holder must be a GiftOrderViewHolder or the cast
                        // fails.
                        bindOrderItem((GiftOrderViewHolder) viewHolder, position);
                        break;
                    }
                case 24:
                    {
                        ViewGroup viewGroup = (ViewGroup) params[0];
                        ((Integer) params[1]).intValue();
                        View view = LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.gift_shop_order_list_item, viewGroup, false);
                        result = new GiftOrderViewHolder(this, view);
                        break;
                    }
                case 34:
                    {
                        Order order = (Order) params[0];
                        // Picks the summary text from the order's type code. Types other than
                        // PURCHASE and GIFT give an empty string.
                        OrderType.ORDER_TYPE orderType = OrderType.ORDER_TYPE.fromString(order.getOrderTypeCode());
                        switch (orderType) {
                            case PURCHASE:
                                {
                                    Context context = this.context;
                                    int messageId = R.string.gift_shop_formatted_receiver_purchase_message;
                                    int baseSeed = KeyMask.get();
                                    // (s | c) & (~s | ~c) equals s ^ c, so keyBase and keyStep are
                                    // the mask seed XORed with a constant.
                                    short keyBase = (short) ((baseSeed | 0x36ed) & (~baseSeed | ~14061));
                                    int stepSeed = KeyMask.get();
                                    short keyStep = (short) ((stepSeed | 0x66c6) & (~stepSeed | ~26310));
                                    // decode the class name, then call its method reflectively
                                    int[] codes = new int["".length()];
                                    CodePointIterator reader = new CodePointIterator("");
                                    int index = 0;
                                    // Decodes the class name one code point at a time, shifting
                                    // each by the table key XORed with (index * keyStep +
                                    // keyBase), by the identity (a & b) + (a | b) = a + b.
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        int value = mapper.decode(codePoint);
                                        short tableKey = KeyTable.keys[index % KeyTable.keys.length];
                                        int offset = index * keyStep;
                                        codes[index] = mapper.encode(value - (tableKey ^ (offset & keyBase) + (offset | keyBase)));
                                        // Adds one to index through carry propagation. For index
                                        // 3: sum 3 ^ 1 = 2 with carry 2, then 2 ^ 2 = 0 with carry
                                        // 4, then 0 ^ 4 = 4 with carry 0, so index becomes 4.
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = index ^ carry;
                                            carry = (index & carry) << 1;
                                            index = sum;
                                        }
                                    }
                                    // The class is looked up by the decoded name. The method found
                                    // next is invoked with context as its receiver and the string
                                    // resource id as its only int argument.
                                    Class<?> targetClass = Class.forName(new String(codes, 0, index));
                                    Class[] parameterTypes = {int.class};
                                    Object[] arguments = {messageId};
                                    short nameKey = (short) (DispatchKey.get() ^ 0xffffe470);
                                    int nameSeed = DispatchKey.get();
                                    Method method = targetClass.getMethod(StringCipher.decodeWithKeys("", nameKey,
                                            (short) (~-3465 & nameSeed | ~nameSeed & ~0xd88)), parameterTypes);
                                    Object invoked;
                                    try {
                                        method.setAccessible(true);
                                        invoked = method.invoke(context, arguments);
                                    } catch (InvocationTargetException e) {
                                        // Unwraps the exception thrown inside the reflected
                                        // method, so callers see the real cause instead of the
                                        // reflection wrapper.
                                        throw e.getCause();
                                    }
                                    result = (String) invoked;
                                    return result;
                                }
                            case GIFT:
                                {
                                    // A single receiver uses the one-name message. Larger counts
                                    // fall through to the message that also carries how many other
                                    // receivers there are.
                                    if (order.mReceiverCount == 1) {
                                        Context context = this.context;
                                        int messageId = R.string.gift_shop_formatted_receiver_gift_message_1;
                                        Object[] formatArgs = {order.getReceiverName()};
                                        int keySeed = DispatchKey.get();
                                        // Same XOR form as above: the key is DispatchKey.get()
                                        // XORed with a constant.
                                        short key = (short) ((keySeed | 0xffffcc2b) & (~keySeed | ~-13269));
                                        int[] codes = new int["".length()];
                                        CodePointIterator reader = new CodePointIterator("");
                                        int index = 0;
                                        while (reader.hasNext()) {
                                            int codePoint = reader.next();
                                            CharMapper mapper = CharMapper.of(codePoint);
                                            int value = mapper.decode(codePoint);
                                            // The carry loop adds index to key without the +
                                            // operator. For key 5 and index 3: 5 ^ 3 = 6 with
                                            // carry 2, then 6 ^ 2 = 4 with carry 4, then 4 ^ 4 = 0
                                            // with carry 8, then 0 ^ 8 = 8, which is 5 + 3.
                                            int sum = key;
                                            int carry = index;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            codes[index] = mapper.encode(sum + value);
                                            index++;
                                        }
                                        Class<?> targetClass = Class.forName(new String(codes, 0, index));
                                        Class[] parameterTypes = {int.class, Object[].class};
                                        // The arguments match a (int, Object[]) signature, so the
                                        // receiver's name travels as the single format argument.
                                        Object[] arguments = {messageId, formatArgs};
                                        int nameSeed = DispatchKey.get();
                                        Method method = targetClass.getMethod(StringCipher.decodeWithKey("",
                                                (short) ((nameSeed | 0xffffd596) & (~nameSeed | ~-10858))), parameterTypes);
                                        Object invoked;
                                        try {
                                            method.setAccessible(true);
                                            invoked = method.invoke(context, arguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        result = (String) invoked;
                                        return result;
                                    }
                                    Context context = this.context;
                                    int messageId = R.string.gift_shop_formatted_receiver_gift_message_2;
                                    // The second format argument counts the other receivers. For
                                    // mReceiverCount 3 the message gets the name and 2.
                                    Object[] formatArgs = {order.getReceiverName(), order.mReceiverCount - 1};
                                    short key = (short) (DispatchKey.get() ^ 0xffffc3cb);
                                    int stepSeed = DispatchKey.get();
                                    short step = (short) (~-9590 & stepSeed | ~stepSeed & ~0x2575);
                                    int[] codes = new int["".length()];
                                    CodePointIterator reader = new CodePointIterator("");
                                    int index = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        int value = mapper.decode(codePoint);
                                        int sum = key;
                                        int carry = index;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        // Here the index-shifted key is subtracted from the
                                        // decoded value and step is added, the reverse of the
                                        // additive form in the one-receiver branch.
                                        codes[index] = mapper.encode(value - sum + step);
                                        index++;
                                    }
                                    Class<?> targetClass = Class.forName(new String(codes, 0, index));
                                    Class[] parameterTypes = {int.class, Object[].class};
                                    Object[] arguments = {messageId, formatArgs};
                                    int nameKeySeed = KeySeed.get();
                                    short nameKey = (short) ((nameKeySeed | 0x1d85) & (~nameKeySeed | ~7557));
                                    int nameStepSeed = KeySeed.get();
                                    short nameStep = (short) (~9257 & nameStepSeed | ~nameStepSeed & 0x2429);
                                    int[] nameCodes = new int["".length()];
                                    CodePointIterator nameReader = new CodePointIterator("");
                                    int nameIndex = 0;
                                    while (nameReader.hasNext()) {
                                        int codePoint = nameReader.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        int value = mapper.decode(codePoint);
                                        int offset = nameIndex * nameStep;
                                        // (o | k) & (~o | ~k) is o ^ k, so each name code point is
                                        // shifted by (nameIndex * nameStep) ^ nameKey.
                                        nameCodes[nameIndex] = mapper.encode(((offset | nameKey) & (~offset | ~nameKey)) + value);
                                        nameIndex++;
                                    }
                                    Method method = targetClass.getMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
                                    Object invoked;
                                    try {
                                        method.setAccessible(true);
                                        invoked = method.invoke(context, arguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    result = (String) invoked;
                                    return result;
                                }
                            default:
                                result = "";
                                return result;
                        }
                    }
                case 35:
                    {
                        OrderDateViewHolder orderDateViewHolder = (OrderDateViewHolder) params[0];
                        int position = (Integer) params[1];
                        // No -1 check here, unlike item binding, so the position must be a valid
                        // index into orders. A null Order leaves the header text untouched.
                        Order order = orders.get(position);
                        if (order == null) {
                            break;
                        }
                        orderDateViewHolder.dateText.setText(order.getOrderDate());
                        break;
                    }
                case 36:
                    {
                        GiftOrderViewHolder giftOrderViewHolder = (GiftOrderViewHolder) params[0];
                        int position = (Integer) params[1];
                        // -1 is RecyclerView's value for a holder with no adapter position, and
                        // binding is skipped for it.
                        if (position == -1) {
                            break;
                        }
                        Order order = orders.get(position);
                        // Product image, brand, product name, receiver summary and ticket count
                        // are refreshed on every bind, because recycled holders keep text from
                        // their previous row.
                        ImageLoader.getInstance().loadImage(this.context, giftOrderViewHolder.productImageView, order.mProductImgUrl);
                        giftOrderViewHolder.brandNameView.setText(order.mBrandName);
                        giftOrderViewHolder.productNameView.setText(order.mProductName);
                        String receiver = getOrderSummary(order);
                        giftOrderViewHolder.giftReceiverView.setText(receiver);
                        giftOrderViewHolder.productCountView.setText(String.valueOf(order.mTicketCount));
                        // The cancelable label is shown only for orders that report themselves
                        // cancelable. Otherwise it is set to GONE below, so recycled rows do not
                        // keep a stale label.
                        if (order.isCancelable()) {
                            giftOrderViewHolder.cancelableTextView.setVisibility(View.VISIBLE);
                            TextView cancelableTextView = giftOrderViewHolder.cancelableTextView;
                            Context context = this.context;
                            int cancelableCount = order.getCancelableCount();
                            Class<?> targetClass = Class.forName(TextCipher.reveal("",
                                    (short) (KeySeed.get() ^ 0x6cde)));
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {cancelableCount};
                            int keySeed = KeySalt.get();
                            // XOR form again: key is KeySalt.get() ^ 0xffffe3f2 as a short.
                            short key = (short) ((keySeed | 0xffffe3f2) & (~keySeed | ~-7182));
                            int offsetSeed = KeySalt.get();
                            short offset = (short) (~-31105 & offsetSeed | ~offsetSeed & ~0x7980);
                            // decode the method name to call reflectively
                            int[] codes = new int["".length()];
                            CodePointIterator reader = new CodePointIterator("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int value = mapper.decode(codePoint);
                                // The two carry loops build key + index + value without +, and
                                // offset is then added with a normal +.
                                int sum = key;
                                int carry = index;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                while (value != 0) {
                                    int partial = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = partial;
                                }
                                codes[index] = mapper.encode(sum + offset);
                                index++;
                            }
                            // The decoded method takes one int, the cancelable count, and its
                            // String result becomes the label text.
                            Method method = targetClass.getMethod(new String(codes, 0, index), parameterTypes);
                            Object invoked;
                            try {
                                method.setAccessible(true);
                                invoked = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            cancelableTextView.setText((String) invoked);
                            break;
                        }
                        giftOrderViewHolder.cancelableTextView.setVisibility(View.GONE);
                        break;
                    }
                case 37:
                    {
                        ViewGroup viewGroup = (ViewGroup) params[0];
                        View view = LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.purchase_history_order_header, viewGroup, false);
                        // Header holders use a separate layout from item rows, and attachToRoot is
                        // false here as well.
                        result = new OrderDateViewHolder(this, view);
                        break;
                    }
                case 976:
                    // Header creation and binding go through the public wrappers, which route back
                    // into handleAction with their own codes.
                    result = createOrderHeader((ViewGroup) params[0]);
                    break;
                case 1259:
                    {
                        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) params[0];
                        int position = (Integer) params[1];
                        bindOrderHeader((OrderDateViewHolder) viewHolder, position);
                        break;
                    }
                case 1672:
                    {
                        int position = (Integer) params[0];
                        // The title for a position is that order's date. The position must be
                        // valid, as nothing is checked first.
                        result = orders.get(position).getOrderDate();
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable throwable) {
            // sneakyThrow's result is never returned; writing throw here only satisfies the
            // compiler that this path ends.
            throw sneakyThrow(throwable);
        }
    }

    public String getOrderSummary(Order order) {
        return (String) handleAction(84944, order);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        return (RecyclerView.ViewHolder) handleAction(170796, parent);
    }

    @Override
    public void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        handleAction(98299, holder, position);
    }

    @Override
    public String getOrderTitle(int position) {
        return (String) handleAction(1154022, position);
    }

    public void bindOrderHeader(OrderDateViewHolder holder, int position) {
        handleAction(946175, holder, position);
    }

    @Override
    public int getItemCount() {
        // Unboxes the count, so the code must land on the count case, which always sets an
        // Integer.
        return (Integer) handleAction(485205);
    }

    public OrderDateViewHolder createOrderHeader(ViewGroup parent) {
        return (OrderDateViewHolder) handleAction(837007, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handleAction(545872, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int size) {
        // size is RecyclerView's view type argument. It is passed on and unboxed but does not
        // choose the layout.
        return (RecyclerView.ViewHolder) handleAction(460964, viewGroup, size);
    }

    public void bindOrderItem(GiftOrderViewHolder holder, int position) {
        handleAction(448846, holder, position);
    }

    /**
     * T is erased at run time, so the cast does no check and the original Throwable, checked or
     * not, is thrown as it is without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
