/*
 * Adds no members of its own; it only extends q_2.
 */
package s8;

abstract class r_2 extends q_2 {
}
