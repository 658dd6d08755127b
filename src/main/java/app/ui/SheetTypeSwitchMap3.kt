/*
 * Builds a table indexed by PointFamilyMasterMemberSheetType ordinal that gives case 1 for MASTER,
 * 2 for MEMBER and 0 for any other ordinal.
 */
package app.ui

// Maps PointFamilyMasterMemberSheetType ordinals to switch case numbers.
object SheetTypeSwitchMap3 {
    @JvmField
    val pointFamilyMasterMemberSheetType: IntArray =
        IntArray(PointFamilyMasterMemberSheet.PointFamilyMasterMemberSheetType.values().size).also { map ->
            try {
                map[PointFamilyMasterMemberSheet.PointFamilyMasterMemberSheetType.MASTER.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                map[PointFamilyMasterMemberSheet.PointFamilyMasterMemberSheetType.MEMBER.ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
        }
}
