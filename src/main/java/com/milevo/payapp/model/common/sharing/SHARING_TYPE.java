package com.milevo.payapp.model.common.sharing;

public enum SHARING_TYPE {
    KAKAO_TALK,
    LINE,
    SMS,
    URL_COPY
}
