/*
 * Single-method contract that accepts an Exception to be recorded.
 */
package crashreporting;

public interface ExceptionRecorder {

  void record(Exception e);
}
