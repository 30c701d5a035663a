// Stand-in for Fabric Loader: a java agent applying the mixins with the real Mixin, and the entrypoints.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2561;

public final class Launcher {
    private static boolean launched;

    private Launcher() {}

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (JsonObject mod : mods()) {
            // Each mod must list a mixins array of plain strings here, or this throws; Fabric
            // makes the field optional and also accepts config objects.
            mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        }
        MixinService.phases.accept(MixinEnvironment.Phase.INIT);
        MixinService.phases.accept(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = MixinService.transformerFactory.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                // Not Mixin's own classes, nor ASM's and Guava's that it uses.
                if (loader == null || name.matches("(org/spongepowered|org/objectweb|com/google)/.*")) {
                    return null;
                }
                return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
            }
        });
    }

    // Once: each mod's translations, then every "main" entrypoint, then every "client" one.
    public static synchronized void launch() {
        if (launched) {
            return;
        }
        launched = true;
        try {
            List<JsonObject> mods = mods();
            for (JsonObject mod : mods) {
                URL lang = ClassLoader.getSystemResource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
                class_2561.LANG.putAll(read(lang, Map.class));
            }
            for (String side : new String[] {"main", "client"}) {
                for (JsonObject mod : mods) {
                    // Every mod needs both entrypoint lists, each holding plain class names with a
                    // no-argument constructor; Fabric makes the lists optional and also accepts
                    // entrypoint objects and method references.
                    for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
                        Object instance = Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
                        if (side.equals("main")) {
                            ((ModInitializer) instance).onInitialize();
                        } else {
                            ((ClientModInitializer) instance).onInitializeClient();
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load the mods", e);
        }
    }

    private static List<JsonObject> mods() throws Exception {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            mods.add(read(url, JsonObject.class));
        }
        return mods;
    }

    private static <T> T read(URL url, Class<T> type) throws Exception {
        try (Reader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
            return new Gson().fromJson(reader, type);
        }
    }
}
