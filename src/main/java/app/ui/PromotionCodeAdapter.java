/*
 * Lists mileage trade records as promotion code rows in a RecyclerView. addItems appends records.
 * The adapter callbacks pass fixed codes to handle, which takes them modulo a value mixed with
 * SeedProviderT.nextValue() to pick a case. The bind case sets the trade date, signs the amount by
 * trade type, and decrypts the stored PIN into the code text. When no code results, it hides the
 * detail view and logs a warning. A single layout id serves as the view type that the creation
 * case inflates.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.util.ArrayList;
import java.util.List;

public class PromotionCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getTag reads tagText through resolveTag, and unmatched selectors give null.
     */
    public static String getTag() { return (String) resolveTag(885525); }
    public static Object resolveTag(int code, Object... args) {
        switch (code % (0x586c8949 ^ SeedProviderT.nextValue())) {
            case 35:
                return tagText;
        }

        return null;
    }
    /**
     * Starts empty and is replaced in the static block by decodeStringW, which uses two keys
     * derived from KeyTable.
     */
    public static String tagText = "";
    static {
        tagText = CertificateUtil.decodeStringW("", (short)(KeyTable.getIntValue() ^ 0x56c0), (short)(KeyTable.getIntValue() ^ 0x15b3));
    }

    public PromotionCodeListener listener;

    /**
     * Only appended to, never replaced, so repeated addItems calls accumulate rows.
     */
    public List<MileageTradeRecord3> items = new ArrayList<>();

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ SeedProviderT.nextValue())) {
            case 5:
                return items.size();
            case 7:
                ((Integer) args[0]).intValue();
                // The position is unboxed but ignored, so every row gets this same layout id.
                return R.layout.promotion_code_registration_element_view;
            case 22: {
                PromotionViewHolder promotionViewHolder = (PromotionViewHolder) args[0];
                int n = (Integer) args[1];
                // The position indexes items directly, so a position out of range throws.
                MileageTradeRecord3 item = this.items.get(n);

                // The date text is written only when tradeDate is not empty.
                if (!StringUtils2.isEmpty(item.tradeDate)) {
                    String date = StringUtils2.formatDate(item.tradeDate);
                    promotionViewHolder.dateView.setText(date);
                }

                // A null tradeMileage is treated as 0.
                Double amount = item.tradeMileage;
                if (amount == null) {
                    amount = new Double(0);
                }

                // The trade type code is matched against keys decoded at runtime.
                String tradeTypeCode = item.tradeTypeCode;
                // typeIndex stays -1 when nothing matches. hashCode narrows the candidates and
                // equals confirms the match. A null tradeTypeCode throws at hashCode.
                int typeIndex = -1;
                switch (tradeTypeCode.hashCode()) {
                    case -1517744052: {
                        // Each code point is lowered by base XOR (index * step), with both keys
                        // derived from SeedProviderT.
                        short base = (short)(SeedProviderT.nextValue() ^ 0xffff8d16);
                        short step = (short)(SeedProviderT.nextValue() ^ 0xffff85c3);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints[index] = codec.fromInt(codec.toInt(codePoint) - (base ^ (index * step)));
                            index++;
                        }
                        if (tradeTypeCode.equals(new String(codePoints, 0, index))) {
                            typeIndex = 0;
                        }
                        break;
                    }
                    case 64619: {
                        // Each code point is raised by twice base plus its index.
                        short base = (short)(KeyCounter.getValue() ^ -17066);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints[index] = codec.fromInt(codec.toInt(codePoint) + base + base + index);
                            index++;
                        }
                        if (tradeTypeCode.equals(new String(codePoints, 0, index))) {
                            typeIndex = 1;
                        }
                        break;
                    }
                    case 717645006:
                        if (tradeTypeCode.equals(TextDecoder.decode("", (short)(KeyCounter.getValue() ^ -27387)))) {
                            typeIndex = 2;
                        }
                        break;
                    case 796205741:
                        if (tradeTypeCode.equals(StringUnmasker.unmask("", (short)(SeedProviderT.nextValue() ^ 0xffff87ea)))) {
                            typeIndex = 3;
                        }
                        break;
                }
                // Types 0 and 2 show the minus view and negate the amount, so 500.0 becomes
                // -500.0. Types 1 and 3 hide the minus view. With -1, the minus view is not
                // touched.
                switch (typeIndex) {
                    case 0:
                    case 2:
                        promotionViewHolder.setMinusVisible(true);
                        amount = -amount;
                        break;
                    case 1:
                    case 3:
                        promotionViewHolder.setMinusVisible(false);
                        break;
                }
                // The amount is truncated to an int before formatting, so -500.7 shows as -500. It
                // is then joined with a decoded suffix through concatNullable.
                promotionViewHolder.amountView.setText(TextFormatter2.concatNullable(AmountFormatter.formatObject(amount.intValue()), Sha256Util.decodeString("", (short)(RegisterBank.computeIntHash() ^ 0x1131), (short)(RegisterBank.computeIntHash() ^ 0x1fd9))));

                // ek is a decoded key that is passed with the record's encryptPinNo to
                // ActivityStateChecker.decrypt. The returned bytes become a String in the platform
                // default charset.
                String ek = ByteUtils4.decodeTextAlt("", (short)(KeyRegister.getValue() ^ 0xffffb621));
                String s = null;
                try {
                    s = new String(ActivityStateChecker.decrypt(ek, item.encryptPinNo));
                } catch (Exception e) {
                    // On failure, s stays null, the message is logged, and the row is still bound
                    // with null code text.
                    ErrorLogger.printTrace(StringDecoderH.decodeStringWithKey("", (short)(SeedProviderT.nextValue() ^ 0xffffbfbc)), e.getMessage());
                }
                promotionViewHolder.codeView.setText(s);

                // A null or empty code hides the detail view and logs a PROMOTIONCODE warning with
                // the trade number.
                if (StringUtils2.isEmpty(s)) {
                    promotionViewHolder.detailView.setVisibility(View.GONE);
                    ErrorLogger.warnNelo(getTag(), NeloThrowableEnum.PROMOTIONCODE, StringDecoderB.decodeString("", (short)(RegisterBank.computeIntHash() ^ 0xe6f)) + item.mileageTradeNo);
                }
                break;
            }
            case 24:
                ViewGroup viewGroup = (ViewGroup) args[0];
                int viewType = (Integer) args[1];
                // viewType is the layout resource id returned by the view-type case.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup,false);
                return new PromotionViewHolder(this, view);
        }

        return null;
    }

    /**
     * Appends without any notify call, so the caller must refresh the adapter afterwards.
     */
    public void addItems(List<MileageTradeRecord3> items) {
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        return (int) handle(545855);
    }

    @Override
    public int getItemViewType(int pos) {
        return (int) handle(776327, pos);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        handle(121322, viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return (RecyclerView.ViewHolder) handle(1140244, viewGroup, viewType);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

}
