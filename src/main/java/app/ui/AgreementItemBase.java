/*
 * Abstract agreement entry that exposes a code, title and URL, plus display and requirement flags.
 */
package app.ui;

import java.util.List;

public abstract class AgreementItemBase {
    /**
     * Children share this type, so agreements can nest into a tree.
     */
    public abstract List<AgreementItemBase> getChildItems();

    public abstract String getAgreementCode();

    public abstract String getAgreementTitle();

    public abstract String getAgreementUrl();

    public abstract boolean isCheckBoxOption();

    public abstract boolean isMandatory();

    public abstract boolean isMustSave();

    public abstract boolean isRequired();

    public abstract boolean isVisible();
}
