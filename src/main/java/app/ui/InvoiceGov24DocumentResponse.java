package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * A Government24 document as the server reports it: its name, its state text, the date it was
 * opened and whether its submission can still be cancelled ("Y"/"N").
 */
public class InvoiceGov24DocumentResponse {

    public static class Document {
        @SerializedName("documentName")
        public String documentName;

        @SerializedName("state")
        public String state;

        @SerializedName("openDate")
        public String openDate;

        @SerializedName("cancelAvailableYn")
        public String cancelAvailableYn;

        public String getDocumentName() {
            return documentName;
        }
    }
}
