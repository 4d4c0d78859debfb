/*
 * Provides one process-wide random source through static calls. Calling initialise fixes the seed
 * so later draws repeat. Otherwise the first draw seeds the source from a fresh Random.
 */
package velbetix.model.tools;

import java.util.Random;

public class RandomGenerator {

    private static RandomGenerator instance;
    private Random generator;
    private int seed;

    private RandomGenerator(int seed) {
        this.seed = seed;
        generator = new Random(seed);
    }

    private static RandomGenerator get() {
        if (instance == null) {
            Random gen = new Random();
            instance = new RandomGenerator(gen.nextInt());
        }
        return instance;
    }

    public static void initialise(int seed) {
        // Replaces any existing generator, so the sequence restarts from this seed.
        instance = new RandomGenerator(seed);
    }
    public static int nextInt() {
        return get().generator.nextInt();
    }

    public static int nextInt(int bound) {
        // Random.nextInt requires a positive bound and returns a value from 0 to bound minus one.
        return get().generator.nextInt(bound);
    }
}
