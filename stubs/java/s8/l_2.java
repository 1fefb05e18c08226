// Stand-in for an obfuscated library internal (one of Kotlin's string function classes).
package s8;

abstract class l_2 {
}
