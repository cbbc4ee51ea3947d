package dev.lorritra.tms;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Client entry point; it currently registers nothing.
 */
@Environment(EnvType.CLIENT)
public class TreesMakeSoundClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {

    }
}
