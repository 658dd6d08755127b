package app.ui

/**
 * 송금 금액 입력 화면의 입력 방식 (계좌 / 휴대폰 / 키패드)
 */
enum class SendMoneyInputMode {
    ACCOUNT,
    PHONE,
    KEY_PAD
}
