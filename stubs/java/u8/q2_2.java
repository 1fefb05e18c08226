// Stand-in for an obfuscated library internal (kotlinx.coroutines' waiter), only as a type.
package u8;

public interface q2_2 {
}
