/*
 * One eagerly created singleton holds the Prometheus registry, so every caller of getInstance
 * shares the same mod data.
 */
package xaero.lib.common.compat;

import xaero.lib.common.compat.prometheus.PrometheusCompatibility;

public class ModCompatibility {
    private static final ModCompatibility INSTANCE = new ModCompatibility();
    private final PrometheusCompatibility prometheus = new PrometheusCompatibility();

    public static ModCompatibility getInstance() { return INSTANCE; }
    public PrometheusCompatibility getPrometheus() { return prometheus; }
}
