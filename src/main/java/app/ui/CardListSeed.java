/*
 * Final class whose only constructor is private, so it has no members to use and cannot be created
 * from other classes.
 */
package app.ui;

final class CardListSeed {
    private CardListSeed() {
    }
}
