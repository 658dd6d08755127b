package com.milevo.payapp.menu.sendmoney.main.v3.view

/**
 * 받는 사람 목록 종류; 목록 조회에는 이름 그대로 넘긴다.
 */
enum class ReceiverTypeCode {
    MY_ACCOUNT,
    RECENT_ACCOUNT,
    BOOKMARK,
    BOOKMARK_RECENT
}
