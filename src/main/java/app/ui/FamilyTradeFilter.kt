/*
 * Holds the immutable criteria used to filter family trade records.
 */
package app.ui

data class FamilyTradeFilter(
    val familySeq: Long,
    val familyMemberSeq: Long?,
    val isOwner: Boolean,
    val fromYmd: String?,
    val toYmd: String?,
    val tradeCategoryCode: String?
)
