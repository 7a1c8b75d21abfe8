package earth.terrarium.prometheus.api.roles.options;

/** Stand-in for Prometheus' role option serializer. */
public record RoleOptionSerializer<T>(String id) {
}
