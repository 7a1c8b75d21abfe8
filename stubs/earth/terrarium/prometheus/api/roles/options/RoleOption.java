package earth.terrarium.prometheus.api.roles.options;

/** Stand-in for Prometheus' role option type. */
public interface RoleOption<T> {
}
