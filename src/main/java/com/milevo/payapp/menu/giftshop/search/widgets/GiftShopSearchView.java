/*
 * A RelativeLayout that shows gift shop search results in a RecyclerView backed by a
 * BrandProductAdapter, with a no-result message and a scroll-to-top button. Field initializers
 * inflate the layout and look up the views before the constructor body runs; the constructor then
 * installs the listeners, the adapter and a vertical LinearLayoutManager. Getters and setters pass
 * integer codes to dispatchCommand. Its results branch rebuilds or appends the adapter items and
 * switches between the list and the message. That branch reads searchWord and searchOption when
 * results arrive, so values set afterwards only affect later deliveries.
 */
package com.milevo.payapp.menu.giftshop.search.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.giftshop.BrandProductSortInfo;
import com.milevo.payapp.model.giftshop.BrandSearch;
import com.milevo.payapp.model.giftshop.GiftShopItemBase;
import com.milevo.payapp.model.giftshop.GiftShopSearchOption;
import com.milevo.payapp.model.giftshop.GiftShopSearchProductInfo;
import com.milevo.payapp.model.giftshop.GiftShopSortType;
import com.milevo.payapp.model.giftshop.SelectableGiftShopBrand;

import app.ui.BrandProductAdapter;
import app.ui.ErrorLogger;
import app.ui.GiftShopSearchListener;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.ScrollToTopClickListener;
import app.ui.SearchScrollListener;
import app.ui.SecureSeed;
import app.ui.SeedProviderT;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringUtils2;
import app.ui.ViewVisibility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GiftShopSearchView extends RelativeLayout {
    /**
     * Assigned once in the static block from PayloadParser.decode.
     */
    public static final String SEARCH_TAG;
    public GiftShopSearchProductInfo searchProductInfo;
    public int totalCount;
    public GiftShopSearchListener listener;
    public String searchWord;
    public GiftShopSearchOption searchOption;
    /**
     * Only getDataSource and setDataSource touch this list; the adapter keeps its own items list.
     */
    public List<GiftShopItemBase> dataSource = new ArrayList<>();
    public RecyclerView.OnScrollListener scrollListener = new SearchScrollListener(this);
    public View.OnClickListener scrollToTopClickListener = new ScrollToTopClickListener(this);
    public View rootView;
    /**
     * rootView is assigned inside this initializer so that the next field initializers, which run
     * in declaration order, can call findViewById on it; placing them above this line would meet a
     * null rootView.
     */
    public TextView notSearchResultTextView = (TextView) (rootView = inflate(getContext(), ResourceIds6.layout.gift_shop_search_view, this))
            .findViewById(ResourceIds6.id.not_search_result_text_view);
    public RecyclerView recyclerView = (RecyclerView) rootView.findViewById(ResourceIds6.id.recycler_view);
    public Button scrollToTopButton = (Button) rootView.findViewById(ResourceIds6.id.scroll_to_top_button);
    public BrandProductAdapter adapter;

    static {
        // & binds tighter than ^, so mask is SeedProviderT's value XORed with (0x2b097a42 ^
        // 0x34249d41), and the key below is hash ^ mask in the (a | b) & (~a | ~b) form.
        int mask = SeedProviderT.getValue() ^ (0x2b097a42 | 0x34249d41) & (~722041410 | ~874814785);
        int hash = RegisterBank.computeIntHash();
        SEARCH_TAG = PayloadParser.decode("", (short) ((hash | mask) & (~hash | ~mask)));
    }

    public GiftShopSearchView(Context context) {
        this(context, null);
    }

    public GiftShopSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView.addOnScrollListener(scrollListener);
        scrollToTopButton.setOnClickListener(scrollToTopClickListener);
        // The adapter starts empty and is filled only by the results branch of dispatchCommand.
        BrandProductAdapter brandProductAdapter = adapter = new BrandProductAdapter(getContext(), new ArrayList<>());
        GiftShopSearchListener currentListener = this.listener;
        // A listener set later reaches the adapter through setListener's branch.
        if (currentListener != null) {
            brandProductAdapter.listener = currentListener;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private Object dispatchCommand(int i, Object... objArr) {
        // Any Throwable from a branch, including checked reflection exceptions, is rethrown
        // unchanged through sneakyThrow without a throws clause.
        try {
            Object result = null;
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 2:
                    result = searchProductInfo;
                    break;
                case 3:
                    result = listener;
                    break;
                case 4:
                    result = searchWord;
                    break;
                case 5:
                    try {
                        BrandProductAdapter brandProductAdapter = this.adapter;
                        // Without an adapter, the first of searchOption's sort types is used. A
                        // null searchOption or an empty list throws, which is logged, and a
                        // fallback GiftShopSortType is built below.
                        result = brandProductAdapter == null ? (GiftShopSortType) searchOption.mSortTypes.get(0) : brandProductAdapter.sortType;
                        break;
                    } catch (Exception e) {
                        int seed = SecureSeed.randomInt();
                        short key = (short) ((seed | 0x271e) & (~seed | ~10014));
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int idx = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            // (key & key) + (key | key) is 2 * key, plus idx; the carry loop then
                            // adds measured. With key 5, idx 1 and measured 10, sum goes from 11
                            // to 21.
                            int sum = (key & key) + (key | key) + idx;
                            while (measured != 0) {
                                int partial = sum ^ measured;
                                measured = (sum & measured) << 1;
                                sum = partial;
                            }
                            codes[idx] = strategy.transform(sum);
                            int carry = 1;
                            while (carry != 0) {
                                int partial = idx ^ carry;
                                carry = (idx & carry) << 1;
                                idx = partial;
                            }
                        }
                        // The error is logged with the exception's message and the exception
                        // itself, and the fallback sort type is returned instead of a failure.
                        ErrorLogger.logError(new String(codes, 0, idx), e.getMessage(), e);
                        int nameSeed = RandomGenerator.getSeedInt();
                        short nameKey = (short) (~-27417 & nameSeed | ~nameSeed & ~0x6b18);
                        short step = (short) (RandomGenerator.getSeedInt() ^ 0xffffef74);
                        int[] nameCodes = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int nameIdx = 0;
                        while (nameCursor.hasNext()) {
                            int codePoint = nameCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            int product = nameIdx * step;
                            // Subtracts nameKey ^ (nameIdx * step), so the amount taken off
                            // changes with position.
                            nameCodes[nameIdx] = strategy.transform(measured - (~nameKey & product | ~product & nameKey));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = nameIdx ^ carry;
                                carry = (nameIdx & carry) << 1;
                                nameIdx = partial;
                            }
                        }
                        String sortName = new String(nameCodes, 0, nameIdx);
                        int codeSeed = MersenneRandom.nextInt();
                        // The sort code comes from Sha256Util.decode with two keys drawn from
                        // MersenneRandom.
                        String sortCode = Sha256Util.decode("", (short) ((codeSeed | 0xffff9e08) & (~codeSeed | ~-25080)),
                                (short) (MersenneRandom.nextInt() ^ 0xffffed87));
                        result = new GiftShopSortType(sortName, sortCode);
                        break;
                    }
                case 6:
                    {
                        BrandProductAdapter brandProductAdapter = this.adapter;
                        // Returns 0 without an adapter; getItemCount unboxes the result, so a null
                        // from the default branch would throw NullPointerException there.
                        result = brandProductAdapter == null ? 0 : brandProductAdapter.countItems();
                        break;
                    }
                case 8:
                    // Same as calling the two-argument setter with loadMore false, which replaces
                    // the list.
                    setGiftShopSearchProductInfo((GiftShopSearchProductInfo) objArr[0], false);
                    break;
                case 9:
                    {
                        GiftShopSearchProductInfo productInfo = (GiftShopSearchProductInfo) objArr[0];
                        boolean loadMore = (Boolean) objArr[1];
                        // The info and its total count are stored before the adapter changes, so
                        // getters read the new values even when the no-result message is shown.
                        searchProductInfo = productInfo;
                        this.totalCount = productInfo.mTotalCount;
                        if (loadMore) {
                            BrandProductAdapter brandProductAdapter = this.adapter;
                            Collection productList = productInfo.mProductList;
                            if (brandProductAdapter.items == null) {
                                brandProductAdapter.items = new ArrayList<>();
                            }
                            // The old size is the insert position. With 20 rows and 10 new
                            // products, rows 20 to 29 are announced, so only the new rows are
                            // bound.
                            int size = brandProductAdapter.items.size();
                            brandProductAdapter.items.addAll(productList);
                            brandProductAdapter.notifyItemRangeInserted(size, productList.size());
                        } else {
                            BrandProductAdapter brandProductAdapter = this.adapter;
                            // Row order is a brand header when brands exist, then a sort row with
                            // the total count when searchOption is set and products exist, then
                            // the products. The new list replaces the adapter's items wholesale.
                            List<GiftShopItemBase> list = new ArrayList<>();
                            if (productInfo.hasBrandList()) {
                                List<SelectableGiftShopBrand> mBrandList = productInfo.mBrandList;
                                list.add(new BrandSearch(mBrandList));
                            }
                            if (searchOption != null && productInfo.hasProductList()) {
                                int mTotalCount = productInfo.mTotalCount;
                                List<GiftShopSortType> mSortTypes = searchOption.mSortTypes;
                                list.add(new BrandProductSortInfo(mTotalCount, mSortTypes));
                            }
                            if (productInfo.hasProductList()) {
                                list.addAll(productInfo.mProductList);
                            }
                            brandProductAdapter.items = list;
                            brandProductAdapter.notifyDataSetChanged();
                        }
                        // The check covers header and sort rows, so a brand-only result still
                        // shows the list.
                        if (this.adapter.countItems() > 0) {
                            ViewVisibility.setVisible(recyclerView, true);
                            ViewVisibility.setVisible(notSearchResultTextView, false);
                            // The message is cleared, so old text does not linger for the next
                            // empty result.
                            notSearchResultTextView.setText("");
                            break;
                        }
                        Context context = getContext();
                        int messageId = ResourceIds6.string.gift_shop_not_search_result;
                        // The search word fills the format argument of the
                        // gift_shop_not_search_result string.
                        Object[] formatArgs = {searchWord};
                        int hash = RegisterBank.computeIntHash();
                        short key = (short) (~19786 & hash | ~hash & 0x4d4a);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int idx = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            codes[idx] = strategy.transform(((key | idx) & (~key | ~idx)) + strategy.measure(codePoint));
                            idx = (idx & 1) + (idx | 1);
                        }
                        // Formatted message is fetched reflectively from the context
                        Class<?> contextClass = Class.forName(new String(codes, 0, idx));
                        Class[] parameterTypes = {int.class, Object[].class};
                        Object[] invokeArgs = {messageId, formatArgs};
                        // The method looked up takes an int resource id and an Object[] of format
                        // arguments, matching the invoke arguments below.
                        Method method = contextClass.getMethod(PayloadCodec.decode("", (short) (KeyTable.getIntValue() ^ 0x5872)), parameterTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // The wrapped exception is unwrapped, so callers see the one the
                            // invoked method threw.
                            throw e.getCause();
                        }
                        String message = (String) invoked;
                        ViewVisibility.setVisible(recyclerView, false);
                        ViewVisibility.setVisible(notSearchResultTextView, true);
                        notSearchResultTextView.setText(StringUtils2.formatText(message));
                        break;
                    }
                case 10:
                    {
                        GiftShopSearchListener newListener = listener = (GiftShopSearchListener) objArr[0];
                        BrandProductAdapter brandProductAdapter = this.adapter;
                        if (brandProductAdapter != null) {
                            brandProductAdapter.listener = newListener;
                        }
                        break;
                    }
                case 11:
                    {
                        GiftShopSearchOption option = searchOption = (GiftShopSearchOption) objArr[0];
                        BrandProductAdapter brandProductAdapter = this.adapter;
                        if (brandProductAdapter != null) {
                            // Setting an option resets the adapter's sort to the first sort type;
                            // an empty list throws IndexOutOfBoundsException, which this branch
                            // does not catch.
                            brandProductAdapter.sortType = option.mSortTypes.get(0);
                        }
                        break;
                    }
                case 12:
                    // Only stored; it is read when the no-result message is built.
                    searchWord = (String) objArr[0];
                    break;
                default:
                    // Unknown remainders return null, so the getters that cast or unbox the result
                    // get null.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public List<GiftShopItemBase> getDataSource() {
        return dataSource;
    }

    public GiftShopSortType getSortType() {
        return (GiftShopSortType) dispatchCommand(970405);
    }

    public GiftShopSearchListener getListener() {
        return (GiftShopSearchListener) dispatchCommand(194083);
    }

    public GiftShopSearchProductInfo getGiftShopSearchProductInfo() {
        return (GiftShopSearchProductInfo) dispatchCommand(764192);
    }

    public int getItemCount() {
        return (Integer) dispatchCommand(1200876);
    }

    public String getSearchWord() {
        return (String) dispatchCommand(278994);
    }

    public void setDataSource(List<GiftShopItemBase> list) {
        dataSource = list;
    }

    public void setGiftShopSearchProductInfo(GiftShopSearchProductInfo productInfo) {
        dispatchCommand(1176618, productInfo);
    }

    /**
     * loadMore true appends the products to the current rows; false rebuilds all rows from
     * productInfo.
     */
    public void setGiftShopSearchProductInfo(GiftShopSearchProductInfo searchProductInfo, boolean loadMore) {
        dispatchCommand(60659, searchProductInfo, Boolean.valueOf(loadMore));
    }

    public void setListener(GiftShopSearchListener listener) {
        dispatchCommand(133440, listener);
    }

    public void setSearchOption(GiftShopSearchOption option) {
        dispatchCommand(873371, option);
    }

    public void setSearchWord(String word) {
        dispatchCommand(521602, word);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCommand(i, objArr);
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable propagates as it is. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
