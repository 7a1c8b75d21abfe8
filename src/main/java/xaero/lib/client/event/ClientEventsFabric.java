/*
 * Keeps three handler lists and runs each one, in registration order, when its game hook calls in:
 * at render start, at render end, and after a screen is drawn. The render-start call resets the
 * shared immediate vertex buffer before any of its handlers run.
 */
package xaero.lib.client.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.Screen;

import xaero.lib.client.graphics.util.ImmediateRenderUtil;

public class ClientEventsFabric {
    private final List<Runnable> renderTickHandlers = new ArrayList<>();
    private final List<Runnable> postRenderTickHandlers = new ArrayList<>();
    private final List<Consumer<Screen>> drawScreenPostHandlers = new ArrayList<>();

    /**
     * Duplicates are kept and run twice; handlers cannot be removed.
     */
    public void registerRenderTickHandler(Runnable handler) { renderTickHandlers.add(handler); }
    public void registerPostRenderTickHandler(Runnable handler) { postRenderTickHandlers.add(handler); }
    public void registerDrawScreenPostHandler(Consumer<Screen> handler) { drawScreenPostHandlers.add(handler); }

    public void onRenderTickMixin() {
        // A new frame: the last frame's immediate slices are out of use.
        ImmediateRenderUtil.clearBuffer();
        // A handler that throws skips every handler after it.
        renderTickHandlers.forEach(Runnable::run);
    }

    public void onPostRenderTick() {
        postRenderTickHandlers.forEach(Runnable::run);
    }

    public void onDrawScreenPostMixin(Screen screen) {
        drawScreenPostHandlers.forEach(handler -> handler.accept(screen));
    }
}
