/*
 * getSeedInt returns one fixed int constant on every call.
 */
package app.ui;

public final class QuantumRandom {
    public static int getSeedInt() {
        return 0x586ca62b;
    }
}
