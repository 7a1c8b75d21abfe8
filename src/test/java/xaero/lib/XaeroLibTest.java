/*
 * A one-time start-up boots the mod through StandInHost and records what the registered handlers
 * print. The tests then check that output and the screen hook's conditions, buffer batching and
 * order, blit vertex maths, the growing immediate buffer, texture bindings, buttons, the widget
 * builder and the Prometheus lookup. Render tests read back the passes that the GPU device keeps
 * in draws.
 */
package xaero.lib;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.buffers.*;
import com.mojang.blaze3d.pipeline.*;
import com.mojang.blaze3d.systems.*;
import com.mojang.blaze3d.textures.*;
import com.teamresourceful.resourcefullib.common.utils.*;

import earth.terrarium.prometheus.api.permissions.*;
import earth.terrarium.prometheus.api.roles.*;
import earth.terrarium.prometheus.api.roles.options.*;

import java.io.*;
import java.util.*;
import java.util.function.*;

import net.fabricmc.loader.*;
import net.minecraft.*;

import org.joml.*;
import org.junit.jupiter.api.*;

import xaero.lib.client.graphics.*;
import xaero.lib.client.gui.util.graphics.*;
import xaero.lib.client.gui.widget.*;
import xaero.lib.client.gui.widget.online.*;
import xaero.lib.common.compat.*;
import xaero.lib.common.compat.prometheus.*;
import xaero.lib.common.permission.*;

class XaeroLibTest {
    /**
     * Receives all printing once start installs it as System.out.
     */
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    static final class_310 minecraft = class_310.getInstance();
    static String started;

    /**
     * Calls method_3192 on a new class_757 and returns only what was printed during that call.
     */
    static String frame() {
        out.reset();
        new class_757(minecraft).method_3192(null, false);
        return out.toString();
    }

    @BeforeAll
    static void start() throws Exception {
        // Before the mod is loaded, a frame must not reach the (null) library.
        minecraft.field_1755 = new Screen("early");
        frame();
        System.setOut(new PrintStream(out, true));
        StandInHost.main(null);
        // Strips each 'mixins applied' text through its newline, so the check ignores those
        // messages.
        started = out.toString().replaceAll("mixins applied.*\n", "");
    }

    @Test
    void hostLoadsTheModAndEachHookReachesItsHandlersInOrder() {
        // The start-up order is: render hooks, the screen hook, tick start and end, a login that
        // already sees the player listed, and then two permission changes, with the op check first
        // false and then true.
        assertEquals("mod loaded: true\nrender start\nrender end\nscreen drawn: title screen\n"
                + "tick start: Steve\ntick end: Steve\nlogged in: Steve, listed true\n"
                + "permissions of Steve, op before false\npermissions of Steve, op before true\n", started);
        // The screen hook fires only when a screen is drawn.
        minecraft.field_1743 = true;
        // With field_1743 true, a frame runs the render hooks but not the screen hook.
        assertEquals("render start\nrender end\n", frame());
        minecraft.field_1743 = false;
        minecraft.overlay = "loading";
        assertEquals("render start\nrender end\n", frame());
        minecraft.overlay = minecraft.field_1755 = null;
        assertEquals("render start\nrender end\n", frame());
    }

    /**
     * Every drawn pass is appended here and kept across tests, so each render test clears it
     * first.
     */
    static final List<RenderPass> draws = RenderSystem.getDevice().draws;

    /**
     * Builds a class_1921 with the two flags and a depth-tested pipeline named name; layering,
     * when given, acts on the model-view stack during the draw.
     */
    static class_1921 type(String name, boolean reuse, boolean sort, Consumer<Matrix4fStack> layering) {
        return new class_1921(64, reuse, sort, new RenderPipeline(name, class_290.field_1585, null, true), new class_12247(null, new class_12246(null), false, new class_12245(layering)));
    }

    /**
     * Writes four vertices at x 0 to 3, y 0 and depth z.
     */
    static void quad(class_4588 consumer, float z) {
        for (int i = 0; i < 4; i++)
            consumer.method_22918(new Matrix4f(), i, 0, z).method_22913(0, 0);
    }

    /**
     * Reads five floats of one draw, starting at float index from (byte from × 4).
     */
    static float[] floats(int draw, int from) {
        float[] values = new float[5];
        draws.get(draw).vertices.position(from * 4).asFloatBuffer().get(values);
        return values;
    }

