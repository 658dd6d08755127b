/*
 * Carries a collection view's title settings, read by Gson from titleType, title, subTitle and
 * option. getLayoutRes maps the free-form titleType string to a TITLE_V3_TYPE through
 * getTitleV3Type, then to a layout resource, so a missing or unknown type still yields the type1
 * layout.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.widget.common.collection.widget.subview.CollectionTitleView.TITLE_V3_TYPE;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.collection.CollectionViewOption;

public class CollectionTitleData {
    @SerializedName("titleType")
    @Expose
    public String titleType;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("subTitle")
    @Expose
    public String subTitle;
    @SerializedName("option")
    @Expose
    public CollectionViewOption viewOption;

    public void setViewOption(CollectionViewOption viewOption) {
        this.viewOption = viewOption;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleType() {
        return titleType;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public TITLE_V3_TYPE getTitleV3Type() {
        // Enum.valueOf throws for a null titleType and for any name that doesn't exactly match a
        // constant; both are caught, so TYPE1 is returned instead of an exception.
        try {
            TITLE_V3_TYPE type = TITLE_V3_TYPE.valueOf(this.titleType);
            return type;
        } catch (Exception e) {
            return TITLE_V3_TYPE.TYPE1;
        }
    }

    public int getLayoutRes() {
        switch (getTitleV3Type()) {
            case TYPE2:
                return R.layout.collection_title_view_v3_type2;
            case TYPE3:
                return R.layout.collection_title_view_v3_type3;
            case TYPE4:
                return R.layout.collection_title_view_v3_type4;
            case TYPE5:
                return R.layout.collection_title_view_v3_type5;
            // TYPE1 and every value that fell back to it land here, e.g. "TYPE1" and "bogus" both
            // give the type1 layout.
            default:
                return R.layout.collection_title_view_v3_type1;
        }
    }
}
