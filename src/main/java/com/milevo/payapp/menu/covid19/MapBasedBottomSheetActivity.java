/*
 * Shows a Google map with clustered markers above a bottom-sheet list of search results, and
 * leaves the query, titles, empty messages and location handling to subclasses. Each public or
 * overridden method passes a numeric id to a private switch, which reduces the id by a modulus
 * built from SwitchKey and runs the matching case, or hands unmatched ids to the parent's
 * dispatchCall. A search is posted as a Message to a handler on a background HandlerThread,
 * geocoded there, and the outcome is posted back with runOnUiThread. The thread and handler are
 * created lazily under a lock on the activity and torn down on pause. The item list, the marker
 * map shared with the cluster renderer, and the animation and first-search flags are shared across
 * the cases.
 */
package com.milevo.payapp.menu.covid19;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.maps.android.clustering.ClusterManager;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.ViewClickListener;
import app.ui.ClusterItemClickListener;
import app.ui.PaymentStateListener;
import app.ui.SheetStateCallback;
import app.ui.LocationWorker;
import app.ui.CharCodec;
import app.ui.SearchResultAdapter;
import app.ui.CovidMapView;
import app.ui.IntentKey;
import app.ui.TouchListener;
import app.ui.ClusterClickListener;
import app.ui.ScrollStateListener;
import app.ui.StringDecoder;
import app.ui.GeocodeFailedRunnable;
import app.ui.MapReadyCallback;
import app.ui.LocationPermissionHelper;
import app.ui.ScrollListener;
import app.ui.MaskMath;
import app.ui.ActivityNavigator;
import app.ui.FragmentShowListener;
import app.ui.DrawableLoader;
import app.ui.WorkerMessageHandler;
import app.ui.CovidMarkerItem;
import app.ui.SeedProvider;
import app.ui.MapAsyncCallback;
import app.ui.FilterClickListener;
import app.ui.StringUtils2;
import app.ui.ReloadClickListener;
import app.ui.PaymentStateHolder;
import app.ui.IntMath;
import app.ui.GestureListener;
import app.ui.DensityHelper;
import app.ui.ClusterKey;
import app.ui.Logger2;
import app.ui.BottomSheetClickListener;
import app.ui.MapKey;
import app.ui.MessageKey;
import app.ui.RetryClickListener2;
import app.ui.SearchStateListener;
import app.ui.ClusterRenderer2;
import app.ui.IntMath2;
import app.ui.CameraIdleCallback;
import app.ui.AddressFormatter;
import app.ui.SearchResultData;
import app.ui.SheetCallbackHolder;
import com.soltato.jcaos.protocol.ldap.SearchRequest;
import app.ui.LinkKey;
import app.ui.IndexMath;
import app.ui.LogKey;
import app.ui.MyLocationClickListener2;
import app.ui.AddressRunnable;
import app.ui.SwitchKey;
import app.ui.RecyclerScrollListener;
import app.ui.SheetContentData;
import app.ui.OffsetMath;
import app.ui.MessageCallback;
import app.ui.MapReadyListener;
import app.ui.GeocoderHelper;
import app.ui.PresenterHolder;
import app.ui.AdapterClickListener;
import app.ui.SearchLauncher;
import app.ui.BottomSheetCallback;
import app.ui.MapClickListener;
import app.ui.SearchStateHolder;

/**
 * Base activity for the map screen; subclasses fill in the abstract hooks, and the map, sheet and
 * search flow run through the shared dispatch switch.
 */
