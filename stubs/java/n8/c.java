// Stand-in for an obfuscated library internal (Kotlin's random source).
package n8;

import kotlin.random.Random;

public abstract class c extends Random {
}
