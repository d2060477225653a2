// Stand-in for kotlin-stdlib's internal platform random (an obfuscated name): the platform's
// thread-local java.util.Random.
package di;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class a_2 extends ci.RandomSource {
    @Override
    public Random random() {
        return ThreadLocalRandom.current();
    }
}
