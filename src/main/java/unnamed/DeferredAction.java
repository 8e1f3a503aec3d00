/*
 * Carries two untyped values and a kind, and each callback method casts them to the types it
 * needs. apply with kind 1 checks whether the events table has a row for a request's context id;
 * any other kind copies a snag's photos onto a new issue id. handle runs two handlers,
 * onListLoaded shows items or an empty view, and onComplete passes an exception or result to a
 * sink.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.snag.SnagViewModel;

import java.io.File;
import java.util.List;
import java.util.Objects;

/**
 * Multi-purpose callback; {@code kind} selects what {@link #apply(Object)} does.
 */
public final class DeferredAction implements CursorQueries.CursorMapper, DeferredValue.Handler, CompletionListener, ValueMapper {

    /**
     * The types of first and second depend on which method is called; a wrong type throws
     * ClassCastException at the cast.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    public DeferredAction(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object section) {

        switch (kind) {

            case 1:
                CursorQueries queries = (CursorQueries) first;
                BackendRequest request = (BackendRequest) second;
                SQLiteDatabase db = (SQLiteDatabase) section;

                final Long contextId = queries.getContextId(db, request);
                // A missing context id returns false without querying; otherwise the query stops
                // at one row, so id 42 binds "42" and yields true if any event has it.
                return contextId == null
                        ? Boolean.FALSE
                        : (Boolean) CursorQueries.withCursor(queries.getDatabase().rawQuery(
                        "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                        new String[]{contextId.toString()}), GenericCallbackAdapter.CURSOR_HAS_NEXT
                );
            default:
                SnagViewModel viewModel = (SnagViewModel) first;
                ProjectEntry projectEntry = (ProjectEntry) second;
                String fileName = "";
                Long item = (Long) section;

                Objects.requireNonNull(viewModel);
                List<IssuePhoto> snagPhotos = projectEntry.getPhotos();
                if (snagPhotos != null && !snagPhotos.isEmpty()) {
                    for (IssuePhoto issuePhoto : snagPhotos) {
                        fileName = "";
                        // A photo with a media name gets a new name such as Issue_1234 plus the
                        // original extension, built from the current time in milliseconds.
                        if (!TextUtils.isEmpty(issuePhoto.mediaName)) {
                            fileName = TextHelper.builderOf("Issue_")
                                    .append(System.currentTimeMillis())
                                    .append(FileUtils.getFileExtension(issuePhoto.mediaName))
                                    .toString();
                        }
                        // Only renamed photos are copied, keeping EXIF data, from the old name to
                        // the new name in the same project directory.
                        if (!TextUtils.isEmpty(fileName)) {
                            FileUtils.copyFileWithExif(
                                    new File(viewModel.directoryPath + File.separator + issuePhoto.mediaName),
                                    new File(CellTextUtils.concat(new StringBuilder(), viewModel.directoryPath, File.separator, fileName)));
                        }

                        // Each photo is inserted as a clone tied to the new issue id; one without
                        // a media name keeps an empty name and no file is copied.
                        IssuePhoto newIssuePhoto = issuePhoto.clone();
                        newIssuePhoto.mediaName = fileName;
                        newIssuePhoto.issueId = item;
                        viewModel.repository.insertPhoto(newIssuePhoto);
                    }
                }

                Objects.requireNonNull(item, "item is null");
                return new ListResult<>(item);
        }
    }

    @Override
    public void handle(ValueSource source) {
        final DeferredValue.Handler firstHandler = (DeferredValue.Handler) this.first;
        final DeferredValue.Handler secondHandler = (DeferredValue.Handler) this.second;
        // The first handler runs before the second, which is skipped if the first throws.
        firstHandler.handle(source);
        secondHandler.handle(source);
    }

    public void onListLoaded(List list) {
        boolean s;

        Presenter manager = (ListPresenter) first;
        LoadState item = (LoadState) second;
        Objects.requireNonNull(manager);
        // When the load state does not count as successful, the empty view is shown and the list
        // is ignored.
        s = BooleanConverter.isSuccessful(item, true);
        if (s) {
            ((ItemListView) manager.target).showItems(list);
        }
        else {
            ((ItemListView) manager.target).showEmpty();
        }
    }

    @Override
    public void onComplete(Exception t) {
        final CompletionSink sink = (CompletionSink) this.first;
        final ResultInfo result = (ResultInfo) this.second;
        // A null exception means success, so the sink receives exactly one of the exception or the
        // stored result.
        if (t != null) {
            sink.setException(t);
        } else {
            sink.setResult(result);
        }
    }
}
