package app.ui

/**
 * 고객센터 홈의 새 답변 조회 응답
 */
class NewAnswer
