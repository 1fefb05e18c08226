/*
 * Implements r2_2 while declaring no members of its own.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r2_2;

final class NoOpVerifier implements r2_2 {}
