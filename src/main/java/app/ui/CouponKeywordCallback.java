/*
 * Receives the result of a coupon search-assistant load and hands a list of keyword strings to the
 * presenter's view. On success each keyword's display text is added in list order. When the result
 * is null or holds no keywords, a single title string read from a string resource is shown
 * instead. Nothing is shown when the presenter has no view, is in select-all mode or has no search
 * assistant. The failure, exception and server-error callbacks do nothing.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponAssistantKeyword;
import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchAssistant;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

public class CouponKeywordCallback implements LoadCallback2{
    public final TargetCouponPresenter5 presenter;
    public CouponKeywordCallback(TargetCouponPresenter5 targetCouponPresenter5) {
        this.presenter = targetCouponPresenter5;
    }
    @Override
    public void onFail(String str) {
    }

    @Override
    public void onSuccess(Object result) {
        // A result of any other type throws ClassCastException here.
        loadSearchKeywords((PaycoCouponSearchAssistant) result);
    }

    @Override
    public void onException(String str, Exception exc) {
    }

    public void loadSearchKeywords(PaycoCouponSearchAssistant paycoCouponSearchAssistant) {
        try {
            TargetCouponPresenter5 targetCouponPresenter5 = this.presenter;
            if (targetCouponPresenter5.view != null && !targetCouponPresenter5.isSelectAll() && this.presenter.searchAssistant != null) {
                ArrayList arrayList = new ArrayList();
                if (paycoCouponSearchAssistant == null || paycoCouponSearchAssistant.getSearchList() == null || paycoCouponSearchAssistant.mSearchList.isEmpty()) {
                    Context context = this.presenter.context;
                    int titleResId = R.string.payco_coupon_no_keyword_title;
                    // The fallback title is resolved through a reflectively looked-up method
                    short classKey = (short) (ClassNameKey.get() ^ 0xffffcbd8);
                    int classSeed = ClassNameKey.get();
                    Class<?> targetClass = Class.forName(TwoKeyStringDecoder.decode("", classKey,
                            (short) (~-25953 & classSeed | ~classSeed & ~0x6560)));
                    int methodSeed = MethodNameKey.get();
                    Method method = targetClass.getMethod(StringDecoder.decode("", (short) (~10413 & methodSeed | ~methodSeed & 0x28ad)),
                            Integer.TYPE);
                    Object title;
                    try {
                        method.setAccessible(true);
                        title = method.invoke(context, Integer.valueOf(titleResId));
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so that callers see the exception the
                        // method itself threw.
                        throw e.getCause();
                    }
                    arrayList.add((String) title);
                } else {
                    Iterator<PaycoCouponAssistantKeyword> it = paycoCouponSearchAssistant.mSearchList.iterator();
                    while (it.hasNext()) {
                        arrayList.add(it.next().getDisplayText());
                    }
                }
                this.presenter.view.showSearchKeywords(arrayList);
            }
        } catch (Throwable throwable) {
            // Checked exceptions from the reflective lookup, such as ClassNotFoundException, pass
            // through unchanged rather than wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onServerError(int paramInt, String paramString) {
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
