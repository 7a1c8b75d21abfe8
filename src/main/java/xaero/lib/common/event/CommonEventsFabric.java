/*
 * Collects handlers for three game events through the register methods. They run in registration
 * order when the hooks call onPlayerTick, playerLogIn or onPlayerPermissionsChanged, and each call
 * passes its arguments straight through. Handlers are only ever added, and one that throws stops
 * those after it.
 */
package xaero.lib.common.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.class_11560;
import net.minecraft.class_1657;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class CommonEventsFabric {
    private final List<BiConsumer<Boolean, class_1657>> playerTickHandlers = new ArrayList<>();
    private final List<Consumer<class_3222>> playerLogInHandlers = new ArrayList<>();
    private final List<BiConsumer<class_3324, class_11560>> permissionsChangedHandlers = new ArrayList<>();

    public void registerPlayerTickHandler(BiConsumer<Boolean, class_1657> handler) { playerTickHandlers.add(handler); }
    public void registerPlayerLogInHandler(Consumer<class_3222> handler) { playerLogInHandlers.add(handler); }
    public void registerPermissionsChangedHandler(BiConsumer<class_3324, class_11560> handler) { permissionsChangedHandlers.add(handler); }

    /**
     * start is true for the tick's start call and false for its end call; the test host's single
     * tick prints start, then end.
     */
    public void onPlayerTick(boolean start, class_1657 player) {
        playerTickHandlers.forEach(handler -> handler.accept(start, player));
    }

    public void playerLogIn(class_3222 player) {
        playerLogInHandlers.forEach(handler -> handler.accept(player));
    }

    public void onPlayerPermissionsChanged(class_3324 playerList, class_11560 profile) {
        permissionsChangedHandlers.forEach(handler -> handler.accept(playerList, profile));
    }
}
