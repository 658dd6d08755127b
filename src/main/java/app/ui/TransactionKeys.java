/*
 * Gson model carrying an inflow path, a transaction key and a reference key. @Expose marks each
 * field for serializers configured to include only exposed fields.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionKeys {

    @Expose
    @SerializedName("inflowPath")
    public String inflowPath;

    @Expose
    @SerializedName("fdsTransactionKey")
    public String fdsTransactionKey;

    @Expose
    @SerializedName("referenceKey")
    public String referenceKey;
}
