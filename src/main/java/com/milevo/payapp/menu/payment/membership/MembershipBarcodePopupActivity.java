package com.milevo.payapp.menu.payment.membership;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.ui.DialogTemplate;
import app.ui.MembershipBarcodeLayoutListener;
import app.ui.MembershipBarcodePanelListener;
import app.ui.MembershipBarcodeTouchListener;
import app.ui.MembershipCloseClickListener;

public class MembershipBarcodePopupActivity extends PaycoCompatActivity {

    public RelativeLayout parentLayout;
    public SlidingUpPanelLayout slidingPanel;
    public View panelLayout;
    public View topCard;
    public View shortcutButtons;
    public View closeButton;
    public String termsText;
    public boolean isCustomCard;
    public boolean shouldShowTerms;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership_barcode_popup);
        parentLayout = findViewById(R.id.parent_layout);
        slidingPanel = findViewById(R.id.sliding_panel);
        panelLayout = findViewById(R.id.panel_layout);
        topCard = findViewById(R.id.top_card);
        shortcutButtons = findViewById(R.id.shortcut_buttons);
        closeButton = findViewById(R.id.btn_close);
        slidingPanel.setPanelHeight(0);
        slidingPanel.addPanelSlideListener(new MembershipBarcodePanelListener(this, parentLayout));
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        panelLayout.setOnTouchListener(new MembershipBarcodeTouchListener(this));
        closeButton.setOnClickListener(new MembershipCloseClickListener(this));
        // the margin is set once, after the first layout: the listener itself asks for a new layout each time
        MembershipBarcodeLayoutListener layoutListener = new MembershipBarcodeLayoutListener(this);
        slidingPanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                slidingPanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                layoutListener.onGlobalLayout();
            }
        });
    }

    public static void restoreBrightness(MembershipBarcodePopupActivity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        activity.getWindow().setAttributes(params);
    }

    public static void setDialogCancelable(DialogTemplate dialog, boolean cancelable) {
        dialog.setCancelable(cancelable);
    }
}
