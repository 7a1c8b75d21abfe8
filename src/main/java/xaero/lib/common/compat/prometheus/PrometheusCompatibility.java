/*
 * Maps mod ids to their Prometheus data; registering an id again replaces it, and an unknown id
 * gives null.
 */
package xaero.lib.common.compat.prometheus;

import java.util.HashMap;
import java.util.Map;

public class PrometheusCompatibility {
    private final Map<String, ModPrometheus> modData = new HashMap<>();

    public void registerModData(String modId, ModPrometheus data) { modData.put(modId, data); }
    public ModPrometheus getModData(String modId) { return modData.get(modId); }
}
