/*
 * Lifecycle calls that ScanController makes on start, pause and stop.
 */
package app.barcode.scan;

public interface ScanSession {
    void begin();
    void pause();
    void release();
}
