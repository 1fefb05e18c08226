/*
 * FlowCollector that sends each emitted value into a SendChannel, so collecting a flow fills the
 * channel.
 */
package y8;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class p_2 implements FlowCollector {
    private final SendChannel channel;

    public p_2(SendChannel channel) {
        this.channel = channel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object result = this.channel.send(value, continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends until send
        // completes; any other result means send finished and emit reports Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
