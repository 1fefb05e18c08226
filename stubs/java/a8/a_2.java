// Stand-in for an obfuscated library internal (an injection provider): supplies an instance.
package a8;

public interface a_2 {
    Object get();
}
