package rewards;

import java.util.concurrent.TimeUnit;

/**
 * A period without ads, from creation (inclusive) to expiration (exclusive), in epoch millis.
 */
public class Reward {

    /** How long the ads stay away after one watched ad. */
    public static final long DURATION_MILLIS = TimeUnit.HOURS.toMillis(24);

    public enum Type {
        REMOVE_ADS
    }

    public final Type type;
    public final long creation;
    public final long expiration;

    private Reward(Type type, long creation, long expiration) {
        this.type = type;
        this.creation = creation;
        this.expiration = expiration;
    }

    public static Reward create(Type type, long creation, long expiration) {
        return new Reward(type, creation, expiration);
    }

    /** The reward an ad watched now gives. */
    public static Reward create() {
        long now = System.currentTimeMillis();
        // Expiration is exclusive: a reward made at 1,000 ms ends at 86,401,000 ms, 24 hours
        // later.
        return create(Type.REMOVE_ADS, now, now + DURATION_MILLIS);
    }

    /** The reward on offer: what watching an ad now would give. */
    public static Reward createDefault() {
        // Same as create(), so each call reads the clock again.
        return create();
    }

    public boolean isValidAt(long time) {
        // Half-open range: true at creation, false at expiration; it is never true when expiration
        // is not after creation.
        return creation <= time && time < expiration;
    }
}