    @Test
    void bufferProviderBatchesPerTypeAndDrawsInItsOrder() {
        draws.clear();
        XaeroBufferProvider provider = XaeroBufferProvider.Builder.begin().build();
        class_1921 flushed = type("flushed", false, false, null), fixedA = type("fixedA", true, false, null);
        class_1921 fixedB = type("fixedB", true, false, stack -> stack.translate(0, 0, 5)), sorted = type("sorted", true, true, null);
        assertSame(provider.getBuffer(fixedA), provider.method_73477(fixedA));
        quad(provider.getBuffer(flushed), 0);
        provider.getBuffer(flushed);
        // Fixed types draw last, in the order added here (fixedB before fixedA), whatever order
        // they are filled in; adding one twice throws.
        provider.addToFixedOrder(fixedB);
        provider.addToFixedOrder(fixedA);
        assertThrows(IllegalArgumentException.class, () -> provider.addToFixedOrder(fixedA));
        // Each quad's z is its index here, so 'sorted' gets quads at z 1 and z 4 in one batch.
        List<class_1921> types = List.of(fixedA, sorted, fixedB, type("plain", true, false, null), sorted);
        for (int i = 0; i < types.size(); i++)
            quad(provider.getBuffer(types.get(i)), i);
        // Asked for but never written to, so it makes no draw.
        provider.getBuffer(type("empty", true, false, null));
        provider.endBatch();
        assertEquals(List.of("flushed", "plain", "sorted", "fixedB", "fixedA"), draws.stream().map(pass -> pass.pipeline.location()).toList());
        // Sorted farther quad first; layered during the draw only.
        assertEquals(4, floats(2, 0)[2]);
        // Draw 3 is fixedB, drawn with its layering's 5 as the z translation.
        assertEquals(5, draws.get(3).uniforms.get("ModelViewMat").m32());
        assertEquals(new Matrix4f(), RenderSystem.getModelViewStack());
    }

    @Test
    void blitMapsTexelsOverTheSheetThroughThePose() {
        class_4587 pose = new class_4587();
        pose.method_23760().method_23761().translate(10, 20, 0);
        class_12247.class_12337 texture = new class_12247.class_12337(new GpuTextureView("gui"), null);
        draws.clear();
        // x 1, y 2, u 16, v 32, width 32 and height 64 on a 256-texel sheet, depth-tested.
        GuiGraphicsUtils.blit(texture, pose, 1, 2, 16, 32, 32, 64, true);
        // x 0, y 0, z 3, u 4, v 8, width and height 8, on a 16 by 32 sheet, with no depth test.
        GuiGraphicsUtils.blit(texture, pose, 0, 0, 3, 4, 8, 8, 8, 16, 32, false);
        assertEquals(List.of(true, false), draws.stream().map(pass -> pass.pipeline.depthTest()).toList());
        assertSame(texture.textureView(), draws.get(1).textures.get("Sampler0"));
        // The third corner: x1, y1, z, u1, v1.
        assertArrayEquals(new float[] {43, 86, 0, 48 / 256f, 96 / 256f}, floats(0, 10));
        // 18 = 10 + 8 and 28 = 20 + 8; z 3 is untouched by the pose; 0.75 = (4 + 8) / 16 and 0.5 =
        // (8 + 8) / 32.
        assertArrayEquals(new float[] {18, 28, 3, 0.75f, 0.5f}, floats(1, 10));
    }

    @Test
    void dynamicBufferSlicesGrowsAndClosesRetiredBuffersAtClear() {
        DynamicImmediateGpuBuffer buffer = new DynamicImmediateGpuBuffer(1024, 0);
        buffer.allocateSlice(600);
        // 600 + 300 = 900 fits in 1024 bytes, so this slice follows at 600.
        assertEquals(600, buffer.allocateSlice(300).offset());
        GpuBuffer first = buffer.getGpuBuffer();
        // 900 + 600 exceeds 1024, so a new 2048-byte buffer starts and the slice sits at offset 0.
        assertEquals(0, buffer.allocateSlice(600).offset());
        assertEquals(2048, buffer.getGpuBuffer().size());
        buffer.allocateSlice(5000);
        // 600 + 5000 = 5600 exceeds 2048 and also its double, 4096, so the new buffer is exactly
        // 5600.
        assertEquals(5600, buffer.getGpuBuffer().size());
        assertFalse(first.isClosed());
        buffer.clear();
        assertTrue(first.isClosed());
    }

    @Test
    void textureBindingsGiveLocationAndSampler() {
        class_2960 location = new class_2960("test", "texture");
        // Fails the test if called, so each binding must return this supplier as it is.
        Supplier<class_12137> sampler = () -> fail("the supplier is not called");
        class_12247 setup = new class_12247(null, null, false, null).withTexture("Sampler0", location, sampler);
        // Checks the binding that withTexture stores and one built directly.
        for (Object binding : List.of(((IRenderSetup) setup).xaero_lib_getTextures().get("Sampler0"), new CustomTextureBinding(location, sampler)))
            assertEquals(List.of(location, sampler), List.of(((ITextureBinding) binding).xaero_lib_getLocation(), ((ITextureBinding) binding).xaero_lib_getSampler()));
    }

