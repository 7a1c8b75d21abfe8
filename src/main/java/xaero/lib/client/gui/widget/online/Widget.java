/*
 * Marker type for built widgets; it declares no methods.
 */
package xaero.lib.client.gui.widget.online;

public interface Widget {
}
