/*
 * Constant tag strings for the loading, error, empty and master ticket widget states; as const
 * vals they are inlined wherever they are referenced.
 */
package app.ui

/**
 * 식권 위젯 미리보기의 테스트 태그
 */
object TagsLoadingTicketWidget {
    const val WIDGET = "loading_ticket_widget"
}

object TagsErrorTicketWidget {
    const val WIDGET = "error_ticket_widget"
}

object TagsEmptyTicketWidget {
    const val WIDGET = "empty_ticket_widget"
}

object TagsMasterTicketWidget {
    const val LABEL = "master_ticket_widget_label"
    const val REFRESH_ACTION = "master_ticket_widget_refresh_action"
}
