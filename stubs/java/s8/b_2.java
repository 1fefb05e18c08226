// Stand-in for an obfuscated library internal (Kotlin's char functions), only as a type.
package s8;

abstract class b_2 {
}
