// Stand-in for an obfuscated library internal (Kotlin's continuation), only as a type.
package e8;

public interface d {
}
