/*
 * One interface collects queries and writes for projects, locations, issues, photos, comments,
 * reports, tags, named items and settings.
 */
package unnamed;

import java.util.List;

/**
 * Data-access contract for the stored records. Methods that return Single deliver their
 * result later. The others hand it straight back to the caller. Several operations come in pairs,
 * such as insertStringItems and saveStringItems, so a change to one should be matched in the
 * other.
 */
public interface RecordStore {
    Single<Boolean> hasMatch(String str, String str2);

    Single<List<Long>> findIdsByName(String name);

    /**
     * Returns the location directly and not through a Single, so the caller's thread waits for the
     * lookup.
     */
    ProjectLocation getLocationByName(long projectId, String locationName);

    void clearAll();

    Single<List<Item>> listByCodes(List<String> list);

    void updateLink(Long r8, Long l2);

    Single<List<String>> listKeysById(long j2);

    Single<Boolean> existsPair(String id, String name);

    /**
     * Deferred counterpart of insertLocation; the Long arrives through the Single and not as a
     * boxed return value.
     */
    Single<Long> saveLocation(ProjectLocation entry);

    /**
     * Same ItemFilter type as observeById; here it is returned at once, there it is delivered
     * through a Single.
     */
    ItemFilter getById(long id);

    List<Long> findAccountIdsByName(String str);

    /**
     * The return type is a boxed Long, so the result may be null. Callers must check before
     * unboxing, as with getMaxLocationOrder, insertReportFile and insertIssueDetails.
     */
    Long countAll();

    Single<List<IssueItem>> listItemsByPair(String str, String str2);

    /**
     * Pairs with insertKeyItems; both take a KeyItem list and produce a Long list, and only the
     * delivery differs.
     */
    Single<List<Long>> saveKeyItems(List<KeyItem> list);

    List<Long> insertStringItems(List<StringItem> list);

    Long insertReportFile(ReportFile file);

    Single<ItemFilter> observeById(long j);

    Single<List<Long>> findIdsByKey(String keyword);

    Single<Boolean> hasLink(Long ownerId, Long targetId);

    /**
     * Boxed Long return, so the same null check described for countAll applies here.
     */
    Long insertLocation(ProjectLocation entry);

    /**
     * Pairs with insertSignatureEntries; getAllSignatureEntries reads the same LinkItem type back.
     */
    Single<List<Long>> saveSignatureEntries(List<LinkItem> list);

    IssueDetails findByKeys(long j, long j2, String str);

    int countIssues(long id);

    Single<Boolean> existsKey(String str);

    void deleteLink(Long r8, Long l2);

    List<Long> insertCommonTags(List<CommonTag> list);

    Single<Boolean> isEmpty();

    void deleteIds(List<Long> list);

    Single<Boolean> hasRecords();

    List<ProjectLocation> listByGroup(long j);

    void deleteAll(List<Long> items);

    Long getMaxLocationOrder(long parentId, long projectId);

    ProjectDetails findContactByName(String name);

    Single<List<NamedItem>> getAllNamedItems();

    Single<List<Long>> findIdsByCode(String code);

    AuditDao getSettings();

    Single<Boolean> isSynced();

    Single<Boolean> existsNamed(String id, String name);

    void markLink(Long r9, Long l5);

    /**
     * Pairs with insertCommonTags and is read back through getAllCommonTags.
     */
    Single<List<Long>> saveCommonTags(List<CommonTag> entities);

    Single<List<LinkItem>> getAllSignatureEntries();

    /**
     * The direct form of observeRecordById; both yield a ProjectWithIssues for one long id.
     */
    ProjectWithIssues getRecordById(long j);

    Single<List<IssueItem>> listByTags(String name);

    Single<Boolean> existsAll(List<Long> ids);

    void deleteByIds(List<Long> list);

    List<Long> insertNamedItems(List<NamedItem> list);

    /**
     * Pairs with insertNamedItems; getAllNamedItems returns the same NamedItem type.
     */
    Single<List<Long>> saveNamedItems(List<NamedItem> entities);

    Single<Boolean> hasName(String str);

