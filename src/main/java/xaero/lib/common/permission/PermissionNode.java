package xaero.lib.common.permission;

public record PermissionNode<T>(String modId, String path, Class<T> type) {
    public String getModId() { return modId; }
    public Class<T> getType() { return type; }

    // The full permission name: the mod id, a dot, then the node's own path.
    public String getActualPath() {
        return modId + "." + path;
    }
}
