/*
 * Static helper that returns a random UUID string through its opcode dispatcher; a remainder with
 * no case yields null.
 */
package app.ui;

import java.util.UUID;

public final class UuidGenerator {
    public static final String randomUuid() {
        return (String) invoke(230472);
    }

    public static Object invoke(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                return UUID.randomUUID().toString();
            default:
                return null;
        }
    }
}
