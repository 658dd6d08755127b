/*
 * Holds one service's name, code and section list, with JSON keys bound through Gson's
 * SerializedName, and reports whether any sections exist.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import com.milevo.payapp.menu.main.v5.services.allmenu.data.PaycoMainAllMenuSection

/**
 * 서비스별 섹션 묶음
 */
data class AllMenuService(
    @SerializedName(value = "serviceName")
    val serviceName: String? = "",
    @SerializedName(value = "serviceCode")
    val serviceCode: String? = "",
    @SerializedName(value = "sections")
    val sections: List<PaycoMainAllMenuSection>? = arrayListOf()
) {
    /**
     * False when sections is null, which explicit JSON null can produce despite the empty default,
     * and also when the list is empty.
     */
    val hasSections: Boolean
        get() = !sections.isNullOrEmpty()

}
