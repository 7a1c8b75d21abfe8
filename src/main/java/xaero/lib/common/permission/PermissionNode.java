package xaero.lib.common.permission;

public class PermissionNode<T> {
    private final String modId;
    private final String path;
    private final Class<T> type;

    public PermissionNode(String modId, String path, Class<T> type) {
        this.modId = modId;
        this.path = path;
        this.type = type;
    }

    public String getModId() {
        return modId;
    }

    public Class<T> getType() {
        return type;
    }

    /**
     * The full permission name: the mod id, a dot, then the node's own path.
     */
    public String getActualPath() {
        return modId + "." + path;
    }
}
