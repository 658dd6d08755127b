/*
 * Returns the first PointSwapExportOrderType whose code equals the given one, or NONE when nothing
 * matches.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.PointSwapExportOrderType

class PointSwapOrderTypeResolver {

    fun findByCode(code: String?): PointSwapExportOrderType {
        val values = PointSwapExportOrderType.values()
        for (item in values) {
            if (item.code == code) {
                return item
            }
        }
        return PointSwapExportOrderType.NONE
    }
}
