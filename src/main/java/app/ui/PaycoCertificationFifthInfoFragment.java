/*
 * Info page fragment that inflates a title and three messages, each passed through
 * StringUtils2.toDisplayText. On every resume it animates them in: both views start fully
 * transparent, then the title goes through fadeIn and the content through slideIn. newInstance,
 * onCreateView and onResume all route through keyed dispatchers, and unmatched instance keys go to
 * AnimatingFragment.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class PaycoCertificationFifthInfoFragment extends AnimatingFragment {
    public View contentWrap;
    public TextView titleView;

    public static PaycoCertificationFifthInfoFragment newInstance() {
        return (PaycoCertificationFifthInfoFragment) dispatchStatic(727970);
    }

    public static Object dispatchStatic(int n, Object... args) {
        switch (n % (0x586c8949 ^ SwitchSeed.getSeedValue())) {
            case 170: {
                PaycoCertificationFifthInfoFragment fragment = new PaycoCertificationFifthInfoFragment();
                // An empty Bundle is set so getArguments returns a non-null bundle.
                fragment.setArguments(new Bundle());
                return fragment;
            }
            default:
                return null;
        }
    }

    @Override
    public void onResume() {
        this.dispatchCall(242693);
    }

    // Routes each call to its implementation by the remainder of its key.
    private Object dispatchCall(int n, Object... args) {
        // Stays null for the resume case, so only the create-view case returns a view.
        View view = null;
        int key = n % (0x586c8949 ^ SwitchSeed.getSeedValue());
        switch (key) {
            case 76: {
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                ViewGroup viewGroup = (ViewGroup) args[1];
                Bundle bundle = (Bundle) args[2];
                // attachToRoot is false because the fragment manager adds the returned view to the
                // container itself.
                view = layoutInflater.inflate(ResourceIds6.layout.payco_certification_fifth_info_fragment, viewGroup, false);
                // onResume reads these fields, relying on onCreateView having run first, which the
                // fragment lifecycle ensures.
                this.titleView = (TextView) view.findViewById(ResourceIds6.id.title_view);
                this.contentWrap = view.findViewById(ResourceIds6.id.content_wrap);
                this.titleView.setText(StringUtils2.toDisplayText(this.getString(ResourceIds6.string.payco_certification_main_fifth_info_title)));
                ((TextView) view.findViewById(ResourceIds6.id.message_view_1)).setText(StringUtils2.toDisplayText(this.getString(ResourceIds6.string.payco_certification_main_fifth_info_message_1)));
                ((TextView) view.findViewById(ResourceIds6.id.message_view_2)).setText(StringUtils2.toDisplayText(this.getString(ResourceIds6.string.payco_certification_main_fifth_info_message_2)));
                ((TextView) view.findViewById(ResourceIds6.id.message_view_3)).setText(StringUtils2.toDisplayText(this.getString(ResourceIds6.string.payco_certification_main_fifth_info_message_3)));
                break;
            }
            case 93:
                super.onResume();
                // Alpha is reset to 0 on each resume so the entrance animation replays when the
                // page is shown again.
                this.titleView.setAlpha(0.0f);
                this.contentWrap.setAlpha(0.0f);
                this.fadeIn(this.titleView, 500L, 200L);
                this.slideIn(this.contentWrap, 500L, 0L);
                break;
            default:
                // Passes on the reduced key, so the parent sees the remainder rather than the
                // original key.
                return super.dispatch(key, args);
        }
        return view;
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return this.dispatchCall(n, args);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (View) this.dispatchCall(715746, layoutInflater, viewGroup, bundle);
    }
}
