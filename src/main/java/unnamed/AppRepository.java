package unnamed;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Repository facade that forwards each call to the record store, preferences, file exporter or
 * context helpers. Only the two seed methods add logic of their own.
 */
public class AppRepository implements Repository {
    public static final int ZERO = 0;
    public List<Item> cachedItems;
    public final Context context;

    public final RecordStore database;
    public final DataSource dataSource;
    public final FileExporter fileExporter;
    public final Preferences preferences;
    public final Gson gson;

    /**
     * All collaborators are stored as given; this class never replaces them.
     */
    public AppRepository(Context context, RecordStore db, Preferences preferences, Gson gson, DataSource dataSource, FileExporter fileExporter) {
        this.context = context;
        this.database = db;
        this.dataSource = dataSource;
        this.fileExporter = fileExporter;
        this.preferences = preferences;
        this.gson = gson;
    }

    @Override
    public Outcome<Boolean> hasMatch(String n, String c) {
        return database.hasMatch(n, c);
    }

    @Override
    public Outcome<List<Long>> findIdsByName(String n) {
        return database.findIdsByName(n);
    }

    @Override
    public boolean isBackupEnabled() {
        return preferences.isBackupEnabled();
    }

    @Override
    public HistoryEntry findByIdAndCode(long id, String c) {
        return database.findByIdAndCode(id, c);
    }

    @Override
    public void clearAll() {
        database.clearAll();
    }

    @Override
    public Outcome<List<Item>> loadByNames(List<String> ns) {
        return database.loadByNames(ns);
    }

    @Override
    public Outcome<Boolean> checkSynced() {
        // Maps the store's sync flag through SyncMapper built with this repository and selector 4.
        return database.isSynced().map(new SyncMapper(this, 4));
    }

    @Override
    public void updateLink(Long pid, Long tmId) {
        database.updateLink(pid, tmId);
    }

    @Override
    public Outcome<List<String>> listNamesById(long id) {
        return database.listNamesById(id);
    }

    /**
     * Loads the bundled theme list from the "themes.json" asset. The result is always a ListResult
     * and never null: parse failures, a null result and an empty list all become an empty list.
     */
    @Override
    public Outcome<List<Theme>> seedThemes() {
        try {
            String s = ShareUtils.readAsset(context, "themes.json");
            Logger.info("h7", s);
            // The anonymous subclass keeps List<Theme> at run time. A plain List.class would lose
            // the element type to erasure.
            Type type = new TypeToken<List<Theme>>() {

            }.getType();

            // Gson returns null for empty input, so the null check below is needed as well as
            // isEmpty.
            List<Theme> items = gson.fromJson(s, type);

            if (items == null || items.isEmpty()) {
                Logger.info("h7", "Themes app List empty or null");
                return new ListResult<>(new ArrayList<>());
            }
            Logger.info("h7", "Themes app Data Load Successfully");
            return new ListResult<>(items);
        } catch (Exception e) {
            Logger.error("h7", e, "seedThemes");
        }

        return new ListResult<>(new ArrayList<>());
    }

    @Override
    public Outcome<Boolean> existsPair(String n, String c) {
        return database.existsPair(n, c);
    }

    @Override
    public Outcome<Long> insertItem(HistoryEntry item) {
        return database.insertItem(item);
    }

    @Override
    public boolean isNotificationsEnabled() {
        return preferences.isNotificationsEnabled();
    }

    @Override
    public ItemFilter getById(long id) {
        return database.getById(id);
    }

    @Override
    public List<Long> findIdsFor(String n) {
        return database.findIdsFor(n);
    }

    @Override
    public Long countAll() {
        return database.countAll();
    }

    /**
     * Applies the locale to the held context; getLocale reads it back from the same context.
     */
    @Override
    public void applyLocale(String locale) {
        ContextUtils.applyLocale(context, locale);
    }

    @Override
    public Outcome<List<Project>> listByPair(String n, String c) {
        return database.listByPair(n, c);
    }

    @Override
    public Outcome<List<Long>> insertAllKeyItems(List<KeyItem> items) {
        return database.insertAllKeyItems(items);
    }

