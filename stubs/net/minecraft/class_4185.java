package net.minecraft;

/** Stand-in for Minecraft's button. */
public abstract class class_4185 {
    public static final Object field_40754 = "default narration";
    public int x, y, width, height;
    public class_2561 message;
    private class_4241 onPress;

    public void onPress() { onPress.onPress(this); }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_12231 extends class_4185 {
        /**
         * The narration argument is ignored, where Minecraft's button uses it to build its
         * narration.
         */
        public class_12231(int x, int y, int width, int height, class_2561 message, class_4241 onPress, Object narration) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.message = message;
            ((class_4185) this).onPress = onPress;
        }
    }
}
