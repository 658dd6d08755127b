/*
 * Callback contract with four URL-taking actions plus a generic opcode dispatch entry.
 */
package app.ui;

public interface InquiryActionListener {
    void onPrimaryAction(String url);
    void onSecondaryAction(String url);
    void onTertiaryAction(String url);
    void onQuaternaryAction(String url);

    Object dispatch(int i, Object... args);
}
