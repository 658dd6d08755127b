/*
 * Binds one ticket or voucher item from a shared list state into a prepared row layout. The
 * constructor caches the row's child views and derives two barcode sizes from the context's
 * resources: the width is 70% of the screen width and the height comes from a dimension resource.
 * getItemView calls dispatch, whose branch 2 fills the views for the item at a position and
 * returns the row or an empty placeholder View. That branch chooses a barcode, PIN, self-use or
 * gift-card layout from the product type, sets the amount text, wires click listeners and toggles
 * the offline-payment buttons. Both the constructor and dispatch pass every Throwable to rethrow,
 * so checked reflection exceptions escape unchecked.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.Locale;

public class TicketViewHolder {
    /**
     * Shared list state that supplies the context, the item list and the row height read during
     * binding.
     */
    public final TicketListState ticketData;
    public LinearLayout itemView;
    public LinearLayout wrapper;
    public ImageView productImage;
    public TextView brandName;
    public TextView productName;
    public TextView usableDateText;  //유효기간 텍스트
    public LinearLayout barcodeWrapper;
    public ImageView barcodeImage;
    public TextView barcodeNumber;
    public LinearLayout pinWrapper;
    public TextView pinNumber;
    public FrameLayout pinButton;
    public TextView pinButtonText;
    public LinearLayout selfUseWrapper;
    public Button useTicketButton;
    public TextView usableAmount;
    public FrameLayout goDetailButton;
    public LinearLayout buttonWrapper;
    /**
     * Barcode bitmap height in pixels, read once in the constructor from
     * membership_barcode_height.
     */
    public final int barcodeHeight;
    /**
     * Barcode bitmap width: 70% of the display width in pixels, truncated; a 1080-pixel-wide
     * display gives 756.
     */
    public final int ticketWidth;

    /**
     * object must be the row's root LinearLayout, otherwise the cast below throws
     * ClassCastException through rethrow.
     */
    public TicketViewHolder(TicketListState ticketData, Object object) {
        // Any Throwable, including checked reflection exceptions, goes to rethrow, so the
        // constructor needs no throws clause.
        try {
            this.ticketData = ticketData;

            // the context's resources are obtained reflectively
            Context context = ticketData.context;
            // The class name is decoded per code point: each is raised by a cyclic KeyStream entry
            // XORed with twice the key plus position times the step; position 1 adds values[1 %
            // length] ^ (2 * key + step).
            short widthClassKey = (short) (AlphaKey.get() ^ 0x2475);
            short widthClassStep = (short) (AlphaKey.get() ^ 0x703b);
            int[] widthClassCodes = new int["".length()];
            CodePointIterator widthClassIterator = new CodePointIterator("");
            int widthClassLength = 0;
            while (widthClassIterator.hasNext()) {
                int codePoint = widthClassIterator.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                int mask = KeyStream.values[widthClassLength % KeyStream.values.length]
                        ^ (widthClassKey + widthClassKey + widthClassLength * widthClassStep);
                widthClassCodes[widthClassLength] = mapper.fromValue(mapper.toValue(codePoint) + mask);
                widthClassLength++;
            }
            // If the decoded name does not resolve, ClassNotFoundException is raised and reaches
            // the outer catch.
            Class<?> widthContextClass = Class.forName(new String(widthClassCodes, 0, widthClassLength));
            short widthMethodKey = (short) (BetaKey.get() ^ 0x344);
            int[] widthMethodCodes = new int["".length()];
            CodePointIterator widthMethodIterator = new CodePointIterator("");
            int widthMethodLength = 0;
            while (widthMethodIterator.hasNext()) {
                int codePoint = widthMethodIterator.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                // The method name uses a simpler shift: each code point is lowered by the key XOR
                // its position, so position 0 is lowered by the key itself.
                widthMethodCodes[widthMethodLength] =
                        mapper.fromValue(mapper.toValue(codePoint) - (widthMethodKey ^ widthMethodLength));
                widthMethodLength++;
            }
            // getMethod only finds a public method, and here it looks for one taking no arguments.
            Method widthResourcesGetter = widthContextClass.getMethod(
                    new String(widthMethodCodes, 0, widthMethodLength), new Class<?>[0]);
            Object widthResources;
            try {
                // A failure inside the invoked getter is unwrapped from InvocationTargetException,
                // so the caller sees the getter's own exception.
                widthResourcesGetter.setAccessible(true);
                widthResources = widthResourcesGetter.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The result is cast to Resources, and the product widthPixels * 0.7F is truncated
            // toward zero by the int cast.
            ticketWidth = (int) (((Resources) widthResources).getDisplayMetrics().widthPixels * 0.7F);

            // The same reflective lookup is repeated, with separately encoded class and method
            // names, to get resources again for the dimension.
            Context dimenContext = ticketData.context;
            short dimenClassKey = (short) (AlphaKey.get() ^ 0x3916);
            short dimenClassShift = (short) (AlphaKey.get() ^ 0x42bc);
            int[] dimenClassCodes = new int["".length()];
            CodePointIterator dimenClassIterator = new CodePointIterator("");
            int dimenClassLength = 0;
            while (dimenClassIterator.hasNext()) {
                int codePoint = dimenClassIterator.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                // This class name is decoded by adding the key, the position and the shift to each
                // code point.
                dimenClassCodes[dimenClassLength] = mapper.fromValue(
                        dimenClassKey + dimenClassLength + mapper.toValue(codePoint) + dimenClassShift);
                dimenClassLength++;
            }
            Class<?> dimenContextClass = Class.forName(new String(dimenClassCodes, 0, dimenClassLength));
            Method dimenResourcesGetter = dimenContextClass.getMethod(
                    StringDecoder.decode("", (short) (GammaKey.get() ^ 0xffff953c)), new Class<?>[0]);
            Object dimenResources;
            try {
                dimenResourcesGetter.setAccessible(true);
                dimenResources = dimenResourcesGetter.invoke(dimenContext, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // getDimensionPixelOffset converts the dimension to pixels and truncates the fraction.
            barcodeHeight = ((Resources) dimenResources)
                .getDimensionPixelOffset(R.dimen.membership_barcode_height);

            // Every child lookup below reads from this row view, and findViewById returns null for
            // an id the row does not contain.
            itemView = (LinearLayout)object;
            wrapper = (LinearLayout)itemView.findViewById(R.id.wrapper);
            productImage = (ImageView)itemView.findViewById(R.id.product_image);
            brandName = (TextView)itemView.findViewById(R.id.brand_name);
            productName = (TextView)itemView.findViewById(R.id.product_name);
            usableDateText = (TextView)itemView.findViewById(R.id.usable_date_text_view);
            barcodeWrapper = (LinearLayout)itemView.findViewById(R.id.barcode_wrapper);
            barcodeImage = (ImageView)itemView.findViewById(R.id.ticket_barcode);
            barcodeNumber = (TextView)itemView.findViewById(R.id.barcode_number);
            pinWrapper = (LinearLayout)itemView.findViewById(R.id.pin_wrapper);
            pinNumber = (TextView)itemView.findViewById(R.id.pin_number);
            pinButton = (FrameLayout)itemView.findViewById(R.id.pin_button);
            pinButtonText = (TextView)itemView.findViewById(R.id.pin_button_text);
            selfUseWrapper = (LinearLayout)itemView.findViewById(R.id.self_use_wrapper);
            useTicketButton = (Button)itemView.findViewById(R.id.use_ticket_button);
            usableAmount = (TextView)itemView.findViewById(R.id.usable_amount);
            goDetailButton = (FrameLayout)itemView.findViewById(R.id.go_detail_button);
            buttonWrapper = (LinearLayout)itemView.findViewById(R.id.button_wrapper);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Static entry point for binding. For branch 2, args must be the holder followed by a boxed
     * Integer position; codes whose remainder matches no label return null.
     */
    public static Object dispatch(int code, Object... args) {
        try {
            switch (code % (0x586c8949 ^ ZetaKey.get())) {
                case 2:
                    {
                        TicketViewHolder holder = (TicketViewHolder) args[0];
                        int position = (Integer) args[1];
                        // This runs before the item checks, so the wrapper height is set even when
                        // a placeholder View is returned.
                        holder.wrapper.getLayoutParams().height = holder.ticketData.itemHeight;

                        final ProductInfo item = holder.ticketData.items.get(position);

                        // A null item, or a balance-bearing item of type NONE, yields a fresh
                        // empty View instead of the row, and none of the row's fields are filled.
                        if (item == null) {
                            return new View(holder.ticketData.context);
                        } else {
                            if (!TextHelper.isEmpty(item.balanceAmount)
                                    && OrderType.PRODUCT_TYPE.NONE == item.getProductType()) {
                                return new View(holder.ticketData.context);
                            }
                        }


                        // Text and image fields are only set when their source is non-empty;
                        // otherwise the view keeps what an earlier bind of this row put there.
                        if (!TextHelper.isEmpty(item.productImgUrl)) {
                            RemoteImageLoader.getInstance().loadImage(holder.ticketData.context, holder.productImage, item.productImgUrl);
                        }

                        if (!TextHelper.isEmpty(item.brandName)) {
                            holder.brandName.setText(TextHelper.formatName(item.brandName));
                        }

                        if (!TextHelper.isEmpty(item.productName)) {
                            String name = TextHelper.formatTitle(item.getSerialNo());
                            holder.productName.setText(name);
                        }

                        //유효기간
                        ViewVisibility.setVisible(holder.usableDateText, item.hasTimeRestriction());

                        // The date text is set from getTicketId() on every bind, including when
                        // the line above hides it.
                        holder.usableDateText.setText(item.getTicketId());

                        // The layout switch only runs for items with a balance amount; a product
                        // type with no case here leaves the wrappers' visibility as it was.
                        if (!TextHelper.isEmpty(item.balanceAmount)) {
                            switch (item.getProductType()) {
                                case PRODUCT:
                                case AMOUNT:
                                    // Barcode types show the barcode block and the amount, and
                                    // hide the PIN and self-use blocks.
                                    holder.pinWrapper.setVisibility(View.GONE);
                                    holder.barcodeWrapper.setVisibility(View.VISIBLE);
                                    holder.selfUseWrapper.setVisibility(View.GONE);
                                    holder.usableAmount.setVisibility(View.VISIBLE);

                                    if (!TextHelper.isEmpty(item.serialNo)) {
                                        // Barcode 생성
                                        Bitmap bitmap = BarcodeBitmaps.createCode128Bitmap(item.serialNo, holder.ticketWidth, holder.barcodeHeight);

                                        holder.barcodeImage.setImageBitmap(bitmap);

                                        // TextHelper.chunk gets the serial, a group size of 4 and
                                        // a decoded separator; the result is then split with
                                        // String.split, which treats the decoded pattern as a
                                        // regular expression.
                                        String grouped = TextHelper.chunk(item.serialNo, 4,
                                                PairDecoder.decode("", (short) (BetaKey.get() ^ 0x51bd),
                                                        (short) (BetaKey.get() ^ 0x3d9c)));
                                        StringBuilder builder = new StringBuilder();
                                        String[] groups = grouped.split(KeyedDecoder.decode("", (short) (DeltaKey.get() ^ 0x2e35)));
                                        // Each group is wrapped between a prefix and a suffix;
                                        // even indexes (0, 2, ...) and odd indexes use differently
                                        // decoded prefixes, so adjacent groups alternate.
                                        for (int index = 0; index < groups.length; index++) {
                                            // The suffix is decoded again on every iteration from
                                            // the same literal and key, so even and odd groups
                                            // share it.
                                            String suffix = StringDecoder.decodeAlternate("", (short) (DeltaKey.get() ^ 0x643d));
                                            if (index % 2 == 0) {
                                                short evenKey = (short) (GammaKey.get() ^ ~0x712);
                                                int[] evenCodes = new int["".length()];
                                                CodePointIterator evenIterator = new CodePointIterator("");
                                                int evenLength = 0;
                                                while (evenIterator.hasNext()) {
                                                    int codePoint = evenIterator.nextCodePoint();
                                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                                    evenCodes[evenLength] = mapper.fromValue(
                                                            mapper.toValue(codePoint) + evenKey + evenKey + evenLength);
                                                    evenLength++;
                                                }
                                                String prefix = new String(evenCodes, 0, evenLength);
                                                builder.append(prefix + groups[index] + suffix);
                                            } else {
                                                short oddKey = (short) (ZetaKey.get() ^ 0xffffd111);
                                                short oddStep = (short) (ZetaKey.get() ^ 0xffff98b5);
                                                int[] oddCodes = new int["".length()];
                                                CodePointIterator oddIterator = new CodePointIterator("");
                                                int oddLength = 0;
                                                while (oddIterator.hasNext()) {
                                                    int codePoint = oddIterator.nextCodePoint();
                                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                                    oddCodes[oddLength] = mapper.fromValue(
                                                            mapper.toValue(codePoint) - ((oddLength * oddStep) ^ oddKey));
                                                    oddLength++;
                                                }
                                                String prefix = new String(oddCodes, 0, oddLength);
                                                builder.append(prefix + groups[index] + suffix);
                                            }
                                            // a separator follows every group but the last
                                            if (index < groups.length - 1) {
                                                // Separator decoding subtracts the key plus the
                                                // position and then the shift; at position 2, a code
                                                // point drops by key + 2 + shift.
                                                short separatorKey = (short) (AlphaKey.get() ^ 0x67d5);
                                                short separatorShift = (short) (AlphaKey.get() ^ 0x4e37);
                                                int[] separatorCodes = new int["".length()];
                                                CodePointIterator separatorIterator = new CodePointIterator("");
                                                int separatorLength = 0;
                                                while (separatorIterator.hasNext()) {
                                                    int codePoint = separatorIterator.nextCodePoint();
                                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                                    separatorCodes[separatorLength] = mapper.fromValue(
                                                            mapper.toValue(codePoint) - (separatorKey + separatorLength) - separatorShift);
                                                    separatorLength++;
                                                }
                                                builder.append(new String(separatorCodes, 0, separatorLength));
                                            }
                                        }
                                        // The built string is parsed as HTML, so any tags in the
                                        // decoded pieces are rendered as formatting rather than
                                        // shown as text.
                                        holder.barcodeNumber.setText(Html.fromHtml(builder.toString()));

                                    }
                                    else {
                                        // Without a serial, the barcode block is hidden while the
                                        // amount line stays visible.
                                        holder.barcodeWrapper.setVisibility(View.GONE);
                                    }
                                    break;
                                // PIN-style types show the serial as text next to a copy button;
                                // PinCopyClickListener receives the holder and the item.
                                case PRODUCT_PIN:
                                case AMOUNT_PIN:
                                case THIRD_PARTY_GIFT:
                                    holder.barcodeWrapper.setVisibility(View.GONE);
                                    holder.pinWrapper.setVisibility(View.VISIBLE);
                                    holder.selfUseWrapper.setVisibility(View.GONE);
                                    holder.usableAmount.setVisibility(View.VISIBLE);

                                    if (!TextHelper.isEmpty(item.serialNo)) {
                                        holder.pinNumber.setText(item.serialNo);
                                        holder.pinButtonText.setText(R.string.pin_code_copy);
                                        holder.pinButton.setOnClickListener(new PinCopyClickListener(holder, item));
                                    }
                                    else {
                                        // An empty serial hides the whole PIN block, including its
                                        // button.
                                        holder.pinWrapper.setVisibility(View.GONE);
                                    }

                                    break;
                                // Self-use tickets hide both code blocks and the amount, and only
                                // wire the use-ticket button.
                                case SELF_USE:
                                    holder.barcodeWrapper.setVisibility(View.GONE);
                                    holder.pinWrapper.setVisibility(View.GONE);
                                    holder.selfUseWrapper.setVisibility(View.VISIBLE);
                                    holder.usableAmount.setVisibility(View.GONE);

                                    holder.useTicketButton.setOnClickListener(new TicketActionClickListener(holder, item));
                                    break;
                                // Gift cards share the PIN layout but use the registered label and
                                // attach PinRegisteredClickListener instead of the copy listener.
                                case GIFT_CARD:
                                    holder.barcodeWrapper.setVisibility(View.GONE);
                                    holder.pinWrapper.setVisibility(View.VISIBLE);
                                    holder.selfUseWrapper.setVisibility(View.GONE);
                                    holder.usableAmount.setVisibility(View.VISIBLE);

                                    if (!TextHelper.isEmpty(item.serialNo)) {
                                        holder.pinNumber.setText(item.serialNo);
                                        holder.pinButtonText.setText(R.string.pin_code_registered);
                                        holder.pinButton.setOnClickListener(new PinRegisteredClickListener(holder, item));
                                    }
                                    else {
                                        holder.pinWrapper.setVisibility(View.GONE);
                                    }

                                    break;
                            }
                        }

                        // The amount line is decided after the layout. Only AMOUNT and AMOUNT_PIN
                        // items get a formatted amount; every other type clears and hides it,
                        // overriding the VISIBLE set above for PRODUCT, PRODUCT_PIN,
                        // THIRD_PARTY_GIFT and GIFT_CARD.
                        if (!TextHelper.isEmpty(item.balanceAmount)) {
                            switch (item.getProductType()) {
                                case AMOUNT:
                                case AMOUNT_PIN:
                                    {
                                        Context context = holder.ticketData.context;
                                        int balanceAmountId = R.string.balanceAmount;
                                        // The format string is fetched reflectively: a decoded
                                        // class and a decoded method taking one int are resolved,
                                        // then invoked on the context with the balanceAmount
                                        // resource id.
                                        Class<?> contextClass = Class.forName(PlainDecoder.decode("",
                                                (short) (BetaKey.get() ^ 0xcbf)));
                                        Method stringGetter = contextClass.getMethod(OffsetDecoder.decode("",
                                                (short) (AlphaKey.get() ^ 0xfdc)), int.class);
                                        Object balanceFormat;
                                        try {
                                            stringGetter.setAccessible(true);
                                            balanceFormat = stringGetter.invoke(context, new Object[]{balanceAmountId});
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        // The invoked result is cast to String and used as the
                                        // format for the remaining amount, grouped with Korean
                                        // number formatting; 15000 becomes 15,000 before HTML
                                        // parsing.
                                        holder.usableAmount.setText(Html.fromHtml(String.format(
                                                (String) balanceFormat,
                                                NumberFormat.getNumberInstance(Locale.KOREA).format(item.remainingAmount))));
                                        holder.usableAmount.setVisibility(View.VISIBLE);
                                        break;
                                    }
                                default:
                                    holder.usableAmount.setText("");
                                    holder.usableAmount.setVisibility(View.GONE);
                                    break;
                            }
                        }
                        else {
                            // An item with no balance amount gets its amount line cleared and
                            // hidden, whatever its type.
                            holder.usableAmount.setText("");
                            holder.usableAmount.setVisibility(View.GONE);
                        }

                        // New listeners are created on every bind, replacing the ones left by the
                        // previous item shown in this row.
                        holder.goDetailButton.setOnClickListener(new DetailClickListener(holder, item));
                        holder.buttonWrapper.setOnClickListener(new ButtonWrapperClickListener(holder));
                        // The offline-payment flag is compared with a string decoded by
                        // subtracting twice the key plus the position from each code point. The
                        // button row shows only on an exact, case-sensitive match, and a null flag
                        // hides it.
                        short flagKey = (short) (EpsilonKey.get() ^ 0xfffff092);
                        int[] flagCodes = new int["".length()];
                        CodePointIterator flagIterator = new CodePointIterator("");
                        int flagLength = 0;
                        while (flagIterator.hasNext()) {
                            int codePoint = flagIterator.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            flagCodes[flagLength] = mapper.fromValue(
                                    mapper.toValue(codePoint) - (flagKey + flagKey + flagLength));
                            flagLength++;
                        }
                        holder.buttonWrapper.setVisibility(new String(flagCodes, 0, flagLength).equals(item.offlinePaymentYn) ? View.VISIBLE : View.GONE);

                        // The row cached in the constructor is returned, so each bind of this
                        // holder yields the same view object.
                        return holder.itemView;
                    }
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Binds and returns the row for position; the dispatch result is cast to View, so it is either
     * the holder's row or a fresh placeholder.
     */
    public static View getItemView(TicketViewHolder holder, int position) {
        return (View) dispatch(764192, holder, position);
    }

    /**
     * The unchecked cast to T lets any Throwable leave without a throws declaration. The method
     * never returns normally, and callers write throw rethrow(...) so the block still ends in a
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
