package app.exceptions;

public abstract class Exceptions {

    /**
     * Always throws NullPointerException and never returns a Throwable.
     */
    public static Throwable asThrowable(Failure failure) {
        throw new NullPointerException();
    }
}
