/*
 * Abstract database type that exposes fifteen DAO accessors. A concrete subclass supplies their
 * implementations, and each call returns the DAO of its declared type.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.data.local.db;

import unnamed.AppDatabase2;
import unnamed.AuditDao;
import unnamed.BaseDao;
import unnamed.BaseDao2;
import unnamed.CommonAssignToDao;
import unnamed.CommonDescriptionDao;
import unnamed.CommonPriorityDao;
import unnamed.CommonStatusDao;
import unnamed.CommonTitleDao;
import unnamed.IssueDao;
import unnamed.IssueMediaDao;
import unnamed.IssueMediaDao2;
import unnamed.ProjectDao;
import unnamed.ProjectIssueDao;
import unnamed.ProjectLocationDao;
import unnamed.ReportDao;

/**
 * Accessor names differ from their return types; for example, tagDao returns a ProjectLocationDao
 * and photoDao returns a ReportDao. Callers should pick an accessor by its return type.
 */
public abstract class AppDatabase extends AppDatabase2 {
    public abstract ProjectDao projectDao();

    public abstract ProjectLocationDao tagDao();

    public abstract IssueDao templateDao();

    public abstract IssueMediaDao statusDao();

    public abstract ProjectIssueDao reportDao();

    public abstract CommonTitleDao commonTitleDao();

    public abstract CommonDescriptionDao signatureDao();

    public abstract CommonStatusDao noteDao();

    public abstract CommonPriorityDao logoDao();

    public abstract CommonAssignToDao drawingDao();

    public abstract BaseDao settingsDao();

    public abstract IssueMediaDao2 locationDao();

    public abstract AuditDao issueDao();

    public abstract BaseDao2 userDao();

    public abstract ReportDao photoDao();
}
