/*
 * Resolves permission values for a server player. It first looks for a value in the role options
 * registered for the node's mod and falls back to a plain permission lookup when that value is
 * missing. The fast variants only delegate to the normal ones, and handleModPresence does nothing.
 */
package xaero.lib.common.compat.prometheus;

import com.teamresourceful.resourcefullib.common.utils.TriState;

import earth.terrarium.prometheus.api.permissions.PermissionApi;
import earth.terrarium.prometheus.api.roles.RoleApi;

import net.minecraft.class_3222;

import xaero.lib.common.compat.ModCompatibility;
import xaero.lib.common.permission.PermissionNode;
import xaero.lib.common.permission.system.IPermissionSystem;

public class PrometheusSystem implements IPermissionSystem {

    @Override
    public boolean getBoolean(PermissionNode<Boolean> node, class_3222 player) {
        Boolean boxedValue = get(node, player);
        // A missing value counts as false.
        return boxedValue != null && boxedValue;
    }

    @Override
    public boolean getBooleanFast(PermissionNode<Boolean> node, class_3222 player) {
        return getBoolean(node, player);
    }

    @Override
    public <T> T get(PermissionNode<T> node, class_3222 player) {
        String modId = node.getModId();
        ModPrometheus modData = ModCompatibility.getInstance().getPrometheus().getModData(modId);
        // There are three fallbacks: no data registered for the mod, no options for this player,
        // or no value for this node in those options. Each one goes to the path-based permission
        // lookup.
        if (modData == null) {
            return getPermission(node, player);
        }
        PrometheusOptions options = RoleApi.API.getOption(player, modData.getSerializer());
        if (options == null) {
            return getPermission(node, player);
        }
        T result = options.get(node);
        if (result == null) {
            return getPermission(node, player);
        }
        return result;
    }

    @Override
    public <T> T getFast(PermissionNode<T> node, class_3222 player) {
        return get(node, player);
    }

    private <T> T getPermission(PermissionNode<T> node, class_3222 player) {
        // The path lookup only answers boolean questions, so any other node type ends up null when
        // the role options have no value.
        if (node.getType() != Boolean.class) {
            return null;
        }
        TriState value = PermissionApi.API.getPermission(player, node.getActualPath());
        // An undefined tri-state becomes null rather than false, so callers of get can tell "not
        // set" apart from "denied".
        @SuppressWarnings("unchecked") T result = value.isDefined() ? (T) Boolean.valueOf(value.isTrue()) : null;
        return result;
    }

    @Override
    public void handleModPresence(String modId) {
        // NO OP
    }
}
