package net.fabricmc.loader;

import com.google.gson.*;

import java.util.*;

import net.fabricmc.api.*;
import net.fabricmc.loader.impl.*;
import net.minecraft.*;

import xaero.lib.*;

/** Stand-in for the Fabric loader's start and the game: calls the entrypoints, plays once. */
public class StandInHost {
    static final class_3324 playerList = new class_3324();

    public static void main(String[] args) throws Exception {
        loadMods();
        System.out.println("mod loaded: " + XaeroLib.isLoaded());
        // As a mod that uses the library would: a handler on each event prints what it receives.
        var client = ((XaeroLibFabric) XaeroLib.INSTANCE).getClientFabric().getEvents();
        var common = ((XaeroLibFabric) XaeroLib.INSTANCE).getCommonEvents();
        client.registerRenderTickHandler(() -> System.out.println("render start"));
        client.registerPostRenderTickHandler(() -> System.out.println("render end"));
        client.registerDrawScreenPostHandler(screen -> System.out.println("screen drawn: " + screen.title()));
        common.registerPlayerTickHandler((start, player) -> System.out.println((start ? "tick start: " : "tick end: ") + player.name));
        common.registerPlayerLogInHandler(player -> System.out.println("logged in: " + player.name + ", listed " + playerList.players.contains(player)));
        common.registerPermissionsChangedHandler((list, profile) -> System.out.println("permissions of " + profile.name() + ", op before " + list.ops.contains(profile)));
        playGame();
    }

    // One instance per entrypoint class, called as "main", then as "client".
    public static void loadMods() throws Exception {
        JsonObject entrypoints = WeavingClassLoader.readModJson().getAsJsonObject("entrypoints");
        Map<String, Object> instances = new HashMap<>();
        // Runs client entrypoints every time, whereas Fabric runs them only on the physical
        // client.
        for (String kind : new String[] {"main", "client"})
            for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                // Reads each entry as a plain class name; Fabric also accepts objects with an
                // adapter and value, and Class::member references.
                Object instance = instances.get(name.getAsString());
                if (instance == null)
                    instances.put(name.getAsString(), instance = Class.forName(name.getAsString()).getConstructor().newInstance());
                if (kind.equals("main"))
                    ((ModInitializer) instance).onInitialize();
                else
                    ((ClientModInitializer) instance).onInitializeClient();
            }
    }

    public static void playGame() {
        class_310.getInstance().field_1755 = new Screen("title screen");
        new class_757(class_310.getInstance()).method_3192(new class_9779(), true);
        class_3222 player = new class_3222("Steve");
        player.method_5773();
        playerList.method_14570(new class_2535(), player, new class_8792());
        playerList.method_14582(new class_11560(player.name));
        playerList.method_14604(new class_11560(player.name));
    }
}
