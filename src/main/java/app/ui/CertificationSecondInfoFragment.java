/*
 * Shows a title, a message and a background image, and replays their entrance animations each time
 * the fragment resumes.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class CertificationSecondInfoFragment extends AnimatingFragment {
    public ImageView backgroundImageView;
    public TextView messageView;
    public TextView titleView;

    public static CertificationSecondInfoFragment newInstance() {
        CertificationSecondInfoFragment fragment = new CertificationSecondInfoFragment();
        // The arguments are an empty Bundle, since newInstance takes nothing to put in it.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payco_certification_second_info_fragment, container, false);
        this.titleView = (TextView) view.findViewById(R.id.title_view);
        this.messageView = (TextView) view.findViewById(R.id.message_view);
        this.backgroundImageView = (ImageView) view.findViewById(R.id.background_image_view);
        // Both texts pass through StringUtils2.formatText before display instead of being set as
        // the raw resource strings.
        this.titleView.setText(StringUtils2.formatText(getString(R.string.payco_certification_main_second_info_title)));
        this.messageView.setText(StringUtils2.formatText(getString(R.string.payco_certification_main_second_info_message)));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Alpha is reset to zero on every resume, so the animations start from hidden even when
        // returning to the fragment; this relies on onCreateView having set these fields. The
        // three calls differ only in their last argument: 200 for the title, 400 for the message
        // and 0 for the background slide.
        this.titleView.setAlpha(0.0f);
        this.messageView.setAlpha(0.0f);
        this.backgroundImageView.setAlpha(0.0f);
        fadeIn(this.titleView, 500L, 200L);
        fadeIn(this.messageView, 500L, 400L);
        slideIn(this.backgroundImageView, 500L, 0L);
    }
}
