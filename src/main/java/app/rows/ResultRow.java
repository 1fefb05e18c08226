/*
 * Holds one immutable row of a win check: the draw's number and date, the six drawn numbers plus
 * jolly and superstar as strings, one hit flag for each drawn value, and the prize result.
 * ResultTable hands these rows out by position.
 */
package app.rows;

import it.brivizo.domain.models.SuperenalottoResult;

import java.util.Date;

/**
 * One draw checked against a user combination: the drawn numbers, which of them the user hit, and the
 * prize.
 */
public class ResultRow {
    public final String drawNumber;
    public final Date drawDate;
    public final String number1;
    public final String number2;
    public final String number3;
    public final String number4;
    public final String number5;
    public final String number6;
    public final String jolly;
    public final String superstar;
    /**
     * Each hit flag pairs with the drawn value of the same name. The constructor takes the flags
     * in the order number1 to number6, then superstar, then jolly, while it takes the values with
     * jolly before superstar, so callers must not mix up the two orders.
     */
    public final boolean number1Hit;
    public final boolean number2Hit;
    public final boolean number3Hit;
    public final boolean number4Hit;
    public final boolean number5Hit;
    public final boolean number6Hit;
    public final boolean superstarHit;
    public final boolean jollyHit;
    public final SuperenalottoResult result;

    /**
     * Stores each argument as given, with no check. The Date is the same mutable object the caller
     * passed, not a copy.
     */
    public ResultRow(String drawNumber, Date drawDate, String number1, String number2, String number3,
                     String number4, String number5, String number6, String jolly, String superstar,
                     boolean number1Hit, boolean number2Hit, boolean number3Hit, boolean number4Hit,
                     boolean number5Hit, boolean number6Hit, boolean superstarHit, boolean jollyHit,
                     SuperenalottoResult result) {
        this.drawNumber = drawNumber;
        this.drawDate = drawDate;
        this.number1 = number1;
        this.number2 = number2;
        this.number3 = number3;
        this.number4 = number4;
        this.number5 = number5;
        this.number6 = number6;
        this.jolly = jolly;
        this.superstar = superstar;
        this.number1Hit = number1Hit;
        this.number2Hit = number2Hit;
        this.number3Hit = number3Hit;
        this.number4Hit = number4Hit;
        this.number5Hit = number5Hit;
        this.number6Hit = number6Hit;
        this.superstarHit = superstarHit;
        this.jollyHit = jollyHit;
        this.result = result;
    }
}
