package app.ui;

/**
 * The "termsInfo" of TermsInfoResponse: the title shown on the upgrade-cancel screen and the pair id its
 * transfer link opens (WelfareUpgradeCancelCallback, TransferClickListener).
 */
public class AuthResult3 {
    public String label;
    public String pairId;
}
