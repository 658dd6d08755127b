/*
 * Shows one overseas store's details and its position on a map. launch puts the store item into an
 * Intent extra. onCreate reads it back along with a boolean notice flag, binds the views, splits
 * the store's coordinate string into the latitude and longitude fields, fills the texts and
 * requests the map asynchronously. onMapReady later parses those fields into a LatLng, centres the
 * camera and adds a marker. A failure there, or a null or malformed coordinate string in
 * parseCoordinates, logs OFFLINE_STORE_ERROR, shows a toast and finishes. copyAddress puts the
 * store's address on the clipboard and shows a toast.
 */
package com.milevo.payapp.menu.payment.overseas.linepay.map;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.CharCodec;
import app.ui.LocationCallback;
import app.ui.CustomToast;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.ActivityNavigator;
import app.ui.BackClickListener;
import app.ui.PaymentItemModel;
import app.ui.SeedSource;
import app.ui.StringUtils2;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.CopyClickListener;
import app.ui.ScrollTouchListener;
import app.ui.SecretKeys;
import app.ui.StringCipher;
import app.ui.SeedTable;
import app.ui.AnimationUtil;
import app.ui.SeedValue;
import app.ui.StringDecoder2;
import app.ui.SearchLauncher;

public class OverseasPaymentStoreLocationActivity extends PaycoCompatActivity implements OnMapReadyCallback {

    public View backButton;
    public MapFragment mapFragment;
    public PaymentItemModel store;
    public ImageView badgeImage;
    public TextView infoText;
    public PaycoAppBar appBar;
    public String latitude;
    public String longitude;
    public TextView nameText;
    public TextView addressText;
    public TextView subAddressText;
    public View subAddressContainer;
    public View copyButton;
    public TextView noticeText;
    /**
     * Starts true and is overwritten in onCreate from an Intent extra whose default is also true,
     * so a caller that omits the extra gets the notice shown.
     */
    public boolean showNotice = true;
    public View divider;
    public LinearLayout scrollLayout;

    /**
     * Assigned once, in the static initializer at the bottom of the class.
     */
    public static final String tag;

