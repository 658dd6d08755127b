/*
 * Reservation statuses. fromCode matches the exact, case-sensitive constant name and returns
 * NO_MATCH, not null, for unknown or null codes; for example, "use" gives NO_MATCH.
 */
package com.milevo.payapp.menu.sendmoney.reserve;

public enum ReserveStatusType {
    USE_ONLY_ALARM,
    LEGACY_SEND_MONEY_ALARM_STOP,
    USE_ONLY_ALARM_ONCE_COMPLETED,
    USE_ONLY_ALARM_EXPIRED,
    STOP,
    EXPIRED,
    USE,
    USE_ONCE,
    RESERVED,
    NO_MATCH;

    public static ReserveStatusType fromCode(String code) {
        for (ReserveStatusType type : values()) {
            if (type.name().equals(code)) {
                return type;
            }
        }
        return NO_MATCH;
    }
}
