/*
 * Abstract holder for a single static helper that takes a Kotlin Result.Failure.
 */
package app.exceptions;

import kotlin.Result.Failure;

public abstract class Exceptions {

    public static Throwable asThrowable(Failure failure) {
        throw new NullPointerException();
    }
}
