package cardresult;

/**
 * What a bet slip's verification outcome code means.
 */
public class OutcomeCode {
    public final int type;
    public final String title;
    public final String description;

    public OutcomeCode(int type, String title, String description) {
        this.type = type;
        this.title = title;
        this.description = description;
    }
}
