// Host stand-in: the loader at client start; the argument is the user name.
package net.neoforged.fml.loading;

import java.nio.file.*;
import java.util.*;
import net.minecraft.client.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ClientLauncher {
    public static void main(String[] args) throws Exception { launch(args[0]); }

    public static Map<String, ModContainer> launch(String userName) throws Exception {
        new Minecraft(new User(userName));
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Map<String, ModContainer> mods = new LinkedHashMap<>();
        for (var url : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
            Path root = Path.of(url.toURI()).getParent().getParent();
            Properties toml = new Properties();
            toml.load(url.openStream());
            String id = toml.getProperty("modId").replace("\"", "");
            ModContainer container = new ModContainer(id, BusBuilder.builder().build(), new HashMap<>());
            mods.put(id, container);
            for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
                Class<?> c = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, loader);
                Mod mod = c.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(id) && List.of(mod.dist()).contains(Dist.CLIENT)) {
                    // Uses the first declared constructor; ModContainer parameters get the
                    // container and all others get the bus.
                    var constructor = c.getDeclaredConstructors()[0];
                    constructor.newInstance(Arrays.stream(constructor.getParameterTypes())
                            .map(t -> t == ModContainer.class ? container : container.eventBus()).toArray());
                }
                EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(id) && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                    // Always the mod bus; the real annotation defaults to the game bus.
                    container.eventBus().register(c);
                }
            }
        }
        // One RegisterEvent fills every register before setup, not one event per registry.
        for (var event : List.of(new RegisterEvent(), new FMLClientSetupEvent())) {
            mods.values().forEach(mod -> mod.eventBus().post(event));
        }
        return mods;
    }
}
