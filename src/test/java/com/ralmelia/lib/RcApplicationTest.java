/*
 * Checks that the application Robolectric builds from the manifest is RcApplication. It also
 * checks that starting it installed MultiDex, as its log line shows, and initialized Parse.
 */
package com.ralmelia.lib;

import static org.junit.Assert.assertTrue;

import com.parse.ParseState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RcApplicationTest {

    @After
    public void resetParse() {
        ParseState.reset();
    }

    @Test
    public void appStartsFromTheManifestWithMultiDexAndParse() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof RcApplication);
        // The log message must match exactly.
        assertTrue(ShadowLog.getLogsForTag("MultiDex").stream().anyMatch(item -> item.msg.equals("install done")));
        assertTrue(ParseState.isInitialized());
    }
}
