/*
 * Shows stores on a map with a bottom sheet, and routes each public callback through one private
 * handle method that reduces an int call code and switches on the remainder. Most branches first
 * call ensurePresenter, which lazily creates and starts a MapPresenterThread under a lock, then
 * read text from the presenter or send it a search. Location fixes and place selections become
 * store searches around a coordinate. The app-bar search button opens Covid19StoreSearchActivity,
 * and a successful result comes back through onActivityResult as a new search request. Remainders
 * with no branch here go to the parent class's dispatch.
 */
package com.milevo.payapp.menu.covid19;

import android.content.Intent;
import android.location.Location;
import android.view.View;

import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CovidStoreDialog;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.MapPresenter;
import app.ui.MapPresenterThread;
import app.ui.MapTypes;
import app.ui.SearchClickListener;
import com.soltato.jcaos.protocol.ldap.SearchRequest;
import app.ui.SecretKeys;
import app.ui.SeedProviderKq;
import app.ui.StringDecoderD;
import app.ui.StringDecoder2;
import app.ui.PaycoAlertDialog;
import app.ui.CovidMapContract;

public class Covid19StoreMapActivity extends MapBasedBottomSheetActivity implements CovidMapContract
{
    /**
     * The launch and the result check in handle use the literal 144, not this field, so both must
     * be kept equal to it.
     */
    public static final int SEARCH_REQUEST_CODE = 144;
    public static final String PLACEHOLDER_TEXT;
    /**
     * Created on first need by ensurePresenter and null until then, which is why the branches that
     * read it call ensurePresenter first.
     */
    public MapPresenter mapPresenter;
    
    static {
        final int mask = 0x7d4f16d6 ^ 0x82b08dd8;
        final int seed = SecretKeys.seed();
        // The key expression ~mask & seed | ~seed & mask equals mask XOR seed, and only its low 16
        // bits are kept by the short cast.
        PLACEHOLDER_TEXT = IntMath.decode("", (short) (~mask & seed | ~seed & mask));
    }
    
