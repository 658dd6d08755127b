/*
 * Immutable value describing one menu screen's content, usable wherever a MenuNode is expected.
 */
package app.ui

/**
 * Content fields default to null, so readers must handle absent parts; count defaults to 1.
 */
data class MenuScreen(
    val header: DisplayText? = null,
    val footer: PeriodInfo? = null,
    val title: String? = null,
    val rows: List<DisplayItem>? = null,
    val sections: List<PeriodInfo>? = null,
    val labels: List<LabeledOption>? = null,
    val links: List<DashboardBundle>? = null,
    val actions: List<HistoryRowModel>? = null,
    val subtitle: String? = null,
    val count: Int = 1,
    val enabled: Boolean = false,
    val visible: Boolean = false
) : MenuNode
