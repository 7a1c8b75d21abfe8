package earth.terrarium.prometheus.api.roles.options;

/** Stand-in for Prometheus' role option serializer: its id. */
public record RoleOptionSerializer<T extends RoleOption<T>>(String id) {
}
