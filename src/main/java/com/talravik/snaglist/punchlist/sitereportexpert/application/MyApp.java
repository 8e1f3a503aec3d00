/*
 * Application subclass that wraps its base context with LocaleHelper, publishes itself in the
 * static instance field, and in onCreate registers the injected logTree with LogTrees and turns
 * crash report collection on. The tree registration rebuilds LogTrees.treeArray while holding the
 * lock of LogTrees.trees. The crash block updates the collection component under its own monitor
 * and then under collection.lock. logTree must be assigned before onCreate runs. registerReceiver
 * is overridden so that receivers registered through this context get an export flag on newer
 * Android releases.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;

import java.util.List;
import java.util.Objects;

import unnamed.AppContext;
import unnamed.ComponentApplication;
import unnamed.CrashComponent;
import unnamed.CrashCore;
import unnamed.CrashRegistry;
import unnamed.LocaleHelper;
import unnamed.LogTrees;
import unnamed.SupportSqliteDatabase;
import unnamed.TaskSource;

public class MyApp extends ComponentApplication {

    public static MyApp instance;

    public LogTrees.Tree logTree;

    public SupportSqliteDatabase appComponent;

    @Override
    public void attachBaseContext(Context base) {
        // The context handed to super is the wrapped one, so the base context the framework keeps
        // is the one LocaleHelper returns.
        super.attachBaseContext(LocaleHelper.wrapContext(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // LocaleHelper.wrapContext is applied again after every configuration change, such as a
        // locale or orientation switch.
        LocaleHelper.wrapContext(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set after super.onCreate, so code that reads MyApp.instance, such as
        // AddProjectViewModel.setSignature, finds this object once onCreate has begun; until then
        // the static field holds null.
        this.instance = this;

        // Plant the injected logging tree
        LogTrees.Tree tree = this.logTree;
        // Throws NullPointerException when logTree was not assigned before onCreate, and the next
        // check refuses the root tree with IllegalArgumentException.
        Objects.requireNonNull(tree, "tree == null");
        if (tree == LogTrees.root) {
            throw new IllegalArgumentException("Cannot plant Timber into itself.");
        }
        List<LogTrees.Tree> trees = LogTrees.trees;
        synchronized (trees) {
            // Planting the same tree twice adds it twice. treeArray is rebuilt inside the lock, so
            // it matches trees as of this add.
            trees.add(tree);
            LogTrees.Tree[] treeArray = new LogTrees.Tree[trees.size()];
            LogTrees.treeArray = trees.toArray(treeArray);
        }

        // Enable crash report collection and store the choice
        CrashCore core = CrashRegistry.getInstance().core;
        Boolean enabled = Boolean.TRUE;
        CrashComponent collection = core.collection;
        synchronized (collection) {
            if (enabled != null) {
                collection.manifestFlag = false;
            }
            Boolean value;
            if (enabled != null) {
                value = enabled;
            } else {
                AppContext app = collection.app;
                app.ensureActive();
                value = collection.readCollectionEnabled(app.context);
            }
            collection.collectionEnabled = value;
            SharedPreferences.Editor editor = collection.preferences.edit();
            if (enabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }
            // commit writes the preference synchronously, so the stored true is persisted before
            // the task below is resolved.
            editor.commit();
            synchronized (collection.lock) {
                if (collection.isCollectionEnabled()) {
                    // taskResolved makes setResult run at most once per task. When collection is
                    // off, a resolved task is replaced by a new pending one, so a later enabled
                    // pass resolves it again.
                    if (!collection.taskResolved) {
                        collection.enabledTask.setResult(null);
                        collection.taskResolved = true;
                    }
                } else if (collection.taskResolved) {
                    collection.enabledTask = new TaskSource<>();
                    collection.taskResolved = false;
                }
            }
        }
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // On API 34 (UPSIDE_DOWN_CAKE) and later, apps targeting API 34 must pass an export flag
        // when registering a receiver for non-system broadcasts, or registration throws
        // SecurityException. Older devices or older targets use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return super.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            return super.registerReceiver(receiver, filter);
        }
    }

}
