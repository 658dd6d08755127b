/*
 * Handles the response of the target user coupon query on behalf of TargetCouponPresenter7.
 * onEventStart parses the body as CouponData. Valid data either rebuilds the item list on refresh
 * or stores the categories and items for a first load, and each path notifies the presenter's
 * listener. Invalid data or a processing failure goes to the listener and to ErrorLogger.
 * onEventEnd sends the listener a failure carrying the empty_error text and reports the response
 * message. Throwables from both paths leave unchecked through sneakyThrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 타겟유저 쿠폰 조회 응답 핸들러입니다.
 */
public class TargetCouponResponseHandler extends BaseEventHandler {

    /**
     * refresh selects the update path in onEventStart. promotionCode and params appear only in
     * error reports.
     */
    public final TargetCouponPresenter7 presenter;
    public final boolean refresh;
    public final String promotionCode;
    public final Map params;

    public TargetCouponResponseHandler(TargetCouponPresenter7 presenter, boolean refresh, String promotionCode, Map params) {
        this.presenter = presenter;
        this.refresh = refresh;
        this.promotionCode = promotionCode;
        this.params = params;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        try {
            int tagKey = TagKey.get();
            // logTag is the first value formatted into each error report this method sends.
            String logTag = TextCipher.decodeText("", (short) ((tagKey | 0xffffa5f0) & (~tagKey | ~-23056)));
            // decodes the error tag
            int labelKey = LabelKey.get();
            // Each code point is turned into a value, lowered by three times shift plus its
            // position index, and then mapped back. For example, with shift 2, the character at
            // index 2 is lowered by 8.
            short shift = (short) (~-28575 & labelKey | ~labelKey & ~0x6f9e);
            // The array is sized by the char count, which is never smaller than the code point
            // count, so index stays in bounds.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int value = shifter.toValue(codePoint);
                codePoints[index] = shifter.fromValue(value - (shift + shift + shift + index));
                index++;
            }
            String errorTag = new String(codePoints, 0, index);

            try {
                Type typeCouponList = new TypeToken<CouponData>() {}.getType();
                // A null result throws at isValid below and is handled by the catch block.
                CouponData couponData = (CouponData) JsonUtils3.fromJson(response.body, typeCouponList);

                if (couponData.isValid()) {
                    // On a refresh whose data belongs to a category other than the selected one,
                    // the listener only hears that the category changed. No presenter state is
                    // updated in that case.
                    if (refresh && !presenter.getSelectedCategoryName().equals(presenter.getCategoryName(couponData))) {
                        if (presenter.listener != null) {
                            presenter.listener.onCategoryChanged();
                        }
                        return;
                    }

                    // The data is stored before the branch so that both paths below read it
                    // through presenter.couponData.
                    presenter.couponData = couponData;

                    if (refresh) { // 쿠폰 새로고침인 경우
                        CouponData renewCouponData = presenter.couponData;
                        List<Object> renewItems = new ArrayList<>();

                        // A null event list adds nothing and leaves itemCount unchanged.
                        List<TargetCouponItemEvent> eventItems = presenter.getEventItems(renewCouponData);
                        if (eventItems != null) {
                            renewItems.addAll(eventItems);
                            // itemCount is a running total that is not reset here. For example, 10
                            // earlier items plus 5 new events gives 15.
                            presenter.itemCount = presenter.itemCount + presenter.countEvents(renewItems);
                        }

                        // The loader item is appended only while 0 < itemCount < total. For
                        // example, 15 of 40 adds it, while 40 of 40 does not.
                        if (presenter.getEventItems(renewCouponData).size() > 0
                                && (presenter.itemCount > 0 && presenter.itemCount < presenter.couponData.getTotalCount())) { // 이벤트쿠폰이 있으면서 로딩이 필요한 경우
                            renewItems.add(renewItems.size(), presenter.getLoaderItem());
                        }

                        // The new list replaces the previous itemList rather than extending it.
                        presenter.itemList = renewItems;

                        if (presenter.listener != null) {
                            presenter.listener.onItemsUpdated(presenter.couponData);
                        }
                    } else { // 쿠폰 새로고침이 아닌 경우
                        // A first load keeps the category list and builds the whole item list from
                        // the data with buildItems.
                        presenter.categoryList = couponData.categories;
                        presenter.itemList = presenter.buildItems(presenter.couponData);

                        if (presenter.listener != null) {
                            // The data is saved through SettingsStore only when a listener is
                            // attached, and this happens before the listener is notified.
                            SettingsStore.save(presenter.context, presenter.couponData);
                            presenter.listener.onDataLoaded(presenter.couponData);
                        }
                    }
                } else {
                    if (presenter.listener != null) {
                        // The listener gets the server's error code and message, while the report
                        // carries the raw response body.
                        presenter.listener.onServerError(couponData.error.code, couponData.error.message);
                    }
                    ErrorLogger.reportError(errorTag, NeloThrowableEnum.TARGET_PROMOTION_ERROR, ErrorLogger.formatStringMap(logTag, promotionCode, response.body, params));
                }
            } catch (Exception e) {
                if (presenter.listener != null) {
                    Context context = presenter.context;
                    int emptyError = R.string.empty_error;
                    // the empty_error text is looked up reflectively on the context
                    int classKey = ReflectionKey.get();
                    Class<?> targetClass = Class.forName(NameCipher.decode("", (short) (~32227 & classKey | ~classKey & 0x7de3)));
                    Method method = targetClass.getMethod(DoubleKeyCipher.decode("",
                            (short) (LabelKey.get() ^ 0xffffcb82), (short) (LabelKey.get() ^ 0xffff83bb)), int.class);
                    Object message;
                    // The empty_error text is fetched by a reflective call on the context. A
                    // failure inside the call is unwrapped to its cause, which exits this catch
                    // block before the reports below are sent.
                    try {
                        method.setAccessible(true);
                        message = method.invoke(context, emptyError);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    presenter.listener.onError((String) message, e);
                }
                // Processing failures are reported twice: once as a formatted map holding the
                // exception message, and once with the exception and the response themselves.
                ErrorLogger.reportError(errorTag, NeloThrowableEnum.TARGET_PROMOTION_ERROR, ErrorLogger.formatStringMap(logTag, promotionCode, e.getMessage(), params));
                ExceptionLogger.reportException(errorTag, NeloThrowableEnum.TARGET_PROMOTION_ERROR, e, response);
            }
        } catch (Throwable t) {
            // Anything escaping, including checked reflection exceptions, is rethrown unchecked,
            // so the method needs no throws clause.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        try {
            // The listener is told of the failure only if one is attached, but the report below is
            // sent either way.
            if (presenter.listener != null) {
                Context context = presenter.context;
                int emptyError = R.string.empty_error;
                // the empty_error text is looked up reflectively on the context
                Class<?> targetClass = Class.forName(TextCipher.decode("", (short) (ReflectionKey.get() ^ 0x6a19)));
                int firstKey = ReflectionKey.get();
                int secondKey = ReflectionKey.get();
                Method method = targetClass.getMethod(TwoKeyCipher.decode("", (short) (~17898 & firstKey | ~firstKey & 0x45ea),
                        (short) (~10661 & secondKey | ~secondKey & 0x29a5)), int.class);
                Object message;
                try {
                    method.setAccessible(true);
                    // An exception thrown by the looked-up method surfaces as its cause rather
                    // than as InvocationTargetException.
                    message = method.invoke(context, emptyError);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                presenter.listener.onFailure((String) message);
            }

            int messageKey = MessageKey.get();
            // This report formats response.message where onEventStart used the body.
            String errorMessage = ErrorLogger.formatStringMap(MessageCipher.decode("",
                    (short) ((messageKey | 0xffff9046) & (~messageKey | ~-28602))), promotionCode, response.message, params);
            // decodes the error tag
            int tagKey1 = TagKey.get();
            // Each code point value here is moved by offset plus its index minus bias. For
            // example, with offset 5 and bias 3, the character at index 1 moves up by 3.
            short offset = (short) (~-18912 & tagKey1 | ~tagKey1 & ~0x49df);
            int tagKey2 = TagKey.get();
            short bias = (short) (~-5498 & tagKey2 | ~tagKey2 & ~0x1579);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                int value = shifter.toValue(codePoint);
                codePoints[index] = shifter.fromValue(offset + index + value - bias);
                index++;
            }
            ErrorLogger.reportError(new String(codePoints, 0, index), NeloThrowableEnum.TARGET_PROMOTION_ERROR, errorMessage);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Object dispatch(int i, Object... os) {
        // Selector 1 runs onEventEnd and selector 2 runs onEventStart, each taking os[0] as the
        // response.
        switch (i % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 1:
                onEventEnd((ApiResponse27) os[0]);
                return null;
            case 2:
                onEventStart((ApiResponse27) os[0]);
                return null;
            default:
                return null;
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
