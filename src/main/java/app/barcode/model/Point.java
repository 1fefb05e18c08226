/*
 * Pair of double coordinates with a shared default instance. B answers indexed requests with a
 * memoized flag, a small table, new instances, PointBuilder builders and that default instance.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x3_2;

public final class Point extends o2_2 implements x3_2 {
    static final Point DEFAULT_INSTANCE = new Point();
    private int bitField0;
    /**
     * The constructor sets nothing, so both coordinates default to 0.0.
     */
    private double x;
    private double y;

    private Point() {}

    public static Point getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final double getX() {
        return this.x;
    }

    public final double getY() {
        return this.y;
    }

    /**
     * Holds 2 until case 1 of B stores 0 for a null arg1 or 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object B(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
            default:
                // For example, method 2 with a non-null arg1 lands in case 1 and stores 1.
                if (arg1 == null) {
                    this.memoizedIsInitialized = 0;
                } else {
                    this.memoizedIsInitialized = 1;
                }
                return null;
            case 2:
                Object[] os = {"", "", ""};
                return o2_2.r(DEFAULT_INSTANCE, "", os);
            case 3:
                return new Point();
            case 4:
                return new PointBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        o2_2.v(Point.class, DEFAULT_INSTANCE);
    }
}
