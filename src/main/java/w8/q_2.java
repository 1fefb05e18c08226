package w8;

import u8.i0_2;

/**
 * Combines i0_2 and s_2 without adding members.
 */
public interface q_2 extends i0_2, s_2 {
}
