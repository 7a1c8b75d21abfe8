/*
 * Shares a logger; once a subclass calls onLoaded, INSTANCE holds that object and isLoaded reports
 * true.
 */
package xaero.lib;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class XaeroLib {
    public static final Logger LOGGER = LoggerFactory.getLogger("xaero_lib");
    public static XaeroLib INSTANCE;
    private static boolean loaded;

    public static boolean isLoaded() { return loaded; }

    protected void onLoaded() {
        INSTANCE = this;
        loaded = true;
    }
}
