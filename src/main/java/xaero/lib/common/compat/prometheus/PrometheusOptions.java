package xaero.lib.common.compat.prometheus;

import earth.terrarium.prometheus.api.roles.options.RoleOption;

import java.util.Map;

import xaero.lib.common.permission.PermissionNode;

public record PrometheusOptions(Map<String, Object> values) implements RoleOption<PrometheusOptions> {
    // Null when the role sets no value for the node.
    @SuppressWarnings("unchecked")
    public <T> T get(PermissionNode<T> node) {
        return (T) values.get(node.getActualPath());
    }
}
