package dev.lorritra.tms.util;

import java.util.Random;

public class SimMathUtils {

    public static final Random RANDOM = new Random();
    /**
     * One chunk section is 16 x 16 x 16 = 4096 blocks.
     */
    public static final int CHUNK_SECTION_BLOCK_SIZE = 4096;

    /**
     * Calculates and retrieves the probability that a random tick will occur for a given random tick rate.
     *
     * @param randomTickSpeed the rate at which random ticks occur
     * @return the probability of a random tick occurring
     */
    public static double getRandomTickProbability(double randomTickSpeed) {
        // Example: speed 3 gives 3 / 4096, about 0.00073.
        return randomTickSpeed / CHUNK_SECTION_BLOCK_SIZE;
    }

    /**
     * Calculates and retrieves the expected number of successes in a given number of trials
     * based on the provided probability of a single success.
     *
     * @param pProbability the probability of a single success.
     * @param kTrials      the number of trials conducted.
     * @return the expected number of successes over the given number of trials.
     */
    public static double expected(double pProbability, double kTrials) {
        return pProbability * kTrials;
    }

    /**
     * Calculates the expected number of successful random ticks given the probability of success,
     * the number of trials, and the rate of random ticks.
     *
     * @param pProbability   The probability of a single success.
     * @param kTicks         The number of trials conducted.
     * @param randomTickSpeed The rate at which random ticks occur.
     * @return The expected number of successful random ticks.
     */
    public static double expectedWithRandomTicks(double pProbability, double kTicks, double randomTickSpeed) {
        // Example: p = 0.5, 1200 ticks, speed 3: 600 * 3 / 4096, about 0.44.
        return expected(pProbability, kTicks) * getRandomTickProbability(randomTickSpeed);
    }

    /**
     * Calculates a varied expected value influenced by a probability distribution and random tick rate.
     * This method combines the expected success value with a random variation based on a normal distribution.
     *
     * @param pProbability   The probability of a single success.
     * @param kTrials        The number of trials conducted.
     * @param randomTickSpeed The rate of random ticks.
     * @return A varied result based on the expected success rate and a stochastic variation.
     */
    public static double variedWithRandomTicks(double pProbability, double kTrials, double randomTickSpeed) {
        // A success needs a random tick too, so the spread uses the same combined chance as the mean.
        return expectedWithRandomTicks(pProbability, kTrials, randomTickSpeed) + getVariation(pProbability * getRandomTickProbability(randomTickSpeed), kTrials);
    }

    /**
     * Computes the variation for a given probability distribution modeled as a binomial distribution.
     * The variation is calculated by generating a normally distributed random variable scaled by the
     * standard deviation based on the provided probability and number of trials.
     *
     * @param pProbability the probability of a single success.
     * @param kTrials      the number of trials conducted.
     * @return the computed variation as a double value.
     */
    public static double getVariation(double pProbability, double kTrials) {
        double deviation = standardDeviation(pProbability, kTrials);
        // nextGaussian has mean 0, so the variation is centred on zero and unbounded.
        return RANDOM.nextGaussian() * deviation;
    }


    /**
     * Calculates the standard deviation of a binomial distribution for a given probability and number of trials.
     *
     * @param pProbability the probability of a single success
     * @param nTrials the number of trials conducted
     * @return the standard deviation of the binomial distribution
     */
    public static double standardDeviation(double pProbability, double nTrials) {
        // Example: p = 0.5, n = 100 gives sqrt(25) = 5; p outside 0..1 gives a negative product
        // and sqrt returns NaN.
        double q = 1 - pProbability;
        return Math.sqrt(pProbability * nTrials * q);
    }
}
