package net.fabricmc.loader.impl;

import com.google.gson.*;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;

import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;

/** Stand-in for the Fabric loader's class loading: defines the project's classes, woven. */
public class WeavingClassLoader extends ClassLoader {
    static IMixinTransformer transformer;

    public WeavingClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null)
                return loaded;
            URL url = getParent().getResource(name.replace('.', '/') + ".class");
            if (url == null || !url.getProtocol().equals("file") || name.startsWith("net.fabricmc.loader.impl."))
                return super.loadClass(name, resolve);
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
        // Each entry of the mixins array is read as a config name string, and only from the one
        // fabric.mod.json found; Fabric also accepts objects naming a config and an environment.
        for (JsonElement config : readModJson().getAsJsonArray("mixins"))
            Mixins.addConfiguration(config.getAsString());
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
    }

    public static JsonObject readModJson() {
        return new JsonParser().parse(new InputStreamReader(WeavingClassLoader.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
    }
}
