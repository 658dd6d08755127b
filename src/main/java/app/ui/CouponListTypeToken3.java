/*
 * Captures NoticeResponse2 as a Guava TypeToken and keeps a ListPresenter reference.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class CouponListTypeToken3 extends TypeToken<NoticeResponse2> {
    public final ListPresenter callback;

    public CouponListTypeToken3(ListPresenter callback) {
        this.callback = callback;
    }
}
