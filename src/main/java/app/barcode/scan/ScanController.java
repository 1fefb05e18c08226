/*
 * Ties a ScanSession to a ScanView: start, pause and stop first drive the session and then pass a
 * ContactInfo field to the view, while reset only hides progress and leaves the session alone.
 */
package app.barcode.scan;

import app.facebook.ContactInfo;

public class ScanController {
    private final ScanView view;
    private final ScanSession session;
    private final ContactInfo contactInfo;

    public ScanController(ScanView view, ScanSession session, ContactInfo contactInfo) {
        this.view = view;
        this.session = session;
        this.contactInfo = contactInfo;
    }

    public void start() {
        session.begin();
        view.showResult(contactInfo.email);
    }

    public void pause() {
        session.pause();
        view.showState(contactInfo.page);
    }

    public void reset() {
        view.hideProgress();
    }

    public void stop() {
        session.release();
        view.showError(contactInfo.telegramUrl);
    }
}
