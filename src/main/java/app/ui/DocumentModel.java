/*
 * Serializable holder for a document's title, logo URL and list of terms entries.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public class DocumentModel implements Serializable {

    public String title;

    public String logoUrl;

    public List<TermsAgreement5> terms;
}
