/*
 * Handles both callbacks of a target-coupon list request for a TargetCouponListLoader presenter.
 * onEventStart shows an error text on the presenter's loader and reports TARGET_PROMOTION_ERROR
 * with the category, the response message and the request params. onEventEnd parses the body into
 * CouponData and, depending on append, builds either a list of only this page's events or the full
 * list with header, top event, events and footer. Results are written into the presenter's
 * couponData, pendingCount and items. Any throwable raised inside, checked or not, leaves through
 * rethrow.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemBase;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemFooter;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemHeader;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemTopEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TargetCouponResponseHandler2 extends BaseEventHandler {

    public final TargetCouponListLoader presenter;
    /**
     * True sends a successful response to the branch that lists only this page's event items;
     * false sends it to the branch that rebuilds the full list and resets pendingCount to zero.
     */
    public final boolean append;
    /**
     * Passed, together with category, into every error report so the failing request can be
     * identified.
     */
    public final Map params;
    public final String category;

    //region Constructor
    public TargetCouponResponseHandler2(TargetCouponListLoader presenter, boolean append, String category, Map params) {
        this.presenter = presenter;
        this.append = append;
        this.category = category;
        this.params = params;
    }
    //endregion

    private Object handleEvent(int eventId, Object... args) {
        // The outer try lets checked exceptions from reflection and from getCause reach callers
        // unchanged through rethrow.
        try {
            switch (eventId) {
                case 570111:
                    ApiResponse27 apiResponse = (ApiResponse27) args[0];

                    // The loader is only optional for the message; the error report below runs in
                    // either case.
                    if (this.presenter.loader != null) {
                        // The error text is resolved from the context through reflection
                        Context context = this.presenter.context;
                        int errorResId = ResourceIds6.string.empty_error;
                        // The class and its single int-parameter method are looked up by name at
                        // run time, then invoked on presenter.context with the empty_error id. The
                        // result is cast to String.
                        Class<?> contextClass = Class.forName(ClassNameDecoder.decode("", (short) (StepKey.value() ^ 0xffffb582)));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {errorResId};
                        Method resourceMethod = contextClass.getMethod(MethodNameDecoder.decode("", (short) (OffsetKey.value() ^ 0xf5d), (short) (OffsetKey.value() ^ 0x6deb)), parameterTypes);
                        Object errorText;
                        try {
                            resourceMethod.setAccessible(true);
                            errorText = resourceMethod.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so the method's own exception
                            // propagates, passing out through the outer catch.
                            throw e.getCause();
                        }
                        this.presenter.loader.showErrorMessage((String) errorText);
                    }

                    NeloThrowableEnum error = NeloThrowableEnum.TARGET_PROMOTION_ERROR;
                    short messageKey = (short) (IndexKey.value() ^ 0xffffc72e);
                    // The report format is built code point by code point, each shifted back by
                    // messageKey plus its index.
                    int[] messageChars = new int["".length()];
                    CodePointIterator messageIterator = new CodePointIterator("");
                    int messageLength = 0;
                    while (messageIterator.hasNext()) {
                        int codePoint = messageIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        messageChars[messageLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (messageKey + messageLength));
                        messageLength++;
                    }
                    // formatFieldsMap fills the format with the category, the response message and
                    // the params.
                    String message = ErrorLogger.formatFieldsMap(new String(messageChars, 0, messageLength), this.category, apiResponse.message, this.params);
                    short tagKey = (short) (BaseKey.value() ^ 0x74ee);
                    // The report tag is built the same way, shifting back by three times tagKey
                    // plus the index.
                    int[] tagChars = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        tagChars[tagLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (tagKey + tagKey + tagKey + tagLength));
                        tagLength++;
                    }
                    ErrorLogger.reportSimple(new String(tagChars, 0, tagLength), error, message);

                    break;

                case 897622:
                    apiResponse = (ApiResponse27) args[0];

                    // The format and tag are built before parsing so that the failure branch and
                    // the catch can both use them.
                    short formatKey = (short) (PadKey.value() ^ 0xffff9667);
                    int[] formatChars = new int["".length()];
                    CodePointIterator formatIterator = new CodePointIterator("");
                    int formatLength = 0;
                    while (formatIterator.hasNext()) {
                        int codePoint = formatIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        formatChars[formatLength] = mapper.fromIndex(mapper.toIndex(codePoint) + formatKey + formatKey + formatLength);
                        formatLength++;
                    }
                    final String fieldsFormat = new String(formatChars, 0, formatLength);
                    short reportTagMask = (short) (StepKey.value() ^ 0xffffff33);
                    short reportTagStep = (short) (StepKey.value() ^ 0xffffa30e);
                    int[] reportTagChars = new int["".length()];
                    CodePointIterator reportTagIterator = new CodePointIterator("");
                    int reportTagLength = 0;
                    while (reportTagIterator.hasNext()) {
                        int codePoint = reportTagIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        reportTagChars[reportTagLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (reportTagLength * reportTagStep ^ reportTagMask));
                        reportTagLength++;
                    }
                    final String reportTag = new String(reportTagChars, 0, reportTagLength);

                    try {
                        // The type token gives the parser the generic type to build. If the parser
                        // returns null, isSuccess throws NullPointerException, which the catch
                        // below handles like any parse failure.
                        Type couponDataType = new CouponDataTypeToken(this).getType();
                        CouponData couponData = (CouponData) JsonUtils3.fromJson12(apiResponse.body, couponDataType);

                        if (couponData.isSuccess()) {
                            // Stored before branching, so both list builders read the new data
                            // through presenter.couponData.
                            this.presenter.couponData = couponData;

                            if (this.append) {
                                CouponData data = this.presenter.couponData;
                                List<TargetCouponItemBase> items = new ArrayList<TargetCouponItemBase>();
                                items.addAll(this.presenter.getEventItems(data));
                                // The running count adds this page's events to earlier pages,
                                // because the append branch never resets it.
                                this.presenter.pendingCount += this.presenter.countEventItems(items);
                                // A loader row is added only if the page had events and the
                                // running count is above zero but below the total. With a total of
                                // 50, counts going 20 then 40 add a loader; reaching 50 does not.
                                if (this.presenter.getEventItems(data).size() > 0 && this.presenter.pendingCount > 0 && this.presenter.pendingCount < data.getTotalCount()) {
                                    items.add(items.size(), this.presenter.getLoaderItem());
                                }
                                // Replaces the presenter's items with this page's list only, not
                                // an extension of the previous list.
                                this.presenter.items = items;

                                if (this.presenter.loader != null) {
                                    this.presenter.loader.onMoreCouponsLoaded(this.presenter.couponData);
                                }
                            } else {
                                CouponData data = this.presenter.couponData;
                                // A full load restarts the running count before any events are
                                // counted.
                                this.presenter.pendingCount = 0;

                                List<TargetCouponItemBase> items = new ArrayList<TargetCouponItemBase>();

                                // The couponhome category gets no header. Other categories get one
                                // whose counts come from the page, or stay 0 when the page is
                                // null.
                                if (TargetCouponAdapter8.CATEGORY_TYPE.couponhome != this.presenter.category.getCategoryType()) {
                                    TargetCouponItemHeader headerItem = new TargetCouponItemHeader();

                                    int totalCount = 0;
                                    int newCount = 0;

                                    TargetCouponPage page = data.getPage();
                                    if (page != null) {
                                        totalCount = page.totalCount;
                                        newCount = page.newCount;
                                    }

                                    headerItem.mTotalCount = totalCount;
                                    headerItem.mNewCount = newCount;
                                    headerItem.mTargetCouponCheckBoxList = data.checkBoxList;

                                    if (headerItem != null) {
                                        items.add(headerItem);
                                    }
                                }

                                TargetCouponItemTopEvent topItem = data.getTopEvent();
                                if (topItem != null) {
                                    items.add(topItem);
                                }

                                // A missing event page gives only the none item. An event count of
                                // 0 gives the none item plus whatever getEventItems returns.
                                // Otherwise only the event items are added.
                                if (data.eventPage == null) {
                                    items.add(this.presenter.getNoneItem());
                                } else if (data.eventPage.eventCount == 0) {
                                    items.add(this.presenter.getNoneItem());
                                    items.addAll(this.presenter.getEventItems(data));
                                    // Counting runs over the whole list built so far, so
                                    // countEventItems decides which entries count toward the
                                    // total.
                                    this.presenter.pendingCount += this.presenter.countEventItems(items);
                                } else {
                                    final List<TargetCouponItemEvent> eventItems = this.presenter.getEventItems(data);

                                    if (eventItems != null) {
                                        items.addAll(eventItems);
                                        this.presenter.pendingCount += this.presenter.countEventItems(items);
                                    }
                                }

                                TargetCouponItemFooter footerItem = new TargetCouponItemFooter();
                                // The footer always goes last at this point.
                                items.add(items.size(), footerItem);

                                if (this.presenter.getEventItems(data).size() > 0 && this.presenter.pendingCount > 0 && this.presenter.pendingCount < data.getTotalCount()) {
                                    // Inserted at size - 1 so the loader sits just before the
                                    // footer. For [header, 10 events, footer], size 12 puts the
                                    // loader at index 11 and moves the footer to 12.
                                    items.add(items.size() - 1 , this.presenter.getLoaderItem());
                                }

                                this.presenter.items = items;

                                if (this.presenter.loader != null) {
                                    this.presenter.loader.onCouponsLoaded(this.presenter.couponData);
                                }
                            }
                        } else {
                            // The server's own code and message are shown, and the report carries
                            // the raw body instead of a message field.
                            if (this.presenter.loader != null) {
                                this.presenter.loader.showServerError(couponData.error.code, couponData.error.message);
                            }
                            ErrorLogger.reportSimple(reportTag, NeloThrowableEnum.TARGET_PROMOTION_ERROR, ErrorLogger.formatFieldsMap(fieldsFormat, this.category, apiResponse.body, this.params));
                        }
                    } catch (Exception e) {
                        // Any failure while parsing or building the list arrives here; the loader
                        // receives both the resolved text and the exception.
                        if (this.presenter.loader != null) {
                            // The error text is resolved from the context through reflection
                            Context context = this.presenter.context;
                            int errorResId = ResourceIds6.string.empty_error;
                            short classNameShift = (short) (DispatchKey.value() ^ 0xffffeee2);
                            short classNameOffset = (short) (DispatchKey.value() ^ 0xffffaa59);
                            // The class name is assembled by shifting each code point back by
                            // classNameShift, its index and classNameOffset.
                            int[] classNameChars = new int["".length()];
                            CodePointIterator classNameIterator = new CodePointIterator("");
                            int classNameLength = 0;
                            while (classNameIterator.hasNext()) {
                                int codePoint = classNameIterator.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                classNameChars[classNameLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (classNameShift + classNameLength) - classNameOffset);
                                classNameLength++;
                            }
                            Class<?> contextClass = Class.forName(new String(classNameChars, 0, classNameLength));
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {errorResId};
                            Method resourceMethod = contextClass.getMethod(MemberNameDecoder.decode("", (short) (ShiftKey.value() ^ 0xc45)), parameterTypes);
                            Object errorText;
                            try {
                                resourceMethod.setAccessible(true);
                                errorText = resourceMethod.invoke(context, arguments);
                            } catch (InvocationTargetException invocationException) {
                                throw invocationException.getCause();
                            }
                            this.presenter.loader.showException((String) errorText, e);
                        }

                        // Two reports are filed: one with the exception message in the field
                        // format, one with the exception itself and the whole response.
                        ErrorLogger.reportSimple(reportTag, NeloThrowableEnum.TARGET_PROMOTION_ERROR, ErrorLogger.formatFieldsMap(fieldsFormat, this.category, e.getMessage(), this.params));

                        ErrorReporter4.logWithContext(reportTag, NeloThrowableEnum.TARGET_PROMOTION_ERROR, e, apiResponse);
                    }
                    break;

                default:
                    // Unknown ids do nothing and return null.
                    return null;
            }

            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    //region BaseEventHandler method, onEventEnd
    @Override
    public void onEventEnd(ApiResponse27 arg1) {
        this.handleEvent(897622, arg1);
    }
    //endregion

    //region BaseEventHandler method, onEventStart
    @Override
    public void onEventStart(ApiResponse27 arg1) {
        this.handleEvent(570111, arg1);
    }
    //endregion

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable leaves as it is. The
        // declared return is never reached, but it lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
