package xaero.lib.client.gui.widget;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.*;

import org.junit.jupiter.api.*;

import xaero.lib.client.graphics.*;
import xaero.lib.client.gui.widget.online.*;

class WidgetTest {
    static final GpuTextureAndView TEXTURE = new GpuTextureAndView(null, null);
    static final class_12137 SAMPLER = new class_12137();

    @Test
    void buttonsHaveTheirSizeAndRunTheirAction() {
        List<class_4185> pressed = new ArrayList<>();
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
        for (Consumer<ImageWidgetBuilder> unset : List.<Consumer<ImageWidgetBuilder>>of(b -> b.setLocation(null),
                b -> b.setHorizontalAnchor(null), b -> b.setVerticalAnchor(null), b -> b.setScale(0), b -> b.setImageId(null),
                b -> b.setImageW(0), b -> b.setImageH(-1), b -> b.setGlTexture(null), b -> b.setSampler(null))) {
            ImageWidgetBuilder builder = complete();
            unset.accept(builder);
            assertFalse(builder.validate());
        }
        assertTrue(complete().validate());
        assertEquals(new ImageWidget("main_menu", 0.5f, 1f, null, null, 1, 0, 0, 0, null, null, 2, "logo", 64, 32, TEXTURE, SAMPLER, false, 0, 0), complete().build());
    }
}
