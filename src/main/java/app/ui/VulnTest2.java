/*
 * Both static methods have empty bodies, so calling them has no effect.
 */
package app.ui;

public final class VulnTest2 {
    public static void doSth(String text1, String text2) {
        
    }

    public static void reset() {
        
    }
}
