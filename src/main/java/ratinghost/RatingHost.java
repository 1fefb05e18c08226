package ratinghost;

/**
 * The screen that hosts the rate widget; told when the user has finished with it by asking for
 * feedback.
 */
public interface RatingHost {
    /**
     * Called instead of a plain close when the user chose to give feedback.
     */
    void onRatingDone();
}
