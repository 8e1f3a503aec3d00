/*
 * Declares the data operations that screens call, in two styles. Methods returning Outcome give
 * back their result through that type; the rest return a plain value or nothing. The operations
 * cover lookups, inserts and upserts that return row ids, deletes by id lists, PDF and CSV export,
 * and settings flags such as language, locale, sync, lock and notifications.
 */
package unnamed;

import java.io.File;
import java.util.List;

/**
 * What the app's screens ask of the repository (AppRepository).
 */
public interface Repository {
    Outcome<Boolean> hasMatch(String n, String c);

    Outcome<List<Long>> findIdsByName(String n);

    boolean isBackupEnabled();

    ProjectLocation getLocationByName(long projectId, String locationName);

    void clearAll();

    Outcome<List<Item>> loadByNames(List<String> ns);

    Outcome<Boolean> checkSynced();

    /**
     * updateLink, markLink, deleteLink and hasLink take boxed Long ids, so null compiles as an
     * argument; getByPair and findIdByLink take primitive long ids instead.
     */
    void updateLink(Long pid, Long tmId);

    Outcome<List<String>> listNamesById(long id);

    Outcome<List<Theme>> seedThemes();

    Outcome<Boolean> existsPair(String n, String c);

    Outcome<Long> saveLocation(ProjectLocation item);

    boolean isNotificationsEnabled();

    ItemFilter getById(long id);

    List<Long> findIdsFor(String n);

    /**
     * countAll returns a boxed Long, which can be null, while countById returns a primitive int.
     */
    Long countAll();

    void applyLocale(String locale);

    Outcome<List<IssueItem>> listByPair(String n, String c);

    /**
     * Bulk inserts and upserts take a list and return Long ids; some, such as insertAllKeyItems,
     * return them through Outcome, while others, such as upsertAllKeyItems, return them directly.
     */
    Outcome<List<Long>> insertAllKeyItems(List<KeyItem> items);

    Outcome<Boolean> checkPending();

    List<Long> insertAllStringItems(List<StringItem> items);

    /**
     * Returns the new id directly, whereas saveLocation and insertDetails give theirs through
     * Outcome.
     */
    Long insertReportFile(ReportFile file);

    Outcome<ItemFilter> observeById(long id);

    Outcome<List<Long>> findIdsByKey(String key);

    Outcome<Boolean> hasLink(Long id, Long tmId);

    Long upsertItem(ProjectLocation item);

    Outcome<List<Long>> insertAllMetaItems(List<MetaItem> items);

    IssueDetails findByKeys(long l, long l2, String string);

    int countById(long id);

    Outcome<Boolean> existsKey(String key);

    void deleteLink(Long id, Long tmId);

    List<Long> insertAllCommonTags(List<CommonTag> tags);

    Outcome<Boolean> isEmpty();

    void deleteIds(List<Long> ids);

    Outcome<Boolean> hasAny();

    List<ProjectLocation> listByGroup(long id);

    void deleteAll(List<Long> ids);

    /**
     * Takes the parent id first and the project id second; both are long, so swapping them
     * compiles silently.
     */
    Long getMaxLocationOrder(long parentId, long projectId);

    void setLanguage(String value);

    ProjectDetails getByName(String string);

    Outcome<List<NamedItem>> observeAllNamedItems();

    Outcome<List<Long>> findIdsByCode(String code);

    boolean isFirstRun();

    /**
     * Returns an AuditDao, so callers get a DAO rather than a settings value.
     */
    AuditDao getSettings();

    Outcome<Boolean> isSynced();

    Outcome<Boolean> existsNamed(String name, String code);

    void markLink(Long pid, Long tmId);

    Outcome<List<Long>> upsertAllCommonTags(List<CommonTag> tags);

    Outcome<Boolean> checkEmpty();

    Outcome<List<MetaItem>> observeAllMetaItems();

    boolean isSyncEnabled();

