package xaero.lib.client.gui.widget.online;

/**
 * A widget built from online settings.
 */
public interface Widget {
}
