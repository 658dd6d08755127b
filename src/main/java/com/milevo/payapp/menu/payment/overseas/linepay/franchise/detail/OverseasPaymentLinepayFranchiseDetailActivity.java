/*
 * Shows one franchise's detail (logo, name, category and address) above a vertical franchise list,
 * with a presenter driving it through the FranchiseDetailView callbacks. start() puts the
 * franchise id, country code and category code into the launching Intent under computed keys.
 * initData() reads them back into fields; getStringExtra finds a value only under the same key
 * that start() used. Location access uses request code 100. When permission is held, a GPS request
 * starts with loading shown; after a denial, the detail is requested from the presenter without
 * it.
 */
package com.milevo.payapp.menu.payment.overseas.linepay.franchise.detail;
import app.ui.ProgressDialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.util.location.GpsServiceHelper;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.ArrayList;

import app.ui.ActivityNavigator;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.PaycoAlertDialog;
import app.ui.ExtraKeySeed;
import app.ui.DispatchSeed;
import app.ui.FranchiseAdapter;
import app.ui.FranchiseAdapterListener;
import app.ui.FranchiseDetailPresenter;
import app.ui.FranchiseDetailPresenterImpl;
import app.ui.FranchiseDetailResponse;
import app.ui.FranchiseDetailView;
import app.ui.FranchiseListResponse;
import app.ui.ImageLoader;
import app.ui.KeyDecoder;
import app.ui.KeySeed;
import app.ui.LabelDecoder;
import app.ui.LocationCallback;
import app.ui.LogoLoadCallback;
import app.ui.NameDecoder;
import app.ui.OffsetSeed;
import app.ui.PaymentItemModel;
import app.ui.SearchLauncher;
import app.ui.TextDecoder;
import app.ui.ValueDecoder;

public class OverseasPaymentLinepayFranchiseDetailActivity extends PaycoCompatActivity implements FranchiseDetailView {

    /**
     * Public extra-key constants; their values are assigned only in the static initializer below,
     * so they are ready before any instance or static call.
     */
    public static final String EXTRA_FRANCHISE_ID;
    public static final String EXTRA_COUNTRY_CODE;
    public static final String EXTRA_CATEGORY_CODE;

    public PaycoAppBar appBar;
    public ImageView logoImage;
    public TextView nameText;
    public TextView categoryText;
    public TextView addressText;
    public RecyclerView recyclerView;
    public FranchiseAdapter adapter;
    public FranchiseDetailPresenter presenter;
    public String franchiseId;
    public String countryCode;
    public String categoryCode;

    // The constant values are obfuscated and decoded at class load
    static {
        EXTRA_FRANCHISE_ID = TextDecoder.decode("", (short) (KeySeed.value() ^ 0xffffc6ce));

        // The country key combines two mixed seeds, and the second decode argument XORs
        // countrySalt with a separate DispatchSeed.get() read, so both reads affect the result.
        int countrySalt = ValueDecoder.mix(193963735, -193979402);
        short countryKey = (short) KeyDecoder.mix(DispatchSeed.get(), 0xfffff13b);
        int fieldSeed = DispatchSeed.get();
        EXTRA_COUNTRY_CODE = KeyDecoder.decode("", countryKey, (short) (countrySalt ^ fieldSeed));

        int categorySalt = LabelDecoder.mix(DispatchSeed.get(), -803671782);
        short categoryKey = (short) KeyDecoder.mix(KeySeed.value(), categorySalt);
        // Each source code point yields one output value, so the array is sized to the source
        // length. Each value is lowered by a key-derived offset plus its index: for example,
        // offset 7 at index 2 turns value 20 into 11, which is then mapped back through the same
        // CharCodec.
        int[] categoryChars = new int["".length()];
        CodePointIterator categoryIterator = new CodePointIterator("");
        int categoryLength = 0;
        while (categoryIterator.hasNext()) {
            int codePoint = categoryIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = NameDecoder.mix(categoryKey, categoryKey) + categoryKey;
            categoryChars[categoryLength] = codec.fromValue(value - (offset + categoryLength));
            categoryLength++;
        }
        // Only the first categoryLength entries are filled, so the String is built from that count
        // rather than from the whole array.
        EXTRA_CATEGORY_CODE = new String(categoryChars, 0, categoryLength);
    }

    /**
     * Launches this screen with the three codes as string extras, then applies the detail enter
     * transition after startActivity so it applies to this launch.
     */
    public static void start(Activity activity, String franchiseId, String countryCode, String categoryCode) {
        Intent intent = new Intent(activity, OverseasPaymentLinepayFranchiseDetailActivity.class);

        // Extra keys are obfuscated and decoded at runtime
        short idKey = (short) KeyDecoder.mix(ExtraKeySeed.value(), 22295);
        int[] idChars = new int["".length()];
        CodePointIterator idIterator = new CodePointIterator("");
        int idLength = 0;
        while (idIterator.hasNext()) {
            int codePoint = idIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The shift differs per position because NameDecoder.mix takes the running index
            // alongside idKey.
            idChars[idLength] = codec.fromValue(codec.toValue(codePoint) - NameDecoder.mix(idKey, idLength));
            idLength++;
        }
        intent.putExtra(new String(idChars, 0, idLength), franchiseId);

        int countrySeed = DispatchSeed.get();
        // The country key is rebuilt here with ValueDecoder from a DispatchSeed read. initData
        // derives its lookup key by a different route, and the two must yield the same string.
        intent.putExtra(ValueDecoder.decode("", (short) (countrySeed ^ 0x1022)), countryCode);

        int categorySeed = OffsetSeed.value();
        intent.putExtra(LabelDecoder.decode("", (short) ~(categorySeed ^ 0x4c68),
                (short) KeyDecoder.mix(OffsetSeed.value(), -11997)), categoryCode);

        activity.startActivity(intent);
        ActivityNavigator.applyDetailEnterTransition(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494661);
        // The presenter gets the base context and this activity as its view, and is started
        // immediately after creation.
        presenter = new FranchiseDetailPresenterImpl(getBaseContext(), this);
        presenter.start();
    }

