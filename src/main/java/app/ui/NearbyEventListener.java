/*
 * Callback for nearby changes, taking a NEARBY_TYPE, a string and an int, plus the keyed dispatch
 * inherited from ManagedComponent.
 */
package app.ui;

public interface NearbyEventListener extends ManagedComponent {
    void onNearbyChanged(CouponCollectionType.NEARBY_TYPE nearby_type, String str, int i);

    @Override
    Object dispatch(int i, Object... objArr);
}
