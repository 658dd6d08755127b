/*
 * Read-only contract for an input form's texts, bottom sheet type, limit and card items.
 */
package app.ui

import com.ixdatro.payco.point.family.input.PointFamilyInputBottomSheetType

interface InputFormModel {
    val name: String
    val hint: String
    val subtitle: String
    val bottomSheetType: PointFamilyInputBottomSheetType
    val limit: Long
    val items: List<CardItem2>

}
