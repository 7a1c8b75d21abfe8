package xaero.lib.common.compat.prometheus;

import earth.terrarium.prometheus.api.roles.options.RoleOptionSerializer;

public class ModPrometheus {
    private final RoleOptionSerializer<PrometheusOptions> serializer;

    public ModPrometheus(RoleOptionSerializer<PrometheusOptions> serializer) {
        this.serializer = serializer;
    }

    public RoleOptionSerializer<PrometheusOptions> getSerializer() {
        return serializer;
    }
}
