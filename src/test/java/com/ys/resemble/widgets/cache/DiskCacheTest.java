/*
 * Checks lists kept on disk by CacheUtils and by the CacheManager stores beneath it. nextRun
 * builds a new CacheManager over a folder, so every read goes through what actually reached disk
 * rather than through the writer's memory. The tests cover a round trip under cacheDir/data_cache,
 * a missing key, a put whose encoding fails and a path that is a file instead of a folder. setUp
 * calls AppDriver.freshProcess before each test.
 */
package com.ys.resemble.widgets.cache;

import android.content.Context;

import com.ys.resemble.AppDriver;
import com.ys.resemble.util.CacheUtils;
import com.ys.resemble.widgets.cache.model.CacheManager;
import com.ys.resemble.widgets.cache.model.CacheStore;
import com.ys.resemble.widgets.cache.model.Type;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Lists kept on disk through CacheUtils and the cache module under it.
 */
@RunWith(RobolectricTestRunner.class)
public class DiskCacheTest {

    public static class Item {
        /**
         * Values are encoded as JSON (see the NaN case), so name is the only state that comes back
         * on a read.
         */
        String name;

        Item(String name) {
            this.name = name;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppDriver.freshProcess();
    }

    /**
     * A cache store over the folder as the next run of the app opens it.
     */
    private CacheStore<Object> nextRun(File folder) {
        return new CacheManager(context).getCache(folder.getAbsolutePath(), Type.NORMAL);
    }

    @Test
    public void listWrittenNowIsReadInTheNextRun() {
        // CacheUtils stores under cacheDir/data_cache, which is the folder the next line reopens
        // with a new store.
        assertTrue(CacheUtils.putList("CACHE_SPECIAL_LIST", Arrays.asList(new Item("a"), new Item("b"))));

        List<Item> read = nextRun(new File(context.getCacheDir(), "data_cache")).get("CACHE_SPECIAL_LIST", Item.class);

        assertEquals(2, read.size());
        assertEquals("b", read.get(1).name);
        // The same list also reads back through CacheUtils itself, with its order kept.
        assertEquals("a", CacheUtils.getList("CACHE_SPECIAL_LIST", Item.class).get(0).name);
    }

    @Test
    public void absentKeyGivesAnEmptyList() {
        // A key that was never written yields an empty list, not null.
        assertTrue(CacheUtils.getList("NEVER_WRITTEN", Item.class).isEmpty());
    }

    @Test
    public void abortedWriteAnswersFalseAndKeepsTheOldList() {
        File folder = new File(context.getCacheDir(), "aborted");
        CacheStore<Object> store = nextRun(folder);
        assertTrue(store.put("k", Collections.singletonList(new Item("kept"))));

        // JSON has no NaN, so the value cannot be encoded and the entry is aborted.
        assertFalse(store.put("k", Collections.singletonList(Double.NaN)));

        assertEquals("kept", nextRun(folder).get("k", Item.class).get(0).name);
    }

    @Test
    public void unusableFolderReadsEmptyAndWritesNothing() throws Exception {
        File notAFolder = new File(context.getCacheDir(), "plain_file");
        // A plain file takes the place of the folder, so the store has nowhere to keep entries.
        assertTrue(notAFolder.createNewFile());
        CacheStore<Object> store = nextRun(notAFolder);

        // The unusable path gives an empty list on get and false on put, and neither call throws.
        assertTrue(store.get("k", Item.class).isEmpty());
        assertFalse(store.put("k", Collections.singletonList(new Item("x"))));
    }
}
