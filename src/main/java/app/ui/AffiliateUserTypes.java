/*
 * Holds only a nested enum with the constants MEMBER and LOGIN_USER.
 */
package app.ui;

public class AffiliateUserTypes {

    public enum AFFILIATE_USER_TYPE {
        MEMBER,
        LOGIN_USER
    }
}
