/*
 * Passes a click on one sorting option to the owning CouponBoxSelectSortingTypeView's onClickItem
 * callback, along with the sorting type fixed at construction. If that callback is null, the click
 * does nothing.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.coupon.renewal.box.CouponBoxSelectSortingTypeView
import com.milevo.payapp.menu.coupon.renewal.model.CouponSortingType

class SortingTypeClickListener(sortingView: CouponBoxSelectSortingTypeView,
                                        sortingType: CouponSortingType) : View.OnClickListener {
    @JvmField val sortingView = sortingView
    @JvmField val sortingType = sortingType
    private fun app_ui_SortingTypeClickListener_onClick(selector: Int, vararg args: Any?): Any? {
        // onClick passes the clicked view after the selector. The body runs only when the
        // remainder is 7872.
        if (selector % (0x586C8949 xor MersenneRandom.nextInt()) != 7872) {
            return null
        }
        val view = args[0] as View?
        sortingView.onClickItem?.invoke(sortingType)
        return null
    }

    override fun onClick(view: View?) {
        app_ui_SortingTypeClickListener_onClick(662892, view)
    }
    fun dispatch(selector: Int, vararg args: Any?): Any? = app_ui_SortingTypeClickListener_onClick(selector, *args)
}
