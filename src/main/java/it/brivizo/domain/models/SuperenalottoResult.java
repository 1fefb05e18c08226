/*
 * Result tiers: plain match counts SIX to TWO, SUPERSTAR variants down to ZERO, then NONE, with
 * ordinals in this order.
 */
package it.brivizo.domain.models;

public enum SuperenalottoResult {

    SIX,
    FIVE_PLUS_ONE,
    FIVE,
    FOUR,
    THREE,
    TWO,
    SUPERSTAR_SIX,
    SUPERSTAR_FIVE_PLUS_ONE,
    SUPERSTAR_FIVE,
    SUPERSTAR_FOUR,
    SUPERSTAR_THREE,
    SUPERSTAR_TWO,
    SUPERSTAR_ONE,
    SUPERSTAR_ZERO,
    NONE

}
