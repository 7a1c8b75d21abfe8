package earth.terrarium.prometheus.api.permissions;

import com.teamresourceful.resourcefullib.common.utils.TriState;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1657;

/** Stand-in for Prometheus' permission API: permissions per player in memory, set only by a run's or a test's own call. */
public class PermissionApi {
    public static final PermissionApi API = new PermissionApi();
    private final Map<class_1657, Map<String, TriState>> permissions = new HashMap<>();

    public TriState getPermission(class_1657 player, String permission) {
        return permissions.getOrDefault(player, Map.of()).getOrDefault(permission, TriState.UNDEFINED);
    }

    public void setPermission(class_1657 player, String permission, TriState value) {
        permissions.computeIfAbsent(player, key -> new HashMap<>()).put(permission, value);
    }
}
