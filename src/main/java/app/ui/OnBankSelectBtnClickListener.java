package app.ui;

/**
 * Told when the bank select button of the send money screen is tapped.
 */
public interface OnBankSelectBtnClickListener {

    void onBankSelectBtnClick();
}
