/*
 * Hosts a Google map in a ConstraintLayout with a refresh button and a my-location button, plots
 * MapItem values as clustered markers, keeps a selected item highlighted and draws a my-location
 * marker. Public methods forward to handleMapAction or resetSelection with an opcode, and the
 * branch is picked from the opcode's remainder against a runtime seed. Calls without a map ask the
 * SupportMapFragment for one through getMapAsync and pass it to callback objects built with this
 * view. Methods that take a GoogleMap first create the cluster manager and renderer lazily, and
 * the lock field guards the selection, cluster items and location marker.
 */
package com.milevo.payapp.widget.common.map;

import android.content.Context;
import android.content.res.TypedArray;
import android.location.Location;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

import app.ui.ClusterItemClickAdapter;
import app.ui.MarkerZIndex;
import app.ui.CharCodec;
import app.ui.MapViewSheetCallback;
import app.ui.MapItem;
import app.ui.MapViewInterface;
import app.ui.ClusterClickAdapter;
import app.ui.MyLocationClickListener;
import app.ui.CodePointIterator;
import app.ui.ShowItemsCallback;
import app.ui.RefreshClickListener;
import app.ui.StringDecoder;
import app.ui.LocationListener;
import app.ui.MarkerManager;
import app.ui.ResourceIds;
import app.ui.SeedProviderQB;
import app.ui.MapClickAdapter;
import app.ui.PendingMapRequest;
import app.ui.MapViewClusterCallbacks;
import app.ui.IntMath;
import app.ui.DensityHelper;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.ClusterRenderer;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.FocusItemCallback;
import app.ui.MapViewCallback;
import app.ui.MapEventListener;
import app.ui.MarkerManagerImpl;
import app.ui.SheetCallbackHolder;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.SeedProviderJK;
import app.ui.SeedProviderKq;
import app.ui.MyLocationCallback;
import app.ui.MapIconConfig;
import app.ui.StringDecoder2;
import app.ui.ClusterCallbacks;
import app.ui.ShowItemCallback;
import app.ui.MapViewClickListener;
import app.ui.ClusterManagerImpl;

public class PaycoMapView<T extends MapItem> extends ConstraintLayout implements MapViewInterface<T>, MapViewCallback {
    public PaycoMapView(Context context) {
        this(context, null);
    }

