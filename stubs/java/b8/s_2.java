// Stand-in for an obfuscated library internal (Kotlin's Unit), only as a type.
package b8;

public final class s_2 {
    private s_2() {}
}
