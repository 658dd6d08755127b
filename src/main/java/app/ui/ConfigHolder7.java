/*
 * Holds one Config built at class load. getInstance returns it only when handle's computed index
 * is 1, and returns null otherwise.
 */
package app.ui;

public final class ConfigHolder7 {
    public static final Config INSTANCE = new Config();

    public static Config getInstance() {
        return (Config) handle(885491);
    }

    public static Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return INSTANCE;
            default:
                return null;
        }
    }
}
