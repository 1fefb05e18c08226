package consent;

/** Debug settings sent with a request. */
enum DebugOption {
    /**
     * RequestInfo carries these as a list, so several may be set together.
     */
    GEO_OVERRIDE_EEA,
    GEO_OVERRIDE_NON_EEA,
    PREVIEWING_DEBUG_MESSAGES
}
