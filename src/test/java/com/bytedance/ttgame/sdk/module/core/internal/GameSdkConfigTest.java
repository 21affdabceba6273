/*
 * Robolectric tests of GameSdkConfig's static session state: the unique id, the adid with its
 * preference fallback, resetUserInfo and the login id. Before each test the application context is
 * set on SdkCoreData, and PreferenceUtil checks use that context. The state is static and carries
 * over between tests, so checks compare against values taken at the start of a test.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import gsdk.main.PreferenceUtil;
import gsdk.main.UniqueIdObserver;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigTest {

    /**
     * Counts listener calls across every test in this class.
     */
    private static final AtomicInteger told = new AtomicInteger();

    static {
        // Registered in a static block so it is added once per class load. JUnit makes a new
        // instance for each test, so an instance initializer would add it again every time.
        UniqueIdObserver.addListener(told::incrementAndGet);
    }

    private Context context;

    @Before
    public void start() {
        SdkCoreData.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        context = SdkCoreData.getInstance().getAppContext();
    }

    @Test
    public void uniqueIdIsKeptOnlyWhenNotEmpty() {
        // Taking the count first keeps the check valid whatever earlier tests notified.
        int before = told.get();
        assertTrue(GameSdkConfig.setUniqueId("uid-1"));
        assertEquals("uid-1", GameSdkConfig.getUniqueId());
        assertEquals("uid-1", PreferenceUtil.getString("unique_id_last", context, ""));
        assertEquals(before + 1, told.get());

        // An empty or null id returns false and is still stored as given. It does not notify, and
        // the last id stays uid-1, so the count stays at before + 1.
        assertFalse(GameSdkConfig.setUniqueId(""));
        assertEquals("", GameSdkConfig.getUniqueId());
        assertFalse(GameSdkConfig.setUniqueId(null));
        assertNull(GameSdkConfig.getUniqueId());
        assertEquals("uid-1", GameSdkConfig.getsUniqueIdLast());
        assertEquals(before + 1, told.get());
    }

    @Test
    public void adidIsWrittenToPreferencesAndReadBackWhenMemoryIsEmpty() {
        GameSdkConfig.setAdid("adid-1");
        assertEquals("adid-1", PreferenceUtil.getString("adid", context, ""));
        assertEquals("adid-1", GameSdkConfig.getAdid());

        // The expected empty result means the adid-1 saved above must no longer be read back after
        // this call.
        GameSdkConfig.setAdid("");
        assertEquals("", GameSdkConfig.getAdid());
        // As after a restart: memory empty, the preference saved by an earlier run.
        PreferenceUtil.putString("adid", "adid-2", context);
        // getAdid returns the saved adid-2 even though nothing put it in memory.
        assertEquals("adid-2", GameSdkConfig.getAdid());
    }

    @Test
    public void resetUserInfoClearsOnlyTheSession() {
        GameSdkConfig.setUniqueId("uid-2");
        GameSdkConfig.setAccessToken("token");
        GameSdkConfig.setsUserId(42L);
        GameSdkConfig.setLoginWay("phone");
        GameSdkConfig.setsIsVerify(true);
        GameSdkConfig.setAdid("adid-3");
        // These are public fields, set directly so the test can show that reset leaves them alone.
        GameSdkConfig.roleId = "role";
        GameSdkConfig.serverID = "server";
        GameSdkConfig.setLoginId();
        String loginId = GameSdkConfig.getLoginId();

        GameSdkConfig.resetUserInfo();

        // The unique id and token become "" while the login way becomes null, so after a reset
        // callers see both forms of "unset".
        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals("", GameSdkConfig.getAccessToken());
        assertEquals(0L, GameSdkConfig.getsUserId());
        assertNull(GameSdkConfig.getLoginWay());
        assertFalse(GameSdkConfig.getsIsVerify());
        // The adid, last unique id, role, server and login id all survive the reset.
        assertEquals("adid-3", GameSdkConfig.getAdid());
        assertEquals("uid-2", GameSdkConfig.getsUniqueIdLast());
        assertEquals("role", GameSdkConfig.roleId);
        assertEquals("server", GameSdkConfig.serverID);
        assertEquals(loginId, GameSdkConfig.getLoginId());
    }

    @Test
    public void setLoginIdMakesAFreshUuidEachCall() {
        GameSdkConfig.setLoginId();
        String first = GameSdkConfig.getLoginId();
        GameSdkConfig.setLoginId();
        String second = GameSdkConfig.getLoginId();
        // Round-tripping through UUID.fromString proves the id is a canonical lowercase UUID
        // string. Other text would throw or fail to match.
        assertEquals(first, UUID.fromString(first).toString());
        assertNotEquals(first, second);
    }
}
