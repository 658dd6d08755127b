/*
 * Its only constructor is private, so no code outside this class can create one.
 */
package app.ui;

final class ChallengeRequestAccess {
    private ChallengeRequestAccess() {
    }
}
