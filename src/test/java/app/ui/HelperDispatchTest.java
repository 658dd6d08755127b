/*
 * Pins the values returned by several helper sources. Each test XORs one of two fixed ints with a
 * source's value and checks that fixed dividends leave the listed remainders. A change in any
 * source's value changes the divisor and fails its test.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HelperDispatchTest {

    private static final int CONSTANT = 0x586c8949;
    private static final int CONSTANT2 = 0xa00ffc5f;

    // BaseApplication: onCreate, generatedComponent, componentManager
    @Test
    public void mersenneRandomReachesBaseApplicationCases() {
        int divisor = CONSTANT ^ MersenneRandom.nextInt();
        // A remainder of 2 means the divisor divides 618630, and the remainder 3088 below means
        // its magnitude is above 3088. All dividends are positive, so Java's % gives non-negative
        // remainders even if the divisor is negative.
        assertEquals(2, 618632 % divisor);
        assertEquals(3088, 961358 % divisor);
        assertEquals(2087, 620717 % divisor);
    }

    // AccountFocusListener3.onFocusChange, MileageRefundInfo2.handleSet, PhoneNumSelectListener.handleCall
    @Test
    public void dispatchKeyReachesCallerCases() {
        int divisor = CONSTANT ^ DispatchKey.value();
        assertEquals(8074, 456884 % divisor);
        assertEquals(3, 24263 % divisor);
        assertEquals(4, 254734 % divisor);
        assertEquals(2, 667152 % divisor);
        assertEquals(1, 836971 % divisor);
        assertEquals(9033, 360803 % divisor);
        // 583247 leaves 1007 here and also in the DispatchSeed.value test, so both divisors must
        // agree on this dividend.
        assertEquals(1007, 583247 % divisor);
    }

    // LogWriter2.dispatch
    @Test
    public void dispatchSeedValueReachesCallerCases() {
        int divisor = CONSTANT ^ DispatchSeed.value();
        assertEquals(10643, 350283 % divisor);
        assertEquals(1069, 449879 % divisor);
        assertEquals(1007, 583247 % divisor);
        assertEquals(2345, 997005 % divisor);
    }

    // PaycoCertificationAuthResultActivity.dispatch, FidoData.dispatch
    @Test
    public void dispatchSeedSeedReachesCallerCases() {
        // Pairs the second fixed int with DispatchSeed.seed() rather than value(), so it is a
        // separate check from the test above.
        int divisor = CONSTANT2 ^ DispatchSeed.seed();
        assertEquals(42, 483882 % divisor);
        assertEquals(41, 760361 % divisor);
        assertEquals(1, 15361 % divisor);
        assertEquals(7511, 45911 % divisor);
        assertEquals(2144, 401504 % divisor);
    }

    // CouponDeliveryInfo.handleDeliveryCall, GiftShopExtraFeatureCreator.create
    @Test
    public void keyProvider2ReachesCallerCases() {
        int divisor = CONSTANT ^ KeyProvider2.nextInt();
        assertEquals(4, 72784 % divisor);
        assertEquals(2, 206212 % divisor);
        assertEquals(1, 1176611 % divisor);
        assertEquals(2250, 1009040 % divisor);
    }

    // TradeFeeSummary.dispatchInvoke
    @Test
    public void switchSeedReachesCallerCases() {
        int divisor = CONSTANT ^ SwitchSeed.value();
        assertEquals(3, 194083 % divisor);
        assertEquals(8, 266868 % divisor);
        assertEquals(13, 982543 % divisor);
        assertEquals(11, 1067451 % divisor);
    }
}
