/*
 * Fragment for the first account-certification guide screen. newInstance builds it through a
 * static switch that stores the given StateCallback in listener. onCreateView inflates the guide
 * layout and sets a RetryClickListener7, which receives this fragment, on the next button. The
 * static tag is computed once, when the class loads.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CertGuideFragment extends BaseFragment {
    public static final String tag;
    public StateCallback listener;
    private Object handleEvent7(int eventId, Object...args) {
        int caseId = eventId%(0x586c8949^MersenneRandom.nextInt());
        // Remainders other than 7 go to the parent's dispatch with the reduced caseId.
        switch(caseId) {
            case 7:
                LayoutInflater inflater = (LayoutInflater)args[0];
                ViewGroup viewGroup = (ViewGroup)args[1];
                Bundle bundle = (Bundle)args[2];
                // attachToRoot is false because the fragment framework adds the returned view to
                // the container itself.
                View view = inflater.inflate(ResourceIds6.layout.fragment_account_certi_guide1, viewGroup, false);
                view.findViewById(ResourceIds6.id.nextBtn).setOnClickListener(new RetryClickListener7(this));
                return view;
        }
        return super.dispatch(caseId, args);
    }
    public static CertGuideFragment newInstance(StateCallback callback) {
        // When the remainder misses case 6, the static switch returns null; casting null succeeds,
        // so the caller gets a null fragment.
        return (CertGuideFragment)CertGuideFragment.handleEvent2(1055316, callback);
    }
    public static Object handleEvent2(int eventId, Object...args) {
        switch(eventId%(0x586c8949^MersenneRandom.nextInt())) {
            case 6:
                StateCallback listener = (StateCallback)args[0];
                CertGuideFragment certGuideFragment = new CertGuideFragment();
                certGuideFragment.listener = listener;
                return certGuideFragment;
        }
        return null;
    }
    /**
     * Android recreates fragments through a public no-argument constructor.
     */
    public CertGuideFragment() {
        super();
    }
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (View)this.handleEvent7(181957, layoutInflater, viewGroup, bundle);
    }
    @Override
    public Object dispatch(int eventId, Object...args) {
        return handleEvent7(eventId, args);
    }
    static {
        // decodes the fragment tag
        short key = (short)(RandomGenerator.getSeedInt()^0x60b40349^0x9f4be9ac);
        int[] codes = new int["".length()];
        int index = 0;
        StringCursor stringCursor = new StringCursor("");
        while (stringCursor.hasNext()) {
            int ch = stringCursor.nextChar();
            ShiftStrategy shiftStrategy = ShiftStrategy.forCode(ch);
            int measured = shiftStrategy.measure(ch);
            // (~index & key | ~key & index) is index XOR key, so each code point is reduced by its
            // position XORed with the key.
            codes[index] = shiftStrategy.transform(measured - (~index & key | ~key & index));
            index = index + 1;
        }
        tag = new String(codes, 0, index);
    }
}
