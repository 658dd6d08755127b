/*
 * Shows gift shop usage history in a RecyclerView, with one row layout for each
 * GIFTSHOP_ITEM_TYPE: no item, notice, usage record, barcode product and PIN product.
 * getItemViewType reads each item's type, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder then casts the item and the holder to that type's classes and fills the views,
 * so an item's type must match its class. Every public method goes through dispatch, which reduces
 * an operation code modulo a value from MersenneRandom; any throwable inside it is rethrown
 * unchecked. Barcode rows start a BarcodeGenerateAsyncTask whose callback holds the row's holder.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.GIFTSHOP_ITEM_TYPE;
import com.milevo.payapp.model.giftshop.GiftShopItemBase;
import com.milevo.payapp.model.giftshop.history.GiftShopHistoryNotice;
import com.milevo.payapp.model.giftshop.history.GiftShopUseHistory;
import com.milevo.payapp.model.giftshop.history.GiftShopUseHistoryProductInfo;
import com.milevo.payapp.util.BarcodeGenerateAsyncTask;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class GiftShopUseHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Set once in the static initializer from PairKeyDecoder, using keys mixed from SecureSeed and
     * KeyTable values.
     */
    public static final String DECODED_TEXT;
    public ViewActionListener listener;
    public final Context context;
    /**
     * The list given to the constructor is stored as it is. Its size is the row count, and each
     * element's type picks its row layout.
     */
    public List<GiftShopItemBase> items;

    /**
     * The whole switch sits in a try, so reflection errors and any other throwable leave through
     * sneakyThrow unchecked, and no caller needs a throws clause.
     */
    private Object dispatch(int i, Object... objArr) {
        try {
            Object valueOf = null;
            // Operation codes are reduced to a case number
            switch (i % (MersenneRandom.nextInt() ^ 0x586c8949)) {
                case 5:
                    // A null list counts as zero rows.
                    valueOf = this.items == null ? Integer.valueOf(0) : Integer.valueOf(this.items.size());
                    break;
                case 7:
                    // Maps a position to the int of the item's GIFTSHOP_ITEM_TYPE. List.get throws
                    // for a position outside the list.
                    valueOf = Integer.valueOf(this.items.get(((Integer) objArr[0]).intValue()).getItemType().getItemType());
                    break;
                case 22: {
                    RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) objArr[0];
                    int position = ((Integer) objArr[1]).intValue();
                    // Every holder this adapter creates extends GiftShopItemViewHolder. This cast
                    // and the narrower casts below rely on the create step having built the class
                    // for the same type.
                    GiftShopItemViewHolder itemViewHolder = (GiftShopItemViewHolder) viewHolder;
                    // The type is worked out again from the position, not from the holder, so the
                    // item at this position must still have the type the holder was created for.
                    GIFTSHOP_ITEM_TYPE fromIndex = GIFTSHOP_ITEM_TYPE.fromIndex(getItemViewType(position));
                    switch (fromIndex) {
                        // The no-item row has nothing to bind.
                        case NO_ITEM:
                            break;
                        case USING_NOTICE:
                            GiftShopHistoryNotice giftShopHistoryNotice = (GiftShopHistoryNotice) this.items.get(position);
                            GiftShopNoticeViewHolder noticeViewHolder = (GiftShopNoticeViewHolder) itemViewHolder;
                            noticeViewHolder.notice = giftShopHistoryNotice;
                            // Exactly one of the two notice views is shown: the plain notice when
                            // there is no usage history list, the detail view when there is one.
                            ViewVisibility.setVisible(noticeViewHolder.noticeView, !giftShopHistoryNotice.mHasUsingHistoryList);
                            ViewVisibility.setVisible(noticeViewHolder.noticeDetailView, noticeViewHolder.notice.mHasUsingHistoryList);
                            break;
                        case USING_HISTORY:
                            GiftShopUseHistory giftShopUseHistory = (GiftShopUseHistory) this.items.get(position);
                            GiftShopUseHistoryViewHolder giftShopUseHistoryViewHolder = (GiftShopUseHistoryViewHolder) itemViewHolder;
                            giftShopUseHistoryViewHolder.useHistory = giftShopUseHistory;
                            // Date, amount, admission number and merchant name come straight from
                            // the GiftShopUseHistory fields. Date and amount are formatted by
                            // GiftShopTextUtils and AmountFormatter.
                            giftShopUseHistoryViewHolder.admissionDateText.setText(GiftShopTextUtils.formatDate(giftShopUseHistoryViewHolder.useHistory.mAdmissionYmdt));
                            giftShopUseHistoryViewHolder.paymentText.setText(AmountFormatter.formatObject(Integer.valueOf(giftShopUseHistoryViewHolder.useHistory.mUseAmount)));
                            giftShopUseHistoryViewHolder.admissionNumberText.setText(giftShopUseHistoryViewHolder.useHistory.mAdmissionNo);
                            giftShopUseHistoryViewHolder.usePlaceText.setText(giftShopUseHistoryViewHolder.useHistory.mAdmissionMerchantName);
                            // Cancelled records draw the amount and its unit in gray_999999, and
                            // others in payco_red. Both branches set the colour because a recycled
                            // holder would otherwise keep the previous row's colour.
                            if (giftShopUseHistoryViewHolder.useHistory.isCancelYn()) {
                                giftShopUseHistoryViewHolder.paymentText.setTextColor(ContextCompat.getColor(giftShopUseHistoryViewHolder.parent.context, R.color.gray_999999));
                                giftShopUseHistoryViewHolder.wonUnitText.setTextColor(ContextCompat.getColor(giftShopUseHistoryViewHolder.parent.context, R.color.gray_999999));
                            } else {
                                giftShopUseHistoryViewHolder.paymentText.setTextColor(ContextCompat.getColor(giftShopUseHistoryViewHolder.parent.context, R.color.payco_red));
                                giftShopUseHistoryViewHolder.wonUnitText.setTextColor(ContextCompat.getColor(giftShopUseHistoryViewHolder.parent.context, R.color.payco_red));
                            }
                            // The cancel info block is shown only for cancelled records;
                            // bindCancelHistory then fills it from the same holder.
                            ViewVisibility.setVisible(giftShopUseHistoryViewHolder.cancelInfoContainer, giftShopUseHistoryViewHolder.useHistory.isCancelYn());
                            GiftShopUseHistoryViewHolder.bindCancelHistory(giftShopUseHistoryViewHolder);
                            break;
                        case USING_HISTORY_BARCODE:
                            GiftShopUseHistoryProductInfo giftShopUseHistoryProductInfo = (GiftShopUseHistoryProductInfo) this.items.get(position);
                            GiftShopBarcodeViewHolder giftShopBarcodeViewHolder = (GiftShopBarcodeViewHolder) itemViewHolder;
                            giftShopBarcodeViewHolder.productInfo = giftShopUseHistoryProductInfo;
                            // Only AMOUNT products get a barcode image and a masked number.
                            if (giftShopBarcodeViewHolder.productInfo.getProductType() == OrderType.PRODUCT_TYPE.AMOUNT) {
                                String str = giftShopBarcodeViewHolder.productInfo.mSerialNo;
                                // The barcode size is read from the context's resources by reflection
                                Context widthContext = giftShopBarcodeViewHolder.parentHolder.context;
                                // Both the class name and the method name come from decoders fed
                                // with keys from SecureSeed and MersenneRandom. The method is
                                // looked up with no parameters, called on the holder's context,
                                // and its result is cast to Resources.
                                Class<?> widthContextClass = Class.forName(CertificateUtil.decodeString("", (short) (SecureSeed.randomInt() ^ 0x1611), (short) (SecureSeed.randomInt() ^ 0x5c0d)));
                                Method widthResourcesGetter = widthContextClass.getMethod(ShortKeyDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffd18a)), new Class[0]);
                                Object widthResources;
                                try {
                                    widthResourcesGetter.setAccessible(true);
                                    widthResources = widthResourcesGetter.invoke(widthContext, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    // Unwraps the reflective wrapper so the called method's own
                                    // exception reaches the outer catch.
                                    throw e.getCause();
                                }
                                // Barcode width in pixels from gift_shop_barcode_width.
                                int dimensionPixelSize = ((Resources) widthResources).getDimensionPixelSize(R.dimen.gift_shop_barcode_width);
                                Context heightContext = giftShopBarcodeViewHolder.parentHolder.context;
                                short classKey = (short) (MersenneRandom.nextInt() ^ 0xffffa1ae);
                                int seed = MersenneRandom.nextInt();
                                // (a & seed) | (~a & ~seed) keeps the bits where seed agrees with
                                // a; it is the complement of their XOR.
                                short classShift = (short) (~-24413 & seed | ~seed & ~0x5f5c);
                                int[] classChars = new int["".length()];
                                CodePointIterator classIterator = new CodePointIterator("");
                                int classLength = 0;
                                while (classIterator.hasNext()) {
                                    int codePoint = classIterator.next();
                                    CharShift shift = CharShift.of(codePoint);
                                    // Each code point of the source string is moved through
                                    // CharShift by classKey plus its index, and then plus
                                    // classShift in the loop below, to build the class name for
                                    // the second lookup.
                                    int value = classKey + classLength + shift.toOffset(codePoint);
                                    int carry = classShift;
                                    // Adds classShift to value with bitwise carries
                                    while (carry != 0) {
                                        int sum = value ^ carry;
                                        carry = (value & carry) << 1;
                                        value = sum;
                                    }
                                    classChars[classLength] = shift.fromOffset(value);
                                    int increment = 1;
                                    // Adds one to classLength without using +; classLength is both
                                    // the write index and the final string length.
                                    while (increment != 0) {
                                        int next = classLength ^ increment;
                                        increment = (classLength & increment) << 1;
                                        classLength = next;
                                    }
                                }
                                Class<?> heightContextClass = Class.forName(new String(classChars, 0, classLength));
                                int seed2 = SessionSeed.value();
                                // The same reflective resources lookup as for the width, with the
                                // method name from ShortSeedDecoder and a key derived from
                                // SessionSeed.
                                Method heightResourcesGetter = heightContextClass.getMethod(ShortSeedDecoder.decode("", (short) ((seed2 | 0xffffc78f) & (~seed2 | ~-14449))), new Class[0]);
                                Object heightResources;
                                try {
                                    heightResourcesGetter.setAccessible(true);
                                    heightResources = heightResourcesGetter.invoke(heightContext, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // Barcode height in pixels from gift_shop_barcode_height.
                                int heightPixelSize = ((Resources) heightResources).getDimensionPixelSize(R.dimen.gift_shop_barcode_height);
                                // The label bundles width, height and serial number as the task's
                                // single argument.
                                PositionedLabel label = new PositionedLabel(dimensionPixelSize, heightPixelSize, str);
                                BarcodeGenerateAsyncTask barcodeGenerateAsyncTask = new BarcodeGenerateAsyncTask();
                                // The callback is built around this holder and set before execute,
                                // so the task has somewhere to report its result.
                                barcodeGenerateAsyncTask.callback = new BarcodeResultCallback(giftShopBarcodeViewHolder);
                                barcodeGenerateAsyncTask.execute(new PositionedLabel[]{label});
                                TextView barcodeNumberTextView = giftShopBarcodeViewHolder.barcodeNumberTextView;
                                String serialNo = giftShopBarcodeViewHolder.productInfo.mSerialNo;
                                int maskSeed = OpaqueSeed.value();
                                short maskKey = (short) (~-2592 & maskSeed | ~maskSeed & ~0xa1f);
                                short maskOffset = (short) (OpaqueSeed.value() ^ 0xffffa12b);
                                int[] maskChars = new int["".length()];
                                CodePointIterator maskIterator = new CodePointIterator("");
                                int maskLength = 0;
                                while (maskIterator.hasNext()) {
                                    int codePoint = maskIterator.next();
                                    CharShift shift = CharShift.of(codePoint);
                                    // (a & b) + (a | b) is a + b, so each output code point is
                                    // maskKey plus its index plus the input offset, minus
                                    // maskOffset.
                                    maskChars[maskLength] = shift.fromOffset((maskKey & maskLength) + (maskKey | maskLength) + shift.toOffset(codePoint) - maskOffset);
                                    maskLength = (maskLength & 1) + (maskLength | 1);
                                }
                                // maskText receives the serial number, 4 and the string built
                                // above; how it uses them is up to GiftShopTextUtils.
                                barcodeNumberTextView.setText(GiftShopTextUtils.maskText(serialNo, 4, new String(maskChars, 0, maskLength)));
                            }
                            // The brand image loads for every barcode row, whether or not it is
                            // AMOUNT.
                            app.ui.ImageLoader.getInstance().loadImage(giftShopBarcodeViewHolder.parentHolder.context, giftShopBarcodeViewHolder.brandImageView, giftShopBarcodeViewHolder.productInfo.mBiImageUrl);
                            break;
                        case USING_HISTORY_PIN_CODE:
                            GiftShopUseHistoryProductInfo giftShopUseHistoryProductInfo2 = (GiftShopUseHistoryProductInfo) this.items.get(position);
                            GiftShopHistoryViewHolder giftShopHistoryViewHolder = (GiftShopHistoryViewHolder) itemViewHolder;
                            giftShopHistoryViewHolder.product = giftShopUseHistoryProductInfo2;
                            // Only AMOUNT_PIN products show the serial number as PIN text; the
                            // brand image loads either way.
                            if (giftShopHistoryViewHolder.product.getProductType() == OrderType.PRODUCT_TYPE.AMOUNT_PIN) {
                                giftShopHistoryViewHolder.pinCodeText.setText(giftShopHistoryViewHolder.product.mSerialNo);
                            }
                            app.ui.ImageLoader.getInstance().loadImage(giftShopHistoryViewHolder.adapter.context, giftShopHistoryViewHolder.brandImage, giftShopUseHistoryProductInfo2.mBiImageUrl);
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case 24:
                    // Hands off to createItemViewHolder, which goes back through dispatch with its
                    // own operation code.
                    valueOf = createItemViewHolder((ViewGroup) objArr[0], ((Integer) objArr[1]).intValue());
                    break;
                case 35:
                    valueOf = this.listener;
                    break;
                case 36: {
                    ViewGroup viewGroup = (ViewGroup) objArr[0];
                    // The holder class is picked from the view type. Each constructor receives the
                    // adapter, so holders can reach its context and listener.
                    GIFTSHOP_ITEM_TYPE fromIndex = GIFTSHOP_ITEM_TYPE.fromIndex(((Integer) objArr[1]).intValue());
                    switch (fromIndex) {
                        case NO_ITEM:
                            valueOf = new RowViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.gift_shop_amount_no_item_view, viewGroup, false));
                            break;
                        case USING_NOTICE:
                            valueOf = new GiftShopNoticeViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.gift_shop_amount_using_history_notice_item_view, viewGroup, false));
                            break;
                        case USING_HISTORY:
                            valueOf = new GiftShopUseHistoryViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.gift_shop_amount_using_history_item_view, viewGroup, false));
                            break;
                        case USING_HISTORY_BARCODE:
                            valueOf = new GiftShopBarcodeViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.gift_shop_amount_using_history_barcode_item_view, viewGroup, false));
                            break;
                        case USING_HISTORY_PIN_CODE:
                            valueOf = new GiftShopHistoryViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.gift_shop_amount_using_history_pin_code_item_view, viewGroup, false));
                            break;
                        default:
                            // An unknown type gets a bare View inside the base holder, leaving
                            // nothing to bind.
                            valueOf = new GiftShopItemViewHolder(this, new View(this.context));
                            break;
                    }
                    break;
                }
                default:
                    return null;
            }
            return valueOf;
        } catch (Throwable th) {
            // sneakyThrow never returns normally; the throw here only satisfies the compiler's
            // need for a statement that ends the method.
            throw sneakyThrow(th);
        }
    }

    public GiftShopItemViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        return (GiftShopItemViewHolder) dispatch(424586, viewGroup, Integer.valueOf(i));
    }

    @Override
    public int getItemCount() {
        return ((Integer) dispatch(315385, new Object[0])).intValue();
    }

    @Override
    public int getItemViewType(int i) {
        return ((Integer) dispatch(497337, Integer.valueOf(i))).intValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        dispatch(921902, viewHolder, Integer.valueOf(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) dispatch(351794, viewGroup, Integer.valueOf(i));
    }

    public ViewActionListener getListener() {
        return (ViewActionListener) dispatch(715705, new Object[0]);
    }

    public List<GiftShopItemBase> getItems() {
        return this.items;
    }

    public Object dispatchCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original exception escapes unwrapped and
        // undeclared.
        throw (T) thrown;
    }

    static {
        // The key shorts are built from KeyTable and SecureSeed values with XOR forms; both (x |
        // y) & (~x | ~y) and ~x & y | ~y & x equal x ^ y.
        int i = ~612908759 & 0x248877ed | ~612923373 & 0x24883ed7;
        int nextInt = SecureSeed.randomInt() ^ (0x42e1906 ^ 0xa9bb1c6b);
        int intValue = KeyTable.getIntValue();
        int intValue2 = KeyTable.getIntValue();
        DECODED_TEXT = PairKeyDecoder.decode("", (short) (~i & intValue | ~intValue & i), (short) ((intValue2 | nextInt) & (~intValue2 | ~nextInt)));
    }

    public GiftShopUseHistoryAdapter(Context context, List<GiftShopItemBase> list) {
        // The next line replaces the new ArrayList with the caller's list, which may be null;
        // getItemCount treats null as empty.
        this.items = new ArrayList<>();
        this.context = context;
        this.items = list;
    }
}
