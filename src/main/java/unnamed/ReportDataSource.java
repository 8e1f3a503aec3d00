/*
 * Serves as the RecordStore by routing each call to one DAO of the AppDatabase held in its only
 * field. Plain methods call the DAO and return its result directly on the calling thread, and they
 * pass a new Date along with order updates and mark-deleted calls. Methods that return Single
 * build a call object from this source, the arguments and an integer selector, wrap it in a
 * CallableSingle and chain further steps onto it. A few methods build SQL by hand for the filtered
 * issue, child location and project searches. A type number picks which pick-list DAO the shared
 * rename-or-insert and delete logic uses.
 */
package unnamed;

import android.text.TextUtils;

import com.talravik.snaglist.punchlist.sitereportexpert.data.local.db.AppDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReportDataSource implements RecordStore {
    /**
     * The only state this source holds; each method asks it for a DAO at call time, so no DAO is
     * kept between calls.
     */
    public final AppDatabase database;

    public ReportDataSource(AppDatabase database, AppDatabase database2) {
        this.database = database;
    }

    /**
     * First Single shape: Outlines.logErrors gets System.out twice, an index and a CallableSingle
     * around a call object, and a ResultMappers or FlagResultMappers constant is chained last. The
     * same call class recurs with different trailing integers, for example TwoArgCall with 1 here,
     * 3 in existsPair and 5 in hasLink.
     */
    @Override
    public Single<Boolean> hasMatch(String str, String str2) {
        return Outlines.logErrors(System.out, System.out, 19, new CallableSingle(new TwoArgCall(this, str, str2, 1))).g(ResultMappers.HAS_MATCH);
    }

    @Override
    public Single<List<Long>> findIdsByName(String name) {
        return Outlines.logErrors(System.out, System.out, 11, new CallableSingle(new StringArgCall(this, name, 3))).g(ResultMappers.FIND_IDS_BY_NAME);
    }

    /**
     * Plain methods like this return whatever the DAO call returns, on the caller's thread, with
     * no wrapping or conversion.
     */
    @Override
    public ProjectLocation getLocationByName(long projectId, String locationName) {
        return this.database.settingsDao().getLocationByName(projectId, locationName);
    }

    /**
     * Calls deleteAll on issueDao, the same DAO that getSettings returns and that saveSetting uses
     * for its name/value Items.
     */
    @Override
    public void clearAll() {
        this.database.issueDao().deleteAll();
    }

    /**
     * Second Single shape: there is no logErrors wrapper, and the CallableSingle is chained to a
     * StreamPrintConsumer over System.out (PrintConsumer in some methods) before a
     * ListResultMappers or CheckResultMappers constant.
     */
    @Override
    public Single<List<Item>> listByCodes(List<String> list) {
        return new CallableSingle(new ListQueryCall(this, list, 1)).c(new StreamPrintConsumer(System.out, 8)).g(ListResultMappers.LIST_BY_CODES);
    }

    /**
     * Hands both ids and the current time to the report DAO's updateOrder; markLink makes the same
     * kind of call on the settings DAO through updateOrderAndDate.
     */
    @Override
    public void updateLink(Long r8, Long l2) {
        this.database.reportDao().updateOrder(r8, l2, new Date());
    }

    @Override
    public Single<List<String>> listKeysById(long j2) {
        return new CallableSingle(new IdCall(this, j2, 0)).c(new PrintConsumer(System.out, 6)).g(CheckResultMappers.LIST_KEYS_BY_ID);
    }

    @Override
    public Single<Boolean> existsPair(String id, String name) {
        return Outlines.logErrors(System.out, System.out, 24, new CallableSingle(new TwoArgCall(this, id, name, 3))).g(FlagResultMappers.EXISTS_PAIR);
    }

    @Override
    public Single<Long> saveLocation(ProjectLocation entry) {
        return Outlines.logErrors(System.out, System.out, 0, new CallableSingle(new SaveCall(this, entry, 0))).g(ResultMappers.SAVE_LOCATION);
    }

    @Override
    public ItemFilter getById(long id) {
        return this.database.locationDao().getProjectById(id);
    }

    @Override
    public List<Long> findAccountIdsByName(String str) {
        return this.database.signatureDao().findIds(str);
    }

    @Override
    public Long countAll() {
        return this.database.projectDao().count();
    }

    @Override
    public Single<List<IssueItem>> listItemsByPair(String str, String str2) {
        return new CallableSingle(new StringPairCall(this, str, str2, 0)).c(new StreamPrintConsumer(System.out, 5)).g(ListResultMappers.LIST_ITEMS_BY_PAIR);
    }

    @Override
    public Single<List<Long>> saveKeyItems(List<KeyItem> list) {
        return Outlines.logErrors(System.out, System.out, 10, new CallableSingle(new ListUpdateCall(this, list, 2))).g(ResultMappers.SAVE_KEY_ITEMS);
    }

    @Override
    public List<Long> insertStringItems(List<StringItem> list) {
        return this.database.drawingDao().insertAll(list);
    }

    @Override
    public Long insertReportFile(ReportFile file) {
        return this.database.photoDao().insert(file);
    }

    /**
     * This method and observeRecordById return the bare CallableSingle, with nothing chained after
     * it.
     */
    @Override
    public Single<ItemFilter> observeById(long j) {
        return new CallableSingle(new LocationLoadCall(this, j));
    }

    @Override
    public Single<List<Long>> findIdsByKey(String keyword) {
        return Outlines.logErrors(System.out, System.out, 4, new CallableSingle(new StringArgCall(this, keyword, 2))).g(ResultMappers.FIND_IDS_BY_KEY);
    }

    @Override
    public Single<Boolean> hasLink(Long ownerId, Long targetId) {
        return Outlines.logErrors(System.out, System.out, 14, new CallableSingle(new TwoArgCall(this, ownerId, targetId, 5))).g(ResultMappers.HAS_LINK);
    }

    @Override
    public Long insertLocation(ProjectLocation entry) {
        return this.database.settingsDao().upsert(entry);
    }

    @Override
    public Single<List<Long>> saveSignatureEntries(List<LinkItem> list) {
        return new CallableSingle(new ListQueryCall(this, list, 0)).c(new StreamPrintConsumer(System.out, 3)).g(ListResultMappers.SAVE_SIGNATURE_ENTRIES);
    }

    @Override
    public IssueDetails findByKeys(long j, long j2, String str) {
        return this.database.reportDao().findIssue(j, j2, str);
    }

    /**
     * Loads every row getIssuesForProject returns for the id and counts them in memory, so the
     * cost grows with the list; an empty list gives 0.
     */
    @Override
    public int countIssues(long id) {
        return this.database.reportDao().getIssuesForProject(id).size();
    }

    @Override
    public Single<Boolean> existsKey(String str) {
        return Outlines.logErrors(System.out, System.out, 20, new CallableSingle(new StringArgCall(this, str, 7))).g(ResultMappers.EXISTS_KEY);
    }

    /**
     * Hands both values and the current time to the project DAO's updateOrder; no DAO delete
     * method is called here.
     */
    @Override
    public void deleteLink(Long r8, Long l2) {
        this.database.projectDao().updateOrder(r8, l2, new Date());
    }

    @Override
    public List<Long> insertCommonTags(List<CommonTag> list) {
        return this.database.userDao().insertAll(list);
    }

    @Override
    public Single<Boolean> isEmpty() {
        return new CallableSingle(new EmptyCheckCall(this)).c(new PrintConsumer(System.out, 4)).g(CheckResultMappers.IS_EMPTY);
    }

    /**
     * Mark-deleted methods like this one pass the ids unchanged, together with one timestamp taken
     * when the call is made.
     */
    @Override
    public void deleteIds(List<Long> list) {
        this.database.settingsDao().markDeleted(list, new Date());
    }

    @Override
    public Single<Boolean> hasRecords() {
        return Outlines.logErrors(System.out, System.out, 23, new CallableSingle(new NoArgCall(this, 4))).g(FlagResultMappers.HAS_RECORDS);
    }

    @Override
    public List<ProjectLocation> listByGroup(long j) {
        return this.database.settingsDao().getLocationsByProject(j);
    }

    @Override
    public void deleteAll(List<Long> items) {
        this.database.reportDao().markDeleted(items, new Date());
    }

    /**
     * parentId and projectId go to getMaxOrderBy in that order, while getByPair and
     * listChildLocations take the project first, so callers must keep the order straight.
     */
    @Override
    public Long getMaxLocationOrder(long parentId, long projectId) {
        return this.database.settingsDao().getMaxOrderBy(parentId, projectId);
    }

    @Override
    public ProjectDetails findContactByName(String name) {
        return this.database.projectDao().findByName(name);
    }

    @Override
    public Single<List<NamedItem>> getAllNamedItems() {
        return new CallableSingle(new LoadAllCall(this, 1)).c(new StreamPrintConsumer(System.out, 1)).g(ListResultMappers.GET_ALL_NAMED_ITEMS);
    }

    @Override
    public Single<List<Long>> findIdsByCode(String code) {
        return Outlines.logErrors(System.out, System.out, 13, new CallableSingle(new StringArgCall(this, code, 4))).g(ResultMappers.FIND_IDS_BY_CODE);
    }

    @Override
    public AuditDao getSettings() {
        return this.database.issueDao();
    }

    @Override
    public Single<Boolean> isSynced() {
        return Outlines.logErrors(System.out, System.out, 18, new CallableSingle(new NoArgCall(this, 2))).g(ResultMappers.IS_SYNCED);
    }

    @Override
    public Single<Boolean> existsNamed(String id, String name) {
        return Outlines.logErrors(System.out, System.out, 26, new CallableSingle(new TwoArgCall(this, id, name, 4))).g(FlagResultMappers.EXISTS_NAMED);
    }

    @Override
    public void markLink(Long r9, Long l5) {
        this.database.settingsDao().updateOrderAndDate(r9, l5, new Date());
    }

    @Override
    public Single<List<Long>> saveCommonTags(List<CommonTag> entities) {
        return new CallableSingle(new ListQueryCall(this, entities, 2)).c(new StreamPrintConsumer(System.out, 11)).g(ListResultMappers.SAVE_COMMON_TAGS);
    }

    @Override
    public Single<List<LinkItem>> getAllSignatureEntries() {
        return new CallableSingle(new LoadAllCall(this, 0)).c(new StreamPrintConsumer(System.out, 0)).g(ListResultMappers.GET_ALL_SIGNATURE_ENTRIES);
    }

    @Override
    public ProjectWithIssues getRecordById(long j) {
        return this.database.templateDao().findById(j);
    }

    @Override
    public Single<List<IssueItem>> listByTags(String name) {
        return new CallableSingle(new ObjectArgCall(this, name, 1)).c(new StreamPrintConsumer(System.out, 10)).g(ListResultMappers.LIST_BY_TAGS);
    }

    @Override
    public Single<Boolean> existsAll(List<Long> ids) {
        return new CallableSingle(new ObjectCheckCall(this, ids, 3)).c(new PrintConsumer(System.out, 3)).g(CheckResultMappers.EXISTS_ALL);
    }

    @Override
    public void deleteByIds(List<Long> list) {
        this.database.tagDao().markDeleted(list, new Date());
    }

    @Override
    public List<Long> insertNamedItems(List<NamedItem> list) {
        return this.database.commonTitleDao().insertAll(list);
    }

    @Override
    public Single<List<Long>> saveNamedItems(List<NamedItem> entities) {
        return Outlines.logErrors(System.out, System.out, 9, new CallableSingle(new ListUpdateCall(this, entities, 1))).g(ResultMappers.SAVE_NAMED_ITEMS);
    }

    @Override
    public Single<Boolean> hasName(String str) {
        return Outlines.logErrors(System.out, System.out, 16, new CallableSingle(new StringArgCall(this, str, 5))).g(ResultMappers.HAS_NAME);
    }

    @Override
    public Single<List<Long>> findIdsByTag(String str) {
        return Outlines.logErrors(System.out, System.out, 1, new CallableSingle(new StringArgCall(this, str, 0))).g(ResultMappers.FIND_IDS_BY_TAG);
    }

    @Override
    public Single<List<Long>> saveStringItems(List<StringItem> entities) {
        return Outlines.logErrors(System.out, System.out, 5, new CallableSingle(new ListUpdateCall(this, entities, 0))).g(ResultMappers.SAVE_STRING_ITEMS);
    }

    @Override
    public Single<List<String>> listNamesById(long id) {
        return new CallableSingle(new IdCall(this, id, 1)).c(new PrintConsumer(System.out, 7)).g(CheckResultMappers.LIST_NAMES_BY_ID);
    }

    @Override
    public List<Long> findIdsByTitle(String title) {
        return this.database.drawingDao().findIds(title);
    }

    @Override
    public Single<List<StringItem>> getAllStringItems() {
        return new CallableSingle(new LoadAllCall(this, 3)).c(new StreamPrintConsumer(System.out, 9)).g(ListResultMappers.GET_ALL_STRING_ITEMS);
    }

    @Override
    public Single<List<MetaItem>> getAllSettingEntries() {
        return Outlines.logErrors(System.out, System.out, 7, new CallableSingle(new NoArgCall(this, 1))).g(ResultMappers.GET_ALL_SETTING_ENTRIES);
    }

    @Override
    public Long insertComment(IssueComment entity) {
        return this.database.tagDao().insert(entity);
    }

    @Override
    public List<Long> findIdsByLocation(String str) {
        return this.database.commonTitleDao().findIds(str);
    }

    @Override
    public Single<Long> saveIssueDetails(IssueDetails details) {
        return new CallableSingle(new ObjectArgCall(this, details, 2)).c(new StreamPrintConsumer(System.out, 2)).g(ListResultMappers.SAVE_ISSUE_DETAILS);
    }

    @Override
    public IssuePhoto getByIdAndName(Long userId, String moduleCode) {
        return this.database.statusDao().findByIdAndName(userId, moduleCode);
    }

    @Override
    public Single<Boolean> existsByName(String name) {
        return new CallableSingle(new ObjectCheckCall(this, name, 1)).c(new PrintConsumer(System.out, 2)).g(CheckResultMappers.EXISTS_BY_NAME);
    }

    @Override
    public IssueComment getByIdAndKey(Long userId, String moduleCode) {
        return this.database.tagDao().findByIdAndName(userId, moduleCode);
    }

    @Override
    public Single<List<CommonTag>> getAllCommonTags() {
        return Outlines.logErrors(System.out, System.out, 3, new CallableSingle(new NoArgCall(this, 0))).g(ResultMappers.GET_ALL_COMMON_TAGS);
    }

    @Override
    public Single<Boolean> isPairPresent(String str, String str2) {
        return Outlines.logErrors(System.out, System.out, 22, new CallableSingle(new TwoArgCall(this, str, str2, 2))).g(FlagResultMappers.IS_PAIR_PRESENT);
    }

    /**
     * Builds the filtered issue list by hand: project and location are appended as numbers, each
     * text filter becomes a ? placeholder whose value goes into args in the same order, and the
     * date bounds are appended as numbers. Empty text, or "all" in any case, turns a filter off;
     * for example, assignTo "All" with issueStatus "Open" adds only "AND issue_status = ? " and
     * args becomes ["Open"].
     */
    @Override
    public List<ProjectEntry> queryDetails(long projectId, long locationId, String assignTo, String issueStatus, String title, String actionRef, String fromDate, String toDate) {
        ProjectIssueDao reportDao = this.database.reportDao();
        // Every appended clause ends with a space so that the next AND or the ORDER BY does not
        // run into it; Is_deleted = 0 keeps marked rows out.
        String query = "SELECT * FROM ProjectIssue WHERE Is_deleted = 0 AND project_id = " + projectId + " AND location_id = " + locationId
                + " ";
        // Filter values are bound as query arguments rather than quoted into the SQL text
        List<Object> args = new ArrayList<>();
        if (!TextUtils.isEmpty(assignTo) && !assignTo.equalsIgnoreCase("all")) {
            query = query + "AND issue_assignto = ? ";
            args.add(assignTo);
        }
        if (!TextUtils.isEmpty(issueStatus) && !issueStatus.equalsIgnoreCase("all")) {
            query = query + "AND issue_status = ? ";
            args.add(issueStatus);
        }
        if (!TextUtils.isEmpty(title) && !title.equalsIgnoreCase("all")) {
            query = query + "AND issue_tag = ? ";
            args.add(title);
        }
        if (!TextUtils.isEmpty(actionRef) && !actionRef.equalsIgnoreCase("all")) {
            query = query + "AND issue_priority = ? ";
            args.add(actionRef);
        }
        // Both date bounds share one try. If fromDate fails to parse, the toDate clause is skipped
        // too and the query runs with no date limits, while the text filters already added stay.
        // If only toDate fails, the fromDate clause stays.
        try {
            if (!TextUtils.isEmpty(fromDate)) {
                // The bound is the getTime() value of the date parsed with the dd-MMM-yyyy
                // pattern, compared against issue_created_date; an empty fromDate leaves the lower
                // end open.
                query = query + "AND issue_created_date >= " + DateFormatter.parse("dd-MMM-yyyy", fromDate).getTime() + " ";
            }
            if (!TextUtils.isEmpty(toDate)) {
                query = query + "AND issue_created_date <= " + DateFormatter.parse("dd-MMM-yyyy", toDate).getTime() + " ";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The ordering has to follow every WHERE condition, so it is joined only after all
        // filters; args.toArray() keeps the values in placeholder order.
        String ordered = StringOutlines.concat(query, " ORDER BY order_by ASC");
        return reportDao.getIssuesWithDetails(new RawQuery(ordered, args.toArray()));
    }

    @Override
    public List<Long> insertPhotoEntries(List<Item> list) {
        return this.database.issueDao().insertAll(list);
    }

    @Override
    public Single<List<Long>> findIdsByType(String str) {
        return Outlines.logErrors(System.out, System.out, 2, new CallableSingle(new StringArgCall(this, str, 1))).g(ResultMappers.FIND_IDS_BY_TYPE);
    }

    @Override
    public Single<Boolean> hasEntry(String str, String str2) {
        return new CallableSingle(new EntryCheckCall(this, str, str2)).c(new PrintConsumer(System.out, 0)).g(CheckResultMappers.HAS_ENTRY);
    }

    @Override
    public Single<List<Long>> saveSettingEntries(List<MetaItem> list) {
        return Outlines.logErrors(System.out, System.out, 12, new CallableSingle(new ListUpdateCall(this, list, 3))).g(ResultMappers.SAVE_SETTING_ENTRIES);
    }

    @Override
    public Single<Boolean> hasRecord(String str, String str2) {
        return Outlines.logErrors(System.out, System.out, 15, new CallableSingle(new TwoArgCall(this, str, str2, 0))).g(ResultMappers.HAS_RECORD);
    }

    @Override
    public ProjectLocation getByPair(long j, long j2) {
        return this.database.settingsDao().getLocationById(j, j2);
    }

    @Override
    public Single<Long> saveContact(ProjectDetails entity) {
        return Outlines.logErrors(System.out, System.out, 6, new CallableSingle(new SaveCall(this, entity, 1))).g(ResultMappers.SAVE_CONTACT);
    }

    /**
     * Runs the caller's SQL text as it stands with no bound arguments, so the string must be a
     * complete statement against ProjectIssue rows.
     */
    @Override
    public List<ProjectEntry> listDetails(String str) {
        return this.database.reportDao().getIssuesWithDetails(new RawQuery(str, new Object[0]));
    }

    /**
     * Returns the report DAO's getMaxOrderBy for the two values, the same call shape that
     * getMaxLocationOrder uses on the settings DAO.
     */
    @Override
    public Long findIdByLink(long r9, long j2) {
        return this.database.reportDao().getMaxOrderBy(r9, j2);
    }

    @Override
    public Single<Boolean> hasAllIds(List<Long> list) {
        return Outlines.logErrors(System.out, System.out, 25, new CallableSingle(new ListUpdateCall(this, list, 4))).g(FlagResultMappers.HAS_ALL_IDS);
    }

    @Override
    public Long upsertIssueDetails(IssueDetails entity) {
        return this.database.reportDao().upsert(entity);
    }

    @Override
    public void deleteRecords(List<Long> list) {
        this.database.statusDao().markDeleted(list, new Date());
    }

    @Override
    public List<Long> insertSettingEntries(List<MetaItem> list) {
        return this.database.logoDao().insertAll(list);
    }

    @Override
    public Single<Boolean> hasPending() {
        return Outlines.logErrors(System.out, System.out, 21, new CallableSingle(new NoArgCall(this, 3))).g(FlagResultMappers.HAS_PENDING);
    }

    @Override
    public Single<Boolean> isDuplicate(String str, String str2) {
        return new CallableSingle(new StringPairCall(this, str, str2, 1)).c(new StreamPrintConsumer(System.out, 6)).g(ListResultMappers.IS_DUPLICATE);
    }

    @Override
    public Single<Boolean> isUnique(String str) {
        return new CallableSingle(new ObjectCheckCall(this, str, 0)).c(new PrintConsumer(System.out, 1)).g(CheckResultMappers.IS_UNIQUE);
    }

    @Override
    public List<Long> insertKeyItems(List<KeyItem> list) {
        return this.database.noteDao().insertAll(list);
    }

    @Override
    public Single<Boolean> hasKey(String key) {
        return Outlines.logErrors(System.out, System.out, 17, new CallableSingle(new StringArgCall(this, key, 6))).g(ResultMappers.HAS_KEY);
    }

    @Override
    public Long insertPhoto(IssuePhoto entity) {
        return this.database.statusDao().insert(entity);
    }

    @Override
    public Single<ProjectWithIssues> observeRecordById(long j) {
        return new CallableSingle(new TemplateLoadCall(this, j));
    }

    @Override
    public Long insertIssueDetails(IssueDetails entity) {
        return this.database.reportDao().insert(entity);
    }

    @Override
    public Single<List<KeyItem>> getAllKeyItems() {
        return new CallableSingle(new LoadAllCall(this, 2)).c(new StreamPrintConsumer(System.out, 7)).g(ListResultMappers.GET_ALL_KEY_ITEMS);
    }

    /**
     * Only the two numeric ids enter the SQL text, so no arguments are bound; marked rows are left
     * out and sibling locations come back sorted by order_by.
     */
    @Override
    public List<ProjectLocation> listChildLocations(long projectId, long parentId) {
        BaseDao projectDao = this.database.settingsDao();
        String query = "SELECT * FROM ProjectLocation WHERE project_id = " + projectId + " AND parent_id = " + parentId
                + " AND Is_deleted = 0 ORDER BY order_by ASC";
        return projectDao.getLocations(new RawQuery(query, new Object[0]));
    }

    @Override
    public List<String> listAllAddresses() {
        return this.database.projectDao().getAllAddresses();
    }

    @Override
    public Single<List<IssueItem>> queryMatches(String src, String colName, String compareVal, String category) {
        return Outlines.logErrors(System.out, System.out, 8, new CallableSingle(new FilterCall(this, src, colName, compareVal, category))).g(ResultMappers.QUERY_MATCHES);
    }

    @Override
    public Single<Boolean> hasEntity(String str) {
        return new CallableSingle(new ObjectCheckCall(this, str, 2)).c(new PrintConsumer(System.out, 5)).g(CheckResultMappers.HAS_ENTITY);
    }

    @Override
    public List<Long> insertSignatureEntries(List<LinkItem> entities) {
        return this.database.signatureDao().insertAll(entities);
    }

    @Override
    public Single<List<Long>> findIdsByGroup(String str) {
        return new CallableSingle(new ObjectArgCall(this, str, 0)).c(new StreamPrintConsumer(System.out, 4)).g(ListResultMappers.FIND_IDS_BY_GROUP);
    }

    /**
     * Any sortOrder other than DESC in some case, null included, becomes ASC. The name is wrapped
     * in % for a contains match, so "Tower" becomes "%Tower%"; a null name gives "%%", which
     * matches every non-null title.
     */
    @Override
    public List<ProjectDetails> queryProjects(String name, String sortColumn, String sortOrder) {
        String direction = "DESC".equalsIgnoreCase(sortOrder) ? "DESC" : "ASC";
        // The sort column is one of the Project columns the sort sheet offers (project_title,
        // project_start_date, order_by) or created_date from the share screen.
        return this.database.projectDao().query(new SqlQuery("SELECT * FROM Project WHERE Is_deleted = 0 AND project_title LIKE ? ORDER BY " + sortColumn + " " + direction,
                new Object[]{"%" + (name == null ? "" : name) + "%"}));
    }

    /** Marks the pick-list entry of this type (1 tags ... 6 descriptions, as saveCommonItem) with this title deleted. */
    @Override
    public void deleteCommonItem(int type, String title) {
        // Type 1 tags have their own mark-by-title call; every other value, including 0, 6 or a
        // negative number, goes through the id lookup below.
        if (type == 1) {
            this.database.userDao().markDeletedByTitle(title, new Date());
            return;
        }
        // Types 2 to 5 pick the note, logo, common title and drawing DAOs, and any other value
        // falls to the signature DAO, the same mapping that saveCommonItem uses.
        CommonItemDao dao = type == 2 ? this.database.noteDao() : type == 3 ? this.database.logoDao()
                : type == 4 ? this.database.commonTitleDao() : type == 5 ? this.database.drawingDao() : this.database.signatureDao();
        // Whatever ids findIds returns for the title are passed together, with one timestamp, to
        // markDeleted.
        dao.markDeleted(dao.findIds(title), new Date());
    }

    /**
     * Renames and recolors the first entry whose title equals oldTitle ignoring case and returns
     * its id. When oldTitle is null or nothing matches, it inserts a new entry with newTitle and
     * returns the insert's id, using one timestamp for both createdDate and updatedDate.
     */
    @Override
    public long saveCommonItem(int type, String oldTitle, String newTitle, String color) {
        Date now = new Date();
        if (type == 1) {
            BaseDao2 tags = this.database.userDao();
            if (oldTitle != null) {
                for (CommonTag tag : tags.getAllTags()) {
                    // Tags are scanned in the order getAllTags returns them, and only the first
                    // match changes, so a later tag with the same title keeps its old title and
                    // color.
                    if (oldTitle.equalsIgnoreCase(tag.getTitle())) {
                        tag.setTitle(newTitle);
                        tag.setColor(color);
                        tag.updatedDate = now;
                        tags.update(tag);
                        return tag.id;
                    }
                }
            }
            CommonTag tag = new CommonTag();
            tag.setTitle(newTitle);
            tag.setColor(color);
            tag.createdDate = now;
            tag.updatedDate = now;
            return tags.insert(tag);
        }
        CommonItemDao dao;
        CommonItem item;
        // A fresh entity of the matching class is created in every case, but the helper uses it
        // only when nothing is renamed.
        switch (type) {
            case 2: dao = this.database.noteDao(); item = new KeyItem(); break;
            case 3: dao = this.database.logoDao(); item = new MetaItem(); break;
            case 4: dao = this.database.commonTitleDao(); item = new NamedItem(); break;
            case 5: dao = this.database.drawingDao(); item = new StringItem(); break;
            default: dao = this.database.signatureDao(); item = new LinkItem(); break;
        }
        return saveCommonItem(dao, item, oldTitle, newTitle, color, now);
    }

    /**
     * The rename-or-insert path for every type except 1. Elements of getAll are cast to CommonItem
     * one at a time, so the DAO must hand back CommonItem subclasses.
     */
    @SuppressWarnings("unchecked")
    private static long saveCommonItem(CommonItemDao dao, CommonItem item, String oldTitle, String newTitle, String color, Date now) {
        if (oldTitle != null) {
            for (Object o : dao.getAll()) {
                CommonItem existing = (CommonItem) o;
                // Case is ignored, so oldTitle "crack" renames an entry titled "Crack"; an entry
                // with a null title never matches.
                if (oldTitle.equalsIgnoreCase(existing.title)) {
                    existing.title = newTitle;
                    existing.color = color;
                    existing.updatedDate = now;
                    dao.update(existing);
                    return existing.id;
                }
            }
        }
        item.title = newTitle;
        item.color = color;
        item.createdDate = now;
        item.updatedDate = now;
        return dao.insert(item);
    }

    /**
     * Upserts by name on the issue DAO: an existing Item keeps its id and gets the new value
     * through updateValue, otherwise a new Item is inserted and the insert's id is returned.
     */
    @Override
    public long saveSetting(String name, String value) {
        AuditDao settings = this.database.issueDao();
        Item item = settings.findByName(name);
        if (item != null) {
            settings.updateValue(name, value);
            return item.id;
        }
        return settings.insert(new Item(name, value));
    }

    @Override
    public int countReports(String name) {
        return this.database.photoDao().count(name);
    }

    /**
     * Offset and limit reach the DAO unchanged, so the caller does the paging arithmetic; for
     * example, the second page of 20 is offset 20, limit 20.
     */
    @Override
    public List<ReportFile> getReportPage(String name, int offset, int limit) {
        return this.database.photoDao().getPage(name, offset, limit);
    }

    @Override
    public void deleteProjects(List<Long> ids) {
        this.database.projectDao().markDeleted(ids, new Date());
    }

    /**
     * Reports are marked by their name strings rather than by ids, with one shared timestamp.
     */
    @Override
    public void deleteReports(List<String> names) {
        this.database.photoDao().markDeletedByName(names, new Date());
    }

    @Override
    public void updateProjectOrder(Long id, int order) {
        this.database.projectDao().updateOrder(id, order, new Date());
    }

    /**
     * A non-null id selects update over insert, and that same id is returned as given rather than
     * read back from the DAO.
     */
    @Override
    public long saveComment(IssueComment comment) {
        if (comment.id != null) {
            this.database.tagDao().update(comment);
            return comment.id;
        }
        return this.database.tagDao().insert(comment);
    }

    /**
     * All the work, sortColumn and sortOrder included, is done by the static
     * StringPairCall.locationCounts, which receives this source.
     */
    @Override
    public List<IssueItem> locationCounts(String projectId, String parentId, String sortColumn, String sortOrder) {
        return StringPairCall.locationCounts(this, projectId, parentId, sortColumn, sortOrder);
    }
}
