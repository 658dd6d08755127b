package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milevo.payapp.menu.address.widget.UnderlineEditText;
import com.milevo.payapp.menu.point.swap.customview.CautionNoticeView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

public final class PrivateInfoSupplyBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Button confirmButton;

    public final BottomActionButtonBar actionBar;

    public final RadioButton agreeRadio;

    public final CautionNoticeView cautionView;

    public final UnderlineEditText addressInput;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageFilterView heroImage;

    public final ImageFilterView profileImage;

    public final PaycoAppBar appBar;

    public final ScrollView scrollView;

    public final TextView titleText;

    public final TextView descriptionText;

    public final TextView subtitleText;

    public final TextView footerText;

    public final TextView noticeText;

    public final LinearLayout contentLayout;

    public PrivateInfoSupplyBinding(ConstraintLayout rootView, Button confirmButton,
        BottomActionButtonBar actionBar, RadioButton agreeRadio, CautionNoticeView cautionView,
        UnderlineEditText addressInput, ImageView firstImage, ImageView secondImage,
        ImageFilterView heroImage, ImageFilterView profileImage, PaycoAppBar appBar,
        ScrollView scrollView, TextView titleText, TextView descriptionText,
        TextView subtitleText, TextView footerText, TextView noticeText,
        LinearLayout contentLayout) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.actionBar = actionBar;
        this.agreeRadio = agreeRadio;
        this.cautionView = cautionView;
        this.addressInput = addressInput;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.heroImage = heroImage;
        this.profileImage = profileImage;
        this.appBar = appBar;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.noticeText = noticeText;
        this.contentLayout = contentLayout;
    }

    private Object dispatchInternal(int dispatchKey, Object... args) {
        switch (dispatchKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5365:
                return rootView;
            default:
                return null;
        }
    }

    @Override
    public View getRoot() {
        return (View) dispatchInternal(708905);
    }

    public Object dispatch(int dispatchKey, Object... args) {
        return dispatchInternal(dispatchKey, args);
    }
}
