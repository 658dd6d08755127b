/*
 * A Guava TypeToken subclass that keeps the generic type ApiResponse3<ListResponse> readable at
 * runtime, and holds a CouponListCallback3.
 */
package app.ui;

import com.google.common.reflect.TypeToken;

public class ResultListTypeToken5 extends TypeToken<ApiResponse3<ListResponse>> {
    public final CouponListCallback3 list;

    public ResultListTypeToken5(CouponListCallback3 searchCouponListPresenter) {
        this.list = searchCouponListPresenter;
    }
}
