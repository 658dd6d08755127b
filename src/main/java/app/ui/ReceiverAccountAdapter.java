/*
 * Lists receiver accounts as a single kind of row with no header or divider. createItemViewHolder
 * inflates the account row into a BankCardViewHolder3, and bindItems fills it from the CardInfo6
 * at that position. The header, divider, scroll and refresh hooks of PaymentItemAdapter are left
 * empty or return null. Each row's card frame gets a ShopItemClickListener holding this adapter,
 * the item and its position; presenter is a public field for others to set.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ReceiverAccountAdapter extends PaymentItemAdapter
{
    /**
     * Built once in the constructor from a runtime key.
     */
    public final String decodedText;

    public Context context;
    public ActionListener4 presenter;

    public ReceiverAccountAdapter(final Context context)
    {
        // Decode the text with the runtime key
        short key = (short) (CipherSeed.get() ^ 0x95a);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Each value is lowered by twice the key plus its position before being turned back
            // into a code point.
            codes[index] = codec.fromValue(value - (key + key + index));
            index++;
        }
        decodedText = new String(codes, 0, index);

        this.context = context;
    }

    @Override
    public boolean isHeaderEnabled()
    {
        // Headers stay off, and createHeaderViewHolder returns null in any case.
        return false;
    }

    @Override
    public SimpleViewHolder2 createDividerViewHolder(final ViewGroup parent, final int viewType) {
        return null;
    }

    @Override
    public boolean isReversed()
    {
        return false;
    }

    @Override
    public SimpleViewHolder2 createItemViewHolder(final ViewGroup parent, final int viewType)
    {
        View rowView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_receiver_account_select_list_item, parent, false);

        return new BankCardViewHolder3(rowView);
    }

    @Override
    public SimpleViewHolder2 createHeaderViewHolder(final ViewGroup parent, final int viewType) {
        return null;
    }

    @Override
    public void bindItems(final SimpleViewHolder2 holder, final int position)
    {
        BankCardViewHolder3 bankCardViewHolder = (BankCardViewHolder3) holder;

        // The item at this position must be a CardInfo6; any other type throws ClassCastException.
        final CardInfo6 data = (CardInfo6) getItemForPosition(position);

        CardUiHelper.bindCard(bankCardViewHolder.withdrawFrame, data, CardUi.CardUiType.Small_Edit, true);

        // The radio button shows the item's isFeeSupported flag, not a selection kept by the
        // adapter.
        bankCardViewHolder.radioButton.setChecked(data.isFeeSupported);
        bankCardViewHolder.bankTitle.setText(SendMoneyHelper.formatAccountLabel(data));

        // The listener keeps the position as bound, so a row rebound at another position gets a
        // new listener.
        bankCardViewHolder.cardFrameWrap.setOnClickListener(new ShopItemClickListener(this, data, position));
    }

    @Override
    public int getItemTypeKey(int position) {
        // Every position shares the single view type key 0.
        return 0;
    }

    @Override
    public void bindHeaderAlt(final SimpleViewHolder2 holder, final int position) {

    }

    @Override
    public void bindHeader(final SimpleViewHolder2 holder, final int position) {

    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {

    }

    @Override
    public void onRefreshStart() {

    }



}
