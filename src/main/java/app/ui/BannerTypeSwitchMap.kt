/*
 * Builds a table indexed by ordinal that gives four COLLECTION_BANNER constants the case numbers 1
 * to 4 and leaves every other slot at 0. Each write catches NoSuchFieldError, so a constant
 * missing at runtime keeps its slot at 0 instead of failing initialization.
 */
package app.ui

/**
 * Switch table mapping [BannerKind.COLLECTION_BANNER] ordinals to case numbers (0 when unmapped).
 */
object BannerTypeSwitchMap {

    /**
     * The table is sized to the enum's constant count, so every ordinal is a valid index.
     */
    @JvmField
    val collectionBanner: IntArray = IntArray(BannerKind.COLLECTION_BANNER.values().size).also { table ->
        try {
            table[BannerKind.COLLECTION_BANNER.SEARCH_RESULT_COUNT.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            table[BannerKind.COLLECTION_BANNER.NATIVE.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            table[BannerKind.COLLECTION_BANNER.AROUND_ME.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        try {
            table[BannerKind.COLLECTION_BANNER.SINGLE_IMAGE.ordinal] = 4
        } catch (e: NoSuchFieldError) {
        }
    }
}
