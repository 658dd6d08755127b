/*
 * Callback for a list position being selected or having its checked state changed.
 */
package app.ui;

public interface ItemSelectionListener {

    void onItemSelected(int position);

    void onItemChecked(int position, boolean isChecked);

}
