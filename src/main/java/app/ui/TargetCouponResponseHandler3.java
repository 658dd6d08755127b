/*
 * Handles responses to a target-coupon request and rebuilds the coupon item list kept in
 * TargetCouponList2. One branch treats the event as a request failure: it shows a localized error
 * through the list's responseHolder when one is set and logs the request name, message and
 * parameters. The other parses the body into CouponData. On success it stores the data, updates
 * the static nearbyType, and then either replaces couponItems with this page's events or rebuilds
 * the whole list, notifying the holder. Parse or build failures go to the holder and two loggers,
 * while branch selection and rethrow follow the same scheme as the other handlers.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemBase;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemFooter;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemLocation;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemLocationHeader;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemTopEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TargetCouponResponseHandler3 extends BaseEventHandler {
    /**
     * Chooses the append path, which keeps the running count, over a full rebuild, which resets
     * it.
     */
    public final boolean isAppend;
    /**
     * requestName and requestParams are only used to build log details, never to change list
     * content.
     */
    public final String requestName;
    public final Map requestParams;
    /**
     * Shared mutable target: its couponData, count and couponItems are overwritten by the success
     * branch.
     */
    public final TargetCouponList2 targetCouponList;

    public TargetCouponResponseHandler3(TargetCouponList2 targetCouponList2, boolean z, String str, Map map) {
        this.targetCouponList = targetCouponList2;
        this.isAppend = z;
        this.requestName = str;
        this.requestParams = map;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        handleEvent(351771, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        handleEvent(133432, apiResponse27);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }

    private Object handleEvent(int i, Object... objArr) {
        try {
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 apiResponse27 = (ApiResponse27) objArr[0];
                    // responseHolder may be null; then the UI message is skipped but the failure
                    // is still logged below.
                    if (this.targetCouponList.responseHolder != null) {
                        ResponseHolder<CouponData> responseHolder = this.targetCouponList.responseHolder;
                        Context context = this.targetCouponList.context;
                        int messageId = R.string.empty_error;
                        // The string resource is resolved reflectively through decoded class and method names
                        Class<?> contextClass = Class.forName(ByteUtils2.decodeWithShift("",
                                (short) (SeedTable.value() ^ 0x908)));
                        short nameBase = (short) (KeyTable.getIntValue() ^ 0xfffff035);
                        short nameOffset = (short) ~(KeyTable.getIntValue() ^ 0xafc);
                        int[] nameCodes = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharShifter shifter = CharShifter.of(codePoint);
                            // Shifts each code point by offset minus base minus index; with base
                            // 3, offset 5 and index 1, a code of 10 becomes 11.
                            nameCodes[nameLength] = shifter.fromCode(shifter.toCode(codePoint) - (nameBase + nameLength) + nameOffset);
                            nameLength++;
                        }
                        Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), int.class);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, messageId);
                        } catch (InvocationTargetException invocationException) {
                            throw invocationException.getCause();
                        }
                        responseHolder.onErrorMessage((String) result);
                    }
                    short formatKey = (short) (SaltTable.value() ^ 0x5aab);
                    short formatStep = (short) (SaltTable.value() ^ 0xabe);
                    int[] formatCodes = new int["".length()];
                    CodePointReader formatReader = new CodePointReader("");
                    int formatLength = 0;
                    while (formatReader.hasNext()) {
                        int codePoint = formatReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        // Adds (index * step) XOR key; with step 2 and key 1, index 3 adds 6 ^ 1 =
                        // 7.
                        formatCodes[formatLength] = shifter.fromCode(((formatLength * formatStep) ^ formatKey) + shifter.toCode(codePoint));
                        formatLength++;
                    }
                    // Combines the decoded format with the request name, the failure message and
                    // the parameters into one detail string.
                    String details = NeloLogger.formatFieldsMap(new String(formatCodes, 0, formatLength), this.requestName, apiResponse27.message, this.requestParams);
                    short tagBase = (short) (MaskSeed.value() ^ 0x52a8);
                    short tagStep = (short) (MaskSeed.value() ^ 0x2d4);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        short mask = ShiftTable.values[tagLength % ShiftTable.values.length];
                        // Same cycling mask as elsewhere; index 6 with a table of length 4 uses
                        // values[2].
                        tagCodes[tagLength] = shifter.fromCode(shifter.toCode(codePoint) - ((tagLength * tagStep + tagBase) ^ mask));
                        tagLength++;
                    }
                    NeloLogger.reportSimple(new String(tagCodes, 0, tagLength), NeloThrowableEnum.TARGET_PROMOTION_ERROR, details);
                    return null;
                }
                case 2: {
                    ApiResponse27 apiResponse272 = (ApiResponse27) objArr[0];
                    // Decoded before the try so the unsuccessful-status path and the exception
                    // path share the same format and tag.
                    String detailFormat = ByteUtils2.decodeWithKey("", (short) (ShiftSeed.value() ^ 0x73a3), (short) (ShiftSeed.value() ^ 0x11d1));
                    String logTag = CertificateUtil.decodeStringA("", (short) (OffsetSeed.value() ^ 0xffffa62f));
                    try {
                        // Any exception from parsing here or from building the list below is
                        // handled by the catch at the end of this branch.
                        Type type = new CouponDataTypeToken(this).getType();
                        CouponData couponData = (CouponData) JsonUtils3.fromJson12(apiResponse272.body, type);
                        if (couponData.isSuccess()) {
                            // Stored before the list is built because the limit checks below read
                            // couponData through targetCouponList.
                            this.targetCouponList.couponData = couponData;
                            // nearbyType is static, so every TargetCouponList2 instance sees the
                            // value from the latest successful response.
                            TargetCouponList2.nearbyType = this.targetCouponList.couponData.getNearbyValue();
                            if (this.isAppend) {
                                // Append mode keeps only this page's event items; couponItems is
                                // replaced with them rather than extended.
                                List getEventItems = this.targetCouponList.getEventItems(this.targetCouponList.couponData);
                                List<TargetCouponItemBase> arrayList = new ArrayList<>();
                                arrayList.addAll(getEventItems);
                                TargetCouponList2 targetCouponList2 = this.targetCouponList;
                                // count accumulates across pages: a count of 10 plus a page of 5
                                // counted items gives 15.
                                targetCouponList2.count += this.targetCouponList.countEventItems(arrayList);
                                // The base item is added at the end only when the page has events
                                // and 0 < count < limit; with limit 20, a count of 15 adds it and
                                // a count of 20 does not.
                                if (this.targetCouponList.getEventItems(this.targetCouponList.couponData).size() > 0 && this.targetCouponList.count > 0 && this.targetCouponList.count < this.targetCouponList.couponData.getLimit()) {
                                    arrayList.add(arrayList.size(), this.targetCouponList.getBaseItem());
                                }
                                this.targetCouponList.couponItems = arrayList;
                                if (this.targetCouponList.responseHolder != null) {
                                    this.targetCouponList.responseHolder.onAppendLoaded(this.targetCouponList.couponData);
                                }
                            } else {
                                CouponData couponData2 = this.targetCouponList.couponData;
                                // A full reload restarts the running count before the new list is
                                // counted.
                                this.targetCouponList.count = 0;
                                List arrayList2 = new ArrayList();
                                TargetCouponItemLocation itemLocation = new TargetCouponItemLocation();
                                itemLocation.mAddress = couponData2.getAddress();
                                if (itemLocation != null) {
                                    arrayList2.add(itemLocation);
                                }
                                TargetCouponItemLocationHeader itemLocationHeader = new TargetCouponItemLocationHeader();
                                LocationCount locationCount = couponData2.getLocationCount();
                                // A missing location count shows as 0 of 0.
                                int count = locationCount == null ? 0 : locationCount.count;
                                int totalCount = locationCount != null ? locationCount.totalCount : 0;
                                itemLocationHeader.setCount(count);
                                itemLocationHeader.setTotalCount(totalCount);
                                itemLocationHeader.setHeaderValue(this.targetCouponList.couponData.headerValue);
                                if (itemLocationHeader != null) {
                                    arrayList2.add(itemLocationHeader);
                                }
                                TargetCouponItemTopEvent topEvent = couponData2.getTopEvent();
                                if (topEvent != null) {
                                    arrayList2.add(topEvent);
                                }
                                // With no eventInfo only the none item is shown; type 0 shows the
                                // none item followed by the events; any other type shows events
                                // only if getEventItems returns a list.
                                if (couponData2.eventInfo == null) {
                                    arrayList2.add(this.targetCouponList.getNoneItem());
                                } else if (couponData2.eventInfo.type == 0) {
                                    arrayList2.add(this.targetCouponList.getNoneItem());
                                    arrayList2.addAll(this.targetCouponList.getEventItems(couponData2));
                                    TargetCouponList2 targetCouponList22 = this.targetCouponList;
                                    // Counts over the whole assembled list, not just the event
                                    // items, unlike the append path which counts only the new
                                    // page.
                                    targetCouponList22.count += this.targetCouponList.countEventItems(arrayList2);
                                } else {
                                    List<TargetCouponItemEvent> eventItems = this.targetCouponList.getEventItems(couponData2);
                                    if (eventItems != null) {
                                        arrayList2.addAll(eventItems);
                                        TargetCouponList2 targetCouponList23 = this.targetCouponList;
                                        targetCouponList23.count += this.targetCouponList.countEventItems(arrayList2);
                                    }
                                }
                                // The footer must already be last, because the insertion below
                                // uses size() - 1 to land just ahead of it.
                                arrayList2.add(new TargetCouponItemFooter());
                                // The base item goes right before the footer
                                if (this.targetCouponList.getEventItems(couponData2).size() > 0 && this.targetCouponList.count > 0 && this.targetCouponList.count < this.targetCouponList.couponData.getLimit()) {
                                    // With [location, header, none, e1, e2, footer], size is 6, so
                                    // the item goes in at index 5.
                                    arrayList2.add(arrayList2.size() - 1, this.targetCouponList.getBaseItem());
                                }
                                this.targetCouponList.couponItems = arrayList2;
                                if (this.targetCouponList.responseHolder != null) {
                                    // A full load reports onLoaded, while the append path reports
                                    // onAppendLoaded with the same data.
                                    this.targetCouponList.responseHolder.onLoaded(this.targetCouponList.couponData);
                                }
                            }
                        } else {
                            if (this.targetCouponList.responseHolder != null) {
                                // A parsed but unsuccessful response forwards the server's status
                                // code and message, then logs the raw body.
                                this.targetCouponList.responseHolder.onFailure(couponData.status.code, couponData.status.message);
                            }
                            NeloLogger.reportSimple(logTag, NeloThrowableEnum.TARGET_PROMOTION_ERROR, NeloLogger.formatFieldsMap(detailFormat, this.requestName, apiResponse272.body, this.requestParams));
                        }
                        return null;
                    } catch (Exception e) {
                        if (this.targetCouponList.responseHolder != null) {
                            ResponseHolder<CouponData> responseHolder = this.targetCouponList.responseHolder;
                            Context context = this.targetCouponList.context;
                            int messageId = R.string.empty_error;
                            short classBase = (short) (ShiftSeed.value() ^ 0x5bb7);
                            short classOffset = (short) (ShiftSeed.value() ^ 0x33e9);
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                // Adds base, offset and index to each code point; with base 1,
                                // offset 2 and index 3, a code of 10 becomes 16.
                                classCodes[classLength] = shifter.fromCode(classBase + classLength + shifter.toCode(codePoint) + classOffset);
                                classLength++;
                            }
                            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                            Method method = contextClass.getMethod(StringCipher.decode("",
                                    (short) ~(OffsetSeed.value() ^ 0x2540)), int.class);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(context, messageId);
                            } catch (InvocationTargetException invocationException) {
                                // Unwrapping here throws out of the catch block, so the two log
                                // calls below are skipped if the lookup fails.
                                throw invocationException.getCause();
                            }
                            responseHolder.onErrorWithCause((String) result, e);
                        }
                        NeloLogger.reportSimple(logTag, NeloThrowableEnum.TARGET_PROMOTION_ERROR, NeloLogger.formatFieldsMap(detailFormat, this.requestName, e.getMessage(), this.requestParams));
                        ErrorReporter4.logWithContext(logTag, NeloThrowableEnum.TARGET_PROMOTION_ERROR, e, apiResponse272);
                        return null;
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Same generic rethrow as in the sibling handler: checked exceptions escape without
            // being wrapped.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
