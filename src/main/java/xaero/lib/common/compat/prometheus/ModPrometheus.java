/*
 * Holds one mod's role option serializer, read through getSerializer or serializer().
 */
package xaero.lib.common.compat.prometheus;

import earth.terrarium.prometheus.api.roles.options.RoleOptionSerializer;

public record ModPrometheus(RoleOptionSerializer<PrometheusOptions> serializer) {
    public RoleOptionSerializer<PrometheusOptions> getSerializer() { return serializer; }
}
