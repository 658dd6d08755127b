/*
 * Filter kinds of the store lists, each tied to a fixed position: CATEGORY 0, TAG 1.
 */
package com.milevo.payapp.menu.store.v2.onlineoffline

enum class FilterType(val position: Int) {
    CATEGORY(0),
    TAG(1)
}
