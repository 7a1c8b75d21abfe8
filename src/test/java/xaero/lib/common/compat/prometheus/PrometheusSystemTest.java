package xaero.lib.common.compat.prometheus;

import static org.junit.jupiter.api.Assertions.*;

import com.teamresourceful.resourcefullib.common.utils.*;

import earth.terrarium.prometheus.api.permissions.*;
import earth.terrarium.prometheus.api.roles.*;
import earth.terrarium.prometheus.api.roles.options.*;

import java.util.*;

import net.minecraft.*;

import org.junit.jupiter.api.*;

import xaero.lib.common.compat.*;
import xaero.lib.common.permission.*;

class PrometheusSystemTest {
    static final RoleOptionSerializer<PrometheusOptions> SERIALIZER = new RoleOptionSerializer<>("mod:options");
    static final PermissionNode<Boolean> FLY = new PermissionNode<>("mod", "fly", Boolean.class);
    final PrometheusSystem system = new PrometheusSystem();

    static class_3222 player(Map<String, Object> options, TriState permission) {
        ModCompatibility.getInstance().getPrometheus().registerModData("mod", new ModPrometheus(SERIALIZER));
        class_3222 player = new class_3222("player");
        if (options != null)
            RoleApi.API.setOption(player, SERIALIZER, new PrometheusOptions(options));
        PermissionApi.API.setPermission(player, "mod.fly", permission);
        PermissionApi.API.setPermission(player, "other.fly", permission);
        return player;
    }

    @Test
    void roleOptionOfTheNodesModComesFirst() {
        assertTrue(system.getBooleanFast(FLY, player(Map.of("mod.fly", true), TriState.FALSE)));
    }

    @Test
    void permissionApiDecidesWithoutModDataOptionsOrValueAndOnlyForBooleans() {
        assertTrue(system.getBoolean(new PermissionNode<>("other", "fly", Boolean.class), player(null, TriState.TRUE)));
        assertEquals(false, system.getFast(FLY, player(null, TriState.FALSE)));
        class_3222 undefined = player(Map.of(), TriState.UNDEFINED);
        assertNull(system.get(FLY, undefined));
        assertFalse(system.getBoolean(FLY, undefined));
        assertNull(system.get(new PermissionNode<>("mod", "fly", Integer.class), player(Map.of(), TriState.TRUE)));
    }
}
