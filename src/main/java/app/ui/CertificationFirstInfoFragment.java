/*
 * Fragment for the first general-certification info screen. onCreateView and onResume both pass a
 * fixed code to handleLifecycle, which reduces it modulo a value built from MagicSources to pick
 * the case to run. The creation case inflates the layout and stores four view references in public
 * fields. The resume case hides three of those views and animates them back in, so onResume
 * depends on onCreateView having filled the fields first. Any code that matches neither case is
 * handed to the parent's dispatch.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * 일반인증 첫번째 정보 Fragment
 */
public class CertificationFirstInfoFragment extends AnimatingFragment {

    /**
     * These public view fields are set only when the view is inflated and stay null until
     * onCreateView has run.
     */
    public View titleLayout;
    public TextView titleView;
    public ImageView backgroundImage;
    public LottieAnimationView bottomImage;

    private Object handleLifecycle(int ci, Object... args) {
        View view = null;
        // The remainder chooses the case; every value other than the two handled here goes to
        // super.dispatch with the same arguments.
        final int index = ci % (0x586c8949 ^ MagicSources.getMagicSource());
        switch (index) {
            case 76: {
                final LayoutInflater inflater = (LayoutInflater) args[0];
                final ViewGroup container = (ViewGroup) args[1];
                final Bundle savedInstanceState = (Bundle) args[2];
                // Passing false for attachToRoot uses the container only for layout parameters and
                // leaves attaching the view to the fragment system.
                view = inflater.inflate(R.layout.payco_certification_first_info_fragment, container, false);

                titleLayout = view.findViewById(R.id.title_layout);
                titleView = view.findViewById(R.id.title_view);
                backgroundImage = view.findViewById(R.id.background_image_view);
                bottomImage = view.findViewById(R.id.bottom_image_view);
                break;
            }
            case 93:
                // The parent's onResume is called here because the overriding onResume below does
                // not call super itself.
                super.onResume();

                // Alpha is set to zero before the animations start so the views do not show at
                // full opacity for a frame before fading or sliding in.
                titleView.setAlpha(0);
                backgroundImage.setAlpha(0);
                bottomImage.setAlpha(0);

                // Loads the raw Lottie resource into bottomImage and starts it playing before the
                // slide-in begins.
                LottieLoader.loadAnimationResAndPlay(getActivity(), bottomImage, R.raw.lottie_certification_scroll, true);

                // The title fades with the arguments 500 and 200, while both images slide with 500
                // and 0.
                fadeIn(titleView, 500, 200);
                slideIn(backgroundImage, 500, 0);
                slideIn(bottomImage, 500, 0);
                break;
            default:
                // Unmatched codes return whatever the parent's dispatch returns, not a view.
                return super.dispatch(index, args);
        }
        // For the resume case view is still null, which onResume discards.
        return view;
    }

    public static Object dispatchStatic(int si, Object... args) {
        // Only the matching case builds a fragment. Any other code returns null, and newInstance
        // would then return null as well.
        switch (si % (0x586c8949 ^ MagicSources.getMagicSource())) {
            case 170: {
                final CertificationFirstInfoFragment fragment = new CertificationFirstInfoFragment();

                final Bundle arguments = new Bundle();
                // An empty arguments Bundle is attached so later code can add entries to
                // getArguments without a null check.
                fragment.setArguments(arguments);

                return fragment;
            }
            default:
                return null;
        }
    }

    /**
     * Instance Creator.
     *
     * @return new Fragment
     */
    public static CertificationFirstInfoFragment newInstance() {
        return (CertificationFirstInfoFragment) dispatchStatic(740100);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is returned by the creation case, so the cast holds only when the code
        // selects that case.
        return (View) handleLifecycle(1043256, inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        // No arguments are passed because the resume case reads only the fields filled during
        // creation.
        handleLifecycle(545943);
    }

    @Override
    public Object dispatch(int ci, Object... args) {
        return handleLifecycle(ci, args);
    }
}
