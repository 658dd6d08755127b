/*
 * Supplies the rows of a bottom-sheet list of PaymentMethodInfo4 entries to a RecyclerView with
 * two row layouts, a main row and a sub row, picked per item from its selected flag. Each
 * RecyclerView callback forwards to dispatch with a fixed operation number. dispatch picks a case
 * by the remainder of that number modulo a value mixed from MersenneRandom.nextInt(). setItems
 * stores the list, finds the entry matching selectedItem, records its index in selectedPosition
 * and redraws all rows. Binding then draws that row bold, colored and checked, and reports it to
 * host through updateTabCheck.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * BottomSheet 내부 아이템 Adapter
 */
public class BottomSheetListAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows and, during binding, as the receiver of a reflective no-argument call
     * whose result is used as Resources for text colors. Holders reach it through their adapter
     * field.
     */
    public Context context;
    /**
     * Null until setItems runs. Until then the count case reports zero and the view-type case
     * reports the main type. Binding indexes it directly, so it must hold an entry for every bound
     * position.
     */
    public List<PaymentMethodInfo4> items;
    /**
     * Passed back to host.updateTabCheck when the selected row is bound, so the host can tell
     * which tab the check belongs to.
     */
    public BottomSheetConstants.SelectedBottomSheetTabType tabType;
    /**
     * Matched in setItems by easyPaymentPgSeq and code. Its fields are read in that loop, so it
     * must be non-null before setItems gets a non-empty list.
     */
    public PaymentMethodInfo4 selectedItem; // 선택된 데이터 있을시 체크 마크
    /**
     * Starts at 0, so when no entry matches selectedItem the first row is still drawn as selected.
     * setItems only assigns it on a match, so an index found for an earlier list stays when a new
     * list has no match.
     */
    public int selectedPosition = 0; // 아이템 텍스트 색상 변경을 위해
    /**
     * Receives updateTabCheck each time the selected row is bound.
     */
    public BottomSheetConstants host;

    /**
     * items stays null here, so the list shows no rows until setItems supplies one.
     */
    public BottomSheetListAdapter(Context context, BottomSheetConstants.SelectedBottomSheetTabType tabType, PaymentMethodInfo4 selectedItem, BottomSheetConstants host) {
        this.context = context;
        this.tabType = tabType;
        this.selectedItem = selectedItem;
        this.host = host;
    }

    /**
     * The result of dispatch is unboxed to int, so it must be an Integer and not null.
     */
    @Override
    public int getItemCount() {
        // List<PaymentMethodInfo4> items 에서 데이터 아이템 개수를 반환
        return (int) dispatch(1140225);
    }

    /**
     * position is boxed into the argument array; the returned view type is unboxed to int.
     */
    @Override
    public int getItemViewType(int position) {
        // List<PaymentMethodInfo4> items 영역에서 아이템 viewType 반환
        return (int) dispatch(424557, position);
    }

    /**
     * The created holder keeps a reference to this adapter for later binding.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder 생성
        return (RecyclerView.ViewHolder) dispatch(1164504, parent, viewType);
    }

    /**
     * Binding sets the text, style, color, check icon and click listener for the row at position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // ViewHolder 에 데이터 및 리스너 설정
        dispatch(703562, holder, position);
    }

    /**
     * Scans from index 0 and stops at the first entry whose easyPaymentPgSeq and code both match
     * selectedItem. For example, a match at index 2 sets selectedPosition to 2. items must be
     * non-null, because size() is called on it.
     */
    public void setItems(List<PaymentMethodInfo4> items) {
        this.items = items;

        // 체크 아이템 위치 계산
        for(int i = 0; i < items.size(); i++) {
            // The sequence is compared with == and the code with StringUtils2.isEqual. Both must
            // match, and the break keeps the first match when there are duplicates.
            if(items.get(i).easyPaymentPgSeq == selectedItem.easyPaymentPgSeq &&
                    StringUtils2.isEqual(items.get(i).code, selectedItem.code)) {
                selectedPosition = i;
                break;
            }
        }

        // Redraws every row so that the bold style, color and check follow the new
        // selectedPosition.
        notifyDataSetChanged();
    }

    /**
     * Runs one operation on the values in arg, chosen by the remainder of operation modulo
     * 0x586c8949 XOR MersenneRandom.nextInt(). Remainders 5, 7, 22 and 24 have cases, and any
     * other remainder returns null. Any Throwable raised inside, including causes unwrapped from
     * reflection, is rethrown unchanged through sneakyThrow.
     */
    public Object dispatch(int operation, Object... arg) {
        try {
            switch (operation % (0x586c8949 ^ MersenneRandom.nextInt())) {

        // View type case: with no list every position gets the main type. Otherwise an entry whose
        // selected flag is true gets the sub type, and every other entry gets the main type.
        case 7:
            {
                // 아이템 유형 반환
                int position = (int) arg[0];
                return (items == null) ?
                        ItemViewType.MAIN.getCode() :
                        (items.get(position).selected) ?
                                ItemViewType.SUB.getCode() : ItemViewType.MAIN.getCode();
            }

        // Inflates with attachToRoot false so RecyclerView attaches the view itself. Any viewType
        // other than the main code falls through to the sub layout.
        case 24:
            {
                // Inflate 아이템 화면
                ViewGroup parent = (ViewGroup) arg[0];
                int viewType = (int) arg[1];
                if(viewType == ItemViewType.MAIN.getCode()) {
                    View itemView = LayoutInflater.from(context).inflate(ResourceIds6.layout.payment_all_list_v2_bottom_sheet_dialog_recycler_main_item, parent, false);
                    // Holders keep this adapter so that binding can reach context,
                    // selectedPosition, host and tabType through them.
                    return new PaymentMethodViewHolder2(this, itemView);
                }
                else {
                    View itemView = LayoutInflater.from(context).inflate(ResourceIds6.layout.payment_all_list_v2_bottom_sheet_dialog_recycler_sub_item, parent, false);
                    return new PaymentSubItemViewHolder(this, itemView);
                }

            }

        // Item count case: zero before setItems, otherwise the list size.
        case 5:
            {
                // 아이템 수 반환
                return (items == null) ? 0 : items.size();
            }

        // Bind case: main holders take the first branch, and every other holder is cast to
        // PaymentSubItemViewHolder without a check. Only the two holder types built in the
        // creation case can arrive here safely.
        case 22:
            {
                // ViewHolder 에 데이터 및 item 클릭 리스너 설정
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) arg[0];
                int position = (int) arg[1];

                if (holder instanceof PaymentMethodViewHolder2) {
                    PaymentMethodViewHolder2 methodViewHolder = (PaymentMethodViewHolder2) holder;
                    PaymentMethodInfo4 methodInfo = items.get(position);

                    // The title starts from the entry name. When shortPinNo is present, built
                    // text, the pin and a decoded suffix are appended in that order.
                    String tempString;
                    tempString = methodInfo.name;

                    // 숏핀이 있을 경우 출력
                    if (!StringUtils2.isEmpty(methodInfo.shortPinNo)) {
                        // key comes from a fresh MersenneRandom value mixed with constants. The
                        // loop below lowers each character of the literal by three times key plus
                        // its index.
                        int seed = MersenneRandom.nextInt();
                        short key = (short) (~-9020 & seed | ~seed & ~0x233b);
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int ch = iterator.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int doubled = key;
                            int carry = key;
                            // The carry loop adds key to itself, so doubled ends as 2*key.
                            while (carry != 0) {
                                int sum = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = sum;
                            }
                            // (a & b) + (a | b) equals a + b, so offset is 3*key. The next loop
                            // adds index. For example, with key 5 the character at index 2 is
                            // lowered by 17.
                            int offset = (doubled & key) + (doubled | key);
                            int rest = index;
                            while (rest != 0) {
                                int sum = offset ^ rest;
                                rest = (offset & rest) << 1;
                                offset = sum;
                            }
                            // The CharCodec chosen for each character converts the lowered code
                            // back to a code point.
                            codes[index] = codec.fromCode(code - offset);
                            index++;
                        }
                        tempString += new String(codes, 0, index);
                        tempString += methodInfo.shortPinNo;
                        int seed1 = SeedGenerator.getCachedInt();
                        tempString += StringDecoder.decode("", (short) ((seed1 | 0x1a2a) & (~seed1 | ~6698)));
                    }

                    // The title is set before styling, so the text appearance and color below
                    // apply to the final text.
                    methodViewHolder.titleView.setText(tempString);

                    // Only the row at selectedPosition gets the bold style, red color and visible
                    // check. Other rows get the regular style, black color and hidden check. Rows
                    // are recycled, so both branches must set all three, or a reused view keeps
                    // its old state.
                    if(position == methodViewHolder.adapter.selectedPosition) {
                        TextViewCompat.setTextAppearance(methodViewHolder.titleView, ResourceIds6.style.PaycoCompat_TextAppearance_V2_Body1_Bold);
                        TextView view = methodViewHolder.titleView;
                        Context context = methodViewHolder.adapter.context;
                        int seed = MersenneRandom.nextInt();
                        int seed1 = MersenneRandom.nextInt();
                        // Loads a class whose name is decoded from a literal with two seed-mixed
                        // keys. The no-argument method found on it below is invoked on context.
                        Class<?> type = Class.forName(StringDecoder2.decodeWithKeys("",
                                (short) (~-1013 & seed | ~seed & ~0x3f4), (short) (~-777 & seed1 | ~seed1 & ~0x308)));
                        Class[] paramTypes = new Class[0];
                        Object[] params = new Object[0];
                        int seed2 = RandomGenerator.getSeedInt();
                        // key and key1 together set how far each character of the method name is
                        // lowered.
                        short key = (short) (~3518 & seed2 | ~seed2 & 0xdbe);
                        int seed3 = RandomGenerator.getSeedInt();
                        short key1 = (short) (~13204 & seed3 | ~seed3 & 0x3394);
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int ch = iterator.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int offset = key;
                            int rest = index;
                            // The carry loop adds index to key. The code is then lowered by key +
                            // index + key1. For example, with key 4 and key1 1, index 3 lowers by
                            // 8.
                            while (rest != 0) {
                                int sum = offset ^ rest;
                                rest = (offset & rest) << 1;
                                offset = sum;
                            }
                            codes[index] = codec.fromCode(code - offset - key1);
                            index++;
                        }
                        Method method = type.getMethod(new String(codes, 0, index), paramTypes);
                        Object resources;
                        try {
                            // setAccessible runs before invoke. An exception from the called
                            // method arrives wrapped in InvocationTargetException, is rethrown as
                            // its cause, and then leaves through the outer catch.
                            method.setAccessible(true);
                            resources = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The invoked method's result must be a Resources, because the cast fails
                        // otherwise. It supplies the red color for the selected title.
                        view.setTextColor(((Resources) resources).getColor(ResourceIds6.color.payco_red));

                        // 선택된 아이템 체크 아이콘 표시
                        methodViewHolder.checkView.setVisibility(View.VISIBLE);

                        // Reports the inverse of the entry's checked flag for this tab. This
                        // happens on every bind of the selected row, including rebinds after
                        // scrolling or notifyDataSetChanged.
                        methodViewHolder.adapter.host.updateTabCheck(methodViewHolder.adapter.tabType, !methodInfo.checked);
                    }
                    else {
                        TextViewCompat.setTextAppearance(methodViewHolder.titleView, ResourceIds6.style.PaycoCompat_TextAppearance_V2_Body1);
                        TextView view = methodViewHolder.titleView;
                        Context context = methodViewHolder.adapter.context;
                        int seed = HighKeyTableSeed.getIntValue();
                        // (seed | c) & (~seed | ~c) is seed XOR c, truncated to a short key.
                        short key = (short) ((seed | 0x1d37) & (~seed | ~7479));
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int ch = iterator.next();
                            CharCodec codec = CharCodec.of(ch);
                            // ~index & key | ~key & index is index XOR key, so each code point is
                            // raised by that XOR. For example, with key 3, index 1 is raised by 2.
                            codes[index] = codec.fromCode((~index & key | ~key & index) + codec.toCode(ch));
                            // (index & 1) + (index | 1) equals index + 1.
                            index = (index & 1) + (index | 1);
                        }
                        Class<?> type = Class.forName(new String(codes, 0, index));
                        Class[] paramTypes = new Class[0];
                        Object[] params = new Object[0];
                        int seed1 = MersenneRandom.nextInt();
                        // The method name is decoded with one offset key mixed from a
                        // MersenneRandom value.
                        Method method = type.getMethod(StringDecoder.decodeWithOffset("",
                                (short) (~-29598 & seed1 | ~seed1 & ~0x739d)), paramTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Black color for rows that are not selected, read through the same
                        // reflective Resources lookup.
                        view.setTextColor(((Resources) resources).getColor(ResourceIds6.color.payco_black));

                        // 선택된 아이템 체크 아이콘 상태 변경
                        methodViewHolder.checkView.setVisibility(View.INVISIBLE);
                    }

                    // A new listener is attached on every bind, capturing this holder, position
                    // and entry, so a recycled view never keeps an older row's data.
                    methodViewHolder.itemView.setOnClickListener(new PaymentMethodClickListener(methodViewHolder, position, methodInfo));
                } else {
                    // 하위 아이템
                    PaymentSubItemViewHolder subViewHolder = (PaymentSubItemViewHolder) holder;
                    // Sub row: BI image, alias, and name with an optional short pin.
                    PaymentMethodInfo4 subItemInfo = items.get(position);

                    // BI 이미지 표시
                    if (StringUtils2.isEmpty(subItemInfo.biImageUrl)) {
                        subViewHolder.biImage.setVisibility(View.INVISIBLE);
                    } else {
                        ImageLoader2.getInstance().loadImage(subViewHolder.adapter.context, subViewHolder.biImage, subItemInfo.biImageUrl);

                        subViewHolder.biImage.setVisibility(View.VISIBLE);
                    }

                    // 이름 표시
                    String tempString;
                    tempString = subItemInfo.name;

                    // With an alias, the alias has its own view and the name is shown alone. Only
                    // without an alias is shortPinNo added to the name. aliasText is cleared so
                    // that a recycled view does not show an earlier alias.
                    if (!StringUtils2.isEmpty(subItemInfo.alias)) {
                        subViewHolder.aliasText.setText(subItemInfo.alias);
                    } else {
                        subViewHolder.aliasText.setText("");
                        if (!StringUtils2.isEmpty(subItemInfo.shortPinNo)) {
                            int seed = RandomGenerator.getSeedInt();
                            // The text before the pin is decoded from a literal with one
                            // seed-mixed key.
                            tempString += StringDecoder2.decode("", (short) ((seed | 0x278e) & (~seed | ~10126)));
                            tempString += subItemInfo.shortPinNo;
                            int seed1 = SecureSeed.randomInt();
                            short key = (short) (~-15104 & seed1 | ~seed1 & ~0x3aff);
                            int[] codes = new int["".length()];
                            CharIterator iterator = new CharIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int ch = iterator.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                // (a & b) + (a | b) equals a + b, so offset is key + index, and
                                // the next line adds it to the code. For example, with key 10,
                                // index 2 raises the code by 12.
                                int offset = (key & index) + (key | index);
                                codes[index] = codec.fromCode((offset & code) + (offset | code));
                                index++;
                            }
                            tempString += new String(codes, 0, index);
                        }
                    }

                    subViewHolder.nameText.setText(tempString);

                    // The same selection rule as the main row applies, and both branches again
                    // reset style, color and check for recycled views.
                    if(position == subViewHolder.adapter.selectedPosition) {
                        TextViewCompat.setTextAppearance(subViewHolder.nameText, ResourceIds6.style.PaycoCompat_TextAppearance_V2_Body1_Bold);
                        TextView view = subViewHolder.nameText;
                        Context context = subViewHolder.adapter.context;
                        int seed = RandomGenerator.getSeedInt();
                        short key = (short) ((seed | 0x73df) & (~seed | ~29663));
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int ch = iterator.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // offset starts at 3*key. The two carry loops then add index and the
                            // code itself, so the result is code + 3*key + index.
                            int offset = key + key + key;
                            int rest = index;
                            while (rest != 0) {
                                int sum = offset ^ rest;
                                rest = (offset & rest) << 1;
                                offset = sum;
                            }
                            while (code != 0) {
                                int sum = offset ^ code;
                                code = (offset & code) << 1;
                                offset = sum;
                            }
                            codes[index] = codec.fromCode(offset);
                            // Advances index by one through (index & 1) + (index | 1).
                            index = (index & 1) + (index | 1);
                        }
                        Class<?> type = Class.forName(new String(codes, 0, index));
                        Class[] paramTypes = new Class[0];
                        Object[] params = new Object[0];
                        short key1 = (short) (MersenneRandom.nextInt() ^ 0xffff8a03);
                        short key2 = (short) (MersenneRandom.nextInt() ^ 0xffff90b0);
                        int[] codes1 = new int["".length()];
                        CharIterator iterator1 = new CharIterator("");
                        int index1 = 0;
                        while (iterator1.hasNext()) {
                            int ch = iterator1.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Each code is lowered by key1 + index1, and then key2 is added
                            // through the (a & b) + (a | b) sum.
                            int shifted = codec.toCode(ch) - ((key1 & index1) + (key1 | index1));
                            codes1[index1] = codec.fromCode((shifted & key2) + (shifted | key2));
                            index1++;
                        }
                        Method method = type.getMethod(new String(codes1, 0, index1), paramTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Red color for the selected sub row, read through the reflectively
                        // obtained Resources.
                        view.setTextColor(((Resources) resources).getColor(ResourceIds6.color.payco_red));

                        // 선택된 아이템 체크 아이콘 표시
                        subViewHolder.checkIcon.setVisibility(View.VISIBLE);

                        // As in the main row, the host is told the inverse of checked on every
                        // bind of the selected row.
                        subViewHolder.adapter.host.updateTabCheck(subViewHolder.adapter.tabType, !subItemInfo.checked);
                    }
                    else {
                        TextViewCompat.setTextAppearance(subViewHolder.nameText, ResourceIds6.style.PaycoCompat_TextAppearance_V2_Body1);
                        TextView view = subViewHolder.nameText;
                        Context context = subViewHolder.adapter.context;
                        // The class name is decoded from a literal with two keys taken from
                        // PcgRandom values.
                        Class<?> type = Class.forName(StringDecoder3.decodeWithKeys("",
                                (short) (PcgRandom.nextInt() ^ 0xffffeb17), (short) (PcgRandom.nextInt() ^ 0xffffc055)));
                        Class[] paramTypes = new Class[0];
                        Object[] params = new Object[0];
                        int seed = RuntimeSeed.getValue();
                        short key = (short) ((seed | 0x569e) & (~seed | ~22174));
                        int seed1 = RuntimeSeed.getValue();
                        short key1 = (short) (~747 & seed1 | ~seed1 & 0x2eb);
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int ch = iterator.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Each code point is lowered by KeyTable.keys[index mod its length]
                            // XOR (index*key1 + key). Multiplication and addition bind before ^,
                            // so the XOR applies to the whole sum.
                            codes[index] = codec.fromCode(codec.toCode(ch) - (KeyTable.keys[index % KeyTable.keys.length] ^ index * key1 + key));
                            index++;
                        }
                        Method method = type.getMethod(new String(codes, 0, index), paramTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        view.setTextColor(((Resources) resources).getColor(ResourceIds6.color.payco_black));

                        // 선택된 아이템 체크 아이콘 상태 변경
                        subViewHolder.checkIcon.setVisibility(View.INVISIBLE);
                    }

                    // A fresh listener captures the sub holder, position and entry for this bind.
                    subViewHolder.itemView.setOnClickListener(new ItemClickListener3(subViewHolder, position, subItemInfo));
                }
                // The bind case returns null cast to Void.
                return (Void) null;
            }

        // Remainders without a case return null without touching any state.
        default:return null;}
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves through sneakyThrow without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows the given Throwable unchanged. The cast to T is erased, so checked exceptions pass
     * without a throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
