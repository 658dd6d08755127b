/*
 * Four share targets, each binding an icon drawable and a label string resource that its two
 * getters return; values() lists them in declaration order, ending with URL copy.
 */
package com.milevo.payapp.model.common.sharing;

import com.milevo.payapp.R;

public enum SHARING_TYPE {
    KAKAO_TALK(R.drawable.share_bi_kakao, R.string.sharing_type_kakao_talk),
    LINE(R.drawable.share_bi_line, R.string.sharing_type_line),
    SMS(R.drawable.share_bi_sms, R.string.sharing_type_sms),
    URL_COPY(R.drawable.share_bi_link, R.string.sharing_type_url_copy);

    private final int iconDrawableRes;
    private final int labelStringRes;

    SHARING_TYPE(int iconDrawableRes, int labelStringRes) {
        this.iconDrawableRes = iconDrawableRes;
        this.labelStringRes = labelStringRes;
    }

    public int getIconDrawableRes() {
        return iconDrawableRes;
    }

    public int getLabelStringRes() {
        return labelStringRes;
    }
}
