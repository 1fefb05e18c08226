/*
 * Mutable holder of the device's SDK level, model and platform code.
 */
package consent;

final class DeviceInfo {
    int sdkInt;
    String model;
    int platform;
}
