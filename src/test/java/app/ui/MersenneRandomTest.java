package app.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MersenneRandomTest {
    // BaseApplication dispatches on i % (0x586c8949 ^ MersenneRandom.nextInt()):
    // onCreate, generatedComponent and componentManager must reach their case labels.
    @Test
    public void baseApplicationCallIndicesReachTheirCases() {
        int divisor = 0x586c8949 ^ MersenneRandom.nextInt();
        assertEquals(2, 618632 % divisor);
        assertEquals(3088, 961358 % divisor);
        assertEquals(2087, 620717 % divisor);
    }
}