    Single<List<Long>> findIdsByTag(String str);

    Single<List<Long>> saveStringItems(List<StringItem> entities);

    Single<List<String>> listNamesById(long id);

    List<Long> findIdsByTitle(String title);

    Single<List<StringItem>> getAllStringItems();

    Single<List<MetaItem>> getAllSettingEntries();

    /**
     * Boxed Long, unlike saveComment, which returns a primitive long and so can never be null.
     */
    Long insertComment(IssueComment entity);

    List<Long> findIdsByLocation(String str);

    Single<Long> saveIssueDetails(IssueDetails details);

    IssuePhoto getByIdAndName(Long userId, String moduleCode);

    Single<Boolean> existsByName(String name);

    IssueComment getByIdAndKey(Long userId, String moduleCode);

    Single<List<CommonTag>> getAllCommonTags();

    Single<Boolean> isPairPresent(String str, String str2);

    /**
     * All eight filters are passed as given; the two dates are strings, so any date format is a
     * matter for the implementation.
     */
    List<ProjectEntry> queryDetails(long projectId, long locationId, String assignTo, String issueStatus, String title, String actionRef, String fromDate, String toDate);

    List<Long> insertPhotoEntries(List<Item> list);

    Single<List<Long>> findIdsByType(String str);

    Single<Boolean> hasEntry(String str, String str2);

    /**
     * Pairs with insertSettingEntries and getAllSettingEntries over the MetaItem type.
     */
    Single<List<Long>> saveSettingEntries(List<MetaItem> list);

    Single<Boolean> hasRecord(String str, String str2);

    ProjectLocation getByPair(long j, long j2);

    Single<Long> saveContact(ProjectDetails entity);

    List<ProjectEntry> listDetails(String str);

    Long findIdByLink(long r9, long j2);

    Single<Boolean> hasAllIds(List<Long> list);

    /**
     * Boxed Long return, so callers need a null check before unboxing, as for countAll.
     */
    Long upsertIssueDetails(IssueDetails entity);

    void deleteRecords(List<Long> list);

    List<Long> insertSettingEntries(List<MetaItem> list);

    Single<Boolean> hasPending();

    Single<Boolean> isDuplicate(String str, String str2);

    Single<Boolean> isUnique(String str);

    List<Long> insertKeyItems(List<KeyItem> list);

    Single<Boolean> hasKey(String key);

    /**
     * Boxed Long return; check for null before unboxing.
     */
    Long insertPhoto(IssuePhoto entity);

    Single<ProjectWithIssues> observeRecordById(long j);

    Long insertIssueDetails(IssueDetails entity);

    Single<List<KeyItem>> getAllKeyItems();

    List<ProjectLocation> listChildLocations(long projectId, long parentId);

    List<String> listAllAddresses();

    Single<List<IssueItem>> queryMatches(String src, String colName, String compareVal, String category);

    Single<Boolean> hasEntity(String str);

    List<Long> insertSignatureEntries(List<LinkItem> entities);

    Single<List<Long>> findIdsByGroup(String str);

    List<ProjectDetails> queryProjects(String name, String sortColumn, String sortOrder);

    /**
     * Takes both the old and the new title. deleteCommonItem uses the same type code together with
     * a single title.
     */
    long saveCommonItem(int type, String oldTitle, String newTitle, String color);

    void deleteCommonItem(int type, String title);

    /**
     * Returns a primitive long, so unlike the boxed insert methods its result can never be null.
     */
    long saveSetting(String name, String value);

    int countReports(String name);

    /**
     * Takes the project and parent ids as strings, while listChildLocations takes them as long.
     */
    List<IssueItem> locationCounts(String projectId, String parentId, String sortColumn, String sortOrder);

    void deleteProjects(List<Long> ids);

    void deleteReports(List<String> names);

    void updateProjectOrder(Long id, int order);

    long saveComment(IssueComment comment);

    /**
     * Offset and limit are plain ints passed straight through, so paging arithmetic is left to the
     * caller.
     */
    List<ReportFile> getReportPage(String name, int offset, int limit);
}
