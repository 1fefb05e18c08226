package y8;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.AbortFlowException;

public abstract class i_2 {
    /**
     * Rethrows the abort unless its owner field is this collector. Only an abort raised for this same
     * collector is absorbed here.
     */
    public static final void checkOwnership(AbortFlowException abortFlowException, FlowCollector flowCollector) {
        if (abortFlowException.owner != flowCollector) {
            throw abortFlowException;
        }
    }
}
