/*
 * getSeedValue and value return two different fixed int constants, and neither depends on input.
 */
package app.ui;

public final class ModulusSeed {
    public static int getSeedValue() {
        return 0x586ca62b;
    }

    public static int value() {
        return 0xa00fe25f;
    }
}
