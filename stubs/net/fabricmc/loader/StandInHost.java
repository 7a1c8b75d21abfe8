package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

import xaero.lib.XaeroLib;
import xaero.lib.XaeroLibFabric;

/**
 * Stand-in for the Fabric loader's start and for the game: calls the entrypoints that
 * fabric.mod.json names, then plays the game's part once. WeavingClassLoader defines it, so the
 * game classes it uses are woven.
 */
public class StandInHost {
    public static void main(String[] args) throws Exception {
        loadMods();
        System.out.println("mod loaded: " + XaeroLib.isLoaded());
        // As a mod that uses the library would: a handler on each event prints what it receives.
        XaeroLibFabric lib = (XaeroLibFabric) XaeroLib.INSTANCE;
        lib.getClientFabric().getEvents().registerRenderTickHandler(() -> System.out.println("render start"));
        lib.getClientFabric().getEvents().registerPostRenderTickHandler(() -> System.out.println("render end"));
        lib.getClientFabric().getEvents().registerDrawScreenPostHandler(screen -> System.out.println("screen drawn: " + screen));
        lib.getCommonEvents().registerPlayerTickHandler((start, player) -> System.out.println("player tick, start " + start + ": " + player.name));
        lib.getCommonEvents().registerPlayerLogInHandler(player -> System.out.println("logged in: " + player.name));
        lib.getCommonEvents().registerPermissionsChangedHandler((list, profile) -> System.out.println("permissions of " + profile + ", op before: " + list.ops.contains(profile)));
        playGame();
    }

    /** Creates each entrypoint class once, and calls it as "main", then as "client". */
    public static void loadMods() throws Exception {
        JsonObject entrypoints = new JsonParser().parse(new InputStreamReader(StandInHost.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        Map<String, Object> instances = new HashMap<>();
        for (String kind : new String[] {"main", "client"})
            for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                if (!instances.containsKey(name.getAsString()))
                    instances.put(name.getAsString(), Class.forName(name.getAsString()).getConstructor().newInstance());
                if (kind.equals("main"))
                    ((ModInitializer) instances.get(name.getAsString())).onInitialize();
                else
                    ((ClientModInitializer) instances.get(name.getAsString())).onInitializeClient();
            }
    }

    public static void playGame() {
        class_310.getInstance().field_1755 = new Screen("title screen");
        new class_757(class_310.getInstance()).method_3192(new class_9779(), true);
        class_3222 player = new class_3222("Steve");
        player.method_5773();
        class_3324 playerList = new class_3324();
        playerList.method_14570(new class_2535(), player, new class_8792());
        playerList.method_14582(new class_11560(player.name));
        playerList.method_14604(new class_11560(player.name));
    }
}
