/*
 * A list item of the NOTICE view type, keyed by the enum ordinal, that holds notice strings.
 */
package app.ui

class NoticeListItem(val notices: List<String>) : ViewItem(ItemTypes.ViewType.NOTICE.ordinal) {
    companion object {
        const val PREVIEW_COUNT = 8
    }
}
