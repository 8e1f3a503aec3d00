package com.talravik.snaglist.punchlist.sitereportexpert.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppComponent;
import unnamed.CrashRegistry;
import unnamed.DebugLogTree;
import unnamed.LogTrees;

/**
 * MyApp.onCreate injects through AppComponent, plants the tree, stores the crash flag;
 * the repository and the network pieces it rests on are built once.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAppStartTest {

    @Test
    public void onCreateInjectsPlantsTreeAndStoresCrashFlag() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();

        assertSame(app, MyApp.instance);
        assertTrue(app.get() instanceof AppComponent);
        assertTrue(app.logTree instanceof DebugLogTree);
        assertTrue(LogTrees.trees.contains(app.logTree));
        assertNotNull(app.appComponent);
        // The crash registry is one per process: its preferences are those of the first app.
        assertTrue(CrashRegistry.getInstance().core.collection.preferences
                .getBoolean("firebase_crashlytics_collection_enabled", false));
        // The repository is one object for the whole component.
        AppComponent component = (AppComponent) app.get();
        assertSame(AppComponent.appRepository(component), AppComponent.appRepository(component));
        assertEquals("app_db", component.database().getOpenHelper().getDatabaseName());
        // The network pieces are built as the component says; nothing is called.
        assertEquals("https://site-reports.example/", component.apiService().baseUrl);
        assertSame(component.networkRepository(), component.dataRepository());
        assertTrue(component.httpCacheDir().isDirectory());
    }
}
