package com.milevo.payapp.menu.payment.all.renewal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.CategoryInfo;
import app.ui.MersenneRandom;
import app.ui.ResourceIds6;

import java.util.ArrayList;

public class SearchFilterItemView extends FrameLayout {

    public TextView titleView, subTitleView;
    public ImageView arrowView;

    public CategoryInfo filterObject;
    public ArrayList<CategoryInfo> arrFilterObjects;


    public SearchFilterItemView(Context context) {
        super(context);
        initView(context);
    }

    public SearchFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchFilterItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private Object handleCase(int n, Object... args) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
                case 2: {
                    this.filterObject = (CategoryInfo) args[0];
                    return null;
                }
                case 3: {
                    final int intValue = (Integer) args[0];
                    final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.weight = intValue;
                        this.setLayoutParams(layoutParams);
                    }
                    return null;
                }
                case 4: {
                    this.subTitleView.setText((String) args[0]);
                    return null;
                }
                case 5: {
                    this.titleView.setText((String) args[0]);
                    return null;
                }
                case 6: {
                    this.setTitle((String) args[0]);
                    this.setSubTitle((String) args[1]);
                    return null;
                }
                case 10: {
                    final View inflate = LayoutInflater.from((Context) args[0]).inflate(ResourceIds6.layout.payment_all_list_filter_item_view, this);
                    this.titleView = (TextView) inflate.findViewById(ResourceIds6.id.txt_title);
                    this.subTitleView = (TextView) inflate.findViewById(ResourceIds6.id.txt_sub_title);
                    this.arrowView = (ImageView) inflate.findViewById(ResourceIds6.id.img_arrow);
                    return null;
                }
                case 9928: {
                    final boolean enabled = (Boolean) args[0];
                    super.setEnabled(enabled);
                    this.titleView.setEnabled(enabled);
                    this.subTitleView.setEnabled(enabled);
                    this.arrowView.setEnabled(enabled);
                    return null;
                }
                default: {
                    return null;
                }
            }
    }

    private void initView(final Context context) {
        this.handleCase(157700, context);
    }

    public void setArrFilterObject(final ArrayList<CategoryInfo> arrFilterObjects) {
        this.arrFilterObjects = arrFilterObjects;
    }

    @Override
    public void setEnabled(final boolean enabled) {
        this.handleCase(252528, enabled);
    }

    public void setFilterObject(final CategoryInfo filterObject) {
        this.handleCase(849102, filterObject);
    }

    public void setLayoutWeight(final int weight) {
        this.handleCase(1115963, weight);
    }

    public void setSubTitle(final String subTitle) {
        this.handleCase(266864, subTitle);
    }

    public void setTitle(final String title) {
        this.handleCase(400295, title);
    }

    public void setTitle(final String title, final String subTitle) {
        this.handleCase(667156, title, subTitle);
    }

    public Object dispatchCall(final int n, final Object... array) {
        return this.handleCase(n, array);
    }
}
