package xaero.lib;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.StandInHost;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class XaeroLibFabricTest {
    static final List<Object> seen = new ArrayList<>();
    static final class_3324 playerList = new class_3324();
    static final class_310 minecraft = class_310.getInstance();

    @BeforeAll
    static void load() throws Exception {
        // Before the mod is loaded, a frame with a screen open must not reach the (null) library.
        minecraft.field_1755 = new Screen("early");
        frame();
        StandInHost.loadMods();
        XaeroLibFabric lib = (XaeroLibFabric) XaeroLib.INSTANCE;
        lib.getClientFabric().getEvents().registerRenderTickHandler(() -> seen.add("start"));
        lib.getClientFabric().getEvents().registerPostRenderTickHandler(() -> seen.add("end"));
        lib.getClientFabric().getEvents().registerDrawScreenPostHandler(seen::add);
        lib.getCommonEvents().registerPlayerTickHandler((start, player) -> seen.addAll(List.of(start, player)));
        lib.getCommonEvents().registerPlayerLogInHandler(player -> seen.add(playerList.players.contains(player)));
        lib.getCommonEvents().registerPermissionsChangedHandler((list, profile) -> seen.addAll(List.of(list, profile, list.ops.contains(profile))));
    }

    static List<Object> frame() {
        seen.clear();
        new class_757(minecraft).method_3192(new class_9779(), false);
        return seen;
    }

    @Test
    void hostLoadsTheMod() {
        assertTrue(XaeroLib.isLoaded());
        assertNotNull(((XaeroLibFabric) XaeroLib.INSTANCE).getCommonEvents());
    }

    @Test
    void frameReachesStartEndThenScreenOnlyWhenOneIsDrawn() {
        Screen screen = new Screen("open");
        minecraft.field_1755 = screen;
        assertEquals(List.of("start", "end", screen), frame());
        minecraft.field_1743 = true;
        assertEquals(List.of("start", "end"), frame());
        minecraft.field_1743 = false;
        minecraft.overlay = "loading";
        assertEquals(List.of("start", "end"), frame());
        minecraft.overlay = minecraft.field_1755 = null;
        assertEquals(List.of("start", "end"), frame());
    }

    @Test
    void playerTickReachesHandlersAtStartAndEnd() {
        class_3222 player = new class_3222("Alex");
        seen.clear();
        player.method_5773();
        assertEquals(List.of(true, player, false, player), seen);
    }

    @Test
    void playerListReportsLogInAfterPlacingAndOpsBeforeApplying() {
        class_3222 player = new class_3222("Alex");
        class_11560 profile = new class_11560("Alex");
        seen.clear();
        playerList.method_14570(new class_2535(), player, new class_8792());
        playerList.method_14582(profile);
        playerList.method_14604(profile);
        assertEquals(List.of(true, playerList, profile, false, playerList, profile, true), seen);
    }
}
