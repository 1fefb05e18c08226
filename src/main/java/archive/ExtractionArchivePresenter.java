/*
 * Drives the archive screen. start loads the current month and loadExtractions loads a chosen
 * month. Each load shows a spinner, passes the month to the interactor, maps the returned list
 * into summaries, and then shows them, the empty state or an error text. The spinner is hidden in
 * onFinish instead of in each outcome branch. stop cancels the interactor's pending work.
 * Selecting a competition is tracked before its detail opens.
 */
package archive;

import java.util.List;

import app.loading.LoadCallback;

import archivedata.ArchiveInteractor;

import it.brivizo.domain.models.Competition;
import it.brivizo.domain.models.MonthAndYear;

import summaries.ExtractionArchiveMapper;
import summaries.ExtractionSummaries;

/**
 * Loads one month of extractions with the month before it (the current month unless a month is
 * chosen) and shows them in two sections; no extraction at all shows the empty state.
 */
public class ExtractionArchivePresenter {

    private final ExtractionArchiveView view;
    private final ArchiveDateListener dateListener;
    private final ArchiveInteractor interactor;
    private final ExtractionArchiveMapper mapper;

    public ExtractionArchivePresenter(ExtractionArchiveView view, ArchiveDateListener dateListener,
                                      ArchiveInteractor interactor, ExtractionArchiveMapper mapper) {
        this.view = view;
        this.dateListener = dateListener;
        this.interactor = interactor;
        this.mapper = mapper;
    }

    public void start() {
        loadLatestExtractions();
    }

    public void stop() {
        interactor.cancel();
    }

    public void loadLatestExtractions() {
        // The filter is cleared first so the screen does not keep showing a previously chosen
        // month while the current one loads.
        view.resetDateFilter();
        load(mapper.currentMonthAndYear());
    }

    public void loadExtractions(MonthAndYear monthAndYear) {
        view.showDateFilter(monthAndYear);
        view.trackDateChanged();
        load(monthAndYear);
    }

    public void requestDatePicker() {
        dateListener.openDatePicker();
    }

    public void onCompetitionSelected(Competition competition) {
        view.trackShowDetail();
        view.openDetail(competition);
    }

    private void load(MonthAndYear monthAndYear) {
        view.showLoading();
        interactor.load(monthAndYear, new LoadCallback() {
            @Override
            public void onSuccess(Object summaries) {
                // The loader returns an untyped list. The mapper receives the requested month
                // along with it, so it can place the extractions relative to that month.
                ExtractionSummaries result = mapper.map(monthAndYear, (List) summaries);
                if (result.isEmpty()) {
                    view.showEmpty();
                } else {
                    view.showExtractions(result);
                }
            }

            @Override
            public void onError(Object error) {
                view.showError((String) error);
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        });
    }
}
