/*
 * Gson model whose licenseList field binds the "licenseList" JSON array of TitleDescription items;
 * subclasses supply invoke.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class LicenseListResponse {
    @SerializedName("licenseList")
    @Expose
    public List<TitleDescription> licenseList = null;

    public void setLicenseList(List<TitleDescription> list) {
        this.licenseList = list;
    }

    public abstract Object invoke(int i, Object... objArr);
}
