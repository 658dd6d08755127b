/*
 * Holds the meal-ticket home screen data that Gson fills from the JSON keys named in the
 * @SerializedName annotations, and that moves between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, because
 * a Parcel carries no field names. getMealTicketInformation runs refreshState before it returns
 * the ticket block, so reading the block can switch off that block's header flag. The flag lives
 * on the shared MealTicketInformation object, so every holder of that reference sees the change.
 * The has* methods let callers check whether a section is present before they use it.
 */
package com.milevo.payapp.model.mealticket;

import app.ui.ContactUs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.dialog.PaycoSimpleNoticeForDialog;
import com.milevo.payapp.model.mealticket.welfarepoint.WelfarePoint;
import com.ixdatro.payco.mealticket.type.TICKET_VIEW_TYPE;

import app.ui.MealTicketHomeCreator;

import java.util.List;

public class MealTicketHome implements Parcelable
{
    /**
     * Each field is public and annotated so Gson can bind it to its JSON key; any object field
     * stays null when its key is absent.
     */
    @SerializedName("noticeDialog")
    public PaycoSimpleNoticeForDialog mNoticeDialog;

    @SerializedName("employeeInformation")
    public EmployeeInformation mEmployeeInformation;

    @SerializedName("noticeText")
    public String noticeText;

    @SerializedName("mealTicketInformation")
    public MealTicketInformation mMealTicketInformation;

    @SerializedName("title")
    public String title;

    /**
     * Defaults to false when the key is absent; it is parceled as the int 1 or 0.
     */
    @SerializedName("hasMerchants")
    public boolean hasMerchants;

    @SerializedName("dynamicMenus")
    public List<MealTicketLaunchingMenu> mMealTicketLaunchingMenus;

    @SerializedName("welfarePoint")
    public WelfarePoint welfarePoint;

    @SerializedName("homeMerchantButton")
    public HomeMerchantButton homeMerchantButton;

    @SerializedName("homeNewMerchants")
    public List<NewMerchant> newMerchants;

    @SerializedName("homeOnlineMerchants")
    public List<OnlineMerchant> onlineMerchants;

    @SerializedName("contactUs")
    public ContactUs contactUs;

    @SerializedName("welfarePointPhysicalCardLinkButton")
    public WelfarePhysicalCardInfo welfarePointPhysicalCardLinkButton;

    public MealTicketHome()
    {

    }

