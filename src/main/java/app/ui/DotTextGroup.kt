/*
 * Holds one title, an importance flag and an ordered list of styled text specs.
 */
package app.ui

data class DotTextGroup(
    val title: String,
    val isImportant: Boolean,
    val dotTextDataList: List<StyledTextSpec>,
)
