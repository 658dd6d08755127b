/*
 * View item carrying nullable caution strings, reported as view type 1.
 */
package app.ui

data class CautionList(
    val cautions: List<String>?,
) : ViewItem() {

    override fun getViewType(): Int = 1
}