    @Override
    public Outcome<Boolean> checkPending() {
        // Maps the store's pending flag through PendingMapper rather than returning it directly as
        // hasPending does.
        return database.hasPending().map(new PendingMapper(this));
    }

    @Override
    public List<Long> insertAllStringItems(List<StringItem> items) {
        return database.insertAllStringItems(items);
    }

    @Override
    public Long insertReportFile(ReportFile file) {
        return database.insertReportFile(file);
    }

    @Override
    public Outcome<ItemFilter> observeById(long id) {
        return database.observeById(id);
    }

    @Override
    public Outcome<List<Long>> findIdsByKey(String key) {
        return database.findIdsByKey(key);
    }

    @Override
    public Outcome<Boolean> hasLink(Long id, Long tmId) {
        return database.hasLink(id, tmId);
    }

    @Override
    public Long upsertItem(HistoryEntry item) {
        return database.upsertItem(item);
    }

    @Override
    public Outcome<List<Long>> insertAllMetaItems(List<MetaItem> items) {
        return database.insertAllMetaItems(items);
    }

    @Override
    public IssueDetails findByKeys(long l, long l2, String string) {
        return database.findByKeys(l, l2, string);
    }

    @Override
    public int countById(long id) {
        return database.countById(id);
    }

    @Override
    public Outcome<Boolean> existsKey(String key) {
        return database.existsKey(key);
    }

    @Override
    public void deleteLink(Long id, Long tmId) {
        database.deleteLink(id, tmId);
    }

    @Override
    public List<Long> insertAllCommonTags(List<CommonTag> tags) {
        return database.insertAllCommonTags(tags);
    }

    @Override
    public Outcome<Boolean> isEmpty() {
        return database.isEmpty();
    }

    @Override
    public void deleteIds(List<Long> ids) {
        database.deleteIds(ids);
    }

    @Override
    public Outcome<Boolean> hasAny() {
        return database.hasAny();
    }

    @Override
    public List<HistoryEntry> listByGroup(long id) {
        return database.listByGroup(id);
    }

    @Override
    public void deleteAll(List<Long> ids) {
        database.deleteAll(ids);
    }

    @Override
    public Long findIdByPair(long id, long tmId) {
        return database.findIdByPair(id, tmId);
    }

    @Override
    public void setLanguage(String value) {
        preferences.setLanguage(value);
    }

    @Override
    public ZipEntry2 getByName(String string) {
        return database.getByName(string);
    }

    @Override
    public Outcome<List<NamedItem>> observeAllNamedItems() {
        return database.observeAllNamedItems();
    }

    @Override
    public Outcome<List<Long>> findIdsByCode(String code) {
        return database.findIdsByCode(code);
    }

    @Override
    public boolean isFirstRun() {
        return preferences.isFirstRun();
    }

    @Override
    public AuditDao getSettings() {
        return database.getSettings();
    }

    @Override
    public Outcome<Boolean> isSynced() {
        return database.isSynced();
    }

    @Override
    public Outcome<Boolean> existsNamed(String name, String code) {
        return database.existsNamed(name, code);
    }

    @Override
    public void markLink(Long pid, Long tmId) {
        database.markLink(pid, tmId);
    }

    @Override
    public Outcome<List<Long>> upsertAllCommonTags(List<CommonTag> tags) {
        return database.upsertAllCommonTags(tags);
    }

    @Override
    public Outcome<Boolean> checkEmpty() {
        // Same isEmpty source as isEmpty(), but mapped through FlagMapper with selector ZERO.
        return database.isEmpty().map(new FlagMapper(this, ZERO));
    }

    @Override
    public Outcome<List<MetaItem>> observeAllMetaItems() {
        return database.observeAllMetaItems();
    }

    @Override
    public boolean isSyncEnabled() {
        return preferences.isSyncEnabled();
    }

    @Override
    public Location getRecordById(long id) {
        return database.getRecordById(id);
    }

    @Override
    public void setAnalytics(boolean value) {
        preferences.setAnalytics(value);
    }

    @Override
    public Outcome<List<Project>> listByKey(String n) {
        return database.listByKey(n);
    }

    @Override
    public Outcome<Boolean> existsAll(List<Long> ids) {
        return database.existsAll(ids);
    }

