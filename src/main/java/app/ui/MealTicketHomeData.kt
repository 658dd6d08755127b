/*
 * Holds the meal ticket home screen payload, with each property bound to the JSON key named in its
 * SerializedName annotation. Every field except hasMerchants is nullable, so readers must handle
 * any missing section. The list fields may be null rather than empty.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import com.ixdatro.payco.mealticket.home.model.HomeDynamicMenu
import com.ixdatro.payco.mealticket.home.model.HomeEmployeeInformation
import com.ixdatro.payco.mealticket.home.model.HomeMealTicketInformation
import com.ixdatro.payco.mealticket.home.model.HomeMerchantButton
import com.ixdatro.payco.mealticket.home.model.HomeNewMerchantInfo
import com.ixdatro.payco.mealticket.home.model.HomeOnlineMerchant
import com.ixdatro.payco.mealticket.home.model.HomeWelfarePoint
import com.ixdatro.payco.mealticket.home.model.HomeWelfarePointPhysicalCardLinkButton

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use. Keys absent from the JSON then leave hasMerchants false and the other properties null.
 */
data class MealTicketHomeData(
    @SerializedName("employeeInformation")
    val employeeInformation: HomeEmployeeInformation? = null,
    
    @SerializedName("noticeText")
    val noticeText: String? = null,
    
    @SerializedName("mealTicketInformation")
    val mealTicketInformation: HomeMealTicketInformation? = null,
    
    @SerializedName("welfarePoint")
    val welfarePoint: HomeWelfarePoint? = null,
    
    @SerializedName("welfarePointPhysicalCardLinkButton")
    val welfarePointPhysicalCardLinkButton: HomeWelfarePointPhysicalCardLinkButton? = null,
    
    @SerializedName("dynamicMenus")
    val dynamicMenus: List<HomeDynamicMenu>? = null,
    
    @SerializedName("hasMerchants")
    val hasMerchants: Boolean = false,
    
    @SerializedName("homeMerchantButton")
    val homeMerchantButton: HomeMerchantButton? = null,
    
    @SerializedName("homeNewMerchants")
    val homeNewMerchants: List<HomeNewMerchantInfo>? = null,
    
    @SerializedName("homeOnlineMerchants")
    val homeOnlineMerchants: List<HomeOnlineMerchant>? = null,
    
    @SerializedName("contactUs")
    val contactUs: SchemeInfo? = null
)
