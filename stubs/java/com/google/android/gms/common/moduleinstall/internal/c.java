// Stand-in for an obfuscated library internal (Play services' module install client), only as a type.
package com.google.android.gms.common.moduleinstall.internal;

public final class c {
}
