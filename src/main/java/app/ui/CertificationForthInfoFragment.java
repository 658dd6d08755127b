/*
 * Shows a static certification info page with a title, a message and a background image, and
 * animates them in on every resume. newInstance, onCreateView and onResume each go through an
 * opcode dispatcher. onCreateView must run first, because the resume branch uses the view fields
 * it fills. Opcodes that match neither view branch fall through to the parent's dispatch.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class CertificationForthInfoFragment extends AnimatingFragment {

    public TextView titleView;
    public TextView messageView;
    public ImageView backgroundImageView;

    public static CertificationForthInfoFragment newInstance() {
        // Returns the dispatcher result cast to the fragment; a remainder with no case yields
        // null.
        return (CertificationForthInfoFragment) dispatchCreate(291290);
    }

    public static Object dispatchCreate(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.next())) {
            case 170:
                CertificationForthInfoFragment fragment = new CertificationForthInfoFragment();
                // An empty Bundle is attached so getArguments() returns a Bundle rather than null.
                fragment.setArguments(new Bundle());
                return fragment;
            default:
                return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) dispatchView(436756, inflater, container, savedInstanceState);
    }

    private Object dispatchView(int opcode, Object... args) {
        int key = opcode % (0x586c8949 ^ MersenneRandom.next());
        switch (key) {
            case 76:
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup container = (ViewGroup) args[1];
                Bundle savedInstanceState = (Bundle) args[2];
                View convertView = inflater.inflate(ResourceIds6.layout.payco_certification_forth_info_fragment, container, false);
                this.titleView = (TextView) convertView.findViewById(ResourceIds6.id.title_view);
                this.messageView = (TextView) convertView.findViewById(ResourceIds6.id.message_view);
                this.backgroundImageView = (ImageView) convertView.findViewById(ResourceIds6.id.background_image_view);
                this.titleView.setText(StringUtils2.normalize(getString(ResourceIds6.string.payco_certification_main_forth_info_title)));
                this.messageView.setText(StringUtils2.normalize(getString(ResourceIds6.string.payco_certification_main_forth_info_message)));
                return convertView;
            case 93:
                // super.onResume() runs inside this branch, since the onResume override itself
                // only calls the dispatcher.
                super.onResume();
                // Alpha is zeroed before the animations so all three views start hidden, even when
                // the fragment resumes again after already being shown.
                this.titleView.setAlpha(0.0f);
                this.messageView.setAlpha(0.0f);
                this.backgroundImageView.setAlpha(0.0f);
                fadeIn(this.titleView, 500L, 200L);
                fadeIn(this.messageView, 500L, 400L);
                slideIn(this.backgroundImageView, 500L, 0L);
                return null;
            default:
                // The reduced key, not the raw opcode, is passed to the parent's dispatch.
                return super.dispatch(key, args);
        }
    }

    @Override
    public void onResume() {
        dispatchView(1140313);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchView(i, objArr);
    }
}
