/*
 * Declares a BaseContainer typed to WelfareCardInfo, with no members of its own.
 */
package app.ui;

public class ObfuscatedBaseHolder extends BaseContainer<WelfareCardInfo> {
}
