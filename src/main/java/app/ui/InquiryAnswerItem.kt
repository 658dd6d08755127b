/*
 * Open base type whose itemType stays null until a caller sets it.
 */
package app.ui

open class InquiryAnswerItem {
    var itemType: InquiryDetailTypes.ITEM_TYPE? = null
}