    @Override
    public void initViews() {
        // initData dereferences appBar and recyclerView, so these lookups must have run before it
        // is called.
        appBar = findViewById(R.id.app_bar);
        logoImage = findViewById(R.id.logo_image);
        nameText = findViewById(R.id.name_text);
        categoryText = findViewById(R.id.category_text);
        addressText = findViewById(R.id.address_text);
        recyclerView = findViewById(R.id.recycler_view);
    }

    @Override
    public void initData() {
        // setNavigationListener returns the bar, which lets the theme be set in the same chain.
        appBar.setNavigationListener(null).setTheme(2131100374, 2131099687);

        adapter = new FranchiseAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The adapter's listener receives this activity, so list callbacks can reach the screen.
        adapter.listener = new FranchiseAdapterListener(this);

        Intent intent = getIntent();
        // With no Intent, all three fields stay null and are later passed as null to
        // requestFranchiseDetail.
        if (intent != null) {
            // This reading key uses a LabelDecoder key and an XOR salt, unlike the writing side in
            // start(); both must produce the same key string.
            short idKey = (short) LabelDecoder.mix(ExtraKeySeed.value(), 11211);
            int idSeed = ExtraKeySeed.value();
            short idSalt = (short) (idSeed ^ 0x64d3);
            int[] idChars = new int["".length()];
            CodePointIterator idIterator = new CodePointIterator("");
            int idLength = 0;
            while (idIterator.hasNext()) {
                int codePoint = idIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                idChars[idLength] = codec.fromValue(
                        TextDecoder.mix(codec.toValue(codePoint) - TextDecoder.mix(idKey, idLength), idSalt));
                idLength = NameDecoder.mix(idLength, 1);
            }
            franchiseId = intent.getStringExtra(new String(idChars, 0, idLength));

            short countryKey = (short) KeyDecoder.mix(ExtraKeySeed.value(), 17312);
            int[] countryChars = new int["".length()];
            CodePointIterator countryIterator = new CodePointIterator("");
            int countryLength = 0;
            while (countryIterator.hasNext()) {
                int codePoint = countryIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                countryChars[countryLength] = codec.fromValue(ValueDecoder.blend(countryKey, countryLength) + value);
                countryLength++;
            }
            countryCode = intent.getStringExtra(new String(countryChars, 0, countryLength));

            // The category extra key is decoded in one call from two KeySeed-derived shorts.
            categoryCode = intent.getStringExtra(NameDecoder.decodeSalted("",
                    (short) (KeySeed.value() ^ 0xffff8f6a), (short) LabelDecoder.mix(KeySeed.value(), -29828)));
        }
    }

    @Override
    public void setPresenter(Object presenter) {
        // A presenter of another type fails here with a ClassCastException.
        this.presenter = (FranchiseDetailPresenter) presenter;
    }

    @Override
    public void setLoading(boolean loading) {
        // true shows the non-cancel-flagged loading dialog and returns early; false hides the
        // progress.
        if (loading) {
            ProgressDialogs.showLoading(this, false);
            return;
        }
        ProgressDialogs.hideProgress();
    }

    @Override
    public void showDetail(FranchiseDetailResponse detail) {
        // detail.data must be non-null; the logo loads asynchronously into logoImage through
        // LogoLoadCallback.
        ImageLoader.getInstance().load(this, logoImage, detail.data.logoUrl, new LogoLoadCallback(this));
        nameText.setText(detail.data.name);
        categoryText.setText(detail.data.category);
        addressText.setText(detail.data.address);
    }

    @Override
    public void showFranchiseList(FranchiseListResponse response) {
        // A null franchise list is replaced by an empty one, so the adapter never holds null
        // items.
        adapter.items = response.franchises == null ? new ArrayList<PaymentItemModel>() : response.franchises;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setHeaderText(String text) {
        // The header lives in the adapter, so the list is refreshed to redraw it.
        adapter.headerText = text;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void requestLocationPermission() {
        // When permission is already held, the system request is skipped and the location flow
        // starts directly.
        if (SearchLauncher.hasLocationPermission(this)) {
            onLocationPermissionGranted();
            return;
        }
        // Asks for a single permission whose name is computed by TextDecoder.unmask, with request
        // code 100, the code handled in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this,
                new String[]{TextDecoder.unmask("", (short) (DispatchSeed.get() ^ 0xfffffc3b))}, 100);
    }

    @Override
    public void onLocationPermissionGranted() {
        // Loading is shown before the GPS request, and LocationCallback receives the result for
        // this activity.
        setLoading(true);
        new GpsServiceHelper().startLocationRequest(this, new LocationCallback(this));
    }

    @Override
    public void showErrorMessage(String message) {
        PaycoAlertDialog.showMessage(this, message);
    }

    @Override
    public void showErrorDialog(String message) {
        // Unlike showErrorMessage, this uses showAlert and passes true.
        PaycoAlertDialog.showAlert(this, message, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 100:
                if (SearchLauncher.hasLocationPermission(this)) {
                    onLocationPermissionGranted();
                } else {
                    // On denial, the detail is still requested using the stored codes, with two
                    // empty strings as the last two arguments.
                    presenter.requestFranchiseDetail(categoryCode, countryCode, franchiseId, "", "");
                }
                break;

            default:
                break;
        }
    }
}
