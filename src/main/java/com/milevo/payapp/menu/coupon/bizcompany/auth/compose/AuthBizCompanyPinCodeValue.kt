package com.milevo.payapp.menu.coupon.bizcompany.auth.compose

/**
 * 사업자 인증 핀코드 입력 상태: 입력 전, 안내 툴팁 표시, 입력 중, 6자리 입력 완료.
 */
enum class AuthBizCompanyPinCodeValue {
    IDLE,
    TOOLTIP,
    INPUT,
    COMPLETE
}
