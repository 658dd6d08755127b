/*
 * Three export order types, each carrying a code identical to its name. Both lookups delegate to a
 * freshly created PointSwapOrderTypeResolver, so find and findByCode behave alike.
 */
package com.milevo.payapp.menu.point.swap

import app.ui.PointSwapOrderTypeResolver

enum class PointSwapExportOrderType(val code: String) {
    NONE("NONE"),
    FREE("FREE"),
    PAID("PAID");

    companion object {
        @JvmStatic
        fun findByCode(code: String?): PointSwapExportOrderType = PointSwapOrderTypeResolver().findByCode(code)

        @JvmStatic
        fun find(code: String?): PointSwapExportOrderType = findByCode(code)
    }
}
