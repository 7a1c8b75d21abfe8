package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's server player list. */
public class class_3324 {
    public final List<class_3222> players = new ArrayList<>();
    public final Set<class_11560> ops = new HashSet<>();

    /**
     * Only the player is recorded; the connection and cookie are ignored.
     */
    public void method_14570(class_2535 connection, class_3222 player, class_8792 cookie) { players.add(player); }
    public void method_14582(class_11560 profile) { ops.add(profile); }
    public void method_14604(class_11560 profile) { ops.remove(profile); }
}
