package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.giftshop.extra.GiftShopExtraFeature;

import app.ui.GiftShopOrderDetailCreator;
import app.ui.GiftShopProductLookup;
import app.ui.OrderType;
import app.ui.SeedGenerator;
import app.ui.StringUtils2;
import app.ui.IntMath;
import app.ui.ValidationTarget;

import java.util.ArrayList;
import java.util.List;

public class GiftShopOrderDetail
        implements Parcelable
{
    @SerializedName("orderId")
    public String mOrderId; // 주문 번호
    @SerializedName("orderType")
    public String mOrderType; // 상품 상태
    @SerializedName("orderYmdt")
    public String mOrderDate;
    @SerializedName("orderAmount")
    public int mOrderAmount; // 주문 금액
    @SerializedName("brandCode")
    public String mBrandCode; // 브랜드 코드
    @SerializedName("brandName")
    public String mBrandName; // 브랜드 이름
    @SerializedName("productId")
    public String mProductId; // 상품 고유 번호
    @SerializedName("productName")
    public String mProductName; // 상품 이름
    @SerializedName("removableYn")
    public String mRemovableYn; // 삭제 가능 여부
    @SerializedName("productImgUrl")
    public String mProductImgUrl; // 상품 이미지 경로
    @SerializedName("productType")
    public String mProductType;
    @SerializedName("cancelCautionList")
    public List<String> mCancelCautionList = new ArrayList<>();
    @SerializedName("paymentInfo")
    public GiftShopPaymentInfo mPaymentInfo;
    @SerializedName("ticketReceiverList")
    public List<TicketReceiver> mTicketReceiverList = new ArrayList<>();
    @SerializedName("sellerInfoList")
    public List<SellerInfo> mSellerInfoList = new ArrayList<>();
    @SerializedName("extraFeature")
    public GiftShopExtraFeature mExtraFeature; // 여러속성을 가지고 있는 타입
    @SerializedName("price")
    public int mPrice;
    @SerializedName("timeLimitInfo")
    public TimeLimitInfo mTimeLimitInfo;
    @SerializedName("reservationInfo")
    public ReservationInfo mReservationInfo;

    public static final Creator<GiftShopOrderDetail> CREATOR = new GiftShopOrderDetailCreator();

    public GiftShopOrderDetail()
    {

    }

    public GiftShopOrderDetail(Parcel in)
    {
        mOrderId = in.readString();
        mOrderType = in.readString();
        mOrderDate = in.readString();
        mOrderAmount = in.readInt();
        mBrandCode = in.readString();
        mBrandName = in.readString();
        mProductId = in.readString();
        mProductName = in.readString();
        mRemovableYn = in.readString();
        mProductImgUrl = in.readString();
        mProductType = in.readString();
        mCancelCautionList = in.createStringArrayList();
        mPaymentInfo = in.readParcelable(GiftShopPaymentInfo.class.getClassLoader());
        mTicketReceiverList = in.createTypedArrayList(TicketReceiver.CREATOR);
        mSellerInfoList = in.createTypedArrayList(SellerInfo.CREATOR);
        mExtraFeature = in.readParcelable(GiftShopExtraFeature.class.getClassLoader());
        mReservationInfo = in.readParcelable(ReservationInfo.class.getClassLoader());
        mTimeLimitInfo = in.readParcelable(TimeLimitInfo.class.getClassLoader());
    }

    public GiftShopOrderDetail(String orderId,
                               String orderType,
                               String orderData,
                               int orderAmount,
                               String brandCode,
                               String brandName,
                               String productId,
                               String productName,
                               String removableYn,
                               String productImgUrl,
                               List<String> cancelCautionList,
                               GiftShopPaymentInfo paymentInfo,
                               List<TicketReceiver> ticketReceiverList,
                               List<SellerInfo> sellerInfolist,
                               GiftShopExtraFeature extraFeature,
                               ReservationInfo reservationInfo,
                               TimeLimitInfo timeLimitInfo)
    {
        mOrderId = orderId;
        mOrderType = orderType;
        mOrderDate = orderData;
        mOrderAmount = orderAmount;
        mBrandCode = brandCode;
        mBrandName = brandName;
        mProductId = productId;
        mProductName = productName;
        mRemovableYn = removableYn;
        mProductImgUrl = productImgUrl;
        mCancelCautionList = cancelCautionList;
        mPaymentInfo = paymentInfo;
        mTicketReceiverList = ticketReceiverList;
        mSellerInfoList = sellerInfolist;
        mExtraFeature = extraFeature;
        mReservationInfo = reservationInfo;
        mTimeLimitInfo = timeLimitInfo;
    }

    public GiftShopProductDetail toProductDetail()
    {
        GiftShopProductDetail productDetail = new GiftShopProductDetail();
        productDetail.mBrandName = getBrandName();
        productDetail.mBrandCode = mBrandCode;
        productDetail.setProductId(mProductId);
        productDetail.setProductName(mProductName);
        productDetail.setProductImgUrl(mProductImgUrl);
        productDetail.setExtraFeature(mExtraFeature);
        productDetail.mTimeLimitInfo = mTimeLimitInfo;
        productDetail.mProductType = mProductType;

        return productDetail;
    }

    public String getBrandName()
    {
        if (TextUtils.isEmpty(mBrandName))
        {
            return "";
        }

        return mBrandName;
    }

    public OrderType.ORDER_TYPE getOrderType()
    {
        return OrderType.ORDER_TYPE.fromString(mOrderType);
    }

    public boolean isRemovable()
    {
        // 비교할 값은 실행 시점에 복원
        int seed = SeedGenerator.currentSeed();
        String removableValue = IntMath.decode("\u0006", (short) (~13347 & seed | ~seed & 0x3423));
        return removableValue.equals(mRemovableYn);
    }

    public int getTicketCount()
    {
        int ticketCount = 0;

        if (mTicketReceiverList != null && !mTicketReceiverList.isEmpty())
        {
            for (int i = 0, size = mTicketReceiverList.size(); i < size; ++i)
            {
                ticketCount += mTicketReceiverList.get(i).mTicketCount;
            }
        }

        return ticketCount;
    }

    public String getOrderId()
    {
        return mOrderId;
    }

    public String getProductName()
    {
        try
        {
            return GiftShopProductLookup.resolveProductName(mProductName, mExtraFeature);
        }
        catch (Exception e)
        {
            return mProductName;
        }
    }

    public String getOrderDate()
    {
        return StringUtils2.formatDate(mOrderDate);
    }

    public String getOrderDateTime()
    {
        return StringUtils2.formatDateTime(mOrderDate);
    }


    public boolean hasExtraFeature()
    {
        return mExtraFeature != null && (mExtraFeature.mReservationType ||
                mExtraFeature.mTimeLimitType);
    }

    public boolean hasSellerInfoList()
    {
        return mSellerInfoList != null && mSellerInfoList.size() != 0;
    }

    public void setOrderId(String orderId)
    {
        mOrderId = orderId;
    }

    public void setOrderType(String orderType)
    {
        mOrderType = orderType;
    }

    public void setOrderDate(String orderData)
    {
        mOrderDate = orderData;
    }

    public void setOrderAmount(int orderAmount)
    {
        mOrderAmount = orderAmount;
    }

    public void setBrandCode(String brandCode)
    {
        mBrandCode = brandCode;
    }

    public void setBrandName(String brandName)
    {
        mBrandName = brandName;
    }

    public void setProductId(String productId)
    {
        mProductId = productId;
    }

    public void setProductName(String productName)
    {
        mProductName = productName;
    }

    public void setRemovableYn(String removableYn)
    {
        mRemovableYn = removableYn;
    }

    public void setProductImgUrl(String productImgUrl)
    {
        mProductImgUrl = productImgUrl;
    }

    public void setProductType(String productType)
    {
        mProductType = productType;
    }

    public void setCancelCautionList(List<String> cancelCautionList)
    {
        mCancelCautionList = cancelCautionList;
    }

    public void setPaymentInfo(GiftShopPaymentInfo paymentInfo)
    {
        mPaymentInfo = paymentInfo;
    }

    public void setTicketReceiverList(List<TicketReceiver> ticketReceiverList)
    {
        mTicketReceiverList = ticketReceiverList;
    }

    public void setExtraFeature(GiftShopExtraFeature extraFeature)
    {
        mExtraFeature = extraFeature;
    }

    public void setPrice(int price)
    {
        mPrice = price;
    }

    public void setTimeLimitInfo(TimeLimitInfo timeLimitInfo)
    {
        mTimeLimitInfo = timeLimitInfo;
    }

    public void setReservationInfo(ReservationInfo reservationInfo)
    {
        mReservationInfo = reservationInfo;
    }

    public void setSellerInfoList(List<SellerInfo> sellerInfoList)
    {
        mSellerInfoList = sellerInfoList;
    }

    public ReservationInfo getReservationInfo()
    {
        return mReservationInfo;
    }

    public ValidationTarget getReservationOrTimeLimitInfo()
    {
        if (mExtraFeature == null)
        {
            return null;
        }

        if (mExtraFeature.mReservationType && mReservationInfo != null)
        {
            return mReservationInfo;
        }

        if (mExtraFeature.mTimeLimitType && mTimeLimitInfo != null)
        {
            return mTimeLimitInfo;
        }

        return null;
    }

    public String getExtraFeatureInfoText()
    {
        if (mExtraFeature == null)
        {
            return "";
        }

        ValidationTarget info;
        if (mExtraFeature.mReservationType)
        {
            info = mReservationInfo;
        }
        else if (mExtraFeature.mTimeLimitType)
        {
            info = mTimeLimitInfo;
        }
        else
        {
            info = null;
        }

        if (info == null)
        {
            return "";
        }

        return info.getMessage();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(mOrderId);
        dest.writeString(mOrderType);
        dest.writeString(mOrderDate);
        dest.writeInt(mOrderAmount);
        dest.writeString(mBrandCode);
        dest.writeString(mBrandName);
        dest.writeString(mProductId);
        dest.writeString(mProductName);
        dest.writeString(mRemovableYn);
        dest.writeString(mProductImgUrl);
        dest.writeString(mProductType);
        dest.writeStringList(mCancelCautionList);
        dest.writeParcelable(mPaymentInfo, flags);
        dest.writeTypedList(mTicketReceiverList);
        dest.writeTypedList(mSellerInfoList);
        dest.writeParcelable(mExtraFeature, flags);
        dest.writeParcelable(mReservationInfo, flags);
        dest.writeParcelable(mTimeLimitInfo, flags);
    }
}
