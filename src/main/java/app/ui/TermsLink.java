package app.ui;

import java.io.Serializable;

/**
 * One parcel terms entry: title shown, code sent back when agreed, whether agreeing is required,
 * and the page that shows its full text.
 */
public class TermsLink implements Serializable {
    public String title;
    public String code;
    public boolean required;
    public String url;
}
