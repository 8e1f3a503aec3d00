/*
 * Reads one project by id together with its issues, each issue's media and each issue's comments,
 * and also acts as a breadcrumb logger and a dependency provider. findById runs the project query
 * and collects project ids, then calls loadProjectIssues. That method collects issue ids and calls
 * loadIssueMedia and loadIssueComments before it builds its entries. Every loader fills lists that
 * the caller already put in the map, in place, rather than returning results. All operations share
 * the one target field, so a later registerHandler call changes what findById, provide and the
 * loaders cast.
 */
package unnamed

import android.os.Bundle

import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashSet

import org.json.JSONException
import org.json.JSONObject

/**
 * Every operation reads the single untyped target, cast to what that operation needs: AppDatabase2
 * for the load methods, BreadcrumbListener for events, DependencySource for provide. A target of
 * another type makes the cast throw ClassCastException.
 */
open class ProjectDao2 : DependencyProvider, BreadcrumbLogger, BreadcrumbProvider, IssueDao {

    /**
     * The single dependency shared by every operation. It is set by a constructor or by
     * registerHandler, and each call replaces the previous value.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null. logEvent then sends nothing, while provide and the load methods fail
     * their casts on the null.
     */
    constructor()

    constructor(o: Any?) {
        target = o
    }

    /**
     * Only i == 10 selects a LinkedHashSet; any other value, such as 0 or 11, selects an
     * ArrayList. Either way the collection starts empty.
     */
    constructor(i: Int) {
        target = if (i != 10) ArrayList<Any?>() else LinkedHashSet<Any?>()
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun buildJsonPayload(name: String?, bundle: Bundle): String {
            val obj = JSONObject()
            val parameters = JSONObject()
            // Values are copied as Bundle.get returns them. A NaN or infinite number makes
            // JSONObject.put throw JSONException, and logEvent silently drops the event when that
            // happens.
            for (key in bundle.keySet()) {
                parameters.put(key, bundle.get(key))
            }
            // JSONObject.put with a null value removes the mapping, so a null name leaves no
            // "name" key in the output.
            obj.put("name", name)
            obj.put("parameters", parameters)
            return obj.toString()
        }
    }