    /**
     * Serialises the item into an Intent extra whose name is assembled at run time from code
     * points, then starts this activity from the caller.
     */
    public static void launch(Activity activity, PaymentItemModel item) {
        Intent intent = new Intent(activity, OverseasPaymentStoreLocationActivity.class);
        short n = (short) IntMath2.combine(KeyProvider.seed(), 8244);
        int seed = KeyProvider.seed();
        // (seed | K) & (~seed | ~K) equals seed XOR K, with K = 0x52f6 (21238); the result is
        // truncated to 16 bits.
        short s = (short) ((seed | 0x52f6) & (~seed | ~21238));
        // decode the extra key for the store item
        int[] iArr = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (n & i) + (n | i) equals n + i, so each code point value is lowered by n + i + s.
            // For example, n = 5 and i = 2 give (0) + (7) = 7 = 5 + 2.
            iArr[i] = codec.fromValue(codec.toValue(codePoint) - ((n & i) + (n | i)) - s);
            i++;
        }
        // i has counted the decoded code points, so it is passed as the length to the
        // String(int[], offset, count) constructor.
        intent.putExtra(new String(iArr, 0, i), item);
        activity.startActivity(intent);
    }

    private void refreshViews() {
        nameText.setText(store.name);
        addressText.setText(store.address);
        // 8 is View.GONE and 0 is View.VISIBLE, so the sub-address row takes no space when there
        // is no sub-address.
        if (StringUtils2.isEmpty(store.subAddress)) {
            subAddressContainer.setVisibility(8);
        } else {
            subAddressContainer.setVisibility(0);
            subAddressText.setText(store.subAddress);
        }
        infoText.setText(store.info);
        AnimationUtil.setVisible(noticeText, showNotice);

        // A location search is started only when the item carries location info; otherwise nothing
        // further happens here.
        if (store.locationInfo != null)
            SearchLauncher.start(this, new LocationCallback(this));
    }

    /**
     * findViewById only finds these views after setContentView has inflated the layout, which is
     * why onCreate calls this after setting the layout.
     */
    private void bindViews() {
        appBar = findViewById(2131296626);
        nameText = findViewById(2131304186);
        addressText = findViewById(2131304183);
        noticeText = findViewById(2131304185);
        divider = findViewById(2131303197);
        subAddressText = findViewById(2131304089);
        infoText = findViewById(2131303887);
        backButton = findViewById(2131296481);
        copyButton = findViewById(2131296482);
        scrollLayout = findViewById(2131303199);
        badgeImage = findViewById(2131297933);
        subAddressContainer = findViewById(2131301361);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494667);

        mapFragment = MapFragment.newInstance();
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(2131300700, mapFragment);
        fragmentTransaction.commit();
        // The callback to onMapReady is delivered later on the main thread, so parseCoordinates
        // below has already set latitude and longitude by then.
        mapFragment.getMapAsync(this);

        bindViews();
        // The store item must be present, because store.coordinates and store.name are
        // dereferenced without a null check right after.
        store = (PaymentItemModel) getIntent().getSerializableExtra(StringDecoder2.decode("", (short) IntMath2.combine(SecretKeys.seed(), -22471)));
        short s = (short) IntMath.mix(SeedSource.seed(), -5658);
        int seed = SeedSource.seed();
        // ~-29008 is 29007 (0x714f), so (K & seed) | (~seed & ~K) is the complement of seed XOR
        // 0x714f.
        showNotice = getIntent().getBooleanExtra(StringDecoder.decode("", s, (short) (~-29008 & seed | ~seed & ~0x714f)), true);

        // finish() inside parseCoordinates does not stop onCreate, so the view setup below still
        // runs after a coordinate error.
        parseCoordinates(store.coordinates);
        refreshViews();

        appBar.withTitle(store.name)
                .withMenu(null)
                .setTheme(2131100260, 2131100230);

        // Uses GONE rather than INVISIBLE, so a store without a badge leaves no gap.
        badgeImage.setVisibility(store.hasBadge() ? View.VISIBLE : View.GONE);

        backButton.setOnClickListener(new BackClickListener(this));
        copyButton.setOnClickListener(new CopyClickListener(this));
        scrollLayout.setOnTouchListener(new ScrollTouchListener(this));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        LatLng location;
        try {
            // Double.parseDouble throws NumberFormatException for non-numeric text and
            // NullPointerException if parseCoordinates left a field null; the catch below handles
            // both.
            location = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 16));
            MarkerOptions markerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(2131232520))
                    .title(StringUtils2.isBlank(store.name) ? "" : store.name)
                    .position(location);
            googleMap.addMarker(markerOptions);
        } catch (Exception e) {
            NeloThrowableEnum error = NeloThrowableEnum.OFFLINE_STORE_ERROR;
            StringBuilder builder = new StringBuilder();
            int seed = SeedProvider2.seed();
            // 27756 is 0x6c6c, so this is seed XOR 0x6c6c, truncated to a short.
            short s = (short) ((seed | 0x6c6c) & (~seed | ~27756));
            int[] iArr = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int i = 0;
            while (codePointIterator.hasNext()) {
                int codePoint = codePointIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int offset = StringDecoder2.offset(s, i);
                // (offset & value) + (offset | value) equals offset + value, so each code point is
                // raised by the per-index offset.
                iArr[i] = codec.fromValue((offset & value) + (offset | value));
                // (i & 1) + (i | 1) equals i + 1. For example, i = 2 gives 0 + 3 = 3.
                i = (i & 1) + (i | 1);
            }
            // The log message is the decoded prefix followed by the raw coordinate string, so the
            // malformed input appears in the log.
            String message = builder.append(new String(iArr, 0, i)).append(store.coordinates).toString();
            short s2 = (short) (KeyProvider2.seed() ^ 0xffffb626);
            int seed2 = KeyProvider2.seed();
            // ~-4933 is 4932 (0x1344), so s3 is the complement of seed2 XOR 0x1344.
            short s3 = (short) (~-4933 & seed2 | ~seed2 & ~0x1344);
            int[] iArr2 = new int["".length()];
            CodePointIterator codePointIterator2 = new CodePointIterator("");
            int j = 0;
            while (codePointIterator2.hasNext()) {
                int codePoint = codePointIterator2.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int sum = s2 + j;
                // bitwise addition of value to sum
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                iArr2[j] = codec.fromValue(sum - s3);
                j = StringCipher.add(j, 1);
            }
            // The error is logged before finishWithError closes the screen.
            Logger2.error(new String(iArr2, 0, j), error, message);
            finishWithError();
        }
    }


    /**
     * The toast uses a string resource and is shown before finish(); ActivityNavigator.close then
     * runs on the finishing activity.
     */
    private void finishWithError() {
        Toast.makeText(this, 2131823228, Toast.LENGTH_SHORT).show();
        finish();
        ActivityNavigator.close(this);
    }

    private void parseCoordinates(String coordinates) {
        short s = (short) IntMath.mix(SeedTable.seed(), 27154);
        int seed = SeedTable.seed();
        // This tag is computed before the null check so that both error branches below can log
        // with it.
        String logTag = IntMath2.decode("", s, (short) ((seed | 0x402e) & (~seed | ~16430)));
        if (coordinates == null) {
            NeloThrowableEnum error = NeloThrowableEnum.OFFLINE_STORE_ERROR;
            int seed2 = KeyProvider2.seed();
            // -4898 is 0xffffecde as an int, so this is seed2 XOR -4898, truncated to a short.
            short s2 = (short) ((seed2 | 0xffffecde) & (~seed2 | ~-4898));
            int[] iArr = new int["".length()];
            CodePointIterator codePointIterator = new CodePointIterator("");
            int i = 0;
            while (codePointIterator.hasNext()) {
                int codePoint = codePointIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                iArr[i] = codec.fromValue(codec.toValue(codePoint) - (IntMath.add(IntMath.add(s2, s2), s2) + i));
                i = StringCipher.add(i, 1);
            }
            Logger2.error(logTag, error, new String(iArr, 0, i));
            finishWithError();
            return;
        }
        int seed3 = SeedTable.seed();
        // String.split takes a regular expression and drops trailing empty strings, so input
        // ending in the separator yields fewer parts and fails the length check.
        String[] splitCoordinates = coordinates.split(StringCipher.decode("", (short) ((seed3 | 0x4c8a) & (~seed3 | ~19594))));
        // Exactly two parts are accepted. One part or three or more parts are logged with the raw
        // input, and the screen closes.
        if (splitCoordinates.length != 2) {
            Logger2.error(logTag, NeloThrowableEnum.OFFLINE_STORE_ERROR,
                    IntMath.decode("", (short) IntMath.mix(SeedSource.seed(), -18051)) + coordinates);
            finishWithError();
            return;
        }
        // The values stay as strings here and are only converted to numbers in onMapReady.
        latitude = splitCoordinates[0];
        longitude = splitCoordinates[1];
    }

    public static void copyAddress(OverseasPaymentStoreLocationActivity activity) {
        int seed = SeedSource.seed();
        // -27646 is 0xffff9402 as an int, so this is seed XOR -27646, truncated to a short.
        short s = (short) ((seed | 0xffff9402) & (~seed | ~-27646));
        int[] iArr = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The carry loop adds s to itself, producing 2s. For example, s = 3: partial 0 and
            // carry 6, then partial 6 and carry 0, so doubled = 6.
            int doubled = s;
            int carry = s;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            int offset = doubled + i;
            // (offset & value) + (offset | value) is offset + value, so each code point is raised
            // by 2s + i.
            iArr[i] = codec.fromValue((offset & value) + (offset | value));
            i = StringCipher.add(i, 1);
        }
        // The system service is looked up by a name built at run time and cast to
        // ClipboardManager; a different service type would throw ClassCastException here.
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(new String(iArr, 0, i));
        String str = activity.store.address;
        // The address is copied as plain text with a run-time-built label; setPrimaryClip replaces
        // whatever the clipboard held before.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode("", (short) IntMath.mix(SeedValue.seed(), -22322), (short) IntMath.mix(SeedValue.seed(), -31604)), str));
        int seed2 = SeedTable.seed();
        // 0x6b47 is 27463, so s1 is seed2 XOR 0x6b47.
        short s1 = (short) ((seed2 | 0x6b47) & (~seed2 | ~27463));
        int[] iArr2 = new int["".length()];
        CodePointIterator codePointIterator2 = new CodePointIterator("");
        int j = 0;
        while (codePointIterator2.hasNext()) {
            int codePoint = codePointIterator2.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = StringCipher.add(s1, j);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            iArr2[j] = codec.fromValue(sum);
            // (j & 1) + (j | 1) equals j + 1, advancing to the next code point index.
            j = (j & 1) + (j | 1);
        }
        // The confirmation toast combines an icon resource with the decoded text built above.
        CustomToast.makeWithIconAndText(activity, 2131231895, new String(iArr2, 0, j), 0).show();
    }

    static {
        int i = IntMath2.combine(SeedProvider.seed(), IntMath.mix(848150349, 1006604240));
        short s = (short) IntMath.mix(KeyProvider.seed(), i);
        // 0x575d17ff is 1465718783 and 0x575d3124 is 1465725220, so the constant argument is their
        // XOR, 0x26db.
        short s1 = (short) IntMath.mix(KeyProvider.seed(), (0x575d17ff | 0x575d3124) & (~1465718783 | ~1465725220));
        int[] iArr = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i5 = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The carry loop leaves sum = s + i5. For example, s = 4 and i5 = 1 give 5.
            int sum = s;
            int carry = i5;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each code point value is lowered by s + i5 and then by s1.
            iArr[i5] = codec.fromValue(value - sum - s1);
            i5++;
        }
        // i5 equals the number of code points decoded, so the string covers exactly the filled
        // part of iArr.
        tag = new String(iArr, 0, i5);
    }
}
