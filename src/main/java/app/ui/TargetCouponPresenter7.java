/*
 * Builds and holds the rows of a coupon list screen: a header, an optional top event, either a
 * "none" row or event rows, a footer and, when more pages remain, a loader row. A single private
 * method, execute, does almost all of the work, and the public methods call it with numeric ids
 * whose remainder against a divisor from SwitchSeed selects a case. Loading first shows cached
 * coupon data, once, through the registered listener, then sends a network request with
 * runtime-built parameters to a response handler. State shared between cases lives in the mutable
 * fields couponData, categoryList, itemList, itemCount, firstLoad and listener.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemBase;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemFooter;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemHeader;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemNone;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemTopEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TargetCouponPresenter7 {

    /**
     * Assigned once in the static block from two keys derived from SaltSeed, so its value is only
     * known at run time.
     */
    public static final String EMPTY;
    public static final int FLAG_ONE = 1;
    /**
     * Also sent as the page size of every coupon request, as a decimal string.
     */
    public static final int MAX_CATEGORY = 8;
    public final Context context;
    /**
     * Rebuilt by buildItems on a cached load; getItems hands out this same list, not a copy.
     */
    public List<TargetCouponItemBase> itemList;
    public List<TargetCouponCategory> categoryList;
    /**
     * Event rows counted by the last buildItems call, which resets it to 0 first; compared against
     * the total count to decide on a loader row.
     */
    public int itemCount = 0;
    /**
     * Latest data this presenter knows of; the page, total-count and coupon-data cases read it,
     * and buildItems reads its total count.
     */
    public CouponData couponData;
    public ResultCallback14<CouponData> listener;
    /**
     * Cleared at the end of the first load call whatever the outcome, so the cache is consulted on
     * that call at most.
     */
    public boolean firstLoad = true;
    /**
     * Built at instance creation from decoders keyed by seeds XORed with constants; neither key
     * field is read again here.
     */
    public String prefixKey = StringDecoder.decode("",
            (short) (KeySeed.get() ^ 0x3590));
    public String suffixKey = TextDecoder.decode("",
            (short) (SaltSeed.get() ^ 0x4776));

    static {
        // Both masks come from constant expressions only; the seed-dependent part is added from
        // SaltSeed below.
        int firstMask = (0x7e698e16 | 0x7e69a1fc) & (~2120846870 | ~2120851964);
        int secondMask = (0x75710898 | 0x732f715) & (~1970342040 | ~120780565);
        int saltSeed = SaltSeed.get();
        // The expression (s | m) & (~s | ~m) equals s XOR m, so the first key is the salt seed
        // XORed with firstMask.
        EMPTY = DualKeyDecoder.decode("", (short) ((saltSeed | firstMask) & (~saltSeed | ~firstMask)),
                (short) (SaltSeed.get() ^ (~1917039554 & secondMask | ~secondMask & 0x7243b3c2)));
    }

    /**
     * Starts with empty item and category lists, so getItems and getCategoryList do not return
     * null before the first load.
     */
    public TargetCouponPresenter7(Context context) {
        this.context = context;
        itemList = new ArrayList<>();
        categoryList = new ArrayList<>();
    }

    // Routes every keyed call to its operation; the divisor depends on a runtime seed.
    private Object execute(int id, Object... args) throws Throwable {
        // Stays null for cases that only change state, such as the listener and load cases.
        Object result = null;
        // Ids whose remainder matches no case fall to default and return null, so a wrong id is
        // silent rather than an exception.
        switch (id % (0x586c8949 ^ SwitchSeed.get())) {
            case 1:
                {
                    // Load case: arguments arrive boxed in the order page, category id, sort type,
                    // notify flag, and the casts fail if that order is broken.
                    int page = (Integer) args[0];
                    String categoryId = (String) args[1];
                    String sortType = (String) args[2];
                    boolean notifyDataSetChanged = (Boolean) args[3];
                    // On the first load without a notify request, cached data is shown at once; if
                    // the cache is empty, couponData becomes null and only the network request
                    // follows.
                    if (firstLoad && !notifyDataSetChanged) {
                        CouponData cached = SettingsStore.load(context);
                        this.couponData = cached;
                        if (cached != null) {
                            categoryList = cached.categories;
                            // couponData is set before buildItems runs because buildItems reads
                            // the total count from this field, not from its argument.
                            itemList = buildItems(this.couponData);
                            ResultCallback14<CouponData> callback = listener;
                            if (callback != null) {
                                callback.onResult(this.couponData);
                            }
                        }
                    }
                    String payco_coupon_url = ApiEndpoints.PAYCO_PARTNER_URL.PAYCO_COUPON_LIST.getURL();
                    Map params = new HashMap<>();

                    // Request parameter names and values are decoded from shifted code points.
                    int maskSeed = MaskSeed.get();
                    // Each parameter string is rebuilt from stored code points, each moved by an
                    // amount from a seed and the character's position.
                    short firstKeyShift = (short) (maskSeed ^ 0x5a4a);
                    // Sized by char length, which is never below the number of code points, so the
                    // index cannot run past the end.
                    int[] firstKeyPoints = new int["".length()];
                    CodePointReader firstKeyReader = new CodePointReader("");
                    int firstKeyLength = 0;
                    while (firstKeyReader.hasNext()) {
                        int codePoint = firstKeyReader.next();
                        GlyphShifter shifter = GlyphShifter.of(codePoint);
                        int offset = shifter.toOffset(codePoint);
                        // Moves each code point down by twice the shift plus its index, so the
                        // same stored glyph yields different output at different positions.
                        firstKeyPoints[firstKeyLength] = shifter.fromOffset(offset - (firstKeyShift + firstKeyShift + firstKeyLength));
                        firstKeyLength++;
                    }
                    String firstKey = new String(firstKeyPoints, 0, firstKeyLength);

                    short firstValueShift = (short) (OffsetSeed.get() ^ 0xffffaab6);
                    int[] firstValuePoints = new int["".length()];
                    CodePointReader firstValueReader = new CodePointReader("");
                    int firstValueLength = 0;
                    while (firstValueReader.hasNext()) {
                        int codePoint = firstValueReader.next();
                        GlyphShifter shifter = GlyphShifter.of(codePoint);
                        int offset = shifter.toOffset(codePoint);
                        // Moves each code point up by the shift plus its index, the reverse
                        // direction of the first key.
                        firstValuePoints[firstValueLength] = shifter.fromOffset(firstValueShift + firstValueLength + offset);
                        firstValueLength++;
                    }
                    params.put(firstKey, new String(firstValuePoints, 0, firstValueLength));

                    int keySeed = KeySeed.get();
                    short pageKeyShift = (short) (keySeed ^ 0x6588);
                    int[] pageKeyPoints = new int["".length()];
                    CodePointReader pageKeyReader = new CodePointReader("");
                    int pageKeyLength = 0;
                    while (pageKeyReader.hasNext()) {
                        int codePoint = pageKeyReader.next();
                        GlyphShifter shifter = GlyphShifter.of(codePoint);
                        int offset = shifter.toOffset(codePoint);
                        // Shift is added three times plus the index; for index 2, the change is 3
                        // times the shift plus 2.
                        pageKeyPoints[pageKeyLength] = shifter.fromOffset(pageKeyShift + pageKeyShift + pageKeyShift + pageKeyLength + offset);
                        pageKeyLength++;
                    }
                    // Page number travels as decimal text, so page 3 is sent as "3".
                    params.put(new String(pageKeyPoints, 0, pageKeyLength), String.valueOf(page));

                    // Page size is the constant 8 as "8", matching the count passed to the request
                    // below.
                    String pageSize = String.valueOf(MAX_CATEGORY);
                    int sizeKeySeed = MaskSeed.get();
                    params.put(TwoKeyDecoder.decode("", (short) (sizeKeySeed ^ 0x6bd6),
                            (short) (MaskSeed.get() ^ 0x3757)), pageSize);

                    int baseSeed = SaltSeed.get();
                    short secondKeyBase = (short) (baseSeed ^ 0x51c);
                    int stepSeed = SaltSeed.get();
                    short secondKeyStep = (short) (stepSeed ^ 0x70e7);
                    int[] secondKeyPoints = new int["".length()];
                    CodePointReader secondKeyReader = new CodePointReader("");
                    int secondKeyLength = 0;
                    while (secondKeyReader.hasNext()) {
                        int codePoint = secondKeyReader.next();
                        GlyphShifter shifter = GlyphShifter.of(codePoint);
                        int offset = shifter.toOffset(codePoint);
                        int step = secondKeyLength * secondKeyStep;
                        // Step grows with position and is XORed with the base before adding, so at
                        // index 0 the change is just the base.
                        secondKeyPoints[secondKeyLength] = shifter.fromOffset((step ^ secondKeyBase) + offset);
                        secondKeyLength++;
                    }
                    String secondKey = new String(secondKeyPoints, 0, secondKeyLength);

                    short secondValueBase = (short) (SwitchSeed.get() ^ 0xffff9cc4);
                    short secondValueStep = (short) (SwitchSeed.get() ^ 0xffffec0b);
                    int[] secondValuePoints = new int["".length()];
                    CodePointReader secondValueReader = new CodePointReader("");
                    int secondValueLength = 0;
                    while (secondValueReader.hasNext()) {
                        int codePoint = secondValueReader.next();
                        GlyphShifter shifter = GlyphShifter.of(codePoint);
                        int offset = shifter.toOffset(codePoint);
                        // Table keys repeat in a cycle; with a four-entry table, index 5 uses
                        // entry 1.
                        short tableKey = KeyTable.KEYS[secondValueLength % KeyTable.KEYS.length];
                        int shift = secondValueLength * secondValueStep + secondValueBase;
                        // Subtracts the table key XORed with a position-linear shift, mixing a
                        // cyclic and a growing term.
                        secondValuePoints[secondValueLength] = shifter.fromOffset(offset - (tableKey ^ shift));
                        secondValueLength++;
                    }
                    params.put(secondKey, new String(secondValuePoints, 0, secondValueLength));

                    // Category id, sort type and page go both as arguments here and partly in
                    // params; the handler gets this presenter, the notify flag, the URL and params
                    // for use when the response arrives.
                    HomeRequests.requestCouponList(context, new RequestParams3(), categoryId, sortType, page, MAX_CATEGORY,
                            new TargetCouponResponseHandler(this, notifyDataSetChanged, payco_coupon_url, params));
                    firstLoad = false;
                    break;
                }
            case 3:
                {
                    CouponData data = this.couponData;
                    // Falls back to page 1 when there is no data or no page block yet.
                    result = data != null && data.page != null ? this.couponData.page.pageNo : 1;
                    break;
                }
            case 4:
                result = this.itemCount;
                break;
            case 5:
                {
                    // Selected category name from the stored list; an empty string when the list
                    // is null or nothing is selected.
                    List<TargetCouponCategory> categories = categoryList;
                    result = "";
                    if (categories == null) {
                        break;
                    }
                    int size = categories.size();
                    // Stops at the first selected category, so if several are selected the
                    // earliest one wins.
                    for (int i = 0; i < size; i++) {
                        if (categoryList.get(i).isSelected()) {
                            result = categoryList.get(i).getName();
                            break;
                        }
                    }
                    break;
                }
            case 6:
                {
                    // Same search as the previous case, but over categories of the passed data
                    // instead of the stored list.
                    CouponData data = (CouponData) args[0];
                    result = "";
                    if (data == null) {
                        break;
                    }
                    List<TargetCouponCategory> categories = data.getCategories();
                    if (categories == null) {
                        break;
                    }
                    int size = categories.size();
                    for (int i = 0; i < size; i++) {
                        if (categories.get(i).isSelected()) {
                            result = categories.get(i).getName();
                            break;
                        }
                    }
                    break;
                }
            case 8:
                {
                    CouponData data = this.couponData;
                    // Zero before any data has been loaded or cached.
                    result = data == null ? 0 : data.getTotalCount();
                    break;
                }
            case 9:
                result = this.couponData;
                break;
            case 10:
                result = countEvents(itemList);
                break;
            case 12:
                // A footer is produced for any non-null data; its content is not taken from the
                // data.
                result = (CouponData) args[0] == null ? null : new TargetCouponItemFooter();
                break;
            case 13:
                {
                    CouponData data = (CouponData) args[0];
                    if (data == null) {
                        result = null;
                        break;
                    }
                    TargetCouponItemHeader targetCouponItemHeader = new TargetCouponItemHeader();
                    result = targetCouponItemHeader;
                    TargetCouponPage page = data.getPage();
                    // A missing page block gives zero for both total and new counts instead of
                    // failing.
                    int totalCount = page == null ? 0 : page.totalCount;
                    int newCount = page != null ? page.newCount : 0;
                    targetCouponItemHeader.mTotalCount = totalCount;
                    targetCouponItemHeader.mNewCount = newCount;
                    // The header holds the same checkbox list object as the data, so later changes
                    // to one show in the other.
                    targetCouponItemHeader.mTargetCouponCheckBoxList = data.checkBoxList;
                    break;
                }
            case 15:
                {
                    TargetCouponItemBase loaderItem = new TargetCouponItemBase();
                    result = loaderItem;
                    // Loader rows are plain base items told apart only by this type name.
                    loaderItem.mType = CouponCollectionType.LIST_ITEM_TYPE.LOADER.getListItemName();
                    break;
                }
            case 16:
                {
                    TargetCouponItemNone noneItem = new TargetCouponItemNone();
                    result = noneItem;
                    Context messageContext = context;
                    int messageId = R.string.target_coupon_not_exist_all_condition_main_message;
                    int maskSeed = MaskSeed.get();
                    short classKeyBase = (short) (maskSeed ^ 0x4800);
                    int stepSeed = MaskSeed.get();
                    short classKeyStep = (short) (stepSeed ^ 0xca0);
                    // Class name characters are moved by a cycling table key XORed with twice the
                    // base plus index times step.
                    int[] classNamePoints = new int["".length()];
                    CodePointReader classNameReader = new CodePointReader("");
                    int classNameLength = 0;
                    while (classNameReader.hasNext()) {
                        int codePoint = classNameReader.next();
                        GlyphShifter shifter = GlyphShifter.of(codePoint);
                        int offset = shifter.toOffset(codePoint);
                        classNamePoints[classNameLength] = shifter.fromOffset(
                                (KeyTable.KEYS[classNameLength % KeyTable.KEYS.length] ^ (classKeyBase + classKeyBase + classNameLength * classKeyStep)) + offset);
                        classNameLength++;
                    }
                    // The main message is resolved through reflection.
                    Class<?> contextClass = Class.forName(new String(classNamePoints, 0, classNameLength));
                    Class[] parameterTypes = {int.class};
                    Object[] invokeArgs = {messageId};
                    int nameSeed = SwitchSeed.get();
                    Method method = contextClass.getMethod(NameDecoder.decode("", (short) (nameSeed ^ 0xffffc8a2)),
                            parameterTypes);
                    Object message;
                    try {
                        // Lets the call go ahead even if the found method is not accessible from
                        // here.
                        method.setAccessible(true);
                        message = method.invoke(messageContext, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so callers see the exception the invoked
                        // method threw.
                        throw e.getCause();
                    }
                    // The cast fails if the invoked method returns something other than a String.
                    noneItem.mMainMessage = (String) message;
                    break;
                }
            case 17:
                {
                    CouponData data = (CouponData) args[0];
                    // Null data gives no top event, and buildItems then adds no top-event row.
                    result = data == null ? null : data.getTopEvent();
                    break;
                }
            case 19:
                {
                    List<TargetCouponCategory> categories = categoryList;
                    // True only for a stored, non-empty category list.
                    result = categories != null && categories.size() > 0;
                    break;
                }
            case 20:
                // Reports whether a list exists, not whether it has rows.
                result = itemList != null;
                break;
            case 21:
                // Replaces any earlier listener; a null argument removes it so cached loads notify
                // no one.
                listener = (ResultCallback14) args[0];
                break;
            default:
                return null;
        }
        return result;
    }

    public TargetCouponItemHeader getHeader(CouponData couponData) throws Throwable {
        return (TargetCouponItemHeader) execute(715683, couponData);
    }

    public void setListener(ResultCallback14<CouponData> listener) throws Throwable {
        execute(1043201, listener);
    }

    public int getCount() throws Throwable {
        return (Integer) execute(739934);
    }

    public List<TargetCouponItemBase> getItems() {
        return itemList;
    }

    public TargetCouponItemBase getLoaderItem() throws Throwable {
        return (TargetCouponItemBase) execute(181965);
    }

    public boolean hasCategories() throws Throwable {
        return (Boolean) execute(1103849);
    }

    public int getTotalCount() throws Throwable {
        return (Integer) execute(958278);
    }

    public int getCurrentPage() throws Throwable {
        return (Integer) execute(849103);
    }

    public int getEventCount() throws Throwable {
        return (Integer) execute(460950);
    }

    /**
     * Counts rows whose list item type is EVENT; a null list counts as 0, and header, event,
     * event, footer gives 2.
     */
    public int countEvents(List<TargetCouponItemBase> list) {
        if (list == null) {
            return 0;
        }
        int eventCount = 0;
        for (int i = 0; i < list.size(); i++) {
            // FLAG_ONE is 1, so each event row adds one.
            eventCount = list.get(i).getListItemType() == CouponCollectionType.LIST_ITEM_TYPE.EVENT
                    ? eventCount + FLAG_ONE : eventCount;
        }
        return eventCount;
    }

    public TargetCouponItemTopEvent getTopEvent(CouponData couponData) throws Throwable {
        return (TargetCouponItemTopEvent) execute(376047, couponData);
    }

    public List<TargetCouponItemEvent> getEventItems(CouponData couponData) {
        // Null data or a missing page yields a new empty list; otherwise the page's own event list
        // is returned, which may be null.
        return couponData == null ? new ArrayList() : couponData.getPage() == null ? new ArrayList() : couponData.page.eventList;
    }

    /**
     * Builds rows in a fixed order: header, top event, a none row and/or events, footer, with a
     * loader row placed just before the last row.
     */
    public List<TargetCouponItemBase> buildItems(CouponData couponData) throws Throwable {
        // Reset first so counts from an earlier build do not add up across calls.
        itemCount = 0;
        ArrayList arrayList = new ArrayList();
        TargetCouponItemHeader header = getHeader(couponData);
        if (header != null) {
            arrayList.add(header);
        }
        TargetCouponItemTopEvent topEvent = getTopEvent(couponData);
        if (topEvent != null) {
            arrayList.add(topEvent);
        }
        if (couponData.page == null) {
            arrayList.add(getNoneItem());
        } else if (couponData.page.totalCount == 0) {
            arrayList.add(getNoneItem());
            if (getEventItems(couponData) != null) {
                arrayList.addAll(getEventItems(couponData));
                // Counts events across the whole list built so far, which at this point holds
                // event rows from this build only.
                this.itemCount = this.itemCount + countEvents(arrayList);
            }
        } else {
            List<TargetCouponItemEvent> eventItems = getEventItems(couponData);
            if (eventItems != null) {
                arrayList.addAll(eventItems);
                this.itemCount = this.itemCount + countEvents(arrayList);
            }
        }
        TargetCouponItemFooter footer = getFooter(couponData);
        if (footer != null) {
            // Added at the end; the loader step below relies on the footer being last.
            arrayList.add(arrayList.size(), footer);
        }
        // A loader row is added only when events exist and fewer have been shown than the total;
        // with 8 of 20 shown it is added, with 20 of 20 it is not.
        if (getEventItems(couponData).size() > 0 && itemCount > 0 && itemCount < this.couponData.getTotalCount()) {
            // Goes at size minus one: with header, three events and footer (size 5) it lands at
            // index 4, just before the footer.
            arrayList.add(arrayList.size() - FLAG_ONE, getLoaderItem());
        }
        return arrayList;
    }

    public CouponData getCouponData() throws Throwable {
        return (CouponData) execute(1018929);
    }

    public String getSelectedCategoryName() throws Throwable {
        return (String) execute(788455);
    }

    public String getCategoryName(CouponData couponData) throws Throwable {
        return (String) execute(230476, couponData);
    }

    public TargetCouponItemFooter getFooter(CouponData couponData) throws Throwable {
        return (TargetCouponItemFooter) execute(630772, couponData);
    }

    public void loadCoupons(int page, String categoryId, String sortType, boolean notifyDataSetChanged) throws Throwable {
        execute(934011, page, categoryId, sortType, notifyDataSetChanged);
    }

    public TargetCouponItemNone getNoneItem() throws Throwable {
        return (TargetCouponItemNone) execute(460956);
    }

    public boolean hasItems() throws Throwable {
        return (Boolean) execute(982550);
    }

    /**
     * Passes any id straight to execute, so callers get the same remainder-based case choice and a
     * null result for unmatched ids.
     */
    public Object dispatch(int id, Object... args) throws Throwable {
        return execute(id, args);
    }

    /**
     * Returns the live list, which the load case may replace with the cached data's categories.
     */
    public List<TargetCouponCategory> getCategoryList() {
        return categoryList;
    }
}