    /**
     * Fills only the notice, employee, text, ticket and menu fields; every other field keeps its
     * default of null or false.
     */
    public MealTicketHome(PaycoSimpleNoticeForDialog mNoticeDialog, EmployeeInformation mEmployeeInformation,
                          String noticeText, MealTicketInformation mMealTicketInformation, List<MealTicketLaunchingMenu> mMealTicketLaunchingMenus)
    {
        this.mNoticeDialog = mNoticeDialog;
        this.mEmployeeInformation = mEmployeeInformation;
        this.noticeText = noticeText;
        this.mMealTicketInformation = mMealTicketInformation;
        this.mMealTicketLaunchingMenus = mMealTicketLaunchingMenus;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a new field must go at the
     * same position in both methods, or every later read picks up the wrong data.
     */
    public MealTicketHome(Parcel in)
    {
        mNoticeDialog = in.readParcelable(PaycoSimpleNoticeForDialog.class.getClassLoader());
        mEmployeeInformation = in.readParcelable(EmployeeInformation.class.getClassLoader());
        noticeText = in.readString();
        mMealTicketInformation = in.readParcelable(MealTicketInformation.class.getClassLoader());
        // Rebuilds the list through the element CREATOR, which pairs with writeTypedList on the
        // write side.
        mMealTicketLaunchingMenus = in.createTypedArrayList(MealTicketLaunchingMenu.CREATOR);
        // Any value other than 1 reads back as false.
        hasMerchants = in.readInt() == 1;
        homeMerchantButton = in.readParcelable(HomeMerchantButton.class.getClassLoader());
        welfarePoint = in.readParcelable(WelfarePoint.class.getClassLoader());
        newMerchants = in.createTypedArrayList(NewMerchant.CREATOR);
        onlineMerchants = in.createTypedArrayList(OnlineMerchant.CREATOR);
        contactUs = in.readParcelable(ContactUs.class.getClassLoader());
        welfarePointPhysicalCardLinkButton = in.readParcelable(WelfarePhysicalCardInfo.class.getClassLoader());
    }

    /**
     * The Android framework uses this Creator to rebuild instances from a Parcel.
     */
    public static final Creator<MealTicketHome> CREATOR = new MealTicketHomeCreator();

    public boolean hasNoticeDialog()
    {
        return mNoticeDialog != null;
    }

    public boolean hasEmployee()
    {
        return mEmployeeInformation != null;
    }

    public boolean hasMealTicketInformation()
    {
        return mMealTicketInformation != null;
    }

    /**
     * Returns null when no ticket block is set; otherwise it applies refreshState first, so the
     * caller sees the adjusted header flag.
     */
    public MealTicketInformation getMealTicketInformation()
    {
        if(mMealTicketInformation == null)
        {
            return null;
        }

        refreshState();
        return mMealTicketInformation;
    }

    /**
     * Stores the block without running refreshState; the header adjustment only happens on the
     * next getMealTicketInformation call.
     */
    public void setMealTicketInformation(MealTicketInformation mMealTicketInformation) {
        this.mMealTicketInformation = mMealTicketInformation;
    }

    public boolean hasMealTicketLaunchingMenus()
    {
        // False for both a null list and an empty one.
        return mMealTicketLaunchingMenus != null && mMealTicketLaunchingMenus.size() != 0;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // The order of these writes defines the layout that the Parcel constructor reads back.
        parcel.writeParcelable(mNoticeDialog, i);
        parcel.writeParcelable(mEmployeeInformation, i);
        parcel.writeString(noticeText);
        parcel.writeParcelable(mMealTicketInformation, i);
        parcel.writeTypedList(mMealTicketLaunchingMenus);
        parcel.writeInt(hasMerchants ? 1 : 0);
        parcel.writeParcelable(homeMerchantButton, i);
        parcel.writeParcelable(welfarePoint, i);
        parcel.writeTypedList(newMerchants);
        parcel.writeTypedList(onlineMerchants);
        parcel.writeParcelable(contactUs, i);
        parcel.writeParcelable(welfarePointPhysicalCardLinkButton, i);
    }

    /**
     * 식권이 없거나, 특정 표시 유형의 식권 하나만 있으면 헤더를 감춘다.
     */
    private void refreshState()
    {
        if(mMealTicketInformation == null)
        {
            return;
        }

        // isInvalid() is true only when the ticket list is non-empty, so this branch covers the
        // case where tickets are present.
        if(mMealTicketInformation.isInvalid())
        {
            // With two or more tickets the header flag is left as it was.
            if(mMealTicketInformation.getMealTickets().size() == 1)
            {
                MealTicket ticket = mMealTicketInformation.getMealTickets().get(0);
                // For example, a single ticket of type HIDDEN_HEADER_3 turns the header off, while
                // a single ticket of any other view type leaves the flag unchanged.
                if(ticket.getTicketViewType() == TICKET_VIEW_TYPE.HIDDEN_HEADER_1 || ticket.getTicketViewType() == TICKET_VIEW_TYPE.HIDDEN_HEADER_2 || ticket.getTicketViewType() == TICKET_VIEW_TYPE.HIDDEN_HEADER_3 || ticket.getTicketViewType() == TICKET_VIEW_TYPE.HIDDEN_HEADER_4 || ticket.getTicketViewType() == TICKET_VIEW_TYPE.HIDDEN_HEADER_5
                        || ticket.getTicketViewType() == TICKET_VIEW_TYPE.HIDDEN_HEADER_6 || ticket.getTicketViewType() == TICKET_VIEW_TYPE.HIDDEN_HEADER_7)
                {
                    mMealTicketInformation.mMealTicketInformationHeaderVisibility = false;
                }
            }
        }
        else
        {
            // A null or empty ticket list reaches this branch. The method only ever sets the flag
            // to false and never back to true, so once the header is hidden it stays hidden on
            // later calls.
            mMealTicketInformation.mMealTicketInformationHeaderVisibility = false;
        }
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setHasMerchants(boolean merchants)
    {
        hasMerchants = merchants;
    }

    public void setWelfarePoint(WelfarePoint welfarePoint)
    {
        this.welfarePoint = welfarePoint;
    }

    public void setHomeMerchantButton(HomeMerchantButton homeMerchantButton)
    {
        this.homeMerchantButton = homeMerchantButton;
    }

    public void setNewMerchants(List<NewMerchant> newMerchants)
    {
        this.newMerchants = newMerchants;
    }

    public void setOnlineMerchants(List<OnlineMerchant> onlineMerchants)
    {
        this.onlineMerchants = onlineMerchants;
    }

    public void setContactUs(ContactUs contactUs)
    {
        this.contactUs = contactUs;
    }

    public void setWelfarePointPhysicalCardLinkButton(WelfarePhysicalCardInfo welfarePointPhysicalCardLinkButton)
    {
        this.welfarePointPhysicalCardLinkButton = welfarePointPhysicalCardLinkButton;
    }

    public void setNoticeDialog(PaycoSimpleNoticeForDialog dialog)
    {
        mNoticeDialog = dialog;
    }

    public void setEmployeeInformation(EmployeeInformation employeeInformation)
    {
        mEmployeeInformation = employeeInformation;
    }

    public void setMealTicketLaunchingMenus(List<MealTicketLaunchingMenu> mealTicketLaunchingMenus)
    {
        mMealTicketLaunchingMenus = mealTicketLaunchingMenus;
    }

    public void setNoticeText(String noticeText)
    {
        this.noticeText = noticeText;
    }
}