    static final GpuTextureAndView TEXTURE = new GpuTextureAndView(null, null);
    static final class_12137 SAMPLER = new class_12137();

    @Test
    void buttonsHaveTheirSizeAndRunTheirAction() {
        List<class_4185> pressed = new ArrayList<>();
        // The small button is 150 by 20, keeps id 7 and passes itself to its action; the tiny one
        // is 75 by 20 and keeps its tooltip, or null when given none.
        MySmallButton small = new MySmallButton(7, 1, 2, null, pressed::add);
        small.onPress();
        assertEquals(List.of(1, 2, 150, 20, 7, List.of(small)), List.of(small.x, small.y, small.width, small.height, small.getId(), pressed));
        Tooltip tooltip = new Tooltip(null);
        MyTinyButton tiny = new MyTinyButton(tooltip, 3, 4, null, null);
        assertEquals(List.of(3, 4, 75, 20, tooltip), List.of(tiny.x, tiny.y, tiny.width, tiny.height, tiny.getMyTooltip()));
        assertNull(new MyTinyButton(0, 0, null, null).getMyTooltip());
    }

    static ImageWidgetBuilder complete() {
        ImageWidgetBuilder builder = new ImageWidgetBuilder();
        builder.setLocation("main_menu");
        builder.setHorizontalAnchor(0.5f);
        builder.setVerticalAnchor(1f);
        builder.setScale(2);
        builder.setImageId("logo");
        builder.setImageW(64);
        builder.setImageH(32);
        builder.setGlTexture(TEXTURE);
        builder.setSampler(SAMPLER);
        builder.setX(1);
        return builder;
    }

    @Test
    void builderValidatesRequiredValuesAndBuildsWithTheValuesAsSet() {
        // Each change clears one required value; a zero width and a negative height also fail.
        for (Consumer<ImageWidgetBuilder> unset : List.<Consumer<ImageWidgetBuilder>>of(b -> b.setLocation(null),
                b -> b.setHorizontalAnchor(null), b -> b.setVerticalAnchor(null), b -> b.setScale(0), b -> b.setImageId(null),
                b -> b.setImageW(0), b -> b.setImageH(-1), b -> b.setGlTexture(null), b -> b.setSampler(null))) {
            ImageWidgetBuilder builder = complete();
            unset.accept(builder);
            assertFalse(builder.validate());
        }
        assertTrue(complete().validate());
        // Unset values build as defaults: null strings, zero ints and false, with scale 2 stored
        // as a double.
        assertEquals(new ImageWidget("main_menu", 0.5f, 1f, null, null, 1, 0, 0, 0, null, null, 2, "logo", 64, 32, TEXTURE, SAMPLER, false, 0, 0), complete().build());
    }

    static final RoleOptionSerializer<PrometheusOptions> SERIALIZER = new RoleOptionSerializer<>("mod:options");
    static final PermissionNode<Boolean> FLY = new PermissionNode<>("mod", "fly", Boolean.class);
    final PrometheusSystem system = new PrometheusSystem();

    /**
     * Registers the serializer for 'mod' on every call and sets role options unless null.
     * 'mod.fly' and 'other.fly' both get the same permission.
     */
    static class_3222 player(Map<String, Object> options, TriState permission) {
        ModCompatibility.getInstance().getPrometheus().registerModData("mod", new ModPrometheus(SERIALIZER));
        class_3222 player = new class_3222("player");
        if (options != null)
            RoleApi.API.setOption(player, SERIALIZER, new PrometheusOptions(options));
        PermissionApi.API.setPermission(player, "mod.fly", permission);
        PermissionApi.API.setPermission(player, "other.fly", permission);
        return player;
    }

    @Test
    void roleOptionOfTheNodesModComesFirst() {
        // The role option's true beats the permission API's FALSE.
        assertTrue(system.getBooleanFast(FLY, player(Map.of("mod.fly", true), TriState.FALSE)));
    }

    @Test
    void permissionApiDecidesWithoutModDataOptionsOrValueAndOnlyForBooleans() {
        // 'other' has no registered mod data, so the permission API's TRUE decides.
        assertTrue(system.getBoolean(new PermissionNode<>("other", "fly", Boolean.class), player(null, TriState.TRUE)));
        assertEquals(false, system.getFast(FLY, player(null, TriState.FALSE)));
        class_3222 undefined = player(Map.of(), TriState.UNDEFINED);
        // With no option for the node and an UNDEFINED permission, get gives null and getBoolean
        // gives false.
        assertNull(system.get(FLY, undefined));
        assertFalse(system.getBoolean(FLY, undefined));
        // An Integer node stays null despite TRUE, because the permission API answers Boolean
        // nodes only.
        assertNull(system.get(new PermissionNode<>("mod", "fly", Integer.class), player(Map.of(), TriState.TRUE)));
    }
}
