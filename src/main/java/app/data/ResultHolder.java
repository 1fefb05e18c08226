/*
 * Value object holding a config, an owner, four integer values and a creation timestamp. All of
 * them sit in final fields set once, when it is constructed from a ResultBuilder. The constructor
 * is package-private, so only code in app.data can create instances.
 */
package app.data;

public final class ResultHolder {

    private final ResultConfig config;

    private final ResultOwner owner;

    private final Integer firstValue;

    private final Integer thirdValue;

    private final Integer secondValue;

    private final Integer lastValue;

    private final Long createdAt;

    /**
     * Each field is read through a ResultBuilder static accessor that takes the builder. Callers
     * must also pass a BuildToken to match this signature.
     */
    ResultHolder(final ResultBuilder builder, BuildToken token){
        createdAt = ResultBuilder.createdAt(builder);
        owner = ResultBuilder.owner(builder);
        config = ResultBuilder.config(builder);
        firstValue = ResultBuilder.firstValue(builder);
        secondValue = ResultBuilder.secondValue(builder);
        thirdValue = ResultBuilder.thirdValue(builder);
        lastValue = ResultBuilder.lastValue(builder);
    }

    public final ResultConfig getConfig() {
        return config;
    }

    public final ResultOwner getOwner() {
        return owner;
    }

    public final Integer getFirstValue() {
        return this.firstValue;
    }

    public final Integer getThirdValue() {
        return thirdValue;
    }

    public final Integer getSecondValue() {
        return secondValue;
    }

    public final Integer getLastValue() {
        return lastValue;
    }

    public final Long getCreatedAt() {
        return createdAt;
    }
}
