package cardcodes;

import scans.ScanRepository;

/**
 * Finds bet slip codes among the scanned ones.
 */
public class DefaultCardCodeFinder {

    /**
     * Needs a ScanRepository; CardCodeStore is built on this finder.
     */
    public DefaultCardCodeFinder(ScanRepository scans) {
    }
}