    // Runs the behaviour selected by the call code; unknown codes go to the parent.
    private Object handle(final int code, final Object... args) {
        String result = null;
        // The call code is reduced modulo a value derived from SeedProviderKq.seed(), so the case
        // labels match remainders, not the raw codes the public methods pass.
        final int action = code % (0xA00FFC5F ^ SeedProviderKq.seed());
        switch (action) {
            case 40: {
                this.ensurePresenter();
                result = this.mapPresenter.getDefaultKeyword();
                break;
            }
            case 41: {
                this.ensurePresenter();
                result = this.mapPresenter.getSheetTitle();
                break;
            }
            case 42: {
                this.ensurePresenter();
                result = this.mapPresenter.getCurrentQuery();
                break;
            }
            case 43: {
                this.ensurePresenter();
                result = this.mapPresenter.getEmptyMessage();
                break;
            }
            case 53: {
                final Location location = (Location) args[0];
                this.ensurePresenter();
                // A location fix starts a search at the fix's latitude and longitude, with an
                // empty keyword and an empty place name.
                this.mapPresenter.searchStores("", location.getLatitude(), location.getLongitude(), 300, "", true);
                break;
            }
            case 54: {
                // Shows a fixed string resource through showListError, which itself goes back
                // through handle with its own call code.
                this.showListError(this.getString(2131821578));
                break;
            }
            case 55: {
                // args must hold, in order, a Double latitude, a Double longitude, a String place
                // name and a Boolean; unboxing a null Double or Boolean throws
                // NullPointerException.
                final double doubleValue = (Double) args[0];
                final double doubleValue2 = (Double) args[1];
                final String placeName = (String) args[2];
                final boolean booleanValue = (Boolean) args[3];
                this.ensurePresenter();
                this.mapPresenter.searchStores("", doubleValue, doubleValue2, 300, placeName, booleanValue);
                break;
            }
            case 56: {
                final CovidStoreDialog dialog = new CovidStoreDialog(this, MapTypes.NEARBY_TYPE.DELIVERY, this.scrollStateListener, this.searchStateHolder, 2131886311, MapTypes.FIRST_DEPTH_SKIP_TYPE.COVID19, true);
                // The listener is set after construction and before show, so a selection made in
                // the dialog reaches locationSelectListener.
                dialog.onSelectListener = this.locationSelectListener;
                dialog.show();
                break;
            }
            case 58: {
                this.ensurePresenter();
                // Clears the left button, takes the title from the presenter, and puts a search
                // image on the right whose click listener is built around this activity.
                this.appBar.setLeftButton(null).setTitle(this.mapPresenter.getTitle()).setRightImage(PaycoAppBar.IMAGE.SEARCH, new SearchClickListener(this))
                        .setTheme(2131100374, 2131100230);
                break;
            }
            case 59: {
                final View view = (View) args[0];
                final String keyword = this.getSearchKeyword();
                // If the current keyword equals a given string resource, the presenter's default
                // keyword is sent to the search screen instead; otherwise the keyword is passed
                // through unchanged.
                this.startActivityForResult(this.getString(2131821365).equals(keyword)
                        ? Covid19StoreSearchActivity.createIntent(this, this.mapPresenter.getDefaultKeyword())
                        : Covid19StoreSearchActivity.createIntent(this, keyword), 144);
                break;
            }
            case 136: {
                final int intValue = (Integer) args[0];
                final int intValue2 = (Integer) args[1];
                final Intent intent = (Intent) args[2];
                // The parent sees every result first; only request 144 with result -1
                // (Activity.RESULT_OK) and a non-null intent leads to a new search.
                super.onActivityResult(intValue, intValue2, intent);
                if (intValue == 144 && intValue2 == -1 && intent != null) {
                    this.ensurePresenter();
                    final String string = this.getSearchKeyword().equals(this.getString(2131821365)) ? this.mapPresenter.getDefaultKeyword() : this.getSearchKeyword();
                    // Decodes the key of the extra that carries the search result.
                    final int seed = KeyProvider.seed();
                    // Since 15031 is 0x3ab7, (seed | 0x3ab7) & (~seed | ~15031) is seed XOR
                    // 0x3ab7, cut to 16 bits.
                    final short key = (short) ((seed | 0x3ab7) & (~seed | ~15031));
                    final short offset = (short) (KeyProvider.seed() ^ 0x4fc1);
                    final int[] array = new int["".length()];
                    final CodePointIterator codePointIterator = new CodePointIterator("");
                    int index = 0;
                    while (codePointIterator.hasNext()) {
                        final int codePoint = codePointIterator.next();
                        final CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is mapped to a value by its codec, reduced by a term
                        // from the key and its position and by offset, then mapped back, so the
                        // decoded text depends on KeyProvider.seed().
                        array[index] = codec.fromValue(codec.toValue(codePoint) - StringDecoderD.combine(key, index) - offset);
                        index = StringDecoder2.add(index, 1);
                    }
                    // The length argument index keeps only as many code points as the loop wrote.
                    final String stringExtra = intent.getStringExtra(new String(array, 0, index));
                    // The keyword is chosen the same way as when the search screen was launched,
                    // and the returned extra goes into the SearchRequest.
                    this.requestSearch(new SearchRequest(string, false, stringExtra));
                }
                break;
            }
            case 1225: {
                final String message = (String) args[0];
                // Loading is switched off before the dialog appears, in this branch and in the
                // next.
                this.setLoading(false);
                PaycoAlertDialog.showSimple(this, message);
                break;
            }
            case 1242: {
                final String message = (String) args[0];
                this.setLoading(false);
                // The last argument is true only when the result list has no items.
                PaycoAlertDialog.showErrorMessage(this, message, this.searchAdapter.getItemCount() == 0);
                break;
            }
            case 7531: {
                // Locking on this makes the null check and the creation one step, so concurrent
                // callers through this branch start at most one MapPresenterThread.
                synchronized (this) {
                    if (this.mapPresenter == null) {
                        (this.mapPresenter = new MapPresenterThread(this, this)).start();
                    }
                    break;
                }
            }
            default: {
                // The parent receives the reduced code, not the original one.
                return super.dispatch(action, args);
            }
        }
        return result;
    }
    
    @Override
    public void setUpAppBar() {
        this.handle(499258);
    }
    
    @Override
    public String getEmptyMessage() {
        return (String) this.handle(345643);
    }
    
    @Override
    public void showError(final String message) {
        this.handle(492745, message);
    }
    
    @Override
    public void showListError(final String message) {
        this.handle(454362, message);
    }
    
    @Override
    public void showDefaultError() {
        this.handle(299574);
    }
    
    public void _lambda$setUpAppBar$0$com_milevo_payapp_menu_covid19_Covid19StoreMapActivity(final View view) {
        // The click View is forwarded as the only argument.
        this.handle(445499, view);
    }
    
    @Override
    public String getCurrentQuery() {
        return (String) this.handle(69162);
    }
    
    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        // The request code, result code and intent are boxed into the argument array in the order
        // the result branch casts them.
        this.handle(453256, n, n2, intent);
    }
    
    @Override
    public void requestLocation() {
        this.handle(345656);
    }
    
    @Override
    public Object dispatch(final int n, final Object... array) {
        // Calls to dispatch, including those made through the parent type, land in handle; its
        // default uses super.dispatch, so it does not loop back here.
        return this.handle(n, array);
    }
    
    @Override
    public String getSheetTitle() {
        return (String) this.handle(299561);
    }
    
    @Override
    public void onLocationFound(final Location location) {
        this.handle(115253, location);
    }
    
    @Override
    public void moveToPlace(final double n, final double n2, final String s, final boolean b) {
        // The coordinates, place name and flag are boxed in the order the place-search branch
        // unboxes them.
        this.handle(276535, n, n2, s, b);
    }
    
    @Override
    public void ensurePresenter() {
        this.handle(284011);
    }
    
    @Override
    public String getDefaultKeyword() {
        return (String) this.handle(506920);
    }
}
