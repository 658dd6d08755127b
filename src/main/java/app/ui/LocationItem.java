/*
 * Map item for a store location, with latitude and longitude either given directly or parsed from
 * the store's name text. Getter overrides route through dispatchGetter by id, and unknown ids go
 * to MapItem.dispatch.
 */
package app.ui;

public class LocationItem extends MapItem {
    public StoreInfo2 place;
    public double longitude;
    public double latitude;
    /**
     * Set only by the four-argument constructor; the StoreInfo2-only constructor leaves it 0.0.
     */
    public double distanceFromMyLocation;

    private Object dispatchGetter(int methodId, Object... args) {
        int actualId = methodId % (0x586c8949 ^ MersenneRandom.nextInt());
        Object actualResult = null;
        switch (actualId) {
            case 1:
                actualResult = Double.valueOf(this.latitude);
                break;
            case 2:
                actualResult = Double.valueOf(this.longitude);
                break;
            case 3:
                // The address comes from the place each time it is requested, not from a stored
                // copy, so place must be non-null.
                actualResult = this.place.getLocation();
                break;
            default:
                // The remainder, not the original id, is what MapItem receives.
                return super.dispatch(actualId, args);
        }
        return actualResult;
    }

    @Override
    public double getLatitude() {
        return ((Double) dispatchGetter(982532)).doubleValue();
    }

    @Override
    public String getAddress() {
        return (String) dispatchGetter(824843);
    }

    @Override
    public double getLongitude() {
        return ((Double) dispatchGetter(582241)).doubleValue();
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchGetter(methodId, args);
    }

    public LocationItem(double latitude, double longitude, double distanceFromMyLocation, StoreInfo2 info2) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.distanceFromMyLocation = distanceFromMyLocation;
        this.place = info2;
    }

    public LocationItem(StoreInfo2 place) {
        this.place = place;
        // An empty name leaves both coordinates at 0.0.
        if (!StringUtils2.isEmpty(place.getName())) {
            String[] latitudeLongitude = place.getName().split(AppUtils2.decodeWithOffset("", (short) (RandomGenerator.getSeedInt() ^ 0xffffcce0), (short) (RandomGenerator.getSeedInt() ^ 0xffff87f8)));
            // The name must hold at least two parts around the separator: the first is read as
            // latitude and the second as longitude, and a missing part or non-numeric text throws.
            this.latitude = Double.parseDouble(latitudeLongitude[0]);
            this.longitude = Double.parseDouble(latitudeLongitude[1]);
        }
    }
}
