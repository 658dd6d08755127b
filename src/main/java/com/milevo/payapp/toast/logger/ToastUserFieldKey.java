package com.milevo.payapp.toast.logger;

/**
 * 원격 로그에 붙이는 사용자 항목의 이름
 */
public enum ToastUserFieldKey {
    GroupId
}
