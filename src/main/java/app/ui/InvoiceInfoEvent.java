package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceInfoEvent {

    @Expose
    @SerializedName("companyName")
    public String companyName;

    @Expose
    @SerializedName("info")
    public DialogInfo info;

    @Expose
    @SerializedName("notices")
    public List<String> notices;

    @Expose
    @SerializedName("authInfo")
    public LinkInfo3 authInfo;
}