    @Override
    public void deleteByIds(List<Long> id) {
        database.deleteByIds(id);
    }

    @Override
    public List<Long> insertAllNamedItems(List<NamedItem> items) {
        return database.insertAllNamedItems(items);
    }

    @Override
    public Outcome<List<Long>> upsertAllNamedItems(List<NamedItem> items) {
        return database.upsertAllNamedItems(items);
    }

    @Override
    public Outcome<Boolean> hasName(String name) {
        return database.hasName(name);
    }

    @Override
    public boolean isLocked() {
        return preferences.isLocked();
    }

    @Override
    public Outcome<List<Long>> findIdsByTag(String tag) {
        return database.findIdsByTag(tag);
    }

    @Override
    public Outcome<List<Long>> upsertAllStringItems(List<StringItem> items) {
        return database.upsertAllStringItems(items);
    }

    @Override
    public Outcome<List<String>> listKeysById(long id) {
        return database.listKeysById(id);
    }

    @Override
    public List<Long> findIdsByLabel(String label) {
        return database.findIdsByLabel(label);
    }

    @Override
    public void setNotifications(boolean value) {
        preferences.setNotifications(value);
    }

    @Override
    public Outcome<List<StringItem>> observeAllStringItems() {
        return database.observeAllStringItems();
    }

    @Override
    public Outcome<List<LinkItem>> observeAllLinkItems() {
        return database.observeAllLinkItems();
    }

    /**
     * Same flow as seedThemes, but for the "other_app.json" asset and OtherApp elements. Failures
     * and empty data both give an empty ListResult.
     */
    @Override
    public Outcome<List<OtherApp>> seedOtherApps() {
        try {
            String s = ShareUtils.readAsset(context, "other_app.json");
            Logger.info("h7", s);
            // Anonymous TypeToken subclass keeps List<OtherApp> for Gson despite erasure.
            Type type = new TypeToken<List<OtherApp>>() {

            }.getType();

            List<OtherApp> items = gson.fromJson(s, type);

            if (items == null || items.isEmpty()) {
                Logger.info("h7", "Otehr app List empty or null");
                return new ListResult<>(new ArrayList<>());
            }
            Logger.info("h7", "Otehr app Data Load Successfully");
            return new ListResult<>(items);
        } catch (Exception e) {
            Logger.error("h7", e, "seedOtherApps");
        }

        return new ListResult<>(new ArrayList<>());
    }

    @Override
    public Long insertComment(IssueComment item) {
        return database.insertComment(item);
    }

    @Override
    public List<Long> findIdsByTitle(String t) {
        return database.findIdsByTitle(t);
    }

    @Override
    public Outcome<Boolean> checkAny() {
        // Same hasAny source as hasAny(), but mapped through FlagMapper with selector 1.
        return database.hasAny().map(new FlagMapper(this, 1));
    }

    @Override
    public Outcome<Long> insertDetails(IssueDetails details) {
        return database.insertDetails(details);
    }

    @Override
    public IssuePhoto getByIdAndName(Long id, String type) {
        return database.getByIdAndName(id, type);
    }

    @Override
    public Outcome<Boolean> existsByName(String string) {
        return database.existsByName(string);
    }

    @Override
    public IssueComment getByIdAndKey(Long id, String type) {
        return database.getByIdAndKey(id, type);
    }

    @Override
    public Outcome<List<CommonTag>> observeAllCommonTags() {
        return database.observeAllCommonTags();
    }

    @Override
    public Outcome<Boolean> isPairPresent(String name, String amount) {
        return database.isPairPresent(name, amount);
    }

    /**
     * All eight filters pass straight to the store in this order. Swapping two String arguments
     * compiles but filters on the wrong column.
     */
    @Override
    public List<ProjectEntry> queryDetails(long startDate, long endDate, String type, String category,
                                           String account, String provider, String paymentType, String keyword) {
        return database.queryDetails(startDate, endDate, type, category, account, provider, paymentType, keyword);
    }

    @Override
    public List<Long> insertAllItems(List<Item> items) {
        return database.insertAllItems(items);
    }

    @Override
    public Outcome<List<Long>> findIdsByType(String t) {
        return database.findIdsByType(t);
    }

