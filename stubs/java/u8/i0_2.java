// Stand-in for an obfuscated library internal (kotlinx.coroutines' scope), only as a type.
package u8;

public interface i0_2 {
}
