/*
 * Lookup tables that translate IssueRequestInfo.TYPE and STATUS constants, indexed by ordinal,
 * into case numbers starting at 1 that switch statements can use. Any constant not listed keeps
 * the default 0.
 */
package app.ui;

public class StatusSwitchMap {
    /**
     * Sized by values().length so every ordinal has a slot; ACCOUNT maps to 1 and CARD to 2.
     */
    public static final int[] $SwitchMap$app$ui$IssueRequestInfo$TYPE = new int[IssueRequestInfo.TYPE.values().length];
    public static final int[] $SwitchMap$app$ui$IssueRequestInfo$STATUS;

    // Constants missing at runtime are skipped
    static {
        try {
            $SwitchMap$app$ui$IssueRequestInfo$TYPE[IssueRequestInfo.TYPE.ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$IssueRequestInfo$TYPE[IssueRequestInfo.TYPE.CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Filled in listed order, from REQUEST_COMPLETE as 1 through REJECTED as 6; for example,
        // if IN_PROGRESS had ordinal 0, slot 0 would hold 2.
        $SwitchMap$app$ui$IssueRequestInfo$STATUS = new int[IssueRequestInfo.STATUS.values().length];
        try {
            $SwitchMap$app$ui$IssueRequestInfo$STATUS[IssueRequestInfo.STATUS.REQUEST_COMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$IssueRequestInfo$STATUS[IssueRequestInfo.STATUS.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$IssueRequestInfo$STATUS[IssueRequestInfo.STATUS.REQUEST_ACCOUNT_CERTFICATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$IssueRequestInfo$STATUS[IssueRequestInfo.STATUS.REQUEST_IDENTIFICATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$IssueRequestInfo$STATUS[IssueRequestInfo.STATUS.ISSUED_COMPLETE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$IssueRequestInfo$STATUS[IssueRequestInfo.STATUS.REJECTED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
