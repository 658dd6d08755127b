package app.ui

/**
 * 포인트 관련 오류 정보를 담는 클래스
 *
 * @property errorMessage 오류 메시지
 */
class PointErrorInfo(val errorMessage: String) : app.ui.EmptyMarker44
