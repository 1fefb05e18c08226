// Stand-in for an obfuscated library internal (Guava as bundled in an SDK): a future, only as a type.
package com.google.common.util.concurrent;

public interface d {
}
