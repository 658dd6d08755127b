/*
 * Feeds a RecyclerView with coupon search results of several item kinds, each bound into its own
 * holder type. Every adapter method except getItems sends a number and its arguments to one
 * private dispatcher. That dispatcher picks a case from the number taken modulo a value mixed with
 * a MersenneRandom draw. Each item's getItem().getItemType() gives its view type;
 * CouponSearchHolderFactory builds a holder for that type, and binding casts the holder and the
 * item to the matching pair before filling the views. Several item kinds send one impression
 * request the first time they are bound, tracked by a flag on the item. Any throwable from the
 * dispatcher is rethrown unchecked through sneakyThrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemBase;
import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemCoupon;
import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemCouponTitle;
import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemElevenStLinkItem;
import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemElevenStTitle;
import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemShoppingSaving;
import com.milevo.payapp.model.home.targetcoupon.search.item.PaycoCouponSearchItemShoppingSavingTitle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class CouponSearchAdapter extends RecyclerView.Adapter {
    /**
     * Computed once at class load in the static initializer below.
     */
    public static final String TAG;

    /**
     * Public and never assigned in this class; whatever it holds when a holder is created is
     * passed to that holder by the factory.
     */
    public CouponSearchBaseHandler listener;

    public Context context;

    /**
     * Holds the caller's list itself, not a copy. The item count treats null as empty, but
     * view-type lookup and binding index the list directly.
     */
    public List<PaycoCouponSearchItemBase> items;

    public CouponSearchHolderFactory holderFactory;

    static {
        // The key mixes a KeyTable value with a constant mask built from two OR and AND terms.
        final short key = (short) (KeyTable.getIntValue() ^ (0x7E27C0E8 | 0x7E27B7C6) & (~2116534504 | ~2116532166));
        final int[] codes = new int["".length()];
        final CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.next();
            final GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // Each code point's offset is lowered by the key plus its index before it is mapped
            // back.
            codes[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + length));
            length++;
        }
        TAG = new String(codes, 0, length);
    }

    public CouponSearchAdapter(final Context context, final List<PaycoCouponSearchItemBase> items) {
        this.context = context;
        this.items = items;
        // The factory is built from this.context, which must therefore be assigned first.
        this.holderFactory = new CouponSearchHolderFactory(this.context);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        // The dispatcher case for this call casts the holder to ItemViewHolder57, so every holder
        // the factory creates must be of that type.
        this.dispatch(897642, viewHolder, n);
    }

    public void bindViewHolder(final ItemViewHolder57 itemViewHolder57, final int n) {
        this.dispatch(630796, itemViewHolder57, n);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return (RecyclerView.ViewHolder) this.dispatch(1055334, viewGroup, n);
    }

    @Override
    public int getItemCount() {
        // Passes an empty argument array; the count case returns 0 when items is null.
        return (int) this.dispatch(873365, new Object[0]);
    }

    @Override
    public int getItemViewType(final int n) {
        // The type case maps position -1 to the UNKNOWN type rather than indexing the list.
        return (int) this.dispatch(376037, n);
    }

    /**
     * Returns the live list, so changes made by a caller show up in the adapter after a notify
     * call.
     */
    public List<PaycoCouponSearchItemBase> getItems() {
        return this.items;
    }

    public CouponSearchBaseHandler getListener() {
        // Reads the listener through the dispatcher rather than straight from the field.
        return (CouponSearchBaseHandler) this.dispatch(667185, new Object[0]);
    }

    public Object invokeDispatch(final int n, final Object... array) {
        return this.dispatch(n, array);
    }

    private Object dispatch(final int n, final Object... array) {
        try {
            // Unmatched remainders fall through to the null return at the end of the try block.
            switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
                case 5: {
                    return (this.items == null) ? 0 : this.items.size();
                }
                case 35: {
                    return this.listener;
                }
                case 7: {
                    final int intValue = (int) array[0];
                    // Position -1, RecyclerView.NO_POSITION, gives UNKNOWN; any other position
                    // must be within the list or List.get throws IndexOutOfBoundsException.
                    return (intValue == -1) ? ItemTypes.ITEM.UNKNOWN.getItemType() : this.items.get(intValue).getItem().getItemType();
                }
                case 24: {
                    // array[1] is the view type from getItemViewType, and the factory returns the
                    // holder class that the binding case later casts to for that type.
                    return this.holderFactory.createViewHolder((ViewGroup) array[0], (int) array[1], this.listener);
                }
                case 22: {
                    final RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) array[0];
                    final int intValue2 = (int) array[1];
                    // Goes back in through the public bindViewHolder, so binding passes through
                    // the dispatcher a second time with the holder already cast.
                    this.bindViewHolder((ItemViewHolder57) viewHolder, intValue2);
                    break;
                }
                case 36: {
                    final ItemViewHolder57 itemViewHolder57 = (ItemViewHolder57) array[0];
                    final int intValue3 = (int) array[1];
                    // A holder with no position is skipped before the list is indexed.
                    if (-1 == intValue3) {
                        break;
                    }
                    // The type is worked out again from the position, so the casts below only
                    // succeed if the factory built this holder for the same type; a mismatch
                    // throws ClassCastException.
                    final ItemTypes.ITEM itemFromType = ItemTypes.ITEM.getItemFromType(this.getItemViewType(intValue3));
                    final CouponSearchHolderFactory holderFactory = this.holderFactory;
                    final PaycoCouponSearchItemBase paycoCouponSearchItemBase = this.items.get(intValue3);
                    switch (itemFromType) {
                        // Types without a case, UNKNOWN among them, bind nothing and keep the
                        // holder's old content.
                        default: {
                            break;
                        }
                        case EVENT_SINGLE_IMAGE: {
                            final PaycoCouponSearchItemCoupon paycoCouponSearchItemCoupon = (PaycoCouponSearchItemCoupon) paycoCouponSearchItemBase;
                            final CouponSearchItemViewHolder couponSearchItemViewHolder = (CouponSearchItemViewHolder) itemViewHolder57;
                            couponSearchItemViewHolder.coupon = paycoCouponSearchItemCoupon;
                            // The flag is set before the request, so rebinding the same item while
                            // scrolling does not send it again; an item with no impression URL
                            // never sets the flag.
                            if (!couponSearchItemViewHolder.coupon.isImpressionLogged() && !TextUtils.isEmpty(couponSearchItemViewHolder.coupon.getImpressionUrl())) {
                                couponSearchItemViewHolder.coupon.setImpressionLogged(true);
                                HomeRequests.requestFeatureList(couponSearchItemViewHolder.context, new RequestParams3(), couponSearchItemViewHolder.coupon.getImpressionUrl(), couponSearchItemViewHolder.couponListener);
                            }
                            // The banner is loaded with a ProgressStateListener tied to this
                            // holder.
                            ImageLoader2.getInstance().loadDrawableWithListener(couponSearchItemViewHolder.context, couponSearchItemViewHolder.bannerImageView, couponSearchItemViewHolder.coupon.mBannerMainImgUrl, new ProgressStateListener(couponSearchItemViewHolder));
                            break;
                        }
                        case EVENT: {
                            final PaycoCouponSearchItemCoupon paycoCouponSearchItemCoupon2 = (PaycoCouponSearchItemCoupon) paycoCouponSearchItemBase;
                            final CouponSearchItemViewHolder3 couponSearchItemViewHolder2 = (CouponSearchItemViewHolder3) itemViewHolder57;
                            couponSearchItemViewHolder2.coupon = paycoCouponSearchItemCoupon2;
                            if (!couponSearchItemViewHolder2.coupon.isImpressionLogged() && !TextUtils.isEmpty(couponSearchItemViewHolder2.coupon.getImpressionUrl())) {
                                couponSearchItemViewHolder2.coupon.setImpressionLogged(true);
                                HomeRequests.requestFeatureList(couponSearchItemViewHolder2.context, new RequestParams3(), couponSearchItemViewHolder2.coupon.getImpressionUrl(), couponSearchItemViewHolder2.couponListener);
                            }
                            // Without a banner image, a white half-circle drawable is set instead,
                            // so a recycled holder does not keep the previous item's image.
                            if (couponSearchItemViewHolder2.coupon.hasBannerImage()) {
                                // The banner URL is requested at 60 by 60 through
                                // ImageLoader2.buildSizedUrl.
                                ImageLoader2.getInstance().loadImage(couponSearchItemViewHolder2.context, couponSearchItemViewHolder2.brandImageView, ImageLoader2.buildSizedUrl(couponSearchItemViewHolder2.coupon.mBannerMainImgUrl, 60.0f, 60.0f));
                            }
                            else {
                                couponSearchItemViewHolder2.brandImageView.setImageResource(R.drawable.half_circle_background_solid_white);
                            }
                            couponSearchItemViewHolder2.eventNameText.setText(couponSearchItemViewHolder2.coupon.mEventName);
                            // The static bind fills the holder's remaining views after the name is
                            // set.
                            CouponSearchItemViewHolder3.bind(couponSearchItemViewHolder2);
                            break;
                        }
                        case ELEVEN_ST_MORE_VIEW: {
                            final PaycoCouponSearchItemElevenStLinkItem linkItem = (PaycoCouponSearchItemElevenStLinkItem) paycoCouponSearchItemBase;
                            final ElevenStMoreHolder elevenStMoreHolder = (ElevenStMoreHolder) itemViewHolder57;
                            elevenStMoreHolder.linkItem = linkItem;
                            // This kind only sends its impression request here; the holder's views
                            // are not changed.
                            if (!elevenStMoreHolder.linkItem.isImpressionLogged() && !TextUtils.isEmpty(elevenStMoreHolder.linkItem.getImpressionUrl())) {
                                elevenStMoreHolder.linkItem.setImpressionLogged(true);
                                HomeRequests.requestFeatureList(elevenStMoreHolder.context, new RequestParams3(), elevenStMoreHolder.linkItem.getImpressionUrl(), elevenStMoreHolder.moreClickListener);
                                break;
                            }
                            break;
                        }
                        case ELEVEN_ST_LINK_ITEM: {
                            final CouponSearchItemViewHolder2 couponSearchItemViewHolder3 = (CouponSearchItemViewHolder2) itemViewHolder57;
                            final PaycoCouponSearchItemElevenStLinkItem setItem = (PaycoCouponSearchItemElevenStLinkItem) paycoCouponSearchItemBase;
                            // Binding for this link item is left entirely to the holder's setItem.
                            couponSearchItemViewHolder3.setItem(setItem);
                            break;
                        }
                        case ELEVEN_ST_TITLE: {
                            final PaycoCouponSearchItemElevenStTitle titleItem = (PaycoCouponSearchItemElevenStTitle) paycoCouponSearchItemBase;
                            final CouponSearchViewHolder couponSearchViewHolder = (CouponSearchViewHolder) itemViewHolder57;
                            couponSearchViewHolder.titleItem = titleItem;
                            // The keyword view is only written when the title item and its keyword
                            // are present and non-empty.
                            if (couponSearchViewHolder.titleItem != null && !TextUtils.isEmpty(couponSearchViewHolder.titleItem.mSearchKeyword)) {
                                couponSearchViewHolder.keywordView.setText(couponSearchViewHolder.titleItem.mSearchKeyword);
                                break;
                            }
                            break;
                        }
                        case SHOPPING_SAVING: {
                            final PaycoCouponSearchItemShoppingSaving savingItem = (PaycoCouponSearchItemShoppingSaving) paycoCouponSearchItemBase;
                            final CouponSearchItemViewHolder5 couponSearchItemViewHolder5 = (CouponSearchItemViewHolder5) itemViewHolder57;
                            couponSearchItemViewHolder5.savingItem = savingItem;
                            if (!couponSearchItemViewHolder5.savingItem.isImpressionLogged() && !TextUtils.isEmpty(couponSearchItemViewHolder5.savingItem.getImpressionUrl())) {
                                couponSearchItemViewHolder5.savingItem.setImpressionLogged(true);
                                HomeRequests.requestFeatureList(couponSearchItemViewHolder5.context, new RequestParams3(), couponSearchItemViewHolder5.savingItem.getImpressionUrl(), couponSearchItemViewHolder5.itemClickHandler);
                            }
                            // The logo is shown and loaded only when a mall image URL exists;
                            // otherwise it is hidden.
                            if (!TextUtils.isEmpty(couponSearchItemViewHolder5.savingItem.mMallBiImageUrl)) {
                                ViewVisibility.setVisible(couponSearchItemViewHolder5.logoImageView, true);
                                ImageLoader2.getInstance().loadImage(couponSearchItemViewHolder5.context, couponSearchItemViewHolder5.logoImageView, couponSearchItemViewHolder5.savingItem.mMallBiImageUrl);
                            }
                            else {
                                ViewVisibility.setVisible(couponSearchItemViewHolder5.logoImageView, false);
                            }
                            couponSearchItemViewHolder5.shopTitleView.setText(couponSearchItemViewHolder5.savingItem.mMallName);
                            couponSearchItemViewHolder5.shopDetailView.setText(couponSearchItemViewHolder5.savingItem.mMallAdvertisingSlogan);
                            // The rate prefix view is shown only with non-empty text and is hidden
                            // otherwise.
                            if (!TextUtils.isEmpty(couponSearchItemViewHolder5.savingItem.mRatePrefix)) {
                                ViewVisibility.setVisible(couponSearchItemViewHolder5.maxTextView, true);
                                couponSearchItemViewHolder5.maxTextView.setText(couponSearchItemViewHolder5.savingItem.mRatePrefix);
                            }
                            else {
                                ViewVisibility.setVisible(couponSearchItemViewHolder5.maxTextView, false);
                            }
                            // The maximum saving rate is shown as plain String.valueOf output, for
                            // example 5 becomes "5".
                            couponSearchItemViewHolder5.percentTextView.setText(String.valueOf(couponSearchItemViewHolder5.savingItem.mMaxSavingRate));
                            break;
                        }
                        case SHOPPING_SAVING_TITLE: {
                            ((CouponSearchTitleHolder) itemViewHolder57).bindTitle((PaycoCouponSearchItemShoppingSavingTitle) paycoCouponSearchItemBase);
                            break;
                        }
                        case COUPON_TITLE: {
                            final PaycoCouponSearchItemCouponTitle paycoCouponSearchItemCouponTitle = (PaycoCouponSearchItemCouponTitle) paycoCouponSearchItemBase;
                            final CouponSearchItemViewHolder4 couponSearchItemViewHolder6 = (CouponSearchItemViewHolder4) itemViewHolder57;
                            couponSearchItemViewHolder6.couponTitle = paycoCouponSearchItemCouponTitle;
                            // The search count is boxed into a one-element argument array for the
                            // formatted resource string.
                            final int mSearchCount = couponSearchItemViewHolder6.couponTitle.mSearchCount;
                            final TextView countTextView = couponSearchItemViewHolder6.countTextView;
                            final Context context = couponSearchItemViewHolder6.context;
                            final int coupon_search_coupon_title = R.string.coupon_search_coupon_title;
                            final Object[] array2 = { mSearchCount };
                            final int computeIntHash = RegisterBank.computeIntHash();
                            // The target class and method name are built at runtime. The method is
                            // found by its parameters, int and Object[], and called on the
                            // holder's context with the resource id and the count array.
                            final Class<?> targetClass = Class.forName(StringUnmasker.unmask("", (short) (~17951 & computeIntHash | ~computeIntHash & 0x461F)));
                            final int methodSeed = PcgRandom.nextLong();
                            final short methodKey = (short) (~-10150 & methodSeed | ~methodSeed & ~0x27A5);
                            final int[] methodNameCodes = new int["".length()];
                            final CodePointReader methodNameReader = new CodePointReader("");
                            int methodNameLength = 0;
                            while (methodNameReader.hasNext()) {
                                final int codePoint = methodNameReader.next();
                                final GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                methodNameCodes[methodNameLength] = mapper.fromOffset(methodKey + methodKey + methodNameLength + mapper.toOffset(codePoint));
                                methodNameLength++;
                            }
                            // getMethod finds only public methods, inherited ones included; a
                            // NoSuchMethodException reaches the caller through sneakyThrow.
                            final Method method = targetClass.getMethod(new String(methodNameCodes, 0, methodNameLength), int.class, Object[].class);
                            final Object formatted;
                            try {
                                method.setAccessible(true);
                                formatted = method.invoke(context, coupon_search_coupon_title, array2);
                            } catch (InvocationTargetException e) {
                                // Unwraps the called method's exception so the caller sees the
                                // original, not InvocationTargetException.
                                throw e.getCause();
                            }
                            // The result must be a String; it goes through StringUtils2.format
                            // before it is shown.
                            countTextView.setText(StringUtils2.format((String) formatted));
                            break;
                        }
                    }
                    break;
                }
            }
            // The binding case and unmatched remainders return null.
            return null;
        } catch (Throwable throwable) {
            // Every throwable, checked or unchecked, leaves the dispatcher as it is, without
            // wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
