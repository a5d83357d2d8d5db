/*
 * Gives the tests access to Parse's initialization check and teardown. reset() runs after each
 * test, and if destroy() throws it resets both plugin registries itself.
 */
package com.parse;

/**
 * Reads and resets Parse's own state from the tests: Robolectric keeps Parse's statics between
 * tests in one JVM, and Parse may be initialized only once.
 */
public final class ParseState {

    public static boolean isInitialized() {
        return Parse.isInitialized();
    }

    public static void reset() {
        try {
            Parse.destroy();
        } catch (NullPointerException e) {
            // Robolectric grants no permission by default, so the command cache has no connectivity
            // notifier to remove, and destroy() stops before it resets the plugins.
            ParseCorePlugins.getInstance().reset();
            ParsePlugins.reset();
        }
    }
}
