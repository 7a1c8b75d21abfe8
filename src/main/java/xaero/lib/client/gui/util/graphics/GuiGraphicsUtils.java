/*
 * Draws one textured rectangle as a single four-vertex quad. The public overloads turn a pixel
 * position, a texel offset and a sheet size into normalized texture coordinates, and innerBlit
 * writes the four corners through the pose matrix and sends the finished mesh to
 * ImmediateRenderUtil. Worked example: u = 64, width = 32 on a 256-wide sheet gives u0 = 64/256 =
 * 0.25 and u1 = 96/256 = 0.375.
 */
package xaero.lib.client.gui.util.graphics;

import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.class_12247;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_4587;

import org.joml.Matrix4f;

import xaero.lib.client.graphics.XaeroRenderType;
import xaero.lib.client.graphics.util.ImmediateRenderUtil;

public class GuiGraphicsUtils {
    public static void blit(class_12247.class_12337 texture, class_4587 pose, int x, int y, float u, float v, int width, int height, boolean withDepth) {
        // Short form: depth z is 0 and the sheet is taken as 256 by 256, so it only suits textures
        // of that size.
        blit(texture, pose, x, x + width, y, y + height, 0, width, height, u, v, 256, 256, withDepth);
    }

    public static void blit(class_12247.class_12337 texture, class_4587 pose, int x, int y, int z, float u, float v, int width, int height, int sheetWidth, int sheetHeight, boolean withDepth) {
        blit(texture, pose, x, x + width, y, y + height, z, width, height, u, v, sheetWidth, sheetHeight, withDepth);
    }

    static void blit(class_12247.class_12337 texture, class_4587 pose, int x0, int x1, int y0, int y1, int z, int uWidth, int vHeight, float u, float v, int sheetWidth, int sheetHeight, boolean withDepth) {
        // u and v are floats, so each division is done in floating point and fractional
        // coordinates are kept.
        innerBlit(texture, pose, x0, x1, y0, y1, z, u / sheetWidth, (u + uWidth) / sheetWidth, v / sheetHeight, (v + vHeight) / sheetHeight, withDepth);
    }

    static void innerBlit(class_12247.class_12337 texture, class_4587 pose, int x0, int x1, int y0, int y1, int z, float u0, float u1, float v0, float v1, boolean withDepth) {
        Matrix4f matrix4f = pose.method_23760().method_23761();
        class_287 bufferBuilder = class_289.method_1348().method_60827(VertexFormat.class_5596.field_27382, class_290.field_1585);
        // The corners go around the rectangle in order, (x0,y0), (x0,y1), (x1,y1), (x1,y0), rather
        // than crosswise, so the quad is not twisted.
        bufferBuilder.method_22918(matrix4f, x0, y0, z).method_22913(u0, v0);
        bufferBuilder.method_22918(matrix4f, x0, y1, z).method_22913(u0, v1);
        bufferBuilder.method_22918(matrix4f, x1, y1, z).method_22913(u1, v1);
        bufferBuilder.method_22918(matrix4f, x1, y0, z).method_22913(u1, v0);
        // withDepth chooses between the two render pipelines, the one without the NO_DEPTH suffix
        // when true and the NO_DEPTH one when false.
        ImmediateRenderUtil.drawImmediateMeshData(bufferBuilder.method_60794(), withDepth ? XaeroRenderType.RP_POSITION_TEX_NO_ALPHA : XaeroRenderType.RP_POSITION_TEX_NO_ALPHA_NO_DEPTH, texture);
    }
}
