// Stand-in for an obfuscated library internal (kotlinx.coroutines' buffered channel): a bounded queue that never suspends.
package w8;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;

class b_2 implements d {
    final int capacity;
    private final Function1 onUndeliveredElement;
    final ArrayDeque<Object> buffer = new ArrayDeque<>();
    private boolean closed;
    private Function1 closeHandler;
    private Throwable closeCause;

    b_2(int capacity, Function1 onUndeliveredElement) {
        this.capacity = capacity;
        this.onUndeliveredElement = onUndeliveredElement;
    }

    /** Whether the element was buffered; a closed or full channel hands it to onUndeliveredElement. */
    @Override
    public synchronized Object trySend(Object element) {
        if (!closed && buffer.size() < capacity) {
            buffer.add(element);
            return true;
        }
        undelivered(element);
        return false;
    }

    final void undelivered(Object element) {
        if (onUndeliveredElement != null) {
            onUndeliveredElement.invoke(element);
        }
    }

    /**
     * A full channel drops the value here, where kotlinx.coroutines' send suspends until there is
     * room.
     */
    @Override
    public Object send(Object value, Continuation continuation) {
        return trySend(value);
    }

    /** The oldest element, or null when none is buffered. */
    @Override
    public synchronized Object tryReceive() {
        return buffer.poll();
    }

    /**
     * Gives null on an empty channel, where kotlinx.coroutines' receive suspends for an element.
     */
    @Override
    public Object receive(Continuation continuation) {
        return tryReceive();
    }

    @Override
    public f_2 iterator() {
        return new f_2() {
            @Override
            public Object hasNext(Continuation continuation) {
                synchronized (b_2.this) {
                    return !buffer.isEmpty();
                }
            }

            @Override
            public Object next() {
                return tryReceive();
            }
        };
    }

    @Override
    public void d(CancellationException cause) {
        Object[] dropped;
        synchronized (this) {
            dropped = buffer.toArray();
            buffer.clear();
        }
        close(cause);
        for (Object element : dropped) {
            undelivered(element);
        }
    }

    /** Closes the channel; false when it already was closed. */
    @Override
    public boolean close(Throwable cause) {
        Function1 handler;
        synchronized (this) {
            if (closed) {
                return false;
            }
            closed = true;
            closeCause = cause;
            handler = closeHandler;
        }
        if (handler != null) {
            handler.invoke(cause);
        }
        return true;
    }

    /** The handler runs once the channel closes, at once if it already is closed. */
    @Override
    public void invokeOnClose(Function1 handler) {
        Throwable cause;
        synchronized (this) {
            if (!closed) {
                closeHandler = handler;
                return;
            }
            cause = closeCause;
        }
        handler.invoke(cause);
    }

    @Override
    public synchronized boolean isClosedForSend() {
        return closed;
    }
}
