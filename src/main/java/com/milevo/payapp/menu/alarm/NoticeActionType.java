/*
 * Ties each notice action code to the list-item layout that renders it; NONE has no layout.
 */
package com.milevo.payapp.menu.alarm;

import com.milevo.payapp.R;

public enum NoticeActionType {
    NONE(0),
    APPEND_BANNER_PAYMENT_0001(R.layout.talk_notice_list_item_action_append_banner_payment_0001),
    APPEND_BANNER_PAYMENT_0002(R.layout.talk_notice_list_item_action_append_banner_payment_0002),
    APPEND_BANNER_PAYMENT_0003(R.layout.talk_notice_list_item_action_append_banner_payment_0003),
    APPEND_BANNER_POINT_0001(R.layout.talk_notice_list_item_action_append_banner_point_0001);

    public final int layoutResId;

    NoticeActionType(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /**
     * Matches the exact constant name, case-sensitively; a null or unknown code falls back to NONE
     * rather than null.
     */
    public static NoticeActionType getActionType(String actionCode) {
        for (NoticeActionType type : values()) {
            if (type.name().equals(actionCode)) {
                return type;
            }
        }
        return NONE;
    }
}
