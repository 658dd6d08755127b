/*
 * Test fragment that inflates a PaycoMapBottomSheetView and connects its map-click,
 * bottom-sheet-state and see-map listeners back to this fragment. It fills the view with 33
 * PriceItem markers: 30 at random small offsets from 37.4, 127.1 and three at one fixed
 * coordinate. It then shows the items and enables the location filter.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.milevo.payapp.widget.common.map.PaycoMapBottomSheetView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MapBottomSheetFragment extends Fragment {

    public PaycoMapBottomSheetView<PriceItem> mapView;
    /**
     * Built once per instance in the constructor.
     */
    public final String tag;

    public MapBottomSheetFragment() {
        String needParse = "";
        // Each character is the measured code plus (random XOR position), mapped back by
        // transform.
        short random = (short) (MersenneRandom.nextInt() ^ 0xffffdabf);
        int[] chars = new int[needParse.length()];
        StringCursor sc = new StringCursor(needParse);
        int index = 0;
        while (sc.hasNext()) {
            int c = sc.nextChar();
            ShiftStrategy shifted = ShiftStrategy.forCode(c);
            int step = shifted.measure(c);
            int key = random ^ index;
            chars[index] = shifted.transform(key + step);
            index++;
        }
        tag = new String(chars, 0, index);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment manager attaches the view itself.
        View view = inflater.inflate(R.layout.fragment_payco_map_view_test, container, false);
        mapView = view.findViewById(R.id.payco_test_map_fragment_view);
        mapView.setOnMapViewClickListener(new MapViewClickListener(this));
        mapView.bottomSheetBehavior.addBottomSheetCallback(new BottomSheetStateListener(this));
        mapView.setOnSeeMapButtonClickListener(new SeeMapButtonClickListener(this));
        List<PriceItem> items = new ArrayList<>();
        // The name is a decoded label with the index 0 to 29 appended.
        for (int j = 0; j < 30; j++) {
            String name = LabelCodec.decode("", (short) (RegisterBank.computeIntHash() ^ 0x2c7d)) + j;
            // nextInt(10000) gives 0 to 9999, and dividing by 1e6 gives an offset below 0.01; for
            // example, 5000 gives 37.405. A fresh Random is created for each coordinate.
            double latitude = 37.4 + (float) (new Random().nextInt(10000) / 1000000.0f);
            items.add(new PriceItem(name, latitude, 127.1 + (float) (new Random().nextInt(10000) / 1000000.0f)));
        }
        // These three items share the coordinate 37.402222, 127.102222 and differ only in name.
        items.add(new PriceItem(PhraseCodec.decode("", (short) (RegisterBank.computeIntHash() ^ 0x760f)), 37.402222d, 127.102222d));
        items.add(new PriceItem(WordCodec.decode("", (short) (PcgRandom.nextLong() ^ 0xffff9dc9)), 37.402222d, 127.102222d));
        String needParse = "";
        short random = (short) (RegisterBank.computeIntHash() ^ 0x7e7c);
        int[] chars = new int[needParse.length()];
        StringCursor sc = new StringCursor(needParse);
        int index = 0;
        while (sc.hasNext()) {
            int c = sc.nextChar();
            ShiftStrategy shifted = ShiftStrategy.forCode(c);
            int step = shifted.measure(c);
            // The key is three times random plus the position, added to the measured code.
            int key = random + random + random + index;
            chars[index] = shifted.transform(key + step);
            index++;
        }
        items.add(new PriceItem(new String(chars, 0, index), 37.402222d, 127.102222d));
        mapView.showItems(items, true, true);
        mapView.setLocationFilter(true, new LocationFilterListener(this));
        return view;
    }

    public Object dispatch(int i, Object... args) {
        // Remainder 76 forwards the three arguments to onCreateView and returns its view.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 76:
                return onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
            default:
                return null;
        }
    }

}
