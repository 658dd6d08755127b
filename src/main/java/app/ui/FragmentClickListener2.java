/*
 * Click listener that, for a code remainder of 7872, launches the default screen from the host's
 * activity through ActivityLauncher7. It then logs an analytics event whose name ByteUtils2
 * decodes with a seed-derived key.
 */
package app.ui;

import android.view.View;

public final class FragmentClickListener2 implements View.OnClickListener {
    public final ActivityHost _host;


    public FragmentClickListener2(ActivityHost host) {
        this._host = host;
    }

    private Object handleClick(int arg, java.lang.Object... args) {
        switch (arg % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
            {
                View view = (View) args[0];
                ActivityLauncher7.launchDefaultScreen(this._host.getActivity());
                int seed = PcgRandom.seedInt();
                // Passing null sends the event without a parameter map.
                Analytics.logEventWithParams(ByteUtils2.decodeWithShift("", (short) (~-731 & seed | ~seed & ~0x2da)), null);
                break;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        this.handleClick(226212, (Object)view);
    }

    public Object dispatch(int arg, Object... args) {
        return this.handleClick(arg, args);
    }
}