    /**
     * Returns the record directly; observeRecordById returns the same kind of record through
     * Outcome.
     */
    ProjectWithIssues getRecordById(long id);

    void setAnalytics(boolean value);

    Outcome<List<IssueItem>> listByKey(String n);

    Outcome<Boolean> existsAll(List<Long> ids);

    void deleteByIds(List<Long> id);

    List<Long> insertAllNamedItems(List<NamedItem> items);

    Outcome<List<Long>> upsertAllNamedItems(List<NamedItem> items);

    Outcome<Boolean> hasName(String name);

    boolean isLocked();

    Outcome<List<Long>> findIdsByTag(String tag);

    Outcome<List<Long>> upsertAllStringItems(List<StringItem> items);

    Outcome<List<String>> listKeysById(long id);

    List<Long> findIdsByLabel(String label);

    void setNotifications(boolean value);

    Outcome<List<StringItem>> observeAllStringItems();

    Outcome<List<LinkItem>> observeAllLinkItems();

    Outcome<List<OtherApp>> seedOtherApps();

    Long insertComment(IssueComment item);

    List<Long> findIdsByTitle(String t);

    Outcome<Boolean> checkAny();

    Outcome<Long> insertDetails(IssueDetails details);

    IssuePhoto getByIdAndName(Long id, String type);

    Outcome<Boolean> existsByName(String string);

    IssueComment getByIdAndKey(Long id, String type);

    Outcome<List<CommonTag>> observeAllCommonTags();

    Outcome<Boolean> isPairPresent(String name, String amount);

    /**
     * Takes the date range as two long values, followed by six String filters; because the filters
     * all share one type, callers must keep the exact parameter order.
     */
    List<ProjectEntry> queryDetails(long startDate, long endDate, String type, String category, String account, String provider, String paymentType, String keyword);

    List<Long> insertAllItems(List<Item> items);

    Outcome<List<Long>> findIdsByType(String t);

    Outcome<Boolean> hasEntry(String name, String type);

    Outcome<List<Long>> upsertAllLinkItems(List<LinkItem> items);

    Outcome<Boolean> hasRecord(String name, String amount);

    ProjectLocation getByPair(long id, long tmId);

    Outcome<Long> upsertZipEntry(ProjectDetails entry);

    List<ProjectEntry> listDetails(String d);

    Long findIdByLink(long id, long tmId);

    Outcome<Boolean> hasAllIds(List<Long> ids);

    Long upsertDetails(IssueDetails details);

    void deleteRecords(List<Long> id);

    List<Long> insertAllLinkItems(List<LinkItem> items);

    Outcome<Boolean> hasPending();

    Outcome<Boolean> isDuplicate(String name, String code);

    Outcome<Boolean> isUnique(String name);

    String getLocale();

    List<Long> upsertAllKeyItems(List<KeyItem> items);

    Outcome<Boolean> hasKey(String key);

    String getLanguage();

    Long insertPhoto(IssuePhoto photo);

    Outcome<ProjectWithIssues> observeRecordById(long id);

    Long updateDetails(IssueDetails details);

    Outcome<List<KeyItem>> observeAllKeyItems();

    List<ProjectLocation> listByPairs(long id, long tmId);

    List<String> listAllAddresses();

    /**
     * exportPdf and exportCsv both take settings, entries and the two header strings; only
     * exportPdf also takes a photo width and a label.
     */
    Outcome<File> exportPdf(ReportSettings settings, List<ProjectEntry> projectEntries, int photoWidth, String dateHeader, String priceHeader, String label);

    Outcome<List<IssueItem>> queryMatches(String query, String type, String category, String account);

    Outcome<Boolean> hasCode(String code);

    void setSyncEnabled(boolean value);

    List<Long> upsertAllMetaItems(List<MetaItem> items);

    Outcome<List<Long>> findIdsByGroup(String group);

    Outcome<File> exportCsv(ReportSettings settings, List<ProjectEntry> projectEntries, String dateHeader, String priceHeader);

    void setLocked(boolean value);
}
