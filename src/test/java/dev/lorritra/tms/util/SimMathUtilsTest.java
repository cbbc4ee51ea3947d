package dev.lorritra.tms.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SimMathUtilsTest {
    @Test
    void aLongTimeAwayVariesLittleAgainstTheMean() {
        SimMathUtils.RANDOM.setSeed(1);
        // Nether wart: chance 1/10 a random tick, tick speed 3, away 120000 ticks: a mean of about 8.8 steps.
        double mean = SimMathUtils.expectedWithRandomTicks(0.1, 120000, 3);
        double squares = 0;
        for (int i = 0; i < 10000; i++)
            squares += Math.pow(SimMathUtils.variedWithRandomTicks(0.1, 120000, 3) - mean, 2);
        assertTrue(Math.sqrt(squares / 10000) < mean / 2);
    }
}
