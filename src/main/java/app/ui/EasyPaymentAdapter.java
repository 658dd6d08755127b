/*
 * Adapts a list of payment methods into rows, each showing a freshly built small card view and a
 * formatted title. getView reuses row views through a CardViewHolder5 stored in the view tag and
 * casts each item to RegisteredCard. It formats the item's name and pinNo with a pattern that it
 * rebuilds from encoded data on every call. A static initializer builds titleText once, when the
 * class loads.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nhaarman.listviewanimations.ArrayAdapter;
import com.milevo.payapp.widget.payment.MemberAppEasyPaymentSmallView;

/**
 * 간편결제용 카드정보및은행계좌 선택 adapter
 *
 */
public class EasyPaymentAdapter extends ArrayAdapter<PaymentMethodInfo5> {

    public static final String titleText;
    public final Context context;

    static {
        // decode the obfuscated string
        int mask = MaskSource.get() ^ 0x26ec0b71;
        int salt = SaltSource.get();
        // (a | b) & (~a | ~b) is XOR, so key is salt XOR mask cut down to 16 bits.
        short key = (short) ((salt | mask) & (~salt | ~mask));
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int index = codec.toIndex(codePoint);
            // KeyTable entries repeat by position: with four entries, position 5 uses entry 1.
            short tableKey = KeyTable.values[count % KeyTable.values.length];
            int offset = key + count;
            // Subtracts tableKey XOR (key + position) from each codec index.
            chars[count] = codec.fromIndex(index - (~offset & tableKey | ~tableKey & offset));
            count++;
        }
        titleText = new String(chars, 0, count);
    }

    public EasyPaymentAdapter(Context context){
        this.context = context;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int i) {
        // Positions past the end get id 0 instead of throwing; all others use the item's hashCode.
        if(i >= getItems().size())
            return 0;
        return getItem(i).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View view = convertView;
        CardViewHolder5 view_holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.activity_send_money_account_edit_item, viewGroup, false);
            view_holder = new CardViewHolder5(view);
            view.setTag(view_holder);
        } else {
            view_holder = (CardViewHolder5) view.getTag();
        }

        // The cast requires every item in the list to be a RegisteredCard.
        RegisteredCard paymentMethods =(RegisteredCard)getItem(position);

        // A new card view is built on each call and swapped into frameCard after the previous one
        // is removed, so recycled rows never show a stale card.
        MemberAppEasyPaymentSmallView cardView = new MemberAppEasyPaymentSmallView(view.getContext());
        cardView.bottomRadius = 2f;
        cardView.topRadius = 2f;
        cardView.bindPaymentScaled(paymentMethods, 68);

        view_holder.frameCard.removeAllViews();
        view_holder.frameCard.addView(cardView);

        // decode the obfuscated format string
        int seed = ShiftSource.get();
        // key and mask come from two ShiftSource values; each character's codec index gets key
        // plus its position added and mask subtracted.
        short key = (short) ((seed | 0xffffa058) & (~seed | ~-24488));
        int seed2 = ShiftSource.get();
        short mask = (short) (~-3493 & seed2 | ~seed2 & ~0xda4);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[count] = codec.fromIndex(key + count + codec.toIndex(codePoint) - mask);
            count = (count & 1) + (count | 1);
        }

        // The rebuilt pattern receives two arguments: the card's name and its pinNo.
        view_holder.bankTitle.setText(String.format(new String(chars, 0, count),paymentMethods.name,paymentMethods.pinNo));

        return view;
    }
}
