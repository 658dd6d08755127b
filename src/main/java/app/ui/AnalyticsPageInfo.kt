package app.ui

/**
 * 액션 이동 경로와 라벨을 가짐
 */
internal class AnalyticsPageInfo(
    val nextUrl: String?, // 액션 타입 이동 Url
    val gaLabel: String // Label
) : InviteAction
