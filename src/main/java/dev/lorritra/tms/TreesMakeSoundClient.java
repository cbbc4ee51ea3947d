/*
 * Client initializer whose only action is to log a greeting at startup.
 */
package dev.lorritra.tms;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class TreesMakeSoundClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        TreesMakeSound.LOGGER.info("Hello world!");
    }
}
