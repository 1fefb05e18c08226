/*
 * Declares no members; it only links the abstract class chain here.
 */
package s8;

abstract class m_2 extends l_2 {
}
