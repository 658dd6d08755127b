/*
 * Orders location items by their distance from the holder's current longitude and latitude,
 * computed with MealTicketMerchantLocator.distanceKm. Each comparison also writes both items'
 * distance, scaled by 1000, into distanceFromMyLocation, so a sort leaves that value on every item
 * it compared.
 */
package app.ui;

import java.util.Comparator;

/**
 * 거리 비교기 구현
 */
public final class DistanceComparator implements Comparator {
    public final MealTicketMerchantLocator holder;

    public DistanceComparator(MealTicketMerchantLocator holder) {
        this.holder = holder;
    }

    @Override
    public final int compare(Object first, Object second) {
        LocationItem item1 = (LocationItem) first;
        LocationItem item2 = (LocationItem) second;
        
        // Arguments go in longitude-then-latitude order, with the item first and the holder's
        // position second. The holder's position is read again on every call.
        double distance1 = MealTicketMerchantLocator.distanceKm(this.holder, 
                item1.getLongitude(), item1.getLatitude(), 
                this.holder.longitude, this.holder.latitude);
        
        double distance2 = MealTicketMerchantLocator.distanceKm(this.holder, 
                item2.getLongitude(), item2.getLatitude(), 
                this.holder.longitude, this.holder.latitude);
        
        // The stored value is the computed distance times 1000. For example, a result of 1.25 is
        // stored as 1250.0.
        item1.distanceFromMyLocation = distance1 * 1000;
        item2.distanceFromMyLocation = distance2 * 1000;
        
        // Ordering uses the unscaled values. Double.compare gives a total order, even when a value
        // is NaN.
        return Double.compare(distance1, distance2);
    }
}
