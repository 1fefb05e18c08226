package w8;

import kotlinx.coroutines.CoroutineScope;

/**
 * Combines CoroutineScope and s_2 without adding members.
 */
public interface q_2 extends CoroutineScope, s_2 {
}
