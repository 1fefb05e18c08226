// Stand-in for an obfuscated library internal (Kotlin's generated string functions), only as a type.
package s8;

abstract class s_2 {
}
