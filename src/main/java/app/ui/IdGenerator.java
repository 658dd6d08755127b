/*
 * Gives a fresh random UUID string per call; the class has no instances.
 */
package app.ui;

import java.util.UUID;

public final class IdGenerator {

    private IdGenerator() {
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
