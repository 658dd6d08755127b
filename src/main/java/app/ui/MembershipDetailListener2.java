/*
 * Listener contract: a launch callback taking one boolean, plus a code-keyed dispatch.
 */
package app.ui;

public interface MembershipDetailListener2 {
    void onMembershipDetailLaunched(boolean z);

    Object dispatch(int code, Object... args);
}
