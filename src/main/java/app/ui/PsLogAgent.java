/*
 * One static seed method returning a fixed int constant.
 */
package app.ui;

public final class PsLogAgent {
    public static int seed() {
        return 0x586ca62b;
    }
}
