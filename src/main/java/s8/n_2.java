/*
 * Empty abstract step in the chain, adding nothing to m_2.
 */
package s8;

abstract class n_2 extends m_2 {
}
