package earth.terrarium.prometheus.api.roles;

import earth.terrarium.prometheus.api.roles.options.*;

import java.util.*;

import net.minecraft.*;

/** Stand-in for Prometheus' role API, in memory. */
public class RoleApi {
    public static final RoleApi API = new RoleApi();
    private final Map<List<Object>, RoleOption<?>> options = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T getOption(class_1657 player, RoleOptionSerializer<T> serializer) {
        return (T) options.get(List.of(player, serializer));
    }

    public void setOption(class_1657 player, RoleOptionSerializer<?> serializer, RoleOption<?> option) {
        options.put(List.of(player, serializer), option);
    }
}
