// Stand-in for an obfuscated library internal (Google Mobile Ads SDK): an ad's response info, only as a type.
package com.google.android.gms.internal.ads;

public final class kz2 {
}
