package app.ui

/**
 * EmptyHolder2: 공개 API 없이 빈 본문만 제공합니다.
 */
class EmptyHolder2
