/*
 * Kotlin Function0 whose invoke routes through handle to a branch that calls resetPreferences on
 * the AppSettings singleton. Every path returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class InitTask implements Function0 {
    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 6662:
                AppSettings.getInstance().resetPreferences();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(867892);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
