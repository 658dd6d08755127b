/*
 * Orders LocationItem objects by their distance from the position stored in a
 * MealTicketMerchantLocator, and along the way writes each compared item's distance in metres.
 */
package app.ui;

import java.util.Comparator;

public final class DistanceComparator2 implements Comparator {
    public final MealTicketMerchantLocator calculator;

    public DistanceComparator2(MealTicketMerchantLocator mealTicketLocationCalculator) {
        this.calculator = mealTicketLocationCalculator;
    }

    private Object compareByDistance(int fallThroughValue, Object... in) {
        switch (fallThroughValue % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2065:
                {
                    Object first = in[0];
                    Object second = in[1];
                    MealTicketMerchantLocator calculator = this.calculator;
                    LocationItem locationItemA = (LocationItem) first;
                    LocationItem locationItemB = (LocationItem) second;
                    // Each call passes the item's longitude and latitude first, then the locator's
                    // own longitude and latitude.
                    double distanceA = MealTicketMerchantLocator.distanceKm(calculator, locationItemA.getLongitude(), locationItemA.getLatitude(), calculator.longitude, calculator.latitude);
                    double distanceB = MealTicketMerchantLocator.distanceKm(calculator, locationItemB.getLongitude(), locationItemB.getLatitude(), calculator.longitude, calculator.latitude);
                    // Kilometres times 1000 gives metres, so 1.25 km is stored as 1250.0; both
                    // items are written on every compare, so a sort rewrites the same items many
                    // times.
                    locationItemA.distanceFromMyLocation = distanceA * 1000.0d;
                    locationItemB.distanceFromMyLocation = 1000.0d * distanceB;
                    // Double.compare puts nearer items first, and it compares the kilometre
                    // values, not the metre fields.
                    return Double.compare(distanceA, distanceB);
                }
            default:
                return null;
        }
    }

    @Override
    public final int compare(Object locationItemA, Object locationItemB) {
        // If the remainder falls to default, the null result would throw when unboxed to Integer.
        return (Integer) compareByDistance(911815, locationItemA, locationItemB);
    }

    public Object move(int fallThroughValue, Object... in) {
        return compareByDistance(fallThroughValue, in);
    }
}
