/*
 * View binding for the terms screen layout. inflate inflates terms_layout against an optional
 * parent, attaches it only when asked, and hands the root to bind. bind looks up seven child views
 * in a fixed order and throws a NullPointerException naming the resource of the first one that is
 * missing. When all are found, it casts the root to ConstraintLayout and builds the binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;
import com.ixdatro.payco.pds.views.terms.PaycoTermsView;

/**
 * 약관 화면 레이아웃에 대한 ViewBinding.
 *
 * <h3>포함된 뷰</h3>
 * <ul>
 *   <li>{@code root} — 루트 뷰</li>
 *   <li>{@code iconImage} — 이미지 뷰</li>
 *   <li>{@code appBar} — 상단 앱 바</li>
 *   <li>{@code bottomActionBar} — 하단 버튼 바</li>
 *   <li>{@code termsView} — 약관 뷰</li>
 *   <li>{@code scrollView} — 스크롤 영역</li>
 *   <li>{@code titleText}, {@code tvDesc} — 텍스트 뷰</li>
 * </ul>
 */
public final class TermsLayoutBinding implements ViewBinding {

    /** 루트 최상위 뷰 — ConstraintLayout */
    @NonNull
    public final ConstraintLayout root;

    /** 이미지 뷰 (ImageView) */
    @NonNull
    public final ImageView iconImage;

    /** 상단 앱 바 (PaycoAppBar) */
    @NonNull
    public final PaycoAppBar appBar;

    /** 하단 버튼 바 (BottomActionButtonBar) */
    @NonNull
    public final BottomActionButtonBar bottomActionBar;
    public final TextView titleText;
    public final TextView tvDesc;

    /**
     * 약관 뷰 (PaycoTermsView).
     */
    @NonNull
    public final PaycoTermsView termsView;
    @NonNull
    public final ScrollView scrollView;
    /**
     * The parameter order differs from the field order: the image view comes last, so callers must
     * pass arguments in this order.
     */
    public TermsLayoutBinding(
            @NonNull ConstraintLayout root,
            @NonNull PaycoAppBar appBar,
            @NonNull BottomActionButtonBar bottomActionBar,
            @NonNull PaycoTermsView termsView,
            @NonNull ScrollView scrollView,
            @NonNull TextView titleText,
            @NonNull TextView tvDesc,
            @NonNull ImageView iconImage) {
        this.root = root;
        this.appBar = appBar;
        this.bottomActionBar = bottomActionBar;
        this.termsView = termsView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.tvDesc = tvDesc;
        this.iconImage = iconImage;
    }

    /** 루트 뷰를 반환합니다 (ViewBinding 인터페이스 구현). */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TermsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes go unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TermsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout params be generated from it, while false defers
        // attaching; parent must be non-null whenever attachToParent is true, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.terms_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TermsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id on the view that was missing; for
        // example, if terms_view is absent, app_bar and bottom_action_bar were found and the
        // message ends with terms_view's full resource name.
        missingId: {
            id = R.id.app_bar;
            PaycoAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.bottom_action_bar;
            BottomActionButtonBar bottomActionBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomActionBar == null) {
                break missingId;
            }
            id = R.id.terms_view;
            PaycoTermsView termsView = ViewBindings.findChildViewById(rootView, id);
            if (termsView == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            // The root view must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            return new TermsLayoutBinding((ConstraintLayout) rootView, appBar, bottomActionBar,
                    termsView, scrollView, titleText, tvDesc, iconImage);
        }
        // getResourceName returns the package:type/entry form, which is appended to the fixed
        // prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
