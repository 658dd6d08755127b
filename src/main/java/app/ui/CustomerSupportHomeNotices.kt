package app.ui

/**
 * 고객센터 홈 공지 목록 조회 응답
 */
class CustomerSupportHomeNotices
