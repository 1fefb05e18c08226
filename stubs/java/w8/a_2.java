// Stand-in for an obfuscated library internal (kotlinx.coroutines' buffer overflow policy).
package w8;

public enum a_2 {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
