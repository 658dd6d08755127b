package app.ui

/**
 * 송금 금액 입력 화면에서 받는 사람 정보가 아직 적용되지 않은 상태
 */
enum class InputAmountPendingState {
    DEFAULT,
    LATE_AUTO_INPUT_SETTING,
    LATE_FAVORITE_ACCOUNT_SETTING,
    LATE_AMOUNT_EDIT_MODE,
    RECEIVER_SELECT_COMPLETE
}
