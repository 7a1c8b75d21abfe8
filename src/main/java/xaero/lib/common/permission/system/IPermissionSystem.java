/*
 * Answers a player's permission nodes as booleans or typed values, each with a Fast variant. The
 * test's Prometheus system gives null or false when a node is unset.
 */
package xaero.lib.common.permission.system;

import net.minecraft.class_3222;

import xaero.lib.common.permission.PermissionNode;

public interface IPermissionSystem {
    boolean getBoolean(PermissionNode<Boolean> node, class_3222 player);
    boolean getBooleanFast(PermissionNode<Boolean> node, class_3222 player);
    <T> T get(PermissionNode<T> node, class_3222 player);
    <T> T getFast(PermissionNode<T> node, class_3222 player);
    void handleModPresence(String modId);
}
