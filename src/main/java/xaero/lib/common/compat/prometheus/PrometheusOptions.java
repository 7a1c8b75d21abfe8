package xaero.lib.common.compat.prometheus;

import earth.terrarium.prometheus.api.roles.options.RoleOption;

import java.util.Map;

import xaero.lib.common.permission.PermissionNode;

public class PrometheusOptions implements RoleOption<PrometheusOptions> {
    private final Map<String, Object> values;

    public PrometheusOptions(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * Null when the role sets no value for the node.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(PermissionNode<T> node) {
        return (T) values.get(node.getActualPath());
    }
}
