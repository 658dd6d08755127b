/*
 * Holds a list of meal ticket merchants and the user's location. It computes great-circle
 * distances in kilometres and filters or orders merchants by distance or address text. Contract
 * methods such as updateLocation, showGroup and openGroup call dispatch with a fixed code reduced
 * modulo a runtime key, so which case runs depends on that key. distanceKm goes through
 * dispatchStatic in the same way. Distances are only meaningful once a location is stored, and
 * merchants must be set before the paths that read it without a null check.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.mealticket.MealTicketMerchantsGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Deprecated
public class MealTicketMerchantLocator implements MealTicketMerchantsContract {
    public Context context;
    public final String caption;
    public final double maxDistanceKm = 3.0d;
    /**
     * Starts true, so the first pass over two or more merchants fills in their distances. That
     * pass sets it to false, and later passes sort instead.
     */
    public boolean needsDistanceRecalc = true;
    /**
     * Handed to the presenter as its merchants loader when a group is shown.
     */
    public LoadCallback2<MerchantListResponse2> listener = new DataPresenter(this);
    /**
     * Both coordinates default to 0.0, and distances are measured from whatever they hold.
     */
    public double longitude;
    public double latitude;
    public MealTicketMerchantsHolder presenter;
    public List<MerchantItem> merchants;
    public MealTicketMerchantsView view;

    public MealTicketMerchantLocator(Context context2, MealTicketMerchantsView baseMerchantsView) {
        int seed = SeedSource.current();
        this.caption = StringCipher.decode("", (short) (~-9944 & seed | ~seed & ~0x26d7));
        this.context = context2;
        this.view = baseMerchantsView;
        this.presenter = new MealTicketMerchantsHolder();
    }

    // Routes each call by its code modulo a runtime key
    public Object dispatch(int code, Object... args) {
        Double result = null;
        switch (code % (0x586c8949 ^ SeedSource.current())) {
            case 3:
                // Converts degrees to radians; for example, 180 gives pi and 90 gives about
                // 1.5708. This is the only instance case that leaves a non-null result.
                result = (Double) args[0] * 3.141592653589793d / 180.0d;
                break;
            case 410:
                {
                    MealTicketMerchantsGroup mealTicketMerchantsGroup = (MealTicketMerchantsGroup) args[0];
                    // The presenter's loader is replaced before the view shows the group.
                    this.presenter.merchantsLoader = this.listener;
                    this.view.showMerchants(mealTicketMerchantsGroup);
                    break;
                }
            case 659:
                {
                    Context context2 = (Context) args[0];
                    MealTicketMerchantsGroup mealTicketMerchantsGroup2 = (MealTicketMerchantsGroup) args[1];
                    this.view.clearResults();
                    MealTicketMerchantsHolder mealTicketMerchantsHolder = this.presenter;
                    // The fetch runs only when a presenter exists; the view is cleared either way.
                    if (mealTicketMerchantsHolder != null) {
                        MealTicketService.fetchMerchants(context2, mealTicketMerchantsGroup2.getGroupTag(),
                                new RequestConfig(), new MerchantLoadCallback(mealTicketMerchantsHolder, context2));
                    }
                    break;
                }
            case 841:
                this.latitude = (Double) args[0];
                this.longitude = (Double) args[1];
                break;
            case 2826:
                // With fewer than two merchants, only the first one gets a distance. An empty list
                // throws IndexOutOfBoundsException at get(0).
                if (this.merchants.size() < 2) {
                    // distanceKm returns kilometres, and the result is multiplied by 1000 to store
                    // metres; for example, 1.2 km becomes 1200.
                    this.merchants.get(0).distanceFromMyLocation = distanceKm(this, this.merchants.get(0).getLatitude(),
                            this.merchants.get(0).getLongitude(), this.latitude, this.longitude) * 1000.0d;
                } else if (this.needsDistanceRecalc) {
                    this.needsDistanceRecalc = false;
                    for (MerchantItem item : this.merchants) {
                        item.distanceFromMyLocation = distanceKm(this, item.getLatitude(), item.getLongitude(),
                                this.latitude, this.longitude) * 1000.0d;
                    }
                } else {
                    Collections.sort(this.merchants, new DistanceComparator(this));
                }
                break;
            default:
                return null;
        }
        return result;
    }

    // Routes each static call by its code modulo a runtime key
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ SeedSource.current())) {
            case 2:
                {
                    MealTicketMerchantLocator mealTicketMerchantLocator = (MealTicketMerchantLocator) args[0];
                    double lat1 = (Double) args[1];
                    double lon1 = (Double) args[2];
                    double lat2 = (Double) args[3];
                    double lonDelta = lon1 - (Double) args[4];
                    // Spherical law of cosines: the acos of sin·sin + cos·cos·cos(lon delta) gives
                    // the central angle in radians. That angle becomes degrees, then nautical
                    // minutes (×60), then statute miles (×1.1515), then kilometres (×1.609344).
                    // For example, one degree of latitude gives 60 × 1.1515 × 1.609344 ≈ 111.2 km.
                    return Math.acos(Math.sin(mealTicketMerchantLocator.toRadians(lat1)) * Math.sin(mealTicketMerchantLocator.toRadians(lat2))
                            + Math.cos(mealTicketMerchantLocator.toRadians(lat1)) * Math.cos(mealTicketMerchantLocator.toRadians(lat2))
                            * Math.cos(mealTicketMerchantLocator.toRadians(lonDelta))) * 180.0d
                            / 3.141592653589793d * 60.0d * 1.1515d * 1.609344d;
                }
            default:
                return null;
        }
    }

    /**
     * The locator is passed so the formula can call its toRadians. The Double that comes back is
     * unboxed here.
     */
    public static double distanceKm(MealTicketMerchantLocator mealTicketMerchantLocator, double lat1, double lon1, double lat2, double lon2) {
        return (Double) dispatchStatic(497332, mealTicketMerchantLocator, lat1, lon1, lat2, lon2);
    }

    private double toRadians(double deg) {
        return (Double) dispatch(691413, deg);
    }

    @Override
    public void setItems(List<MerchantItem> merchants2) {
        // A single merchant gets its distance stored in metres. A longer list is only sorted with
        // DistanceComparator2, and no distances are computed here. An empty list throws at get(0).
        if (merchants2.size() < 2) {
            merchants2.get(0).distanceFromMyLocation = distanceKm(this, merchants2.get(0).getLatitude(),
                    merchants2.get(0).getLongitude(), this.latitude, this.longitude) * 1000.0d;
        } else {
            Collections.sort(merchants2, new DistanceComparator2(this));
        }
    }

    @Override
    public void updateLocation(double lat, double lon) {
        dispatch(680121, lat, lon);
    }

    @Override
    public List<MerchantItem> findNearby(double fromLat, double fromLon) {
        // Returns a new list on each call, which is empty when no merchants are set.
        List<MerchantItem> result = new ArrayList<>();
        if (this.merchants == null) {
            return result;
        }
        for (MerchantItem merchant : this.merchants) {
            // Merchants with blank coordinates are skipped and never included.
            if (!StringUtils2.isBlank(merchant.info.getCoordinates())) {
                String coordinates = merchant.info.getCoordinates();
                int salt = SaltSource.current();
                // The coordinate text is split on a separator built at runtime. The first part is
                // read as latitude and the second as longitude, and a non-numeric part throws
                // NumberFormatException.
                String[] coords = coordinates.split(TextCipher.decode("", (short) (~-5238 & salt | ~salt & ~0x1475)));
                // Keeps merchants within 3 km of the given point, inclusive.
                if (distanceKm(this, fromLat, fromLon, Double.parseDouble(coords[0]), Double.parseDouble(coords[1])) <= 3.0d) {
                    result.add(merchant);
                }
            }
        }
        return result;
    }

    @Override
    public void showEmpty() {
        dispatch(451636);
    }

    @Override
    public void showGroup(MealTicketMerchantsGroup group) {
        dispatch(764600, group);
    }

    @Override
    public void openGroup(Context appContext, MealTicketMerchantsGroup group) {
        dispatch(813369, appContext, group);
    }

    @Override
    public int indexOfItem(List<MerchantItem> items, MerchantItem item) {
        // A match needs both fields equal: the list item's getAddress() against the target's info
        // address, and both items' info coordinates.
        for (int i = 0; i < items.size(); i++) {
            if (StringUtils2.isEqual(items.get(i).getAddress(), item.info.getAddress())
                    && StringUtils2.isEqual(items.get(i).info.getCoordinates(), item.info.getCoordinates())) {
                return i;
            }
        }
        // Returns 0 when nothing matches, the same as a match at the first position.
        return 0;
    }

    @Override
    public List<MerchantItem> searchByName(String keyword) {
        List<MerchantItem> result = new ArrayList<>();
        if (this.merchants == null) {
            return result;
        }
        for (MerchantItem merchant : this.merchants) {
            // This is a case-sensitive substring match on the address. A null keyword throws
            // NullPointerException.
            if (merchant.getAddress().contains(keyword)) {
                result.add(merchant);
            }
        }
        return result;
    }

    @Override
    public List<MerchantItem> loadAll() {
        // Returns the field itself, so callers share and can change the same list; it is null if
        // never set.
        return this.merchants;
    }

    @Override
    public Object runAction(int code, Object... args) {
        return dispatch(code, args);
    }
}
