/*
 * Non-instantiable holder for two enums. ISSUANCE_STATUS.fromString returns the constant whose
 * name matches the string exactly, case-sensitively, and returns UNKNOWN for null or any unmatched
 * value.
 */
package app.ui;

public final class IssuanceStatusHolder {

    private IssuanceStatusHolder() {
    }

    public enum ITEM_TYPE {
        ITEM,
        NOTICE
    }

    public enum ISSUANCE_STATUS {
        ON_SCREENING,
        REJECTED,
        SUCCESS,
        UNKNOWN;

        public static ISSUANCE_STATUS fromString(String value) {
            for (ISSUANCE_STATUS status : values()) {
                if (status.name().equals(value)) {
                    return status;
                }
            }
            return UNKNOWN;
        }
    }
}
