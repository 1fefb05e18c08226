package app.barcode.scan;

import app.facebook.ContactInfo;

public class ScanController {
    private final ScanView view;
    private final ScanSession session;
    private final ContactInfo events;

    public ScanController(ScanView view, ScanSession session, ContactInfo events) {
        this.view = view;
        this.session = session;
        this.events = events;
    }

    public void start() {
        session.begin();
        view.showResult(events.email);
    }

    public void pause() {
        session.pause();
        view.showState(events.page);
    }

    public void reset() {
        view.hideProgress();
    }

    public void stop() {
        session.release();
        view.showError(events.telegramUrl);
    }
}
