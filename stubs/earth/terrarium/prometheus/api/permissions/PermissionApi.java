package earth.terrarium.prometheus.api.permissions;

import com.teamresourceful.resourcefullib.common.utils.*;

import java.util.*;

import net.minecraft.*;

/** Stand-in for Prometheus' permission API, in memory. */
public class PermissionApi {
    public static final PermissionApi API = new PermissionApi();
    private final Map<List<Object>, TriState> permissions = new HashMap<>();

    public TriState getPermission(class_1657 player, String permission) {
        return permissions.getOrDefault(List.of(player, permission), TriState.UNDEFINED);
    }

    public void setPermission(class_1657 player, String permission, TriState value) {
        permissions.put(List.of(player, permission), value);
    }
}