    @Override
    public Outcome<Boolean> hasEntry(String name, String type) {
        return database.hasEntry(name, type);
    }

    @Override
    public Outcome<List<Long>> upsertAllLinkItems(List<LinkItem> items) {
        return database.upsertAllLinkItems(items);
    }

    @Override
    public Outcome<Boolean> hasRecord(String name, String amount) {
        return database.hasRecord(name, amount);
    }

    @Override
    public HistoryEntry getByPair(long id, long tmId) {
        return database.getByPair(id, tmId);
    }

    @Override
    public Outcome<Long> upsertZipEntry(ZipEntry2 entry) {
        return database.upsertZipEntry(entry);
    }

    @Override
    public List<ProjectEntry> listDetails(String d) {
        return database.listDetails(d);
    }

    @Override
    public Long findIdByLink(long id, long tmId) {
        return database.findIdByLink(id, tmId);
    }

    @Override
    public Outcome<Boolean> hasAllIds(List<Long> ids) {
        return database.hasAllIds(ids);
    }

    @Override
    public Long upsertDetails(IssueDetails details) {
        return database.upsertDetails(details);
    }

    @Override
    public void deleteRecords(List<Long> id) {
        database.deleteRecords(id);
    }

    @Override
    public List<Long> insertAllLinkItems(List<LinkItem> items) {
        return database.insertAllLinkItems(items);
    }

    @Override
    public Outcome<Boolean> hasPending() {
        return database.hasPending();
    }

    @Override
    public Outcome<Boolean> isDuplicate(String name, String code) {
        return database.isDuplicate(name, code);
    }

    @Override
    public Outcome<Boolean> isUnique(String name) {
        return database.isUnique(name);
    }

    @Override
    public String getLocale() {
        return ContextUtils.currentLocale(context);
    }

    @Override
    public List<Long> upsertAllKeyItems(List<KeyItem> items) {
        return database.upsertAllKeyItems(items);
    }

    @Override
    public Outcome<Boolean> hasKey(String key) {
        return database.hasKey(key);
    }

    @Override
    public String getLanguage() {
        return preferences.getLanguage();
    }

    @Override
    public Long insertPhoto(IssuePhoto photo) {
        return database.insertPhoto(photo);
    }

    @Override
    public Outcome<Location> observeRecordById(long id) {
        return database.observeRecordById(id);
    }

    @Override
    public Long updateDetails(IssueDetails details) {
        return database.updateDetails(details);
    }

    @Override
    public Outcome<List<KeyItem>> observeAllKeyItems() {
        return database.observeAllKeyItems();
    }

    @Override
    public List<HistoryEntry> listByPairs(long id, long tmId) {
        return database.listByPairs(id, tmId);
    }

    @Override
    public List<String> listAllNames() {
        return database.listAllNames();
    }

    /**
     * Delegates to the file exporter; the repository does no file handling itself.
     */
    @Override
    public Outcome<File> exportPdf(ReportSettings settings, List<ProjectEntry> projectEntries, int photoWidth, String dateHeader, String priceHeader, String label) {
        return fileExporter.exportPdf(settings, projectEntries, photoWidth, dateHeader, priceHeader, label);
    }

    @Override
    public Outcome<List<IssueItem>> queryMatches(String query, String type, String category, String account) {
        return database.queryMatches(query, type, category, account);
    }

    @Override
    public Outcome<Boolean> hasCode(String code) {
        return database.hasCode(code);
    }

    @Override
    public void setSyncEnabled(boolean value) {
        preferences.setSyncEnabled(value);
    }

    @Override
    public List<Long> upsertAllMetaItems(List<MetaItem> items) {
        return database.upsertAllMetaItems(items);
    }

    @Override
    public Outcome<List<Long>> findIdsByGroup(String group) {
        return database.findIdsByGroup(group);
    }

    /**
     * CSV export takes no photo width, unlike exportPdf.
     */
    @Override
    public Outcome<File> exportCsv(ReportSettings settings, List<ProjectEntry> projectEntries, String dateHeader, String priceHeader) {
        return fileExporter.exportCsv(settings, projectEntries, dateHeader, priceHeader);
    }

    @Override
    public void setLocked(boolean value) {
        preferences.setLocked(value);
    }

}
