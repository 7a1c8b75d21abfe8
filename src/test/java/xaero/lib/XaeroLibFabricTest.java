package xaero.lib;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;

import net.fabricmc.loader.*;
import net.minecraft.*;

import org.junit.jupiter.api.*;

class XaeroLibFabricTest {
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    static final class_310 minecraft = class_310.getInstance();
    static String started;

    static String frame() {
        out.reset();
        new class_757(minecraft).method_3192(null, false);
        return out.toString();
    }

    @BeforeAll
    static void start() throws Exception {
        // Before the mod is loaded, a frame with a screen open must not reach the (null) library.
        minecraft.field_1755 = new Screen("early");
        frame();
        System.setOut(new PrintStream(out, true));
        StandInHost.main(null);
        started = out.toString().replaceAll("mixins applied.*\n", "");
    }

    @Test
    void hostLoadsTheModAndEachHookReachesItsHandlers() {
        assertNotNull(((XaeroLibFabric) XaeroLib.INSTANCE).getCommonEvents());
        assertEquals("mod loaded: true\nrender start\nrender end\nscreen drawn: title screen\n"
                + "player tick, start true: Steve\nplayer tick, start false: Steve\nlogged in: Steve, listed true\n"
                + "permissions of Steve, op before false\npermissions of Steve, op before true\n", started);
    }

    @Test
    void screenHookFiresOnlyWhenAScreenIsDrawn() {
        minecraft.field_1743 = true;
        assertEquals("render start\nrender end\n", frame());
        minecraft.field_1743 = false;
        minecraft.overlay = "loading";
        assertEquals("render start\nrender end\n", frame());
        minecraft.overlay = minecraft.field_1755 = null;
        assertEquals("render start\nrender end\n", frame());
    }
}
