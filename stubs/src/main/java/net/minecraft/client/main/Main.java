// Stand-in for the game client: starts the mods, then does Mod Menu's part: opens each mod's config screen, shows it,
// types each key=value argument into the entry with that translation key and presses Save.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public class Main {
    public static void main(String[] args) {
        FabricLoader loader = FabricLoader.getInstance();
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        for (ModMenuApi api : loader.getEntrypoints("modmenu", ModMenuApi.class)) {
            ConfigScreen screen = (ConfigScreen) api.getModConfigScreenFactory().create(null);
            screen.render();
            for (String edit : args)
                screen.type(edit.substring(0, edit.indexOf('=')), edit.substring(edit.indexOf('=') + 1));
            screen.save();
        }
    }
}
