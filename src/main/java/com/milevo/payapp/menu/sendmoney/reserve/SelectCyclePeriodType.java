/*
 * Transfer cycle periods whose period code is the constant name. fromType matches that code
 * case-sensitively and returns null when nothing matches, including for null input.
 */
package com.milevo.payapp.menu.sendmoney.reserve;

public enum SelectCyclePeriodType {
    ONCE,
    DAILY,
    WEEKLY,
    MONTHLY;

    public String getPeriodCode() {
        return name();
    }

    public static SelectCyclePeriodType fromType(String type) {
        for (SelectCyclePeriodType cycleType : values()) {
            if (cycleType.getPeriodCode().equals(type)) {
                return cycleType;
            }
        }
        return null;
    }
}
