/*
 * Holds the seven values of a ResultHolder in boxed fields, so a value that was never set reads as
 * null rather than 0. The static accessors take the builder as an argument, which lets
 * ResultHolder read the fields without instance getters.
 */
package app.data;

/**
 * Values a ResultHolder is built from; ResultHolder reads them through the static accessors.
 */
final class ResultBuilder {
    /**
     * Like the other fields, null means the value was not given.
     */
    private Long createdAt;
    private ResultOwner owner;
    private ResultConfig config;
    private Integer firstValue;
    private Integer secondValue;
    private Integer thirdValue;
    private Integer lastValue;

    static Long createdAt(ResultBuilder builder) { return builder.createdAt; }

    static ResultOwner owner(ResultBuilder builder) { return builder.owner; }

    static ResultConfig config(ResultBuilder builder) { return builder.config; }

    static Integer firstValue(ResultBuilder builder) { return builder.firstValue; }

    static Integer secondValue(ResultBuilder builder) { return builder.secondValue; }

    static Integer thirdValue(ResultBuilder builder) { return builder.thirdValue; }

    static Integer lastValue(ResultBuilder builder) { return builder.lastValue; }
}
