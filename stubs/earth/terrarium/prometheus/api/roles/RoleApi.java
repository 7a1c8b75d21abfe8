package earth.terrarium.prometheus.api.roles;

import earth.terrarium.prometheus.api.roles.options.RoleOption;
import earth.terrarium.prometheus.api.roles.options.RoleOptionSerializer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1657;

/** Stand-in for Prometheus' role API: role options per player in memory, set only by a run's or a test's own call. */
public class RoleApi {
    public static final RoleApi API = new RoleApi();
    private final Map<class_1657, Map<RoleOptionSerializer<?>, RoleOption<?>>> options = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends RoleOption<T>> T getOption(class_1657 player, RoleOptionSerializer<T> serializer) {
        return (T) options.getOrDefault(player, Map.of()).get(serializer);
    }

    public <T extends RoleOption<T>> void setOption(class_1657 player, RoleOptionSerializer<T> serializer, T option) {
        options.computeIfAbsent(player, key -> new HashMap<>()).put(serializer, option);
    }
}
