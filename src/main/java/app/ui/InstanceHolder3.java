/*
 * getInstance passes a selector to copy, whose matching case builds a new InstanceHolder3. Nothing
 * is cached, so repeated calls get distinct objects.
 */
package app.ui;

public final class InstanceHolder3 {

    public static Object copy(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                return new InstanceHolder3();
            default:
                return null;
        }
    }

    public static InstanceHolder3 getInstance() {
        return (InstanceHolder3) copy(1200872);
    }
}
