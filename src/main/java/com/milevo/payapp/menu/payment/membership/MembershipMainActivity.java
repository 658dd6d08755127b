/*
 * Builds the membership home screen, with a top area and a bottom sheet inside a
 * CoordinatorLayout. onCreate binds every view to a public field and gets the sheet's
 * BottomSheetBehavior. It then registers one global layout listener on the coordinator and gives
 * that listener this activity. fromPopup and selectedCategory are not assigned here.
 */
package com.milevo.payapp.menu.payment.membership;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.MembershipBottomSheetLayoutListener;

public class MembershipMainActivity extends PaycoCompatActivity {

    public CoordinatorLayout coordinatorLayout;
    public LinearLayout topWrapper;
    public LinearLayout topLayout;
    public ImageView topImageView;
    public View featureBannerView;
    public LinearLayout bottomSheet;
    public View bottomSheetTopBar;
    public LinearLayout bottomWrapper;
    public NestedScrollView allMembershipScrollView;
    public View noMembershipView;
    public BottomSheetBehavior<View> bottomSheetBehavior;
    public boolean fromPopup;
    public int selectedCategory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership_main);
        coordinatorLayout = findViewById(R.id.coordinator_layout);
        topWrapper = findViewById(R.id.top_wrapper);
        topLayout = findViewById(R.id.top_layout);
        topImageView = findViewById(R.id.top_image_view);
        featureBannerView = findViewById(R.id.feature_banner_view);
        bottomSheet = findViewById(R.id.bottom_sheet);
        bottomSheetTopBar = findViewById(R.id.bottomsheet_top_bar);
        bottomWrapper = findViewById(R.id.bottom_wrapper);
        allMembershipScrollView = findViewById(R.id.nested_scroll_view);
        noMembershipView = findViewById(R.id.no_membership_view);
        // from throws IllegalArgumentException unless the sheet is a direct child of a
        // CoordinatorLayout whose layout params carry a BottomSheetBehavior, so the layout file
        // must keep that structure.
        bottomSheetBehavior = BottomSheetBehavior.from((View) bottomSheet);
        // Nothing here removes this listener, so it is called on every layout pass of the
        // coordinator unless it unregisters itself.
        coordinatorLayout.getViewTreeObserver().addOnGlobalLayoutListener(new MembershipBottomSheetLayoutListener(this));
    }
}
