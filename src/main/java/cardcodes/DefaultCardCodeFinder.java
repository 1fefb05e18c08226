package cardcodes;

import scans.ScanRepository;

/**
 * Finds bet slip codes among the scanned ones.
 */
public class DefaultCardCodeFinder {
    private final ScanRepository scans;

    public DefaultCardCodeFinder(ScanRepository scans) {
        this.scans = scans;
    }
}