    public PaycoMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Instance field initializers, including lock and the click listeners, have already run
        // when this body starts. The view must live in a FragmentActivity because the map fragment
        // is added through its fragment manager, and any other context ends in a RuntimeException.
        inflate(getContext(), 2131495343, this);
        mapContainer = findViewById(2131301574);
        // A freshly generated id keeps the fragment transaction aimed at this instance's
        // container, so two map views in one layout do not target the same container.
        fragmentContainerId = View.generateViewId();
        mapContainer.setId(fragmentContainerId);
        refreshButton = findViewById(2131301578);
        myLocationButton = findViewById(2131301576);
        myLocationHint = findViewById(2131301577);
        refreshButton.setOnClickListener(new RefreshClickListener(this));
        myLocationButton.setOnClickListener(new MyLocationClickListener(this));
        applyStyledAttributes(attrs, defStyleAttr);
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
            mapFragment = SupportMapFragment.newInstance();
            // commit() only schedules the transaction, so mapFragment may not be attached when the
            // constructor returns; map work therefore goes through getMapAsync.
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(this.fragmentContainerId, mapFragment).commit();
            mapHelper = new MapIconConfig(context);
            markerManager = new MarkerManagerImpl<T>(this, mapHelper);
        } else {
            // Without a FragmentActivity there is nowhere to host the fragment. This branch
            // assembles a log tag, a message and an error text code point by code point from their
            // iterators, logs the first two and throws with the third.
            int keySeed = KeyProvider2.seed();
            short tagKey = (short) (~-19457 & keySeed | ~keySeed & ~0x4c00);
            short tagOffset = (short) IntMath.mix(KeyProvider2.seed(), -8906);
            int[] tagCodePoints = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagLength = 0;
            while (tagIterator.hasNext()) {
                int codePoint = tagIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                tagCodePoints[tagLength] = codec.fromValue(
                        IntMath.combine(tagKey + tagLength, codec.toValue(codePoint)) + tagOffset);
                tagLength = StringDecoderD.add(tagLength, 1);
            }
            String tagText = new String(tagCodePoints, 0, tagLength);
            short messageKey = (short) IntMath2.combine(SeedProviderQB.seed(), -25048);
            int[] messageCodePoints = new int["".length()];
            CodePointIterator messageIterator = new CodePointIterator("");
            int messageLength = 0;
            while (messageIterator.hasNext()) {
                int codePoint = messageIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int mixed = IntMath.combine(messageKey, messageKey);
                messageCodePoints[messageLength] = codec.fromValue(
                        value - ((mixed & messageKey) + (mixed | messageKey) + messageLength));
                // adds one to messageLength with bitwise carries
                int carry = 1;
                while (carry != 0) {
                    int sum = messageLength ^ carry;
                    carry = (messageLength & carry) << 1;
                    messageLength = sum;
                }
            }
            Logger2.logMessage(tagText, new String(messageCodePoints, 0, messageLength));
            short errorKey = (short) IntMath2.combine(KeyProvider.seed(), 28804);
            int[] errorCodePoints = new int["".length()];
            CodePointIterator errorIterator = new CodePointIterator("");
            int errorLength = 0;
            while (errorIterator.hasNext()) {
                int codePoint = errorIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // adds errorLength to the key with bitwise carries
                int shift = errorKey;
                int carry = errorLength;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                errorCodePoints[errorLength] = codec.fromValue(value - shift);
                errorLength = StringDecoderD.add(errorLength, 1);
            }
            String errorText = new String(errorCodePoints, 0, errorLength);
            throw new RuntimeException(errorText);
        }
    }

    private void applyStyledAttributes(AttributeSet attrs, int defStyleAttr) {
        handleMapAction(376360, attrs, defStyleAttr);
    }

    /**
     * Un-highlights view's selection when mapItem is a different item. If the selected item has
     * its own marker, that marker gets the default z-index and the unselected item icon; otherwise
     * the cluster marker holding it gets the cluster's unselected icon. selectedItem is cleared
     * only when one of the two markers is found, so an item with no marker stays selected.
     */
    public static Object resetSelection(int opcode, Object... args) {
        // the action is chosen by the opcode modulo a runtime key
        int switcher = opcode % (0xa00ffc5f ^ SeedProviderKq.seed());
        switch (switcher) {
            case 42:
                PaycoMapView view = (PaycoMapView) args[0];
                MapItem mapItem = (MapItem) args[1];
                // Same monitor as the list and location branches; the list branch already holds it
                // when it calls clearSelection, which works because Java monitors are re-entrant.
                synchronized (view.lock) {
                    // isSameItem also counts two items inside one cluster marker as the same, so
                    // picking another item from the highlighted cluster leaves the highlight in
                    // place.
                    if (view.selectedItem != null && !view.isSameItem(view.selectedItem, mapItem)) {
                        Marker selectedItemMarker = view.markerManager.getItemMarker(view.selectedItem);
                        if (selectedItemMarker != null) {
                            selectedItemMarker.setZIndex(MarkerZIndex.DEFAULT);
                            selectedItemMarker.setIcon(view.renderer.getItemIcon(view.selectedItem, false));
                            view.selectedItem = null;
                        } else {
                            Marker selectedItemCluster = view.markerManager.getClusterMarker(view.selectedItem);
                            if (selectedItemCluster != null) {
                                selectedItemCluster.setZIndex(MarkerZIndex.DEFAULT);
                                selectedItemCluster.setIcon(view.renderer.getClusterIcon(view.renderer.getCluster(
                                        selectedItemCluster
                                ), false));
                                view.selectedItem = null;
                            }
                        }
                    }
                }
                return null;
        }
        return null;
    }

    /**
     * Arguments arrive untyped in args and each branch casts them, so a wrong type or count fails
     * with ClassCastException or ArrayIndexOutOfBoundsException. The cluster-manager and same-item
     * branches return a Boolean, and every other branch returns null.
     */
    private Object handleMapAction(int opcode, Object... args) {
        // the action is chosen by the opcode modulo a runtime key
        int switcher = opcode % (0xa00ffc5f ^ SeedProviderKq.seed());
        boolean isALotItems;
        T item1;
        int dp;
        LocationListener locationListener;
        boolean showRefresh;
        switch (switcher) {
            case 28:
                final T item = (T) args[0];
                final boolean moveCamera = (boolean) args[1];
                final boolean showAnimation = (boolean) args[2];
                // Locks on this rather than on lock, so this request does not wait for the
                // marker-drawing branches.
                synchronized (this) {
                    // A null item is ignored; otherwise ShowItemCallback receives the item and
                    // both flags once the map is ready.
                    if (item == null) {
                        break;
                    }
                    mapFragment.getMapAsync(new ShowItemCallback(this, item, moveCamera, showAnimation));
                }
                break;
            case 29:
                final List<T> items = (List<T>) args[0];
                final boolean moveCamera1 = (boolean) args[1];
                final boolean showAnimation1 = (boolean) args[2];
                synchronized (this) {
                    // A null list is ignored, while an empty list is still handed to
                    // ShowItemsCallback.
                    if (items == null) {
                        break;
                    }
                    mapFragment.getMapAsync(new ShowItemsCallback(this, items, moveCamera1, showAnimation1));
                }
                break;
            case 30:
                item1 = (T) args[0];
                if (item1 == null) {
                    break;
                }
                // Unlike the two show branches, this request is not synchronized.
                mapFragment.getMapAsync(new FocusItemCallback(this, item1));
                break;
            case 31:
                boolean visible = (boolean) args[0];
                // Hiding uses INVISIBLE, so the button keeps its place in the layout. The hint is
                // hidden together with the button but is not shown again when the button returns.
                myLocationButtonEnabled = visible;
                myLocationButton.setEnabled(visible);
                myLocationButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
                if (!visible) {
                    myLocationHint.setVisibility(View.INVISIBLE);
                }
                break;
            case 32:
                // The Float argument is converted by DensityHelper.dpToPx, and that one result is
                // used for both width and height, keeping the button square.
                dp = DensityHelper.dpToPx((Float) args[0]);
                ViewGroup.LayoutParams params = myLocationButton.getLayoutParams();
                params.height = dp;
                params.width = dp;
                myLocationButton.setLayoutParams(params);
                break;
            case 33:
                locationListener = (LocationListener) args[0];
                // Only stored here; the move-to-location branch notifies it after placing the
                // marker.
                this.locationListener = locationListener;
                break;
            case 34:
                MapViewClickListener<T> listener1 = (MapViewClickListener<T>) args[0];
                // Only stored here. The cluster branch reads it each time it wires the map, so a
                // listener set after the map is ready takes effect on the next call through
                // ensureClusterManager.
                mapViewClickListener = listener1;
                break;
            case 35:
                showRefresh = (boolean) args[0];
                // Unlike the location button, a hidden refresh button uses GONE and gives up its
                // space.
                refreshButton.setEnabled(showRefresh);
                refreshButton.setVisibility(showRefresh ? View.VISIBLE : View.GONE);
                break;
            case 40:
                AttributeSet attrs = (AttributeSet) args[0];
                int defStyle = (int) args[1];
                // The code-only constructors pass null attributes, so nothing is read and the
                // refresh button keeps its current state.
                if (attrs == null) {
                    break;
                }
                TypedArray typedArray = getContext().obtainStyledAttributes(
                        attrs,
                        ResourceIds.styleable.PaycoMapView, defStyle, 0
                );
                if (typedArray != null) {
                    // Index 1 is a boolean defaulting to true, so a layout that omits it keeps the
                    // refresh button shown, and index 0 fills label, which stays null when absent.
                    // setRefreshButtonEnabled changes refreshButton, so the buttons must be looked
                    // up before this branch runs. Both values are read before recycle returns the
                    // array.
                    setRefreshButtonEnabled(typedArray.getBoolean(0x01, true));
                    label = typedArray.getString(0x00);
                    typedArray.recycle();
                }
                break;
            case 41:
                GoogleMap map = (GoogleMap) args[0];
                boolean isFirstLoad = false;
                synchronized (this) {
                    // The cluster manager and renderer are built once, from the first map seen;
                    // later calls reuse them even when a different GoogleMap is passed.
                    if (clusterManager == null) {
                        clusterManager = new ClusterManagerImpl<T>(getContext(), map, clusterCallbacks);
                        // A maximum clustering distance of 0 groups only items that share a
                        // position.
                        clusterManager.getAlgorithm().setMaxDistanceBetweenClusteredItems(0);
                        renderer = new ClusterRenderer(getContext(), map, clusterManager,
                                mapHelper.itemIcon, mapHelper.selectedItemIcon, mapHelper.clusterIcon);
                        clusterManager.setRenderer(renderer);
                        // The cluster manager becomes the camera-idle listener, so it receives
                        // each camera-idle event from the map.
                        map.setOnCameraIdleListener(clusterManager);
                        isFirstLoad = true;
                    }
                    // The map click listener is set on every call, but the cluster click listeners
                    // only when mapViewClickListener is already set.
                    map.setOnMapClickListener(mapClickListener);
                    if (mapViewClickListener != null) {
                        clusterManager.setOnClusterItemClickListener(clusterItemClickListener);
                        clusterManager.setOnClusterClickListener(clusterClickListener);
                    }
                }
                // True only on the call that created the manager. The list branch uses it to jump
                // the camera rather than animate on that first fill.
                return isFirstLoad;
            case 43:
                MapItem item2 = (MapItem) args[0];
                MapItem item3 = (MapItem) args[1];
                // Two items count as the same when they are equal, or when both resolve to one
                // non-null cluster marker. Items A and B drawn in one cluster give true, while two
                // unclustered items give false because marker1 is null.
                isALotItems = item2.equals(item3);
                if (!isALotItems) {
                    Marker marker1 = ((MarkerManager) markerManager).getClusterMarker(item2);
                    Marker marker2 = ((MarkerManager) markerManager).getClusterMarker(item3);
                    isALotItems = marker1 != null && marker1.equals(marker2);
                }
                return isALotItems;
            case 1055:
                List<T> items9 = (List<T>) args[0];
                boolean isFromPullToRefresh = (boolean) args[1];
                boolean isFirst = (boolean) args[2];
                GoogleMap map6 = (GoogleMap) args[3];
                // The whole rebuild runs under lock, so the selection, icon config and cluster
                // items change together.
                synchronized (lock) {
                    boolean ensureManager = ensureClusterManager(map6);
                    // A refresh calls clearSelection with the current selection, resets mapHelper
                    // and empties the cluster manager before the new items go in. Without the
                    // flag, items are added to those already there.
                    if (isFromPullToRefresh) {
                        clearSelection(this, selectedItem);
                        mapHelper.reset();
                        clusterManager.clearItems();
                    }
                    // Collects every new item's position so that the first fill can fit the camera
                    // to all of them.
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    for (T mapItem : items9) {
                        clusterManager.addItem(mapItem);
                        builder.include(mapItem.getPosition());
                    }
                    // Reclusters once after the whole list is added, not once per item.
                    clusterManager.cluster();
                    if (isFirst) {
                        // With a manager that was just created, the camera jumps with 200 px
                        // padding; otherwise it animates. If either update throws, the branch logs
                        // the exception and retries the same bounds with zero padding.
                        if (ensureManager) {
                            try {
                                map6.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));
                            } catch (Exception e) {
                                int keySeed = KeyProvider2.seed();
                                String logTag = IntMath.decode("",
                                        (short) (~-14872 & keySeed | ~keySeed & ~0x3a17));
                                int secretSeed = SecretKeys.seed();
                                Logger2.logError(logTag, StringDecoder.decode("",
                                        (short) (~-5122 & secretSeed | ~secretSeed & ~0x1401),
                                        (short) (SecretKeys.seed() ^ 0xffff8237)), e);
                                map6.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 0));
                            }
                        } else {
                            try {
                                map6.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));
                            } catch (Exception e) {
                                int keySeed = SeedProviderKq.seed();
                                String logTag = StringDecoder2.decode("",
                                        (short) (~-17583 & keySeed | ~keySeed & ~0x44ae));
                                short shiftKey = (short) (SeedProviderJK.seed() ^ 0x446f);
                                short offsetKey = (short) (SeedProviderJK.seed() ^ 0x59f2);
                                int[] codePoints = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int length = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.toValue(codePoint);
                                    // adds length to the shift key with bitwise carries
                                    int shift = shiftKey;
                                    int carry = length;
                                    while (carry != 0) {
                                        int sum = shift ^ carry;
                                        carry = (shift & carry) << 1;
                                        shift = sum;
                                    }
                                    int shifted = value - shift;
                                    // adds the offset key with bitwise carries
                                    int addend = offsetKey;
                                    while (addend != 0) {
                                        int sum = shifted ^ addend;
                                        addend = (shifted & addend) << 1;
                                        shifted = sum;
                                    }
                                    codePoints[length] = codec.fromValue(shifted);
                                    // (length & 1) + (length | 1) equals length + 1, so a length
                                    // of 2 gives 0 + 3 = 3.
                                    length = (length & 1) + (length | 1);
                                }
                                Logger2.logError(logTag, new String(codePoints, 0, length), e);
                                map6.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 0));
                            }
                        }
                    }
                }
                break;
            case 1254:
                // Single-item form of the list branch. It does not take lock, ignores whether the
                // manager was just created, and on the first fill centers the camera on the item
                // at the current zoom instead of fitting bounds.
                T item5 = (T) args[0];
                boolean isFromPullToRefresh3 = (boolean) args[1];
                boolean isFirst3 = (boolean) args[2];
                GoogleMap map7 = (GoogleMap) args[3];
                ensureClusterManager(map7);
                if (isFromPullToRefresh3) {
                    clearSelection(this, selectedItem);
                    mapHelper.reset();
                    clusterManager.clearItems();
                }
                clusterManager.addItem(item5);
                clusterManager.cluster();
                if (isFirst3) {
                    map7.animateCamera(CameraUpdateFactory.newLatLng(item5.getPosition()));
                }
                break;
            case 2057:
                Location location = (Location) args[0];
                boolean isFirst1 = (boolean) args[1];
                // The map arrives later through MyLocationCallback, which receives the location
                // and the first-fix flag.
                mapFragment.getMapAsync(new MyLocationCallback(this, location, isFirst1));
                break;
            case 4333:
                Location location1 = (Location) args[0];
                GoogleMap map5 = (GoogleMap) args[1];
                boolean isFirst2 = (boolean) args[2];
                synchronized (lock) {
                    ensureClusterManager(map5);
                    BitmapDescriptor bitmap1 = renderer.getMyLocationIcon();
                    // Nothing is drawn while the renderer has no my-location icon. The previous
                    // marker is removed before the new one is added, so repeated fixes do not
                    // leave extra my-location markers.
                    if (bitmap1 != null) {
                        if (locationMarker != null) {
                            locationMarker.remove();
                        }
                        LatLng myPos1 = new LatLng(location1.getLatitude(), location1.getLongitude());
                        locationMarker = map5.addMarker(new MarkerOptions()
                                .icon(bitmap1).zIndex(MarkerZIndex.MY_LOCATION).position(myPos1));
                        // The camera follows only on the first fix; later fixes move the marker
                        // alone.
                        if (isFirst2) {
                            map5.animateCamera(CameraUpdateFactory.newLatLng(myPos1));
                        }
                    }
                }
                break;
            case 4530:
                Location location0 = (Location) args[0];
                GoogleMap map4 = (GoogleMap) args[1];
                // Works like the draw branch, but the camera always animates to the fix, and the
                // location listener, if set, is told after the marker is placed. With no icon,
                // neither the move nor the notification happens.
                synchronized (lock) {
                    ensureClusterManager(map4);
                    BitmapDescriptor bitmap = renderer.getMyLocationIcon();
                    if (bitmap != null) {
                        if (locationMarker != null) {
                            locationMarker.remove();
                        }
                        LatLng myPos = new LatLng(location0.getLatitude(), location0.getLongitude());
                        locationMarker = map4.addMarker(new MarkerOptions()
                                .icon(bitmap).zIndex(MarkerZIndex.MY_LOCATION).position(myPos));
                        map4.animateCamera(CameraUpdateFactory.newLatLng(myPos));
                        if (this.locationListener != null) {
                            this.locationListener.onLocationReceived(location0);
                        }
                    }
                }
                break;
        }
        return null;
    }

    /**
     * Casts the branch result to boolean, so the branch reached must return a Boolean; a null
     * result would throw NullPointerException on unboxing.
     */
    private boolean ensureClusterManager(GoogleMap map) {
        return (boolean) handleMapAction(15401, map);
    }

    /**
     * Takes the view explicitly, which lets the item branches pass this view and its current
     * selection.
     */
    public static void clearSelection(PaycoMapView view, MapItem oldSelected) {
        resetSelection(69162, view, oldSelected);
    }

    /**
     * Unboxes the result like ensureClusterManager, so the branch reached must return a Boolean.
     */
    private boolean isSameItem(T item1, T item2) {
        return (boolean) handleMapAction(652843, item1, item2);
    }

    public void showItem(T item, boolean clear, boolean animate) {
        handleMapAction(691228, item, clear, animate);
    }

    @Override
    public void addItemsToMap(List<T> items, boolean clear, boolean animate, GoogleMap map) {
        handleMapAction(646175, items, clear, animate, map);
    }

    @Override
    public void addItemToMap(T item, boolean clear, boolean animate, GoogleMap map) {
        handleMapAction(669414, item, clear, animate, map);
    }

    @Override
    public void showMyLocation(Location location, boolean animate) {
        handleMapAction(624137, location, animate);
    }

    public void focusItem(T item) {
        handleMapAction(660510, item);
    }

    public void showItems(List<T> items, boolean clear, boolean animate) {
        handleMapAction(437789, items, clear, animate);
    }

    @Override
    public void drawMyLocation(Location location, GoogleMap map, boolean animate) {
        handleMapAction(134893, location, map, animate);
    }

    @Override
    public void moveToMyLocation(Location location, GoogleMap map) {
        handleMapAction(327090, location, map);
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        handleMapAction(599071, enabled);
    }

    public void setMyLocationButtonSize(float myLocationButtonSize) {
        handleMapAction(437792, myLocationButtonSize);
    }

    public void setOnLocationReceivedListener(LocationListener listener) {
        handleMapAction(107553, listener);
    }

    public void setOnMapViewClickListener(MapViewClickListener<T> listener) {
        handleMapAction(752674, listener);
    }

    public void setRefreshButtonEnabled(boolean enabled) {
        handleMapAction(491555, enabled);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Exposes the same switch to outside callers with any opcode. args is passed on as given,
        // so its elements must match the chosen branch.
        return handleMapAction(code, args);
    }

    public FragmentActivity activity;
    public SupportMapFragment mapFragment;
    public FragmentContainerView mapContainer;
    public View refreshButton;
    public View myLocationButton;
    public View myLocationHint;

    public MapIconConfig<T> mapHelper;
    public ClusterRenderer<T> renderer;
    public ClusterManager<T> clusterManager;
    /**
     * The my-location marker; the location branches remove it before adding its replacement.
     */
    public Marker locationMarker;
    public MarkerManager<T> markerManager;

    /**
     * The highlighted item; resetSelection clears it under lock once its marker or cluster marker
     * is restored.
     */
    public T selectedItem;

    /**
     * Stays -1 only until the constructor assigns a generated id.
     */
    public int fragmentContainerId = -1;

    /**
     * Rewritten whenever the location button is shown or hidden.
     */
    public boolean myLocationButtonEnabled = true;
    public float buttonSize;
    public LocationListener locationListener;

    /**
     * Monitor shared by the selection reset and the list and location branches. It is final so
     * that every path locks the same object.
     */
    public final Object lock = new Object();

    public String label;
    public Queue<PendingMapRequest> pendingItems = new ArrayDeque<>();
    public MapViewClickListener<T> mapViewClickListener;
    public MapEventListener mapEventListener;

    public static final String tag;

    static {
        int seed = IntMath2.combine(878918445, 441440586);
        short key = (short) IntMath2.combine(SeedProviderJK.seed(), ~774675414 & seed | ~seed & 0x2e2c9bd6);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // adds index to the mixed key with bitwise carries
            int shift = IntMath.combine(key, key);
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codePoints[index] = codec.fromValue(value - shift);
            index = StringDecoder2.add(index, 1);
        }
        tag = new String(codePoints, 0, index);
    }

    /**
     * Created during instance initialization with this view, so these callbacks and listeners
     * exist before the constructor body and before any map wiring reads them.
     */
    public final ClusterCallbacks clusterCallbacks = new MapViewClusterCallbacks(this);
    public final SheetCallbackHolder mapStateCallback = new MapViewSheetCallback(this);

    public final ClusterManager.OnClusterItemClickListener<T> clusterItemClickListener =
            new ClusterItemClickAdapter(this);

    public final ClusterManager.OnClusterClickListener<T> clusterClickListener =
            new ClusterClickAdapter(this);

    public final GoogleMap.OnMapClickListener mapClickListener = new MapClickAdapter(this);
}
