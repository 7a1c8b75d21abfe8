package net.minecraft;

/** Stand-in for Minecraft's button: keeps its place, size and message; pressing runs its action. */
public abstract class class_4185 {
    public static final Object field_40754 = "default narration";
    public final int x, y, width, height;
    public final class_2561 message;
    private final class_4241 onPress;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
        this.onPress = onPress;
    }

    public void onPress() { onPress.onPress(this); }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_12231 extends class_4185 {
        public class_12231(int x, int y, int width, int height, class_2561 message, class_4241 onPress, Object narration) {
            super(x, y, width, height, message, onPress);
        }
    }
}
