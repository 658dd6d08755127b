/*
 * Shows an employee's company logo, company name, employee name, ID and employee number on a card
 * with a tinted background. The constructor inflates the layout, caches the child views and
 * applies the background. setUserInformation stores the model and binds it, and onAttachedToWindow
 * binds again, so a model set before attachment is still drawn. bindInformation does nothing until
 * both the views and the model exist. dispatch calls the same members by integer code.
 */
package com.milevo.payapp.menu.mealticket.home.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.R;
import com.milevo.payapp.model.mealticket.EmployeeInformation;

import app.ui.AnimationUtil;
import app.ui.CoreUtil;
import app.ui.DispatchSeed;
import app.ui.DrawableTinter;
import app.ui.ImageLoader;
import app.ui.StringUtils2;
import app.ui.UserInformationView;

public class UserInformationBusinessCardView extends RelativeLayout implements UserInformationView {

    /**
     * These two resources are read only once, in the constructor. Field initializers run after
     * super() returns and before the constructor body, so both are set by then. Changing them
     * later has no visible effect.
     */
    public int mBackgroundColor = R.color.ffffff;
    public int mBackgroundDrawable = R.drawable.shape_ffffff_4dp_border_complete;

    public View rootView;
    public View mBackground;

    public ImageView mCompanyImage;
    public TextView mCompanyNameText;
    public TextView mEmployeeNameText;
    public TextView mEmployeePaycoIdText;
    public TextView mEmployeeNoText;

    /**
     * Stays null until setUserInformation is called, and bindInformation returns early while it is
     * null.
     */
    public EmployeeInformation employeeInformation;

    /**
     * Chains to the three-argument constructor with no attributes and a default style of 0.
     */
    public UserInformationBusinessCardView(Context context) {
        this(context, null);
    }

    public UserInformationBusinessCardView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public UserInformationBusinessCardView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        // With this view passed as the root, inflate attaches the layout's children to it and
        // returns it, so rootView is this view itself.
        rootView = inflate(getContext(), R.layout.view_user_information_barcode, this);

        mBackground = rootView.findViewById(R.id.vBackground);

        mCompanyImage = (ImageView) rootView.findViewById(R.id.ivCompanyImage);
        mCompanyNameText = (TextView) rootView.findViewById(R.id.tvCompanyName);
        mEmployeeNameText = (TextView) rootView.findViewById(R.id.tvEmployeeName);
        mEmployeePaycoIdText = (TextView) rootView.findViewById(R.id.tvEmployeePaycoId);
        mEmployeeNoText = (TextView) rootView.findViewById(R.id.tvEmployeeNo);

        // The background is set once, here, and is not affected by the model that is bound later.
        ViewCompat.setBackground(mBackground, DrawableTinter.tint(getContext(), mBackgroundDrawable, mBackgroundColor));
    }


    // ======================================================
    // 초기화
    // ======================================================


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Rebinding here shows a model that was set while the view was detached.
        bindInformation();
    }

    @Override
    public void setUserInformation(EmployeeInformation employeeInformation) {
        // A null model is accepted. The bind then returns early and the previous texts stay on
        // screen.
        this.employeeInformation = employeeInformation;

        bindInformation();
    }

    // Invokes the member selected by an operation code
    @Override
    public Object dispatch(int code, Object... args) {
        // The code is reduced modulo a value derived from DispatchSeed, and the remainder picks
        // the member. Every branch returns null. Case 6781 needs at least one argument, and that
        // argument must be castable to EmployeeInformation.
        switch (code % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 4:
                bindInformation();
                break;
            case 5:
                onAttachedToWindow();
                break;
            case 6781:
                setUserInformation((EmployeeInformation) args[0]);
                break;
            default:
                break;
        }
        return null;
    }


    // ======================================================
    // 표시
    // ======================================================


    private void bindInformation() {
        // Guards against the views not having been found yet.
        if (rootView == null || mCompanyImage == null || mCompanyNameText == null || mEmployeeNameText == null || mEmployeePaycoIdText == null || mEmployeeNoText == null) {
            return;
        }

        if (employeeInformation == null) {
            return;
        }

        // The logo is shown only when StringUtils2.isBlank reports the image URL as not blank,
        // with the result compared through CoreUtil.isEqual.
        boolean exist = CoreUtil.isEqual(!StringUtils2.isBlank(employeeInformation.mCompanyBiImageUrl), true);
        AnimationUtil.setVisible(mCompanyImage, exist);

        if (exist) {
            // An image is loaded only when the logo is visible. A hidden logo keeps whatever it
            // last displayed.
            ImageLoader.getInstance().load(getContext(), mCompanyImage, employeeInformation.mCompanyBiImageUrl);
        }

        // The four texts are set every time, whether or not the logo is shown.
        mCompanyNameText.setText(employeeInformation.mCompanyName);
        mEmployeeNameText.setText(employeeInformation.mEmployeeName);
        mEmployeePaycoIdText.setText(employeeInformation.mEmployeePaycoId);
        mEmployeeNoText.setText(employeeInformation.mEmployeeNo);
    }

}
