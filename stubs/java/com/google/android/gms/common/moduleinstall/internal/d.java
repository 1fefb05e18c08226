// Stand-in for an obfuscated library internal (Play services' connection to the module install service).
package com.google.android.gms.common.moduleinstall.internal;

public final class d extends com.google.android.gms.common.internal.b_2 {
}
