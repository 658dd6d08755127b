/*
 * Combines a map view with a bottom-sheet list and a set of overlay controls in one inflated
 * layout. The constructor inflates the layout, binds the child views and wires the gesture,
 * sheet-state, scroll, click and map-result listeners. It then reads style attributes, which
 * requires the fromFragment attribute whenever an attribute set is given. Most public methods
 * forward to the map view or change the visibility and text of the child views. Binding must come
 * first, because the listener setup and the attribute handling both dereference the bound views.
 */
package com.milevo.payapp.widget.common.map;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.ui.BottomSheetScrollListener;
import app.ui.CertificateUtil;
import app.ui.ClusterResultBinder;
import app.DensityUtil;
import app.ui.DrawableTinter;
import app.ui.GestureTouchListener;
import app.ui.KeyTable;
import app.ui.LocationCallback2;
import app.ui.LocationListener;
import app.ui.MapBottomSheetClickListener;
import app.ui.MapItem;
import app.ui.MapSheetClickListener;
import app.ui.MapSheetClickListener3;
import app.ui.MapViewClickListener;
import app.ui.MersenneRandom;
import app.ui.PayloadParser;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.ResultListener10;
import app.ui.ScrollListener2;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.SheetStateCallback2;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class PaycoMapBottomSheetView<T extends MapItem> extends FrameLayout {

    /**
     * Created during field initialization, before the constructor body runs, so it is ready when
     * it is handed to the map view.
     */
    public ResultListener10 mapViewCallback = new ClusterResultBinder(this);
    public PaycoMapView<T> mapView;
    public View bottomSheetView;
    public RecyclerView listRecyclerView;
    public BottomSheetBehavior<View> bottomSheetBehavior;

    public View bottomSheetHandle;
    public View topTouchArea;

    public MapViewClickListener<T> mapViewClickListener;

    public PaycoMapBottomSheetView(Context context) {
        this(context, null);
    }

    public PaycoMapBottomSheetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoMapBottomSheetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the layout to this view; every findViewById below depends on it, and a missing
        // id gives null, which fails later on first use.
        inflate(getContext(), ResourceIds6.layout.widget_payco_map_bottom_sheet, this);

        // bind view components.
        mapView = findViewById(ResourceIds6.id.payco_map_view);

        bottomSheetView = findViewById(ResourceIds6.id.payco_map_bottom_sheet_container);
        listRecyclerView = findViewById(ResourceIds6.id.payco_map_list_recycler_view);

        bottomSheetHandle = findViewById(ResourceIds6.id.payco_map_bottom_sheet_handle_view);
        topTouchArea = findViewById(ResourceIds6.id.payco_map_bottom_sheet_top_touch_area);

        // These fields are declared further down without initializers, so the values assigned here
        // are not overwritten.
        seeMapButton = findViewById(ResourceIds6.id.payco_map_see_map_button);
        scrollToTopButton = findViewById(ResourceIds6.id.payco_map_scroll_to_top_button);

        searchResultContainer = findViewById(ResourceIds6.id.payco_map_search_result_container);
        searchResultText = findViewById(ResourceIds6.id.payco_map_search_result_text);

        bottomClusterContainer = findViewById(ResourceIds6.id.payco_map_bottom_cluster_container);
        clusterResultTitle = findViewById(ResourceIds6.id.payco_map_bottom_cluster_result_title);
        clusterResultSeeEntireButton =
                findViewById(ResourceIds6.id.payco_map_bottom_cluster_result_see_entire_result);

        // set styles.
        ViewCompat.setBackground(bottomSheetHandle, DrawableTinter.tint(getContext(),
                ResourceIds6.drawable.half_circle_background_solid, ResourceIds6.color.payco_neutral_4));

        // setup components.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
        // The touch listener feeds raw touches on the top strip into this detector, which passes
        // the recognised gestures to BottomSheetScrollListener.
        GestureDetectorCompat listener = new GestureDetectorCompat(getContext(),
                new BottomSheetScrollListener(this));
        topTouchArea.setOnTouchListener(new GestureTouchListener(listener));
        bottomSheetBehavior.addBottomSheetCallback(new SheetStateCallback2(this));
        // Default vertical list; setLayoutManager can replace it.
        listRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        listRecyclerView.addOnScrollListener(new ScrollListener2(this));
        scrollToTopButton.setOnClickListener(new MapSheetClickListener3(this));
        mapView.resultListener = mapViewCallback;
        clusterResultSeeEntireButton.setOnClickListener(new MapSheetClickListener(this));

        // apply attribute.
        applyStyleAttributes(attrs, defStyleAttr);
    }

    public View seeMapButton;
    public View scrollToTopButton;
    public View searchResultContainer;
    public TextView searchResultText;

    public View bottomClusterContainer;
    public TextView clusterResultTitle;
    public View clusterResultSeeEntireButton;

    private void applyStyleAttributes(AttributeSet attrs, int defStyleAttr) {
        try {
            // Without attributes the map keeps its own defaults and the fromFragment requirement
            // is not enforced.
            if (attrs == null) return;
            Context context = getContext();
            int[] styleable = ResourceIds6.styleable.PaycoMapBottomSheetView;

            // Decodes the name of the class that declares the attribute lookup.
            short classKey = (short) (RandomGenerator.value() ^ 0xffff97df);
            int seed = RandomGenerator.value();
            // The offset is the bitwise complement of the seed XOR a constant; each character is
            // then shifted forward by key, index and offset.
            short classOffset = (short) ~(seed ^ 0x5f6c);
            int[] classNameCodes = new int["".length()];
            StringCursor classNameCursor = new StringCursor("");
            int classNameLength = 0;
            while (classNameCursor.hasNext()) {
                int ch = classNameCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(ch);
                int value = strategy.toValue(ch);
                classNameCodes[classNameLength] =
                        strategy.fromValue(classKey + classNameLength + value + classOffset);
                classNameLength++;
            }
            Class<?> targetClass = Class.forName(new String(classNameCodes, 0, classNameLength));
            // Four-parameter lookup: attribute set, styleable array, default style attribute and
            // default style resource, called with defStyleAttr and 0.
            Class[] parameterTypes = new Class[4];
            parameterTypes[0] = Class.forName(StringDecoder2.decode("",
                    (short) (MersenneRandom.value() ^ 0x486c)));
            parameterTypes[1] = int[].class;
            parameterTypes[2] = int.class;
            parameterTypes[3] = int.class;
            Object[] arguments = {attrs, styleable, defStyleAttr, 0};
            Method method = targetClass.getMethod(PayloadParser.decode("",
                    (short) (KeyTable.value() ^ 0x58ef), (short) (KeyTable.value() ^ 0x36d2)), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the outer catch rethrows the original
                // exception.
                throw e.getCause();
            }

            TypedArray a = (TypedArray) result;
            // A null result skips attribute handling and leaves the defaults in place.
            if (a == null) return;
            // Construction fails unless the layout sets fromFragment explicitly.
            if (!a.hasValue(ResourceIds6.styleable.PaycoMapBottomSheetView_fromFragment)) {
                throw new RuntimeException(CertificateUtil.decode("",
                        (short) (SeedGenerator.value() ^ 0xffff9acb)));
            }
            // The refresh button is enabled unless the attribute turns it off.
            setRefreshButtonEnabled(a.getBoolean(
                    ResourceIds6.styleable.PaycoMapBottomSheetView_refreshButtonEnabled, true));
            mapView.setFromFragment(a.getBoolean(
                    ResourceIds6.styleable.PaycoMapBottomSheetView_fromFragment, false));
            // Null when the attribute is absent; setLocationFilter later passes this value on.
            mapView.locationFunctionCode = a
                    .getString(ResourceIds6.styleable.PaycoMapBottomSheetView_locationFunctionCode);
            a.recycle();
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged, so this method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public void setOnSeeMapButtonClickListener(OnClickListener listener) {
        // Wraps the caller's listener together with this view before attaching it.
        seeMapButton.setOnClickListener(new MapBottomSheetClickListener(this, listener));
    }

    public void setSearchResultVisibility(boolean isVisible) {
        // GONE also removes the container from layout, not just from sight.
        searchResultContainer.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setSearchResultText(String text) {
        searchResultText.setText(StringUtils2.format(text));
    }

    public void setClusterResultVisibility(boolean isVisible) {
        bottomClusterContainer.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setClusterResultText(String text) {
        clusterResultTitle.setText(StringUtils2.format(text));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.listRecyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.listRecyclerView.setLayoutManager(layoutManager);
    }

    public void setMyLocationButtonSize(float size) {
        // Converts dp to pixels and applies the result to both sides, so the button stays square.
        int pixelSize = DensityUtil.dpToPx(size);
        ViewGroup.LayoutParams layoutParams = mapView.myLocationButton.getLayoutParams();
        layoutParams.height = pixelSize;
        layoutParams.width = pixelSize;
        mapView.myLocationButton.setLayoutParams(layoutParams);
    }

    public void setMyLocationButtonEnabled(boolean isEnabled) {
        mapView.myLocationButtonEnabled = isEnabled;
        mapView.myLocationButton.setEnabled(isEnabled);
        // Disabling hides the button but keeps its space (INVISIBLE) and also hides the location
        // info view; enabling does not show the info view again.
        mapView.myLocationButton.setVisibility(isEnabled ? VISIBLE : INVISIBLE);
        if (!isEnabled) {
            mapView.myLocationInfoView.setVisibility(INVISIBLE);
        }
    }

    public void setRefreshButtonEnabled(boolean isEnabled) {
        mapView.setRefreshButtonEnabled(isEnabled);
    }

    public void setOnMapViewClickListener(MapViewClickListener<T> listener) {
        this.mapViewClickListener = listener;
        // Stored here and on the map view, so both refer to the same listener.
        mapView.mapViewClickListener = mapViewClickListener;
    }

    public void setOnLocationReceivedListener(LocationListener listener) {
        mapView.locationReceivedListener = listener;
    }

    public void setLocationFilter(boolean isEnabled, LocationCallback2 callback) {
        // Uses the map view's host and the function code read from the attributes.
        mapView.locationHelper.requestLocation(mapView.host, isEnabled, mapView.locationFunctionCode, callback);
    }

    private void setUpListeners() {
        ViewCompat.setBackground(bottomSheetHandle, DrawableTinter.tint(getContext(),
                ResourceIds6.drawable.half_circle_background_solid, ResourceIds6.color.payco_neutral_4));
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
        GestureDetectorCompat listener = new GestureDetectorCompat(getContext(),
                new BottomSheetScrollListener(this));
        topTouchArea.setOnTouchListener(new GestureTouchListener(listener));
        bottomSheetBehavior.addBottomSheetCallback(new SheetStateCallback2(this));
        listRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        listRecyclerView.addOnScrollListener(new ScrollListener2(this));
        scrollToTopButton.setOnClickListener(new MapSheetClickListener3(this));
        mapView.resultListener = mapViewCallback;
        clusterResultSeeEntireButton.setOnClickListener(new MapSheetClickListener(this));
    }

    public void expandBottomSheet() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void clearSelection() {
        // Passing null clears the map's current selection.
        PaycoMapView.updateSelection(mapView, null);
    }

    public void showItems(List<T> items, boolean moveToBest, boolean moveToNearest) {
        mapView.showItems(items, moveToBest, moveToNearest);
    }

    public void showItem(T item, boolean moveToBest, boolean moveToNearest) {
        mapView.showItem(item, moveToBest, moveToNearest);
    }

    public void moveCameraToCoordinates(double latitude, double longitude) {
        moveCameraTo(new LatLng(latitude, longitude));
    }

    public void moveCameraTo(LatLng coordinate) {
        // Always moves the camera at a fixed zoom level of 15.
        mapView.moveCameraTo(coordinate, 15.0F);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased, so the original throwable is thrown as is; the
        // return type only lets callers write throw sneakyThrow(...).
        throw (E) thrown;
    }
}
