package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 거래내역 분류 값
 */
public class TransactionFilterCategories implements Serializable {

    @SerializedName("dateCategoryList")
    public ArrayList<DateRangeInfo> dateCategories;

    @SerializedName("searchTypeCategoryList")
    public ArrayList<SearchTypeCategory> searchTypes;

    @SerializedName("paymentMethodTypeCategoryList")
    public ArrayList<CategoryData> paymentMethodTypes;

    /**
     * 분류 기간 목록
     * @return 기간 목록
     */
    public ArrayList<DateRangeInfo> getDateCategories() {
        return dateCategories;
    }

    /**
     * 분류 거래종류 목록
     * @return 거래종류 목록
     */
    public ArrayList<SearchTypeCategory> getSearchTypeCategories() {
        return searchTypes;
    }

    /**
     * 분류 거래수단 목록
     * @return 거래수단 목록
     */
    public ArrayList<CategoryData> getPaymentMethodTypeCategories() {
        return paymentMethodTypes;
    }

    // 이 클래스에는 구현이 없다
    public Object dispatch(int fi, Object... args) {
        throw new AbstractMethodError();
    }
}
