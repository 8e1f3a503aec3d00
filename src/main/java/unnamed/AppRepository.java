/*
 * Implements Repository as a thin façade: most methods forward to the RecordStore, Preferences,
 * FileExporter or ContextUtils and return the result unchanged. The collaborators given to the
 * constructor hold all the state. On top of that it reads two bundled JSON assets into lists with
 * Gson, turns stored rows into view items (Project, InspectorItem, Category, LocationSearchItem),
 * and assembles ReportSettings from the name/value rows of the settings table. It also writes
 * imported projects, locations and snags as new rows. Several differently named methods reach the
 * same store query, so changing one store method changes all of those callers.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.talravik.snaglist.punchlist.sitereportexpert.R;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AppRepository implements Repository {
    /**
     * checkEmpty passes this value to FlagMapper where checkAny passes 1, so the same mapper class
     * is built with a different value for each check.
     */
    public static final int ZERO = 0;
    public List<Item> cachedItems;
    public final Context context;

    /**
     * All database reads and writes in this class go through this store.
     */
    public final RecordStore database;
    public final DataRepository dataSource;
    public final FileExporter fileExporter;
    public final Preferences preferences;
    public final Gson gson;

    /**
     * Only stores the collaborators; nothing is read until a method is called.
     */
    public AppRepository(Context context, RecordStore db, Preferences preferences, Gson gson, DataRepository dataSource, FileExporter fileExporter) {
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
    public ProjectLocation getLocationByName(long projectId, String locationName) {
        return database.getLocationByName(projectId, locationName);
    }

    @Override
    public void clearAll() {
        database.clearAll();
    }

    @Override
    public Outcome<List<Item>> loadByNames(List<String> ns) {
        // The names are handed to the store's code lookup, the same query getSettings(List) and
        // loadSettings use.
        return database.listByCodes(ns);
    }

    @Override
    public Outcome<Boolean> checkSynced() {
        // Unlike isSynced, which returns the store's result as is, this passes the result through
        // a SyncMapper built with this repository and the value 4.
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

    @Override
    public Outcome<List<Theme>> seedThemes() {
        try {
            String s = ShareUtils.readAsset(context, "themes.json");
            // Logs the whole asset text before parsing, so the raw JSON appears in the log even
            // when parsing then fails.
            Logger.info("h7", s);
            // An anonymous TypeToken subclass keeps the List<Theme> element type, which a plain
            // List.class would lose to erasure. Gson needs that type to build Theme objects
            // instead of generic maps.
            Type type = new TypeToken<List<Theme>>() {

            }.getType();

            List<Theme> items = gson.fromJson(s, type);

            // A null from Gson and an empty array both end in the same empty ListResult.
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
    public Outcome<Long> saveLocation(ProjectLocation item) {
        return database.saveLocation(item);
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
        return database.findAccountIdsByName(n);
    }

    @Override
    public Long countAll() {
        return database.countAll();
    }

    /**
     * The locale is applied through the stored context. getLanguage and setLanguage go to
     * Preferences instead.
     */
    @Override
    public void applyLocale(String locale) {
        ContextUtils.applyLocale(context, locale);
    }

    @Override
    public Outcome<List<IssueItem>> listByPair(String n, String c) {
        return database.listItemsByPair(n, c);
    }

    @Override
    public Outcome<List<Long>> insertAllKeyItems(List<KeyItem> items) {
        return database.saveKeyItems(items);
    }

    @Override
    public Outcome<Boolean> checkPending() {
        return database.hasPending().map(new PendingMapper(this));
    }

    @Override
    public List<Long> insertAllStringItems(List<StringItem> items) {
        return database.insertStringItems(items);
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

    /**
     * Forwards to insertLocation, the same store call that insertLocation(ProjectLocation) and
     * importLocation make.
     */
    @Override
    public Long upsertItem(ProjectLocation item) {
        return database.insertLocation(item);
    }

    @Override
    public Outcome<List<Long>> insertAllMetaItems(List<MetaItem> items) {
        return database.saveSettingEntries(items);
    }

    @Override
    public IssueDetails findByKeys(long l, long l2, String string) {
        return database.findByKeys(l, l2, string);
    }

    @Override
    public int countById(long id) {
        return database.countIssues(id);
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
        return database.insertCommonTags(tags);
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
        return database.hasRecords();
    }

    @Override
    public List<ProjectLocation> listByGroup(long id) {
        return database.listByGroup(id);
    }

    @Override
    public void deleteAll(List<Long> ids) {
        database.deleteAll(ids);
    }

    @Override
    public Long getMaxLocationOrder(long parentId, long projectId) {
        return database.getMaxLocationOrder(parentId, projectId);
    }

    @Override
    public void setLanguage(String value) {
        preferences.setLanguage(value);
    }

    @Override
    public ProjectDetails getByName(String string) {
        return database.findContactByName(string);
    }

    @Override
    public Outcome<List<NamedItem>> observeAllNamedItems() {
        return database.getAllNamedItems();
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
        return database.saveCommonTags(tags);
    }

    @Override
    public Outcome<Boolean> checkEmpty() {
        // Same store query as isEmpty, but mapped through FlagMapper with ZERO. checkAny does the
        // same on hasRecords with 1.
        return database.isEmpty().map(new FlagMapper(this, ZERO));
    }

    @Override
    public Outcome<List<MetaItem>> observeAllMetaItems() {
        return database.getAllSettingEntries();
    }

    @Override
    public boolean isSyncEnabled() {
        return preferences.isSyncEnabled();
    }

    @Override
    public ProjectWithIssues getRecordById(long id) {
        return database.getRecordById(id);
    }

    @Override
    public void setAnalytics(boolean value) {
        preferences.setAnalytics(value);
    }

    @Override
    public Outcome<List<IssueItem>> listByKey(String n) {
        return database.listByTags(n);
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
        return database.insertNamedItems(items);
    }

    @Override
    public Outcome<List<Long>> upsertAllNamedItems(List<NamedItem> items) {
        return database.saveNamedItems(items);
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
        return database.saveStringItems(items);
    }

    @Override
    public Outcome<List<String>> listKeysById(long id) {
        return database.listKeysById(id);
    }

    @Override
    public List<Long> findIdsByLabel(String label) {
        return database.findIdsByLocation(label);
    }

    @Override
    public void setNotifications(boolean value) {
        preferences.setNotifications(value);
    }

    @Override
    public Outcome<List<StringItem>> observeAllStringItems() {
        return database.getAllStringItems();
    }

    @Override
    public Outcome<List<LinkItem>> observeAllLinkItems() {
        return database.getAllSignatureEntries();
    }

    @Override
    public Outcome<List<OtherApp>> seedOtherApps() {
        try {
            String s = ShareUtils.readAsset(context, "other_app.json");
            Logger.info("h7", s);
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
        // Counterpart of checkEmpty: hasRecords mapped through a FlagMapper built with 1 instead
        // of ZERO.
        return database.hasRecords().map(new FlagMapper(this, 1));
    }

    @Override
    public Outcome<Long> insertDetails(IssueDetails details) {
        return database.saveIssueDetails(details);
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
        return database.getAllCommonTags();
    }

    @Override
    public Outcome<Boolean> isPairPresent(String name, String amount) {
        return database.isPairPresent(name, amount);
    }

    @Override
    public List<ProjectEntry> queryDetails(long startDate, long endDate, String type, String category,
                                           String account, String provider, String paymentType, String keyword) {
        // The eight report filters pass through in the same order; how empty or null filters act
        // is decided by queryDetails.
        return database.queryDetails(startDate, endDate, type, category, account, provider, paymentType, keyword);
    }

    @Override
    public List<Long> insertAllItems(List<Item> items) {
        return database.insertPhotoEntries(items);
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
        return database.saveSignatureEntries(items);
    }

    @Override
    public Outcome<Boolean> hasRecord(String name, String amount) {
        return database.hasRecord(name, amount);
    }

    @Override
    public ProjectLocation getByPair(long id, long tmId) {
        return database.getByPair(id, tmId);
    }

    @Override
    public Outcome<Long> upsertZipEntry(ProjectDetails entry) {
        return database.saveContact(entry);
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
        return database.upsertIssueDetails(details);
    }

    @Override
    public void deleteRecords(List<Long> id) {
        database.deleteRecords(id);
    }

    @Override
    public List<Long> insertAllLinkItems(List<LinkItem> items) {
        return database.insertSignatureEntries(items);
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
        return database.insertKeyItems(items);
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
    public Outcome<ProjectWithIssues> observeRecordById(long id) {
        return database.observeRecordById(id);
    }

    /**
     * Goes to insertIssueDetails, the same call insertIssue makes, not to the upsert used by
     * upsertDetails and upsertRmNew.
     */
    @Override
    public Long updateDetails(IssueDetails details) {
        return database.insertIssueDetails(details);
    }

    @Override
    public Outcome<List<KeyItem>> observeAllKeyItems() {
        return database.getAllKeyItems();
    }

    @Override
    public List<ProjectLocation> listByPairs(long id, long tmId) {
        return database.listChildLocations(id, tmId);
    }

    @Override
    public List<String> listAllAddresses() {
        return database.listAllAddresses();
    }

    @Override
    public Outcome<File> exportPdf(ReportSettings settings, List<ProjectEntry> projectEntries, int photoWidth, String dateHeader, String priceHeader, String label) {
        // PDF and CSV building is left to FileExporter; the arguments pass through untouched.
        return fileExporter.exportPdf(settings, projectEntries, photoWidth, dateHeader, priceHeader, label);
    }

    @Override
    public Outcome<List<IssueItem>> queryMatches(String query, String type, String category, String account) {
        return database.queryMatches(query, type, category, account);
    }

    @Override
    public Outcome<Boolean> hasCode(String code) {
        return database.hasEntity(code);
    }

    @Override
    public void setSyncEnabled(boolean value) {
        preferences.setSyncEnabled(value);
    }

    @Override
    public List<Long> upsertAllMetaItems(List<MetaItem> items) {
        return database.insertSettingEntries(items);
    }

    @Override
    public Outcome<List<Long>> findIdsByGroup(String group) {
        return database.findIdsByGroup(group);
    }

    @Override
    public Outcome<File> exportCsv(ReportSettings settings, List<ProjectEntry> projectEntries, String dateHeader, String priceHeader) {
        return fileExporter.exportCsv(settings, projectEntries, dateHeader, priceHeader);
    }

    @Override
    public void setLocked(boolean value) {
        preferences.setLocked(value);
    }

    public boolean isIntroCompleted() {
        return preferences.isIntroCompleted();
    }

    public void setIntroCompleted(boolean value) {
        preferences.setIntroCompleted(value);
    }

    public boolean isLanguageSelected() {
        return preferences.isLanguageSelected();
    }

    public void setLanguageSelected(boolean value) {
        preferences.setLanguageSelected(value);
    }

    public String getColorHex() {
        return preferences.getColorHex();
    }

    public void setColorHex(String value) {
        preferences.setColorHex(value);
    }

    /** Opens the database (its tables are made on the first start) off the main thread. */
    public Outcome<Boolean> initialize() {
        // The count itself is discarded. The result is true whenever countAll hands back a
        // non-null value.
        return Outcome.fromCallable(() -> database.countAll() != null);
    }

    /** Whether the intro was completed, as the start chain's last check. */
    public Outcome<Boolean> checkSession() {
        return Outcome.fromCallable(preferences::isIntroCompleted);
    }

    public Outcome<List<Item>> getSettings(List<String> keys) {
        return database.listByCodes(keys);
    }

    public Outcome<Boolean> saveSetting(String key, String value) {
        // True only when the store's saveSetting returns a positive number; zero or a negative
        // value gives false.
        return Outcome.fromCallable(() -> database.saveSetting(key, value) > 0);
    }

    public Outcome<Long> saveCommonItem(int type, String oldTitle, String newTitle, String color) {
        return Outcome.fromCallable(() -> database.saveCommonItem(type, oldTitle, newTitle, color));
    }

    public Outcome<Boolean> deleteCommonItem(int type, String title) {
        // Reports true once deleteCommonItem returns without throwing, since the store gives no
        // count to check.
        return Outcome.fromCallable(() -> {
            database.deleteCommonItem(type, title);
            return true;
        });
    }

    public Outcome<List<CommonTag>> getTags() {
        return database.getAllCommonTags();
    }

    /**
     * getTags and getContractors read the same common-tag list, and neither filters it.
     */
    public Outcome<List<CommonTag>> getContractors() {
        return database.getAllCommonTags();
    }

    public Outcome<List<KeyItem>> getStatuses() {
        return database.getAllKeyItems();
    }

    /**
     * getStatuses and getTemplates both return every key item unfiltered.
     */
    public Outcome<List<KeyItem>> getTemplates() {
        return database.getAllKeyItems();
    }

    public Outcome<List<MetaItem>> getPriorities() {
        return database.getAllSettingEntries();
    }

    public Outcome<List<NamedItem>> getIssueTitles() {
        return database.getAllNamedItems();
    }

    public Outcome<List<LinkItem>> getIssueDescriptions() {
        return database.getAllSignatureEntries();
    }

    public Outcome<List<StringItem>> getAssignees() {
        return database.getAllStringItems();
    }

    public Outcome<List<InspectorItem>> getInspectors() {
        // Each StringItem becomes an InspectorItem with only its title copied into name. The list
        // keeps the store's order and size.
        return database.getAllStringItems().g(items -> {
            List<InspectorItem> result = new ArrayList<>();
            for (StringItem item : items) {
                InspectorItem inspector = new InspectorItem();
                inspector.name = item.title;
                result.add(inspector);
            }
            return result;
        });
    }

    public Outcome<List<Category>> getCategories() {
        // Each KeyItem becomes a Category carrying only its title as name, in the same order.
        return database.getAllKeyItems().g(items -> {
            List<Category> result = new ArrayList<>();
            for (KeyItem item : items) {
                Category category = new Category();
                category.name = item.title;
                result.add(category);
            }
            return result;
        });
    }

    /** The assign-to values of a project's snags. */
    public Outcome<List<String>> getSites(long projectId) {
        return database.listKeysById(projectId);
    }

    /** The location titles of a project's snags. */
    public Outcome<List<String>> getInspectorsFor(long projectId) {
        return database.listNamesById(projectId);
    }

    public Outcome<List<Project>> queryProjects(String name, String sortColumn, String sortOrder) {
        return Outcome.fromCallable(() -> {
            List<Project> result = new ArrayList<>();
            // Each returned ProjectDetails row is wrapped in a new Project, in the order the store
            // sorted them.
            for (ProjectDetails row : database.queryProjects(name, sortColumn, sortOrder)) {
                result.add(new Project(row));
            }
            return result;
        });
    }

    public Outcome<List<Project>> getProjects(String name) {
        // Sorts by the order_by column ascending, with the name handed to the store as the filter.
        return queryProjects(name, "order_by", "ASC");
    }

    public Outcome<List<Project>> getProjects(String sortColumn, String sortOrder) {
        // Passes an empty name together with the caller's sort column and direction.
        return queryProjects("", sortColumn, sortOrder);
    }

    public Outcome<ItemFilter> getLocations(long projectId) {
        return database.observeById(projectId);
    }

    /** The locations under a parent with their counts, sorted by the column the list chose (its sortKey). */
    public Outcome<List<LocationSearchItem>> searchIssues(String projectId, String parentId, String sortColumn, String sortOrder) {
        return Outcome.fromCallable(() -> {
            List<LocationSearchItem> result = new ArrayList<>();
            // Each count row is copied field by field: locationCount becomes childCount, and
            // issueCount keeps its name.
            for (IssueItem item : database.locationCounts(projectId, parentId, sortColumn, sortOrder)) {
                LocationSearchItem row = new LocationSearchItem();
                row.location = item.location;
                row.childCount = item.locationCount;
                row.issueCount = item.issueCount;
                result.add(row);
            }
            return result;
        });
    }

    public ProjectWithIssues getProject(long projectId) {
        return database.getRecordById(projectId);
    }

    /** The project's stored snags in their order; the relation also loads the deleted ones. */
    public List<ProjectEntry> getIssuesByProject(long projectId) {
        // A project the store cannot find gives an empty list rather than a null dereference.
        ProjectWithIssues project = database.getRecordById(projectId);
        List<ProjectEntry> result = new ArrayList<>();
        for (ProjectEntry entry : project == null ? new ArrayList<ProjectEntry>() : project.issues) {
            // Snags with the deleted flag set are dropped before sorting.
            if (!entry.issue.deleted) {
                result.add(entry);
            }
        }
        // Sorts ascending by orderBy with Integer.compare, so large values cannot overflow the way
        // a subtraction could. List.sort is stable, so snags with equal orderBy keep the
        // relation's order. Example: orders 3, 1, 1 become 1, 1, 3.
        result.sort((a, b) -> Integer.compare(a.issue.orderBy, b.issue.orderBy));
        return result;
    }

    /**
     * getIssuesByQuery, rawQuery and getProjectTrees all pass the string straight to listDetails
     * and return its rows.
     */
    public List<ProjectEntry> getIssuesByQuery(String query) {
        return database.listDetails(query);
    }

    public List<ProjectEntry> rawQuery(String query) {
        return database.listDetails(query);
    }

    public List<ProjectEntry> getProjectTrees(String query) {
        return database.listDetails(query);
    }

    /**
     * getLocationNodes and getSections both return listByGroup for the project.
     */
    public List<ProjectLocation> getLocationNodes(long projectId) {
        return database.listByGroup(projectId);
    }

    public List<ProjectLocation> getSections(long projectId) {
        return database.listByGroup(projectId);
    }

    /**
     * The project id and then the location id go to getByPair in that order.
     */
    public ProjectLocation getHistoryEntry(long projectId, long locationId) {
        return database.getByPair(projectId, locationId);
    }

    public List<ProjectLocation> getSubItems(long projectId, long parentId) {
        return database.listChildLocations(projectId, parentId);
    }

    public List<ProjectEntry> getItems(long projectId, long locationId, String assignTo, String status, String tag, String priority, String fromDate, String toDate) {
        return database.queryDetails(projectId, locationId, assignTo, status, tag, priority, fromDate, toDate);
    }

    public Long getMaxNumber(long projectId, long locationId) {
        // Passes the location id first and the project id second, the same argument order
        // importIssue uses to find the next snag order.
        return database.findIdByLink(locationId, projectId);
    }

    public long insertLocation(ProjectLocation location) {
        return database.insertLocation(location);
    }

    public long insertIssue(IssueDetails issue) {
        return database.insertIssueDetails(issue);
    }

    public long upsertRmNew(IssueDetails issue) {
        return database.upsertIssueDetails(issue);
    }

    public Long insertPm(IssuePhoto photo) {
        return database.insertPhoto(photo);
    }

    public Long insertOm(IssueComment comment) {
        return database.insertComment(comment);
    }

    /**
     * Each delete maps to a different store call: locations to deleteIds, issues to deleteAll,
     * photos to deleteRecords, comments to deleteByIds.
     */
    public void deleteLocations(List<Long> ids) {
        database.deleteIds(ids);
    }

    public void deleteIssues(List<Long> ids) {
        database.deleteAll(ids);
    }

    public void deletePhotos(List<Long> ids) {
        database.deleteRecords(ids);
    }

    public void deleteComments(List<Long> ids) {
        database.deleteByIds(ids);
    }

    public Outcome<List<Theme>> getThemes() {
        // Reads and parses the asset again on every call; nothing is cached.
        return seedThemes();
    }

    public Outcome<List<OtherApp>> getOtherApps() {
        return seedOtherApps();
    }

    /** The report's project, title and photo choices with the show/hide switches and labels of the Settings table. */
    public ReportSettings getReportSettings(Project project, String title, String reportDate, boolean photoGrid, int imageQuality) {
        // Loads every settings row into a map keyed by name; if two rows share a name, the one
        // read later wins.
        java.util.Map<String, String> values = new java.util.HashMap<>();
        for (Item item : database.getSettings().getAll()) {
            values.put(item.name, item.value);
        }
        ReportSettings s = new ReportSettings();
        s.project = project;
        s.projectTitle = title;
        // The report date string is parsed with the fixed dd-MMM-yyyy pattern, not the stored
        // dateFormat, and reportDate gets the same value.
        s.date = DateFormatter.parse("dd-MMM-yyyy", reportDate);
        s.reportDate = s.date;
        // Both quality and dpi take the caller's imageQuality.
        s.imageQuality = s.imageDpi = imageQuality;
        // Grid gives 2 and no grid gives 1; layout, layoutType and mode copy this value.
        s.photoLayout = photoGrid ? 2 : 1;
        s.layout = s.photoLayout;
        s.layoutType = s.photoLayout;
        // Stored text replaces these defaults only when it is present and non-empty (see text()).
        s.dateFormat = text(values, "dateFormat", "dd-MMM-yyyy");
        s.footerText = text(values, "footerText", "");
        // Each switch is on unless a stored value exists that is neither true nor 1 (see flag()).
        s.isPageNumberShow = flag(values, "isPageNumberShow");
        // Chained assignment gives several alias fields one stored switch; here one setting drives
        // all four timestamp fields.
        s.showTimestamp = s.stampTimestamp = s.stampDates = s.stampPhotoDate = flag(values, "isTimeStampShow");
        s.showIssueTitle = s.showName = s.showIssueName = s.showTitle = s.showItemTitle = flag(values, "isShowIssueTitle");
        s.showSeverity = flag(values, "isShowIssuePriority");
        s.showResponsible = flag(values, "isShowIssueAssignTo");
        s.showTotalItems = flag(values, "isShowProjectTotalIssue");
        s.showTotalCategories = flag(values, "isShowProjectTotalLocation");
        s.mode = s.photoLayout;
        s.showPhotos = s.showIssueImages = flag(values, "isShowIssuePhoto");
        s.showAssignee = s.showOwner = flag(values, "isShowIssueAssignTo");
        s.showStatus = s.showIssueStatus = flag(values, "isShowIssueStatus");
        s.showPriority = flag(values, "isShowIssuePriority");
        s.showCategory = flag(values, "isShowIssueTag");
        s.showDate = s.showIssueDate = s.showReportDate = flag(values, "isShowIssueDateRaised");
        s.showDueDate = s.showFixByDate = s.showIssueDeadline = flag(values, "isShowIssueFixByDate");
        s.showDescription = flag(values, "isShowIssueDescription");
        s.showComments = flag(values, "isShowIssueComment");
        s.showRefNumber = flag(values, "isShowIssueReference");
        s.showLocation = s.showIssueLocation = flag(values, "isShowIssueLocation");
        s.showProjectName = s.showLabel1 = flag(values, "isShowProjectTitle");
        s.showProjectPhoto = s.showPhoto = flag(values, "isShowProjectPhoto");
        s.showReference = flag(values, "isShowIssueReference");
        s.showAddress = flag(values, "isShowProjectAddress");
        s.showStartDate = s.showDate1 = flag(values, "isShowProjectStartDate");
        s.showEndDate = s.showDate2 = flag(values, "isShowProjectEndDate");
        s.showProjectSubtitle = s.showSubtitle = s.showProjectDescription = s.showLabel2 = flag(values, "isShowProjectReference");
        s.showClientCompany = flag(values, "isShowProjectClientCompany");
        s.showClientName = flag(values, "isShowProjectClientName");
        s.showAuditorCompany = flag(values, "isShowProjectAuditorCompany");
        s.showAuditorName = flag(values, "isShowProjectAuditorName");
        s.showTotalCount = flag(values, "isShowProjectTotalIssue");
        s.showTotalSummary = s.showTotalAmount = flag(values, "isShowProjectTotalLocation");
        // When the setting is absent or empty, the label falls back to the app's localized string
        // resource.
        s.assigneeLabel = s.ownerLabel = s.responsibleLabel = text(values, "assignTo", context.getString(R.string.assign_to));
        s.dateLabel = s.issueDateLabel = s.reportDateLabel = text(values, "dateRaised", context.getString(R.string.date_raised));
        s.dueDateLabel = s.issueDeadlineLabel = s.followUpLabel = s.issueStatusDateLabel = text(values, "fixByDate", context.getString(R.string.fix_by_date));
        s.categoryLabel = text(values, "tag", context.getString(R.string.tags));
        s.priorityLabel = s.severityLabel = text(values, "priority", context.getString(R.string.priority));
        s.locationLabel = s.issueLocationLabel = s.summaryLabel = text(values, "location", context.getString(R.string.location));
        s.startDateLabel = s.date1Label = text(values, "prjStartDate", context.getString(R.string.start_date));
        s.endDateLabel = s.date2Label = text(values, "prjEndDate", context.getString(R.string.end_date));
        s.nameLabel = s.summaryTitle = s.projectNameLabel = s.label1 = text(values, "project", context.getString(R.string.project));
        s.subtitleLabel = s.projectDescriptionLabel = s.projectSubtitleLabel = s.label2 = text(values, "jobRef", context.getString(R.string.reference));
        s.issuesTitle = s.entriesLabel = s.itemsLabel = s.totalLabel = s.totalCountLabel = s.extraLabel = text(values, "plural", context.getString(R.string.snags_list));
        // The title and status labels are never read from the settings; they always come from
        // resources.
        s.titleLabel = s.issueNameLabel = context.getString(R.string.issue_title);
        s.statusLabel = s.issueStatusLabel = context.getString(R.string.status);
        return s;
    }

    /**
     * A missing key counts as on, so switches without a stored row are shown. A present value is
     * on when it parses as true ignoring case, or equals 1. Examples: absent gives true, TRUE
     * gives true, 1 gives true, 0 or an empty string gives false.
     */
    private static boolean flag(java.util.Map<String, String> values, String key) {
        String value = values.get(key);
        return value == null || Boolean.parseBoolean(value) || "1".equals(value);
    }

    /**
     * Null or empty stored text yields the fallback; any other string, even whitespace only, is
     * used as is. Example: "" gives the fallback, " " gives " ".
     */
    private static String text(java.util.Map<String, String> values, String key, String fallback) {
        String value = values.get(key);
        return value == null || value.isEmpty() ? fallback : value;
    }

    public int countReports(String name) {
        return database.countReports(name);
    }

    public List<ReportFile> getReportPage(String name, int offset, int limit) {
        return database.getReportPage(name, offset, limit);
    }

    /** The values of the settings with these names, in the same order ("" for one not stored). */
    public Outcome<List<String>> loadSettings(List<String> keys) {
        return database.listByCodes(keys).g(items -> {
            // For each requested key, the method scans all returned items; the last item with that
            // name and a non-null value wins, and a key with no match gives "". Example: keys [a,
            // b] with the single item b=x give ["", x]. Repeated keys give repeated values, so the
            // output has exactly one entry per key.
            List<String> values = new ArrayList<>();
            for (String key : keys) {
                String value = "";
                for (Item item : items) {
                    if (key.equals(item.name) && item.value != null) {
                        value = item.value;
                    }
                }
                values.add(value);
            }
            return values;
        });
    }

    public void deleteProjects(List<Long> ids) {
        database.deleteProjects(ids);
    }

    public void updateProjectOrder(Long id, int order) {
        database.updateProjectOrder(id, order);
    }

    /** Stores a comment: the row with its id is updated, a comment without id is added. */
    public long updateComment(IssueComment comment) {
        return database.saveComment(comment);
    }

    /** Deletes the report rows of these names (their files are gone already) and hands the names on. */
    public List<String> mapReports(List<String> names) {
        // The rows are deleted before the names are returned, so a failing delete throws and
        // nothing is returned.
        database.deleteReports(names);
        return names;
    }

    /** How many snags the project holds before an import adds to it. */
    public Object getZipEntryCounts(long projectId) {
        // The int from countIssues comes back boxed as an Integer behind the Object type.
        return database.countIssues(projectId);
    }

    /** After an import: whether the project it went into is stored. */
    public uz0<Boolean> addZipEntryZipLinksToBd(long projectId, long targetProjectId) {
        // Observable.fromCallable defers the lookup until subscription. The emitted value is true
        // when getRecordById finds the target project.
        return new uz0<>(io.reactivex.Observable.fromCallable(() -> database.getRecordById(targetProjectId) != null));
    }

    /** Stores an imported location under the parent, after its last sibling; gives its id. */
    public long importLocation(long projectId, long parentId, ItemLocation imported) {
        java.util.Date now = new java.util.Date();
        ProjectLocation location = new ProjectLocation();
        location.projectId = projectId;
        location.parentId = parentId;
        location.locationName = imported.name;
        location.locationBranch = imported.label;
        // The store's maximum order for this parent and project, or null when there is none; the
        // new row goes one past it. Example: max 4 gives orderBy 5, and null gives 0.
        Long max = database.getMaxLocationOrder(parentId, projectId);
        // One is added to the long before it is cast to int, so a value beyond int range would
        // wrap.
        location.orderBy = max == null ? 0 : (int) (max + 1);
        // Both timestamps share the one Date taken at the start of the method.
        location.createdDate = now;
        location.updatedDate = now;
        return database.insertLocation(location);
    }

    /** Stores an imported snag in the location with its comments and photos; gives its id. */
    public long importIssue(long projectId, long locationId, IssueImage imported) {
        java.util.Date now = new java.util.Date();
        IssueDetails issue = new IssueDetails();
        issue.projectId = projectId;
        issue.locationId = locationId;
        issue.locationTitle = imported.location;
        issue.issueTitle = imported.title;
        issue.description = imported.description;
        issue.status = imported.status;
        issue.priority = imported.priority;
        issue.tag = imported.tag;
        issue.assignTo = imported.assignTo;
        issue.referenceId = imported.reference;
        issue.issueCreatedDate = imported.createdDate;
        issue.fixByDate = imported.fixByDate;
        // The next order comes from findIdByLink with the location first, as in getMaxNumber. Null
        // gives 0; otherwise the value plus one is used.
        Long max = database.findIdByLink(locationId, projectId);
        issue.orderBy = max == null ? 0 : (int) (max + 1);
        issue.createdDate = now;
        issue.updatedDate = now;
        // The snag is inserted first because its new id is the issueId that every comment and
        // photo row below points to.
        long issueId = database.insertIssueDetails(issue);
        // imported.comments and imported.photos are iterated directly, so both must be non-null;
        // an empty list adds nothing. Rows go in one at a time, so an exception partway through
        // leaves the snag and the earlier rows stored.
        for (CommentItem item : imported.comments) {
            IssueComment comment = new IssueComment();
            comment.issueId = issueId;
            comment.comment = item.text;
            // Comments keep their imported dates, with the created date also used as the comment
            // date. Photos below get the import time instead.
            comment.commentDate = item.created;
            comment.createdDate = item.created;
            comment.updatedDate = item.updated;
            database.insertComment(comment);
        }
        for (PhotoItem item : imported.photos) {
            IssuePhoto photo = new IssuePhoto();
            photo.issueId = issueId;
            photo.mediaName = item.fileName;
            photo.mediaType = item.mediaType;
            photo.createdDate = now;
            photo.updatedDate = now;
            database.insertPhoto(photo);
        }
        return issueId;
    }

    /** Stores the project of an imported zip page as a new project; gives its id. */
    public long importProject(ItemPage page) {
        java.util.Date now = new java.util.Date();
        ProjectDetails project = new ProjectDetails();
        project.name = page.name;
        project.reference = page.reference;
        project.address = page.address;
        project.startDate = page.startDate;
        project.endDate = page.endDate;
        // Fields do not all map by name: status goes to code, companyName to notes, and
        // auditorName to description.
        project.code = page.status;
        project.clientName = page.clientName;
        project.contactName = page.contactName;
        project.notes = page.companyName;
        project.description = page.auditorName;
        project.photoFileName = page.photoName;
        project.drawingFileName = page.drawingName;
        project.logoFileName = page.logoName;
        project.signatureFileName = page.signatureName;
        project.createdDate = now;
        project.updatedDate = now;
        // blockingFirst blocks the calling thread until saveContact's source emits its first
        // value, the new project id, and rethrows an error the source signals.
        return database.saveContact(project).source.blockingFirst();
    }
}
