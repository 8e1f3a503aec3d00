package unnamed;

import java.util.List;

/**
 * Data-access contract for the stored records. Methods that return AsyncResult deliver their
 * result later. The others hand it straight back to the caller. Several operations come in pairs,
 * such as insertProjects and insertProjectsAsync, so a change to one should be matched in the
 * other.
 */
public interface RecordStore {
    AsyncResult<Boolean> existsByNames(String first, String second);

    AsyncResult<List<Long>> observeIdsByName(String name);

    ItemLink findLinkByName(long id, String name);

    void clearAll();

    AsyncResult<List<AssigneeEntry>> observeAssigneesByNames(List<String> names);

    /**
     * The ids are boxed Long, so callers may pass null here and in the other Long-typed methods.
     */
    void linkItems(Long first, Long second);

    AsyncResult<List<String>> observeNamesById(long id);

    AsyncResult<Boolean> existsByKeyAndName(String key, String name);

    AsyncResult<Long> insertLinkAsync(ItemLink link);

    ItemDetails getItemDetails(long id);

    List<Long> findIdsByName(String name);

    /**
     * The return type is a boxed Long, so the result may be null. Callers must check before
     * unboxing, as with findLinkId, insertLog and updateAttribute.
     */
    Long getLatestId();

    AsyncResult<List<ItemSummary>> searchItems(String first, String second);

    AsyncResult<List<Long>> insertCategoriesAsync(List<CategoryEntry> items);

    List<Long> insertProjects(List<ProjectEntry> items);

    Long insertLog(LogEntry entry);

    AsyncResult<ItemDetails> observeItemDetails(long id);

    AsyncResult<List<Long>> observeIdsByTitle(String title);

    AsyncResult<Boolean> isLinked(Long first, Long second);

    Long insertLink(ItemLink link);

    AsyncResult<List<Long>> insertLocationsAsync(List<LocationEntry> items);

    ItemAttribute findAttribute(long first, long second, String name);

    /**
     * Returns a primitive int, so unlike the Long-returning lookups it can never be null.
     */
    int countById(long id);

    AsyncResult<Boolean> existsByTitle(String title);

    void unlinkItems(Long first, Long second);

    List<Long> insertPriorities(List<PriorityEntry> items);

    AsyncResult<Boolean> hasAnyItems();

    void deleteItems(List<Long> ids);

    AsyncResult<Boolean> hasAnyProjects();

    List<ItemLink> findLinksById(long id);

    void deleteProjects(List<Long> ids);

    Long findLinkId(long first, long second);

    Setting findSetting(String name);

    AsyncResult<List<StatusEntry>> observeStatuses();

    AsyncResult<List<Long>> observeIdsByLabel(String label);

    CountSummary getCountSummary();

    AsyncResult<Boolean> hasAnyLinks();

    AsyncResult<Boolean> existsByTitleAndName(String title, String name);

    void moveItem(Long first, Long second);

    AsyncResult<List<Long>> insertPrioritiesAsync(List<PriorityEntry> items);

    AsyncResult<List<LocationEntry>> observeLocations();

    ProjectDetails getProjectDetails(long id);

    AsyncResult<List<ItemSummary>> searchItemsByName(String name);

    AsyncResult<Boolean> deleteItemsAsync(List<Long> ids);

    void deleteLinks(List<Long> ids);

    List<Long> insertStatuses(List<StatusEntry> items);

    AsyncResult<List<Long>> insertStatusesAsync(List<StatusEntry> items);

    AsyncResult<Boolean> existsByName(String name);

    AsyncResult<List<Long>> observeIdsByKey(String key);

    AsyncResult<List<Long>> insertProjectsAsync(List<ProjectEntry> items);

    AsyncResult<List<String>> observeKeysById(long id);

    List<Long> findIdsByTitle(String title);

    AsyncResult<List<ProjectEntry>> observeProjects();

    AsyncResult<List<TradeEntry>> observeTrades();

    Long insertNote(NoteEntry note);

    List<Long> findIdsByLabel(String label);

    AsyncResult<Long> insertAttributeAsync(ItemAttribute attribute);

    PhotoEntry findPhoto(Long id, String name);

    AsyncResult<Boolean> existsByLabel(String label);

    NoteEntry findNote(Long id, String name);

    AsyncResult<List<PriorityEntry>> observePriorities();

    AsyncResult<Boolean> existsByLabelAndName(String label, String name);

    /**
     * All eight arguments are positional and the six strings share one type. Swapping two of them
     * still compiles but changes the query, so keep the declared order.
     */
    List<ExportRow> queryExportRows(long firstId, long secondId, String first, String second, String third, String fourth, String fifth, String sixth);

    List<Long> insertAssignees(List<AssigneeEntry> items);

    AsyncResult<List<Long>> observeIdsByGroup(String group);

    AsyncResult<Boolean> existsByGroupAndName(String group, String name);

    AsyncResult<List<Long>> insertTradesAsync(List<TradeEntry> items);

    AsyncResult<Boolean> existsByKeyAndLabel(String key, String label);

    ItemLink findLink(long first, long second);

    AsyncResult<Long> insertSettingAsync(Setting setting);

    List<ExportRow> queryExportRowsByName(String name);

    Long findAttributeId(long first, long second);

    AsyncResult<Boolean> deleteProjectsAsync(List<Long> ids);

    Long insertAttribute(ItemAttribute attribute);

    void deleteAttributes(List<Long> ids);

    List<Long> insertTrades(List<TradeEntry> items);

    AsyncResult<Boolean> hasAnyAttributes();

    AsyncResult<Boolean> existsByGroupAndLabel(String group, String label);

    AsyncResult<Boolean> existsByGroup(String group);

    List<Long> insertCategories(List<CategoryEntry> items);

    AsyncResult<Boolean> existsByKey(String key);

    Long insertPhoto(PhotoEntry photo);

    AsyncResult<ProjectDetails> observeProjectDetails(long id);

    Long updateAttribute(ItemAttribute attribute);

    AsyncResult<List<CategoryEntry>> observeCategories();

    List<ItemLink> findLinksByPair(long first, long second);

    List<String> getAllNames();

    AsyncResult<List<ReportItem>> searchReportItems(String first, String second, String third, String fourth);

    AsyncResult<Boolean> existsByCode(String code);

    List<Long> insertLocations(List<LocationEntry> items);

    AsyncResult<List<Long>> observeIdsByCode(String code);
}
