package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Stand-in for the Fabric loader's class loading, used as the system class loader: it defines the
 * classes of the project, its stubs and tests itself, woven by the real Mixin library with the
 * mixin configs that fabric.mod.json names, and leaves jars and the JDK to its parent.
 */
public class WeavingClassLoader extends ClassLoader {
    static IMixinTransformer transformer;

    public WeavingClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            URL url = getParent().getResource(name.replace('.', '/') + ".class");
            if (loaded != null || url == null || !url.getProtocol().equals("file") || name.startsWith("net.fabricmc.loader.impl."))
                return loaded != null ? loaded : super.loadClass(name, resolve);
            try (InputStream in = url.openStream()) {
                if (transformer == null)
                    startMixin();
                byte[] original = in.readAllBytes(), bytes = transformer.transformClassBytes(name, name, original);
                if (bytes != original)
                    System.out.println("mixins applied to " + name);
                return defineClass(name, bytes, 0, bytes.length);
            } catch (Exception e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }

    private static void startMixin() throws Exception {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        InputStream mod = WeavingClassLoader.class.getResourceAsStream("/fabric.mod.json");
        for (JsonElement config : new JsonParser().parse(new InputStreamReader(mod)).getAsJsonObject().getAsJsonArray("mixins"))
            Mixins.addConfiguration(config.getAsString());
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
    }
}
