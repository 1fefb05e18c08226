package w8;

/**
 * a takes a continuation, and next takes no arguments.
 */
public interface f_2 {
    Object a(e8.d continuation);

    Object next();
}