    /**
     * Returns null when no row has this id with Is_deleted = 0. Otherwise returns a result whose
     * issues list holds the entries for the first row read.
     */
    override fun findById(projectId: Long): ProjectWithIssues? {
        // Assigned exactly once inside the try blocks. If a query or cursor read throws, the
        // method ends by exception and returns nothing.
        val output: ProjectWithIssues?
        val statement =
            QueryStatement.acquire("SELECT * FROM Project WHERE id = ? AND Is_deleted = 0", 1)
        statement.bindLong(1, projectId)
        (target as AppDatabase2).assertNotSuspendingTransaction()
        val db = target as AppDatabase2
        db.assertNotMainThread()
        // One transaction spans the project query and every nested issue, media and comment query
        // started from loadProjectIssues, so they all read the same database state. Nothing is
        // written, so setTransactionSuccessful only marks the read transaction as finished
        // normally.
        db.beginTransaction()
        try {
            val cursor = DbUtils.query(db, statement, true, null)
            try {
                // getColumnIndexOrThrow throws if any of the 23 named columns is absent from the
                // result. That failure happens before any row is read, and the finally blocks
                // still close the cursor and end the transaction.
                val cursorIndexOfUserId =
                    CursorUtil.getColumnIndexOrThrow(cursor, "user_id")
                val cursorIndexOfProjectTitle =
                    CursorUtil.getColumnIndexOrThrow(cursor, "project_title")
                val cursorIndexOfProjectRef =
                    CursorUtil.getColumnIndexOrThrow(cursor, "project_ref")
                val cursorIndexOfProjectStartDate =
                    CursorUtil.getColumnIndexOrThrow(cursor, "project_start_date")
                val cursorIndexOfProjectEndDate =
                    CursorUtil.getColumnIndexOrThrow(cursor, "project_end_date")
                val cursorIndexOfProjectAddress =
                    CursorUtil.getColumnIndexOrThrow(cursor, "project_address")
                val cursorIndexOfProjectPhoto =
                    CursorUtil.getColumnIndexOrThrow(cursor, "project_photo")
                val cursorIndexOfProjectDrawing =
                    CursorUtil.getColumnIndexOrThrow(cursor, "project_drawing")
                val cursorIndexOfClientName =
                    CursorUtil.getColumnIndexOrThrow(cursor, "client_name")
                val cursorIndexOfClientCompany =
                    CursorUtil.getColumnIndexOrThrow(cursor, "client_company")
                val cursorIndexOfCompanyLogo =
                    CursorUtil.getColumnIndexOrThrow(cursor, "company_logo")
                val cursorIndexOfAuditorName =
                    CursorUtil.getColumnIndexOrThrow(cursor, "auditor_name")
                val cursorIndexOfAuditorCompany =
                    CursorUtil.getColumnIndexOrThrow(cursor, "auditor_company")
                val cursorIndexOfAuditorSignature =
                    CursorUtil.getColumnIndexOrThrow(cursor, "auditor_signature")
                val cursorIndexOfStatus =
                    CursorUtil.getColumnIndexOrThrow(cursor, "status")
                val cursorIndexOfActive =
                    CursorUtil.getColumnIndexOrThrow(cursor, "active")
                val cursorIndexOfOrderBy =
                    CursorUtil.getColumnIndexOrThrow(cursor, "order_by")
                val cursorIndexOfProjectLatitude =
                    CursorUtil.getColumnIndexOrThrow(cursor, "project_latitude")
                val cursorIndexOfProjectLongitude =
                    CursorUtil.getColumnIndexOrThrow(cursor, "project_longitude")
                val cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                val cursorIndexOfCreatedDate =
                    CursorUtil.getColumnIndexOrThrow(cursor, "created_date")
                val cursorIndexOfUpdatedDate =
                    CursorUtil.getColumnIndexOrThrow(cursor, "updated_date")
                val cursorIndexOfIsDeleted =
                    CursorUtil.getColumnIndexOrThrow(cursor, "Is_deleted")
                // First pass: each non-null project id gets one empty list. Duplicate ids keep the
                // first list, so every row with the same id shares it.
                val longSparseMap = LongSparseMap<ArrayList<ProjectEntry?>?>(10)
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(cursorIndexOfId)) {
                        val key = cursor.getLong(cursorIndexOfId)
                        if (longSparseMap.get(key) == null) {
                            longSparseMap.put(key, ArrayList<ProjectEntry?>())
                        }
                    }
                }
                // Moves back to before the first row after the collecting pass; moveToFirst below
                // then reads row 0.
                cursor.moveToPosition(-1)
                // Fills the lists stored in longSparseMap. The result below hands out those same
                // list objects.
                loadProjectIssues(longSparseMap)
                // Only the first row becomes a result. An empty cursor, meaning no matching
                // undeleted project, yields null.
                output = if (cursor.moveToFirst()) {
                    if (!cursor.isNull(cursorIndexOfUserId)
                        || !cursor.isNull(cursorIndexOfProjectTitle)
                        || !cursor.isNull(cursorIndexOfProjectRef)
                        || !cursor.isNull(cursorIndexOfProjectStartDate)
                        || !cursor.isNull(cursorIndexOfProjectEndDate)
                        || !cursor.isNull(cursorIndexOfProjectAddress)
                        || !cursor.isNull(cursorIndexOfProjectPhoto)
                        || !cursor.isNull(cursorIndexOfProjectDrawing)
                        || !cursor.isNull(cursorIndexOfClientName)
                        || !cursor.isNull(cursorIndexOfClientCompany)
                        || !cursor.isNull(cursorIndexOfCompanyLogo)
                        || !cursor.isNull(cursorIndexOfAuditorName)
                        || !cursor.isNull(cursorIndexOfAuditorCompany)
                        || !cursor.isNull(cursorIndexOfAuditorSignature)
                        || !cursor.isNull(cursorIndexOfStatus)
                        || !cursor.isNull(cursorIndexOfActive)
                        || !cursor.isNull(cursorIndexOfOrderBy)
                        || !cursor.isNull(cursorIndexOfProjectLatitude)
                        || !cursor.isNull(cursorIndexOfProjectLongitude)
                        || !cursor.isNull(cursorIndexOfId)
                        || !cursor.isNull(cursorIndexOfCreatedDate)
                        || !cursor.isNull(cursorIndexOfUpdatedDate)
                        || !cursor.isNull(cursorIndexOfIsDeleted)
                    ) {
                        // The project row is read but not kept; only the related entries are returned.
                        Date()
                        Date()
                        Date()
                        Date()
                        cursor.getInt(cursorIndexOfUserId)
                        if (!cursor.isNull(cursorIndexOfProjectTitle)) {
                            cursor.getString(cursorIndexOfProjectTitle)
                        }
                        if (!cursor.isNull(cursorIndexOfProjectRef)) {
                            cursor.getString(cursorIndexOfProjectRef)
                        }
                        DbUtils.toDate(
                            if (cursor.isNull(cursorIndexOfProjectStartDate)) null else cursor.getLong(cursorIndexOfProjectStartDate)
                        )
                        DbUtils.toDate(
                            if (cursor.isNull(cursorIndexOfProjectEndDate)) null else cursor.getLong(cursorIndexOfProjectEndDate)
                        )
                        if (!cursor.isNull(cursorIndexOfProjectAddress)) {
                            cursor.getString(cursorIndexOfProjectAddress)
                        }
                        if (!cursor.isNull(cursorIndexOfProjectPhoto)) {
                            cursor.getString(cursorIndexOfProjectPhoto)
                        }
                        if (!cursor.isNull(cursorIndexOfProjectDrawing)) {
                            cursor.getString(cursorIndexOfProjectDrawing)
                        }
                        if (!cursor.isNull(cursorIndexOfClientName)) {
                            cursor.getString(cursorIndexOfClientName)
                        }
                        if (!cursor.isNull(cursorIndexOfClientCompany)) {
                            cursor.getString(cursorIndexOfClientCompany)
                        }
                        if (!cursor.isNull(cursorIndexOfCompanyLogo)) {
                            cursor.getString(cursorIndexOfCompanyLogo)
                        }
                        if (!cursor.isNull(cursorIndexOfAuditorName)) {
                            cursor.getString(cursorIndexOfAuditorName)
                        }
                        if (!cursor.isNull(cursorIndexOfAuditorCompany)) {
                            cursor.getString(cursorIndexOfAuditorCompany)
                        }
                        if (!cursor.isNull(cursorIndexOfAuditorSignature)) {
                            cursor.getString(cursorIndexOfAuditorSignature)
                        }
                        if (!cursor.isNull(cursorIndexOfStatus)) {
                            cursor.getString(cursorIndexOfStatus)
                        }
                        cursor.getInt(cursorIndexOfActive)
                        cursor.getLong(cursorIndexOfOrderBy)
                        cursor.getLong(cursorIndexOfProjectLatitude)
                        cursor.getLong(cursorIndexOfProjectLongitude)
                        if (!cursor.isNull(cursorIndexOfId)) {
                            cursor.getLong(cursorIndexOfId)
                        }
                        DbUtils.toDate(
                            if (cursor.isNull(cursorIndexOfCreatedDate)) null else cursor.getLong(cursorIndexOfCreatedDate)
                        )
                        DbUtils.toDate(
                            if (cursor.isNull(cursorIndexOfUpdatedDate)) null else cursor.getLong(cursorIndexOfUpdatedDate)
                        )
                        cursor.getInt(cursorIndexOfIsDeleted)
                    }
                    // Takes the list that loadProjectIssues filled for this row's id. For example,
                    // project id 7 with two ProjectIssue rows gives a list of two entries. A null
                    // id, or an id with no list, gives a new empty list, so issues is never null
                    // here.
                    var arrayList: ArrayList<ProjectEntry?>? =
                        if (cursor.isNull(cursorIndexOfId)) null else longSparseMap.get(cursor.getLong(cursorIndexOfId))
                    if (arrayList == null) {
                        arrayList = ArrayList()
                    }
                    val result = ProjectWithIssues()
                    result.issues = arrayList
                    result
                } else {
                    null
                }
                // Reached only when every step above succeeded. If an exception is thrown first,
                // endTransaction runs without this mark.
                db.setTransactionSuccessful()
            } finally {
                // Runs even when reading throws, so the cursor is closed and the statement
                // released on every path.
                cursor.close()
                statement.release()
            }
        } finally {
            // The outer finally ends the transaction after the cursor is closed, whether the body
            // succeeded or threw.
            db.endTransaction()
        }
        return output
    }

    override fun provide(): Any? {
        // target must be a DependencySource whose provide() returns a WrappedValue; otherwise the
        // casts throw.
        val value = (target as DependencySource).provide() as WrappedValue
        // Each call creates a new ValueWrapper around the provided value.
        return ValueWrapper(value)
    }

    override fun logEvent(eventName: String?, params: Bundle) {
        // A null target sends nothing; a non-null target that is not a BreadcrumbListener makes
        // this cast throw.
        val sink = target as BreadcrumbListener?
        if (sink != null) {
            // A JSONException from building the payload is swallowed, and that event sends no
            // breadcrumb.
            try {
                val returnValue = buildJsonPayload(eventName, params)
                // The escapes produce the literal text $A$: with the JSON directly after it;
                // without them Kotlin would read $A as a string template.
                sink.handleBreadcrumb("\$A\$:$returnValue")
            } catch (ignored: JSONException) {
            }
        }
    }

    /**
     * Replaces the shared target, including with null. Every later operation, findById included,
     * casts the new value.
     */
    override fun registerHandler(sink: BreadcrumbListener?) {
        target = sink
    }

    /**
     * Appends IssueComment objects to the list stored under each matching issue_id. Keys whose
     * list is null, and rows whose issue_id is not a key, add nothing.
     */
    fun loadIssueComments(map: LongSparseMap<ArrayList<IssueComment?>?>) {
        // An empty map issues no query at all.
        if (map.isEmpty()) {
            return
        }
        // Query at most 999 keys per statement.
        if (map.size() > 999) {
            // Splits the keys into chunks that each recursive call can query. For example, 2,500
            // keys give chunks of 999, 999 and 502. The chunks reuse the caller's list objects, so
            // filling a chunk fills the original map.
            var longSparseMap = LongSparseMap<ArrayList<IssueComment?>?>(999)
            var count = 0
            val limit = map.size()
            for (i in 0 until limit) {
                longSparseMap.put(map.keyAt(i), map.valueAt(i))
                count++
                if (count == 999) {
                    loadIssueComments(longSparseMap)
                    longSparseMap = LongSparseMap(999)
                    count = 0
                }
            }
            // Flushes the last partial chunk. Sizes that divide evenly by 999 leave count at 0 and
            // skip this call.
            if (count > 0) {
                loadIssueComments(longSparseMap)
            }
            return
        }
        val stringBuilder = StringBuilder()
        stringBuilder.append("SELECT `issue_id`,`comment`,`comments_date`,`id`,`created_date`,`updated_date`,`Is_deleted` FROM `IssueComment` WHERE `issue_id` IN (")
        val inputSize = map.size()
        // The placeholders must match the bind loop below, which binds exactly inputSize keys
        // starting at index 1, one per key.
        DbUtils.appendPlaceholders(stringBuilder, inputSize)
        stringBuilder.append(")")
        val statement = QueryStatement.acquire(stringBuilder.toString(), 0 + inputSize)
        var argIndex = 1
        for (i in 0 until map.size()) {
            statement.bindLong(argIndex, map.keyAt(i))
            argIndex++
        }
        val query = DbUtils.query(this.target as AppDatabase2, statement, false, null)
        try {
            // If the issue_id column is missing, the method returns without adding anything;
            // finally still closes the cursor.
            val cursorIndexOfIssueId = CursorUtil.getColumnIndex(query, "issue_id")
            if (cursorIndexOfIssueId == -1) {
                return
            }
            while (query.moveToNext()) {
                if (!query.isNull(cursorIndexOfIssueId)) {
                    val list = map.get(query.getLong(cursorIndexOfIssueId))
                    if (list != null) {
                        val comment = IssueComment()
                        // Fields are read by position in the SELECT list (0 is issue_id through 6
                        // is Is_deleted). The column list and these indexes must change together.
                        comment.issueId = (query.getLong(0))
                        comment.comment = (if (query.isNull(1)) null else query.getString(1))
                        comment.commentDate = DbUtils.toDate(
                            if (query.isNull(2)) null else query.getLong(2)
                        )
                        comment.id = (if (query.isNull(3)) null else query.getLong(3))
                        comment.createdDate = DbUtils.toDate(
                            if (query.isNull(4)) null else query.getLong(4)
                        )
                        comment.updatedDate = DbUtils.toDate(
                            if (query.isNull(5)) null else query.getLong(5)
                        )
                        comment.deleted = BooleanConverter.fromInt(query.getInt(6))
                        list.add(comment)
                    }
                }
            }
        } finally {
            query.close()
        }
    }

    /**
     * Uses the same 999-key batching and in-place filling as loadIssueComments, here turning
     * IssueMedia rows into IssuePhoto objects.
     */
    fun loadIssueMedia(map: LongSparseMap<ArrayList<IssuePhoto?>?>) {
        if (map.isEmpty()) {
            return
        }
        // Query at most 999 keys per statement.
        if (map.size() > 999) {
            var longSparseMap = LongSparseMap<ArrayList<IssuePhoto?>?>(999)
            var count = 0
            val limit = map.size()
            for (i in 0 until limit) {
                longSparseMap.put(map.keyAt(i), map.valueAt(i))
                count++
                if (count == 999) {
                    loadIssueMedia(longSparseMap)
                    longSparseMap = LongSparseMap(999)
                    count = 0
                }
            }
            if (count > 0) {
                loadIssueMedia(longSparseMap)
            }
            return
        }
        val stringBuilder = StringBuilder()
        stringBuilder.append("SELECT `issue_id`,`media_type`,`media_name`,`latitude`,`longitude`,`media_original_created_date`,`id`,`created_date`,`updated_date`,`Is_deleted` FROM `IssueMedia` WHERE `issue_id` IN (")
        val inputSize = map.size()
        DbUtils.appendPlaceholders(stringBuilder, inputSize)
        stringBuilder.append(")")
        val statement = QueryStatement.acquire(stringBuilder.toString(), 0 + inputSize)
        var argIndex = 1
        for (i in 0 until map.size()) {
            statement.bindLong(argIndex, map.keyAt(i))
            argIndex++
        }
        val query = DbUtils.query(this.target as AppDatabase2, statement, false, null)
        try {
            val cursorIndexOfIssueId = CursorUtil.getColumnIndex(query, "issue_id")
            if (cursorIndexOfIssueId == -1) {
                return
            }
            while (query.moveToNext()) {
                if (!query.isNull(cursorIndexOfIssueId)) {
                    val list = map.get(query.getLong(cursorIndexOfIssueId))
                    if (list != null) {
                        val media = IssuePhoto()
                        // Reads by position in the SELECT list, 0 through 9, so reordering the
                        // columns means changing every index here.
                        media.issueId = (query.getLong(0))
                        media.mediaType = (if (query.isNull(1)) null else query.getString(1))
                        media.mediaName = (if (query.isNull(2)) null else query.getString(2))
                        media.latitude = (query.getLong(3))
                        media.longitude = (query.getLong(4))
                        media.originalCreatedDate = DbUtils.toDate(
                            if (query.isNull(5)) null else query.getLong(5)
                        )
                        media.id = (if (query.isNull(6)) null else query.getLong(6))
                        media.createdDate = DbUtils.toDate(
                            if (query.isNull(7)) null else query.getLong(7)
                        )
                        media.updatedDate = DbUtils.toDate(
                            if (query.isNull(8)) null else query.getLong(8)
                        )
                        media.deleted = BooleanConverter.fromInt(query.getInt(9))
                        list.add(media)
                    }
                }
            }
        } finally {
            query.close()
        }
    }

    /**
     * Appends one ProjectEntry per ProjectIssue row to the list stored under that row's
     * project_id. Each entry carries its issue details plus the photos and comments loaded for the
     * issue's id. Batching beyond 999 keys works as in loadIssueComments, and every chunk runs its
     * own nested media and comment loads.
     */
    fun loadProjectIssues(map: LongSparseMap<ArrayList<ProjectEntry?>?>) {
        if (map.isEmpty()) {
            return
        }
        // Query at most 999 keys per statement.
        if (map.size() > 999) {
            var longSparseMap = LongSparseMap<ArrayList<ProjectEntry?>?>(999)
            var count = 0
            val limit = map.size()
            for (i in 0 until limit) {
                longSparseMap.put(map.keyAt(i), map.valueAt(i))
                count++
                if (count == 999) {
                    loadProjectIssues(longSparseMap)
                    longSparseMap = LongSparseMap(999)
                    count = 0
                }
            }
            if (count > 0) {
                loadProjectIssues(longSparseMap)
            }
            return
        }
        val stringBuilder = StringBuilder()
        stringBuilder.append("SELECT `project_id`,`reference_id`,`location_id`,`location_title`,`issue_title`,`issue_assignto`,`issue_status`,`issue_created_date`,`issues_fix_by_date`,`issue_priority`,`issue_tag`,`issue_description`,`issue_latitude`,`issue_longitude`,`order_by`,`id`,`created_date`,`updated_date`,`Is_deleted` FROM `ProjectIssue` WHERE `project_id` IN (")
        val inputSize = map.size()
        DbUtils.appendPlaceholders(stringBuilder, inputSize)
        stringBuilder.append(")")
        val statement = QueryStatement.acquire(stringBuilder.toString(), 0 + inputSize)
        var argIndex = 1
        for (i in 0 until map.size()) {
            statement.bindLong(argIndex, map.keyAt(i))
            argIndex++
        }
        val query = DbUtils.query(this.target as AppDatabase2, statement, true, null)
        try {
            val cursorIndexOfProjectId = CursorUtil.getColumnIndex(query, "project_id")
            if (cursorIndexOfProjectId == -1) {
                return
            }
            // Both maps are keyed by the issue id at column 15, the `id` column in the SELECT
            // list. The first pass gives every distinct id an empty photo list and an empty
            // comment list.
            val albumMap = LongSparseMap<ArrayList<IssuePhoto?>?>(10)
            val longSparseMap2 = LongSparseMap<ArrayList<IssueComment?>?>(10)
            while (query.moveToNext()) {
                if (!query.isNull(15)) {
                    val key = query.getLong(15)
                    if (albumMap.get(key) == null) {
                        albumMap.put(key, ArrayList<IssuePhoto?>())
                    }
                }
                if (!query.isNull(15)) {
                    val key2 = query.getLong(15)
                    if (longSparseMap2.get(key2) == null) {
                        longSparseMap2.put(key2, ArrayList<IssueComment?>())
                    }
                }
            }
            // Required because the second loop advances with moveToNext. Without rewinding, the
            // cursor would already be past the last row, and no entries would be built.
            query.moveToPosition(-1)
            // The nested loads run before the second pass, so the lists attached to each entry are
            // already filled.
            loadIssueMedia(albumMap)
            loadIssueComments(longSparseMap2)
            while (query.moveToNext()) {
                if (!query.isNull(cursorIndexOfProjectId)) {
                    val arrayList = map.get(query.getLong(cursorIndexOfProjectId))
                    if (arrayList != null) {
                        // An entry gets null details only when all 19 columns are null. A row with
                        // any non-null column gets an IssueDetails.
                        val issueDetails = if (query.isNull(0) && query.isNull(1) && query.isNull(2)
                            && query.isNull(3) && query.isNull(4) && query.isNull(5)
                            && query.isNull(6) && query.isNull(7) && query.isNull(8)
                            && query.isNull(9) && query.isNull(10) && query.isNull(11)
                            && query.isNull(12) && query.isNull(13) && query.isNull(14)
                            && query.isNull(15) && query.isNull(16) && query.isNull(17)
                            && query.isNull(18)
                        ) {
                            null
                        } else {
                            val issueDetails2 = IssueDetails()
                            issueDetails2.projectId =
                                (if (query.isNull(0)) null else query.getLong(0))
                            issueDetails2.referenceId =
                                (if (query.isNull(1)) null else query.getString(1))
                            issueDetails2.locationId =
                                (if (query.isNull(2)) null else query.getLong(2))
                            issueDetails2.locationTitle =
                                (if (query.isNull(3)) null else query.getString(3))
                            issueDetails2.issueTitle =
                                (if (query.isNull(4)) null else query.getString(4))
                            issueDetails2.assignTo =
                                (if (query.isNull(5)) null else query.getString(5))
                            issueDetails2.status =
                                (if (query.isNull(6)) null else query.getString(6))
                            issueDetails2.issueCreatedDate = DbUtils.toDate(
                                if (query.isNull(7)) null else query.getLong(7)
                            )
                            issueDetails2.fixByDate = DbUtils.toDate(
                                if (query.isNull(8)) null else query.getLong(8)
                            )
                            issueDetails2.priority =
                                (if (query.isNull(9)) null else query.getString(9))
                            issueDetails2.tag =
                                (if (query.isNull(10)) null else query.getString(10))
                            issueDetails2.description =
                                (if (query.isNull(11)) null else query.getString(11))
                            issueDetails2.latitude = (query.getLong(12))
                            issueDetails2.longitude = (query.getLong(13))
                            issueDetails2.orderBy = (query.getInt(14))
                            issueDetails2.id = (if (query.isNull(15)) null else query.getLong(15))
                            issueDetails2.createdDate = DbUtils.toDate(
                                if (query.isNull(16)) null else query.getLong(16)
                            )
                            issueDetails2.updatedDate = DbUtils.toDate(
                                if (query.isNull(17)) null else query.getLong(17)
                            )
                            issueDetails2.deleted = BooleanConverter.fromInt(query.getInt(18))
                            issueDetails2
                        }
                        // A null issue id, or an id with no list, gets fresh empty photo and
                        // comment lists. Entries are never given null lists.
                        val arrayList2 =
                            if (query.isNull(15)) null else albumMap.get(query.getLong(15))
                        val arrayList3 = arrayList2 ?: ArrayList<IssuePhoto?>()
                        val arrayList4 =
                            if (query.isNull(15)) null else longSparseMap2.get(query.getLong(15))
                        val arrayList5 = arrayList4 ?: ArrayList<IssueComment?>()
                        val projectEntry = ProjectEntry()
                        projectEntry.issue = issueDetails
                        projectEntry.photos = arrayList3
                        projectEntry.comments = arrayList5
                        // Every row with a known project_id adds one entry. For example, two issue
                        // rows for project 7 add two entries to project 7's list.
                        arrayList.add(projectEntry)
                    }
                }
            }
        } finally {
            query.close()
        }
    }
}
