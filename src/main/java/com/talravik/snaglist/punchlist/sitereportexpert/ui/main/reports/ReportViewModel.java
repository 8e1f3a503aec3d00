/*
 * Builds a paged, live-updating list of report files for a view bound through ReportsNavigator.
 * The repository is handed to a data source factory that supplies the pages.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.main.reports;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import unnamed.AppRepository;
import unnamed.ReportDataSourceFactory;
import unnamed.ReportFile;
import unnamed.ReportsNavigator;
import unnamed.Extras;
import unnamed.SettingsStore;

public class ReportViewModel extends BaseViewModel<ReportsNavigator> {

    public LiveData<PagedList<ReportFile>> pagedList;

    // ======================================== Constructors ==========================================
    public ReportViewModel(AppRepository repo,
                           SettingsStore settings,
                           Extras parser) {
        super(repo, settings);

    }

    /**
     * Each call creates a new LiveData backed by a fresh ReportDataSourceFactory, which receives
     * "", the repository and true. Pages hold 10 items and loading starts at key 0. The next page
     * is requested when the reader is within 10 items of the end. Placeholders are on, total size
     * is unbounded, and fetches run on the IO thread executor. The result is returned to the
     * caller; this method does not store it in pagedList.
     */
    public final LiveData<PagedList<ReportFile>> createReportPagedList() {
        return new LivePagedListBuilder<Integer, ReportFile>(new ReportDataSourceFactory(
                "",
                repository,
                true
        ), new PagedList.Config.Builder()
                .setPageSize(10)
                .setInitialLoadSizeHint(10)
                .setEnablePlaceholders(true)
                .setPrefetchDistance(10)
                .setMaxSize(Integer.MAX_VALUE)
                .build())
                .setInitialLoadKey(0)
                .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                .build();
    }
}
