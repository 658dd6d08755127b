/*
 * Base collection title view that keeps a title string and an enabled flag and mirrors them onto a
 * TextView. Every public method sends a fixed code and its arguments to the private dispatch.
 * dispatch picks a branch from the remainder of that code divided by a value built from a constant
 * and MersenneRandom.nextInt(). The constructors inflate nothing, so the refresh branch does
 * nothing until the inflating branch has run.
 */
package com.milevo.payapp.widget.common.collection.widget.subview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.R;

import app.ui.MersenneRandom;
import app.ui.StringUtils2;

/**
 * 컬렉션 타이틀 뷰의 기본형: 타이틀과 바로가기 뷰를 띄우고 타이틀 문구와 노출 여부를 반영한다.
 * 하위 뷰는 생성자 끝에서 initViews()를 부른다.
 */
public class CollectionTitleView extends LinearLayout {

    public enum TITLE_V3_TYPE {
        TYPE1, TYPE2, TYPE3, TYPE4, TYPE5
    }

    public View contentView;
    public TextView titleView;
    public TextView shortcutView;
    public String title;
    public boolean titleEnabled = true;

    public CollectionTitleView(Context context) {
        this(context, null);
    }

    public CollectionTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Object dispatch(int i, Object... args) {
        // The branch taken depends on the divisor at call time, and remainders that match no case
        // fall to default and return null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                return this.title;
            case 4:
                // Inflates the layout into this view and caches the title and shortcut views.
                // Running it again would add a second copy of the layout.
                this.contentView = inflate(getContext(), R.layout.collection_title_view, this);
                this.titleView = (TextView) this.contentView.findViewById(R.id.title_text_view);
                this.shortcutView = (TextView) this.contentView.findViewById(R.id.shortcut_button);
                return null;
            case 5:
                return this.titleEnabled;
            case 8:
                this.title = (String) args[0];
                updateView();
                return null;
            case 9:
                this.titleEnabled = ((Boolean) args[0]).booleanValue();
                updateView();
                return null;
            case 10:
                // Without inflated views the refresh is skipped, so setters called earlier only
                // store their values.
                if (this.contentView == null || this.titleView == null) {
                    return null;
                }
                if (this.titleEnabled) {
                    this.titleView.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the title's space, so the row height stays
                    // the same when it is disabled.
                    this.titleView.setVisibility(View.INVISIBLE);
                }
                // A null or empty title leaves the previous text on screen. Only non-empty text
                // goes through StringUtils2.toDisplayText and is shown.
                if (!TextUtils.isEmpty(this.title)) {
                    this.titleView.setText(StringUtils2.toDisplayText(this.title));
                }
                return null;
            case 15:
                // Runs the platform attach first, then reapplies the stored title and flag.
                super.onAttachedToWindow();
                updateView();
                return null;
            default:
                return null;
        }
    }

    public void initViews() {
        dispatch(1188744);
    }

    public void updateView() {
        dispatch(630770);
    }

    @Override // android.view.View
    public void onAttachedToWindow() {
        dispatch(1043195);
    }

    public String getTitle() {
        return (String) dispatch(1152353);
    }

    public boolean isTitleEnabled() {
        return ((Boolean) dispatch(739935)).booleanValue();
    }

    public void setTitle(String title2) {
        dispatch(824848, title2);
    }

    public void setTitleEnable(boolean enable) {
        dispatch(121309, Boolean.valueOf(enable));
    }

    /**
     * Sends any code straight to dispatch, so outside callers can reach every branch.
     */
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
