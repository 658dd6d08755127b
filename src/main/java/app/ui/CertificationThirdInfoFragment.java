/*
 * Third page of the certification intro. onCreateView inflates the layout, keeps the title,
 * message and background views, and sets formatted strings on the two text views. Each onResume
 * makes the three views transparent and animates them back in, so the effect replays every time
 * the page returns. newInstance builds the fragment with an empty argument Bundle, and remainders
 * not matched here go to AnimatingFragment's dispatch.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class CertificationThirdInfoFragment
extends AnimatingFragment {
    public ImageView backgroundImageView;
    public TextView messageView;
    public TextView titleView;

    /**
     * Static branch selected by the reduced remainder; any other value returns null rather than a
     * fragment.
     */
    public static Object staticDispatch(int n, Object... objectArray) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 170: {
                CertificationThirdInfoFragment certificationThirdInfoFragment = new CertificationThirdInfoFragment();
                certificationThirdInfoFragment.setArguments(new Bundle());
                return certificationThirdInfoFragment;
            }
        }
        return null;
    }

    public static CertificationThirdInfoFragment newInstance() {
        return (CertificationThirdInfoFragment)CertificationThirdInfoFragment.staticDispatch(1091870);
    }

    private Object onCreateView2(int n, Object... objectArray) {
        int n1 = n % (0x586C8949 ^ MersenneRandom.nextInt());
        switch (n1) {
            case 76: {
                LayoutInflater layoutInflater = (LayoutInflater)objectArray[0];
                ViewGroup viewGroup = (ViewGroup)objectArray[1];
                Bundle bundle = (Bundle)objectArray[2];
                // attachToRoot is false, so the container only supplies layout parameters and the
                // fragment framework adds the view itself.
                View view = layoutInflater.inflate(R.layout.payco_certification_third_info_fragment, viewGroup, false);
                this.titleView = (TextView)view.findViewById(R.id.title_view);
                this.messageView = (TextView)view.findViewById(R.id.message_view);
                this.backgroundImageView = (ImageView)view.findViewById(R.id.background_image_view);
                this.titleView.setText(StringUtils2.formatText(this.getString(R.string.payco_certification_main_third_info_title)));
                this.messageView.setText(StringUtils2.formatText(this.getString(R.string.payco_certification_main_third_info_message)));
                return view;
            }
            case 93: {
                // This branch uses the views stored by onCreateView, so it depends on that having
                // run first.
                super.onResume();
                // Alpha is reset to 0 before animating so the views start hidden even when the
                // page is resumed again.
                this.titleView.setAlpha(0.0f);
                this.messageView.setAlpha(0.0f);
                this.backgroundImageView.setAlpha(0.0f);
                // The three calls differ only in their last argument (200, 400 and 0); the text
                // views use fadeIn and the background uses slideIn.
                this.fadeIn(this.titleView, 500L, 200L);
                this.fadeIn(this.messageView, 500L, 400L);
                this.slideIn(this.backgroundImageView, 500L, 0L);
                return null;
            }
        }
        // Unmatched remainders, already reduced, are passed to the parent's dispatch.
        return super.dispatch(n1, objectArray);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (View)this.onCreateView2(1043256, layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onResume() {
        this.onCreateView2(182043);
    }

    @Override
    public Object dispatch(int n, Object... objectArray) {
        return this.onCreateView2(n, objectArray);
    }
}
