/*
 * Account or card tab type with a lookup by enum name.
 */
package app.ui;

public class TabType {
    public enum TYPE {
        ACCOUNT,
        CARD;

        public static TYPE findByType(String type) {
            for (TYPE value : values()) {
                if (value.name().equals(type)) {
                    return value;
                }
            }
            // Null, unknown or differently cased text such as "card" falls back to ACCOUNT.
            return ACCOUNT;
        }
    }
}