public abstract class MapBasedBottomSheetActivity extends PaycoCompatActivity implements CovidMapView {
    // Decodes the stored tag strings.
    static {
        // The two seeds feed the key and offset for the first string; only the transformed values
        // are used.
        int first = IntMath2.combine(1155853861, -1155840287);
        int second = IntMath2.combine(1417230590, -1417217475);
        int seed = SeedProvider.value();
        // (a | b) & (~a | ~b) equals a ^ b, so the key is seed XOR first, truncated to 16 bits.
        short key = (short) ((seed | first) & (~seed | ~first));
        short offset = (short) (SeedProvider.value() ^ second);
        int[] chars = new int[""
                .length()];
        StringDecoder decoder = new StringDecoder("");
        int index = 0;
        while (decoder.hasNext()) {
            int codePoint = decoder.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int shift = OffsetMath.combine(key, index);
            // (shift & value) + (shift | value) equals shift + value, so each code point becomes
            // shift + value - offset before it is re-encoded.
            chars[index] = codec.encode((shift & value) + (shift | value) - offset);
            // adds one to the index with bitwise carries
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // Only the first index entries are filled, so the string is built from exactly the code
        // points the decoder yielded.
        decodedTagA = new String(chars, 0, index);
        int mask = IntMath.mix(544126669, -544138032);
        int switchSeed = SwitchKey.value();
        // This mask expression is also an XOR, giving mask ^ switchSeed as the 16-bit key for the
        // second string.
        short tagKey = (short) (~mask & switchSeed | ~switchSeed & mask);
        int[] tagChars = new int["".length()];
        StringDecoder tagDecoder = new StringDecoder("");
        int tagIndex = 0;
        while (tagDecoder.hasNext()) {
            int codePoint = tagDecoder.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int doubled = tagKey;
            int carry = tagKey;
            // The carry loop adds tagKey to itself, so doubled ends as twice the key, for example
            // 2 × 5 = 10 when the key is 5.
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            tagChars[tagIndex] = codec.encode(value - IntMath.combine(doubled, tagIndex));
            // Advances the write position once per decoded code point, so tagIndex is also the
            // final length.
            tagIndex = IndexMath.combine(tagIndex, 1);
        }
        decodedTagB = new String(tagChars, 0, tagIndex);
    }
    /**
     * Every view field below stays null until the view-lookup case assigns it, so the cases that
     * use them need that lookup to run first.
     */
    public View centerMapView;
    public View sheetDim;
    public PaycoAppBar appBar;
    public View touchArea;
    public View topHandle;
    /**
     * The handler is built on the worker thread's looper, so its messages run off the main thread;
     * it is null before creation and again after pause.
     */
    public Handler uiHandler;
    public View bottomSheet;
    public TextView titleText;
    public View backgroundView;
    public RecyclerView resultList;
    public View closeButton;
    public View filterButton;
    public View searchButton;
    public PresenterHolder presenter;
    public View mapOverlay;
    public Button reloadButton;

    /**
     * Rebuilt on every map refresh, so any listeners set on an earlier manager do not carry over.
     */
    public ClusterManager<CovidMarkerItem> clusterManager;
    public View myLocationButton;
    public TextView addressLabel;
    public MapFragment mapFragment;
    public TextView addressText;
    public TextView distanceText;
    public View loadingView;

    /**
     * Created lazily and set back to null on pause; both happen while holding the activity's lock.
     */
    public HandlerThread workerThread;
    public View retryLayout;
    public TextView emptyText;
    public View progressView;
    /**
     * Holds the sheet state; state 3 is expanded and 4 is collapsed, as the back and collapse
     * cases test and set.
     */
    public BottomSheetBehavior sheetBehavior;
    public LinearLayoutManager layoutManager;
    public SearchResultAdapter searchAdapter;
    /**
     * When false, the next map refresh keeps the current camera; the refresh always resets it to
     * true afterwards, so the skip applies to one refresh only.
     */
    public boolean shouldAnimate = true;
    /**
     * The first bounds fit jumps the camera instantly, and later fits animate.
     */
    public boolean firstMove = true;
    public GestureDetectorCompat gestureDetector;
    /**
     * Lets the sheet update start one default search when it first finds nothing; after that, an
     * empty result hides the sheet.
     */
    public boolean firstSearch = true;
    public View noResultLayout;
    /**
     * Starts as an immutable empty list, so it is replaced with a new list rather than added to.
     */
    public List<CovidMarkerItem> items = Collections.emptyList();
    /**
     * The same map object is handed to the cluster renderer, so both see the markers the renderer
     * records.
     */
    public Map<String, Marker> markerMap = new HashMap();
    /**
     * Listener objects are built once with this activity and reused by later sheet, search,
     * payment and scroll events.
     */
    public SheetCallbackHolder sheetCallback = new SheetStateCallback(this);
    public SearchStateListener searchStateHolder = new SearchStateHolder(this);
    public PaymentStateListener paymentStateHolder = new PaymentStateHolder(this);
    public ScrollStateListener scrollStateListener = new ScrollListener(this);
    public static final String decodedTagA;
    public static final String decodedTagB;
    public static final int MAX_SHEET_ITEMS = 300;


    @Override
    public boolean isSheetExpanded() {
        // Unboxes the Boolean returned by the switch case.
        return (Boolean) dispatch(283469);
    }

    public String getSearchKeyword() {
        return (String) dispatch(522279);
    }

    /**
     * Hands the request to the switch case that queues it on the worker handler.
     */
    public void requestSearch(SearchRequest request) {
        dispatch(407097, request);
    }

    public void onUpdateSearchResultClick(View view) {
        dispatch(407092, view);
    }

    private void initViews() {
        dispatch(7809);
    }

    /**
     * Subclass hook that runs at the start of the view-setup case, before the backgrounds, sheet,
     * map and listeners are set up.
     */
    public abstract void configureViews();

    public abstract String getCurrentQuery();

    public abstract void loadData();

    /**
     * Subclass hook for moving to a place; animate picks an animated move over an instant one.
     */
    public abstract void moveToPlace(double latitude, double longitude, String title, boolean animate);

    public abstract void requestLocation();

    public abstract String getEmptyMessage();

    public abstract String getSearchHint();

    public abstract String getSheetTitle();


    public abstract void onLocationFound(Location location);

    @Override
    public void onBackPressed() {
        dispatch(61570);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(230531, savedInstanceState);
    }

    // Runs the static member call identified by the reduced id.
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0xa00ffc5f ^ SwitchKey.value())) {
            case 128: {
                // Centres the camera at zoom 6 on a latitude and a longitude, each parsed as a
                // double from a decoded string; a parse failure throws from here.
                GoogleMap googleMap = (GoogleMap) args[0];
                int seed;
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(IntMath2.decodePair("", (short) (MapKey.value() ^ 0x242d), (short) (MapKey.value() ^ 0x17fb))), Double.parseDouble(IntMath.decode("", (short) (~-31038 & (seed = SwitchKey.value()) | ~seed & ~0x793d)))), 6.0f));
                return null;
            }
            default:
                return null;
        }
    }

    public static void centerMap(GoogleMap googleMap) {
        // The id is reduced by the same modulus as the instance calls before the case is picked.
        dispatchStatic(591488, googleMap);
    }

    // Runs the member call identified by the reduced id.
    private Object dispatch(int id, Object... args) {
        int memberId = id % (0xa00ffc5f ^ SwitchKey.value());
        switch (memberId) {
            case 39:
                // Returns the shown address, or "" when the view holds no text, so callers never
                // get null.
                return this.addressText.getText() == null ? "" : this.addressText.getText().toString();
            case 44:
                this.sheetBehavior.setState(4);
                return null;
            case 45:
                requestLocation();
                return null;
            case 46:
                setLoading(true);
                // Shows loading first, then opens the search screen with the shared sheet
                // callback.
                SearchLauncher.launch(this, this.sheetCallback, false, true, true);
                return null;
            case 47:
                // Scrolls the list back to the top and hides the reload button (visibility 8 is
                // GONE).
                this.resultList.smoothScrollToPosition(0);
                this.reloadButton.setVisibility(8);
                return null;
            case 48:
                this.progressView.setVisibility(0);
                return null;
            case 49:
                this.progressView.setVisibility(8);
                return null;
            case 50:
                setLoading(true);
                // Loading stays on until the MapReadyListener callback runs once the map is
                // available.
                this.mapFragment.getMapAsync(new MapReadyListener(this));
                return null;
            // Runs on the worker thread for each queued search and returns true only when the
            // geocoder found an address.
            case 51: {
                SearchRequest searchRequest = (SearchRequest) ((Message) args[0]).obj;
                boolean handled = false;
                // A message with no request is routed straight to the UI callback and reports not
                // handled.
                if (searchRequest == null) {
                    runOnUiThread(new MessageCallback(this));
                } else {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) IntMath.mix(MessageKey.value(), -10640);
                    int[] chars = new int["".length()];
                    StringDecoder decoder = new StringDecoder("");
                    int index = 0;
                    while (decoder.hasNext()) {
                        int codePoint = decoder.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        chars[index] = codec.encode(OffsetMath.combine(OffsetMath.combine(IntMath.combine(key, key), index), value));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    // The logged line is the decoded prefix followed by the raw query text.
                    String logMessage = builder.append(new String(chars, 0, index)).append(searchRequest.query).toString();
                    short tagKey = (short) MaskMath.mix(LogKey.value(), 6529);
                    int logSeed = LogKey.value();
                    short tagOffset = (short) (~15535 & logSeed | ~logSeed & 0x3caf);
                    int[] tagChars = new int["".length()];
                    StringDecoder tagDecoder = new StringDecoder("");
                    int tagIndex = 0;
                    while (tagDecoder.hasNext()) {
                        int codePoint = tagDecoder.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        tagChars[tagIndex] = codec.encode(codec.decode(codePoint) - IntMath.combine(tagKey, tagIndex) + tagOffset);
                        tagIndex = IntMath.combine(tagIndex, 1);
                    }
                    Logger2.debug(new String(tagChars, 0, tagIndex), logMessage);
                    String query = searchRequest.query;
                    // Looks the query up on this thread; with no match, the UI thread is told of
                    // the failure, for example a query with no known address returns false.
                    Address address = GeocoderHelper.getInstance().findAddress(query);
                    if (address == null) {
                        runOnUiThread(new GeocodeFailedRunnable(this));
                    } else {
                        // The result is applied on the UI thread because the views may only be
                        // touched there.
                        runOnUiThread(new AddressRunnable(this, address, searchRequest));
                        handled = true;
                    }
                }
                return handled;
            }
            case 52:
                setKeyword(null, false);
                return null;
            case 57: {
                // Queues a search: loading is shown, then the request rides as the message object
                // to the worker handler.
                SearchRequest searchRequest2 = (SearchRequest) args[0];
                if (this.uiHandler == null) {
                    // When no handler exists yet, initViews runs before the message is built; the
                    // target is whatever uiHandler holds after that.
                    initViews();
                }
                setLoading(true);
                Message obtain = Message.obtain();
                obtain.obj = searchRequest2;
                obtain.setTarget(this.uiHandler);
                obtain.sendToTarget();
                return null;
            }
            case 129:
                // Locks the activity so that creation here cannot overlap the teardown in the
                // pause case, which takes the same lock.
                synchronized (this) {
                    if (this.workerThread == null) {
                        int seed = MapKey.value();
                        String threadName = IndexMath.decode("", (short) ((seed | 0xd01) & (~seed | ~3329)));
                        // Priority 10 is the background thread priority in android.os.Process.
                        this.workerThread = new HandlerThread(threadName, 10);
                        this.workerThread.start();
                    }
                    if (this.uiHandler == null) {
                        // Built only after the thread has started, since getLooper needs a started
                        // thread.
                        this.uiHandler = new Handler(this.workerThread.getLooper(), new WorkerMessageHandler(this));
                    }
                }
                return null;
            case 130:
                // Back collapses an expanded sheet instead of leaving; only a non-expanded sheet
                // falls through to the default back action.
                if (this.sheetBehavior.getState() == 3) {
                    this.sheetBehavior.setState(4);
                    return null;
                }
                super.onBackPressed();
                return null;
            case 131:
                // The parent onCreate runs before the layout is set, then the LocationWorker is
                // created, started and attached with the map callback.
                super.onCreate((Bundle) args[0]);
                setContentView(2131493662);
                this.presenter = new LocationWorker(this, this);
                this.presenter.start();
                this.presenter.attach(this, new MapAsyncCallback(this));
                return null;
            case 132:
                super.onPause();
                synchronized (this) {
                    HandlerThread handlerThread = this.workerThread;
                    if (handlerThread != null) {
                        // quitSafely lets messages that are already due finish, and join then
                        // waits for the thread to end.
                        handlerThread.quitSafely();
                        try {
                            this.workerThread.join();
                        } catch (InterruptedException e) {
                            int logSeed = LogKey.value();
                            short tagKey = (short) (~22129 & logSeed | ~logSeed & 0x5671);
                            int offsetSeed = LogKey.value();
                            short tagOffset = (short) (~31784 & offsetSeed | ~offsetSeed & 0x7c28);
                            int[] tagChars = new int[""
                                    .length()];
                            StringDecoder tagDecoder = new StringDecoder("");
                            int tagIndex = 0;
                            while (tagDecoder.hasNext()) {
                                int codePoint = tagDecoder.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.decode(codePoint);
                                // (a & b) + (a | b) is a + b, so shift is tagKey plus the
                                // position, and the same identity adds shift to the code point.
                                int shift = (tagKey & tagIndex) + (tagKey | tagIndex);
                                tagChars[tagIndex] = codec.encode((shift & value) + (shift | value) + tagOffset);
                                tagIndex = (tagIndex & 1) + (tagIndex | 1);
                            }
                            String tag = new String(tagChars, 0, tagIndex);
                            int switchSeed = SwitchKey.value();
                            short messageKey = (short) (~-621 & switchSeed | ~switchSeed & ~0x26c);
                            int[] messageChars = new int[""
                                    .length()];
                            StringDecoder messageDecoder = new StringDecoder("");
                            int messageIndex = 0;
                            while (messageDecoder.hasNext()) {
                                int codePoint = messageDecoder.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.decode(codePoint);
                                // (k & k) + (k | k) is 2k, and the carry loops then add k and the
                                // position, giving 3k + position.
                                int shift = (messageKey & messageKey) + (messageKey | messageKey);
                                int carry = messageKey;
                                while (carry != 0) {
                                    int sum = shift ^ carry;
                                    carry = (shift & carry) << 1;
                                    shift = sum;
                                }
                                int indexCarry = messageIndex;
                                while (indexCarry != 0) {
                                    int sum = shift ^ indexCarry;
                                    indexCarry = (shift & indexCarry) << 1;
                                    shift = sum;
                                }
                                messageChars[messageIndex] = codec.encode(value - shift);
                                int step = 1;
                                while (step != 0) {
                                    int sum = messageIndex ^ step;
                                    step = (messageIndex & step) << 1;
                                    messageIndex = sum;
                                }
                            }
                            Logger2.error(tag, new String(messageChars, 0, messageIndex), e);
                        } finally {
                            // Clearing the field in finally lets the next resume start a new
                            // thread even when the join was interrupted.
                            this.workerThread = null;
                        }
                    }
                    Handler handler2 = this.uiHandler;
                    if (handler2 != null) {
                        // Pending searches are dropped and the handler is discarded, so stale
                        // requests are not run against a dead looper.
                        handler2.removeCallbacksAndMessages(null);
                        this.uiHandler = null;
                        return null;
                    }
                    return null;
                }
            case 133:
                // Each resume calls initViews again after the pause case has torn down the thread
                // and handler.
                super.onResume();
                initViews();
                return null;
            case 560:
                configureViews();
                // Backgrounds are tinted drawables; both run after the subclass hook and before
                // the sheet, map and listener setup.
                ViewCompat.setBackground(this.backgroundView, DrawableLoader.tinted(this, 2131233663, 2131100074));
                ViewCompat.setBackground(this.topHandle, DrawableLoader.tinted(this, 2131232006, 2131100250));
                initBottomSheet();
                initMap();
                initListeners();
                this.searchButton.setOnClickListener(new BottomSheetClickListener(this));
                this.closeButton.setOnClickListener(new ViewClickListener(this));
                this.reloadButton.setOnClickListener(new ReloadClickListener(this));
                this.filterButton.setOnClickListener(new FilterClickListener(this));
                this.myLocationButton.setOnClickListener(new MyLocationClickListener2(this));
                // The title shows the subclass's current query, and the address label starts with
                // the subclass's empty message.
                this.titleText.setText(StringUtils2.styled(getCurrentQuery()));
                this.addressLabel.setText(getEmptyMessage());
                return null;
            case 731:
                this.presenter = (PresenterHolder) args[0];
                return null;
            case 761:
                // Sets up the sheet behaviour, its state callback, the gesture detector fed from
                // the touch area, and the map-centre click.
                this.sheetBehavior = BottomSheetBehavior.from(this.bottomSheet);
                this.sheetBehavior.addBottomSheetCallback(new BottomSheetCallback(this));
                this.gestureDetector = new GestureDetectorCompat(this, new GestureListener(this));
                this.touchArea.setOnTouchListener(new TouchListener(this));
                this.centerMapView.setOnClickListener(new MapClickListener(this));
                return null;
            // Looks up every view the other cases use; the map fragment is created here but not
            // placed until the fragment-replace case runs.
            case 839:
                this.appBar = (PaycoAppBar) findViewById(2131298054);
                this.reloadButton = (Button) findViewById(2131298070);
                this.resultList = (RecyclerView) findViewById(2131298063);
                this.titleText = (TextView) findViewById(2131298072);
                this.searchButton = findViewById(2131298077);
                this.addressText = (TextView) findViewById(2131298065);
                this.backgroundView = findViewById(2131298064);
                this.mapOverlay = findViewById(2131298068);
                this.bottomSheet = findViewById(2131298059);
                this.touchArea = findViewById(2131298061);
                this.topHandle = findViewById(2131298060);
                this.centerMapView = findViewById(2131298076);
                this.closeButton = findViewById(2131298069);
                this.filterButton = findViewById(2131298062);
                this.progressView = findViewById(2131298078);
                this.myLocationButton = findViewById(2131303116);
                this.addressLabel = (TextView) findViewById(2131303117);
                this.mapFragment = MapFragment.newInstance();
                this.loadingView = findViewById(2131298055);
                this.distanceText = (TextView) findViewById(2131298057);
                this.noResultLayout = findViewById(2131298073);
                this.emptyText = (TextView) findViewById(2131298075);
                this.sheetDim = findViewById(2131298056);
                this.retryLayout = findViewById(2131298074);
                return null;
            case 987: {
                // Rebuilds the map from scratch: clears it, then makes a new marker map and
                // cluster manager so no marker from an earlier refresh remains.
                GoogleMap googleMap = (GoogleMap) args[0];
                try {
                    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                    googleMap.clear();
                    this.markerMap.clear();
                    this.markerMap = new HashMap();
                    this.clusterManager = new ClusterManager<>(this, googleMap);
                    // A maximum cluster distance of 0 groups items only when they sit at the same
                    // spot.
                    this.clusterManager.getAlgorithm().setMaxDistanceBetweenClusteredItems(0);
                    ClusterRenderer2 clusterRenderer2 = new ClusterRenderer2(this, googleMap, this.clusterManager);
                    clusterRenderer2.markers = this.markerMap;
                    this.clusterManager.setRenderer(clusterRenderer2);
                    this.clusterManager.setOnClusterItemClickListener(new ClusterItemClickListener(this));
                    this.clusterManager.setOnClusterClickListener(new ClusterClickListener(this));
                    // The cluster manager re-clusters whenever the camera stops moving.
                    googleMap.setOnCameraIdleListener(this.clusterManager);
                    for (CovidMarkerItem covidMarkerItem : this.items) {
                        double latitude = covidMarkerItem.latitude;
                        // Every item widens the camera bounds and is added to the cluster manager.
                        boundsBuilder.include(new LatLng(latitude, covidMarkerItem.longitude));
                        this.clusterManager.addItem(covidMarkerItem);
                    }
                    if (this.shouldAnimate) {
                        // Zero padding fits the bounds edge to edge; with no items, build()
                        // throws, and the catch below logs it and shows an error.
                        CameraUpdate newLatLngBounds = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 0);
                        if (this.firstMove) {
                            googleMap.moveCamera(newLatLngBounds);
                            this.firstMove = false;
                        } else {
                            googleMap.animateCamera(newLatLngBounds);
                        }
                    }
                    this.shouldAnimate = true;
                    return null;
                } catch (Exception e2) {
                    int switchSeed = SwitchKey.value();
                    short tagKey = (short) (~-18695 & switchSeed | ~switchSeed & ~0x4906);
                    int[] tagChars = new int["".length()];
                    StringDecoder tagDecoder = new StringDecoder("");
                    int tagIndex = 0;
                    while (tagDecoder.hasNext()) {
                        int codePoint = tagDecoder.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // Each code point is combined with the key three times, the position and
                        // its own value before it is re-encoded.
                        tagChars[tagIndex] = codec.encode(IndexMath.combine(IndexMath.combine(IntMath.combine(IntMath.combine(tagKey, tagKey), tagKey), tagIndex), value));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = tagIndex ^ carry;
                            carry = (tagIndex & carry) << 1;
                            tagIndex = sum;
                        }
                    }
                    String tag = new String(tagChars, 0, tagIndex);
                    int clusterSeed = ClusterKey.value();
                    short messageKey = (short) ((clusterSeed | 0xdf9) & (~clusterSeed | ~3577));
                    short messageOffset = (short) (ClusterKey.value() ^ 0x6660);
                    int[] messageChars = new int["".length()];
                    StringDecoder messageDecoder = new StringDecoder("");
                    int messageIndex = 0;
                    while (messageDecoder.hasNext()) {
                        int codePoint = messageDecoder.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // shift becomes messageKey plus the position, and the result is value
                        // minus shift minus the offset.
                        int shift = messageKey;
                        int carry = messageIndex;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        messageChars[messageIndex] = codec.encode(value - shift - messageOffset);
                        int step = 1;
                        while (step != 0) {
                            int sum = messageIndex ^ step;
                            step = (messageIndex & step) << 1;
                            messageIndex = sum;
                        }
                    }
                    Logger2.error(tag, new String(messageChars, 0, messageIndex), e2);
                    showError(getString(2131821578));
                    return null;
                }
            }
            case 1036: {
                Boolean bool = (Boolean) args[0];
                // Shows the list when true and removes it from layout (GONE) when false.
                this.resultList.setVisibility(bool.booleanValue() ? 0 : 8);
                return null;
            }
            case 1119:
                this.layoutManager = new LinearLayoutManager(this);
                this.resultList.setLayoutManager(this.layoutManager);
                this.searchAdapter = new SearchResultAdapter(this, new AdapterClickListener(this));
                this.resultList.setAdapter(this.searchAdapter);
                this.resultList.addOnScrollListener(new RecyclerScrollListener(this));
                return null;
            case 1235: {
                // Keyword and data flag drive the empty-state layout; an empty keyword hides it
                // and shows the refresh control.
                String str = (String) args[0];
                boolean booleanValue = ((Boolean) args[1]).booleanValue();
                if (TextUtils.isEmpty(str)) {
                    this.noResultLayout.setVisibility(8);
                    this.retryLayout.setVisibility(8);
                    setRefreshVisible(true);
                    return null;
                }
                this.loadingView.setVisibility(8);
                // With data, for example keyword "abc" and true, the first message appears without
                // retry; with no data, a second message appears with a clickable retry layout and
                // refresh hidden.
                if (booleanValue) {
                    this.emptyText.setText(StringUtils2.highlighted(getString(2131821371, new Object[]{str})));
                    this.retryLayout.setVisibility(8);
                    setRefreshVisible(true);
                } else {
                    this.emptyText.setText(StringUtils2.highlighted(getString(2131821372, new Object[]{str})));
                    this.retryLayout.setVisibility(0);
                    this.retryLayout.setOnClickListener(new RetryClickListener2(this));
                    setRefreshVisible(false);
                }
                this.noResultLayout.setVisibility(0);
                return null;
            }
            case 2490:
                super.finish();
                ActivityNavigator.finishTransition(this);
                return null;
            case 4278:
                if (!((Boolean) args[0]).booleanValue()) {
                    LocationPermissionHelper.hide();
                    return null;
                }
                LocationPermissionHelper.show(this);
                return null;
            case 5888: {
                SearchResultData searchResultData = (SearchResultData) args[0];
                if (searchResultData != null) {
                    try {
                        // Latitude and longitude come as strings; a non-numeric value throws and
                        // falls back to the same default text as a null result or an empty
                        // address.
                        String formattedAddress = AddressFormatter.format(this, Double.parseDouble(searchResultData.latitude), Double.parseDouble(searchResultData.longitude));
                        if (TextUtils.isEmpty(formattedAddress)) {
                            this.addressText.setText(getString(2131821365));
                            return null;
                        }
                        this.addressText.setText(formattedAddress);
                        return null;
                    } catch (Exception e3) {
                        this.addressText.setText(getString(2131821365));
                        return null;
                    }
                }
                this.addressText.setText(getString(2131821365));
                return null;
            }
            case 6989:
                // True only when loading is gone, items is non-null and its size differs from the
                // adapter count, for example 12 items against 10 shown.
                return Boolean.valueOf(this.loadingView.getVisibility() != 8 ? false : this.items != null && this.items.size() != this.searchAdapter.getItemCount());
            case 7297: {
                SheetContentData sheetContentData = (SheetContentData) args[0];
                this.bottomSheet.setVisibility(0);
                // The sheet is shown with a 160 dp peek height, and the change is animated.
                this.sheetBehavior.setPeekHeight(DensityHelper.dpToPx(this, 160.0f), true);
                if (sheetContentData != null) {
                    showSearchResult(sheetContentData.searchResult);
                    boolean hasItems = sheetContentData.items != null && !sheetContentData.items.isEmpty();
                    // The data flag given to setKeyword is true only when the content has at least
                    // one item.
                    setKeyword(sheetContentData.keyword, hasItems);
                }
                if (sheetContentData != null && sheetContentData.items != null && !sheetContentData.items.isEmpty()) {
                    this.loadingView.setVisibility(8);
                    // Non-empty items update the adapter, replace the shared item list and refresh
                    // the map once it is available.
                    this.searchAdapter.items = sheetContentData.items;
                    this.searchAdapter.notifyDataSetChanged();
                    this.items = sheetContentData.items;
                    this.mapFragment.getMapAsync(new CameraIdleCallback(this));
                    return null;
                } else if (this.searchAdapter.getItemCount() == 0) {
                    // With no items and an empty adapter, the first call runs a default search
                    // with the subclass's hint; a later such call hides the sheet and shows the
                    // notice.
                    if (this.firstSearch) {
                        requestSearch(new SearchRequest(getSearchHint(), false, ""));
                        this.firstSearch = false;
                        return null;
                    }
                    this.bottomSheet.setVisibility(8);
                    this.mapFragment.getMapAsync(MapReadyCallback.INSTANCE);
                    showNotice(getSheetTitle());
                    return null;
                } else if (sheetContentData == null || !TextUtils.isEmpty(sheetContentData.keyword)) {
                    return null;
                } else {
                    showNotice(getSheetTitle());
                    return null;
                }
            }
            case 7311: {
                String str2 = (String) args[0];
                // An empty or null string opens nothing.
                if (!TextUtils.isEmpty(str2)) {
                    String action = IntMath2.decode("", (short) IntMath.mix(IntentKey.value(), 29392));
                    int linkSeed = LinkKey.value();
                    int linkSeed2 = LinkKey.value();
                    String uriPrefix = IndexMath.decodePair("", (short) (~-7352 & linkSeed | ~linkSeed & ~0x1cb7),
                            (short) ((linkSeed2 | 0xffff9b43) & (~linkSeed2 | ~-25789)));
                    try {
                        // The URI is the decoded prefix followed by the given text; a failure to
                        // parse or launch is logged, not thrown.
                        Uri parse = Uri.parse(new StringBuilder().append(uriPrefix).append(str2).toString());
                        startActivity(new Intent(action, parse));
                        return null;
                    } catch (Exception e5) {
                        Logger2.error(OffsetMath.decode("", (short) IntMath2.combine(IntentKey.value(), 21482)), e5.getMessage(), e5);
                    }
                }
                return null;
            }
            case 7573: {
                FragmentTransaction beginTransaction = getFragmentManager().beginTransaction();
                // Puts the map fragment into its container and commits; the overlay click is wired
                // afterwards.
                beginTransaction.replace(2131298066, this.mapFragment);
                beginTransaction.commit();
                this.mapOverlay.setOnClickListener(new FragmentShowListener(this));
                return null;
            }
            default:
                // Ids that match no case here are handed to the parent's dispatchCall with the
                // same arguments.
                return super.dispatchCall(memberId, args);
        }
    }

    public void onInitMapClick(View view) {
        dispatch(130610, view);
    }

    public void onInitBottomSheetClick(View view) {
        dispatch(430124, view);
    }

    @Override
    public void setPresenter(Object presenter) {
        dispatch(538331, presenter);
    }

    public void onConfigClick0(View view) {
        dispatch(145965, view);
    }

    public void onConfigClick1(View view) {
        dispatch(553006, view);
    }

    public void onConfigClick2(View view) {
        dispatch(169007, view);
    }

    public void onConfigClick3(View view) {
        dispatch(506928, view);
    }

    public void onConfigClick4(View view) {
        dispatch(629809, view);
    }

    @Override
    public void onPause() {
        dispatch(629892);
    }

    @Override
    public void finish() {
        dispatch(378810);
    }

    @Override
    public void showMessage(String message) {
        dispatch(299151, message);
    }

    @Override
    public void onResume() {
        dispatch(491653);
    }

    @Override
    public void showMarkers(SheetContentData sheetContentData) {
        dispatch(268417, sheetContentData);
    }

    @Override
    public void setLoading(boolean loading) {
        // The boolean is boxed before being passed to the switch.
        dispatch(480438, loading);
    }

    @Override
    public void setRefreshVisible(boolean visible) {
        dispatch(438796, visible);
    }

    @Override
    public Object dispatchCall(int id, Object... args) {
        // Lets other objects run any case of this switch by id, with the same fallback to the
        // parent.
        return dispatch(id, args);
    }

    @Override
    public void onSearchStart() {
        dispatch(8240);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        dispatch(446427, googleMap);
    }

    @Override
    public void initBottomSheet() {
        dispatch(476921);
    }

    @Override
    public void initMap() {
        dispatch(669279);
    }

    @Override
    public void initListeners() {
        dispatch(637333);
    }

    @Override
    public void setKeyword(String keyword, boolean hasData) {
        // The flag is boxed because the switch takes Object arguments.
        dispatch(700115, keyword, Boolean.valueOf(hasData));
    }

    public boolean handleMessage(Message message) {
        // Unboxes the Boolean from the switch; the search-message case returns true only after a
        // successful geocode.
        return ((Boolean) dispatch(422451, message)).booleanValue();
    }

    @Override
    public void showList() {
        dispatch(839);
    }

    @Override
    public void showSearchResult(SearchResultData result) {
        dispatch(697088, result);
    }
}
