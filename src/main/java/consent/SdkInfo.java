/*
 * Mutable holder of the consent SDK's version text, with no behaviour.
 */
package consent;

final class SdkInfo {
    String version;
}
