/*
 * Builds the client-side config screen with Cloth Config, creating it each time the mod menu opens
 * it with a parent screen. It has a general category, one toggle per block simulation group, and a
 * mob category. Each entry starts from the live config and resets to a fresh default config. Save
 * consumers change that shared live object in place, and the saving runnable then writes the same
 * object to disk through the mod's config parser.
 */
package dev.lorritra.tms;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.lorritra.tms.config.TMSConfig;
import dev.lorritra.tms.event.ChunkLoadHandler;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class TMSModMenuImpl implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        TMSConfig defaultConfig = TMSConfig.getDefault();
        // This is the same instance that the chunk and entity handlers read, so saved edits apply
        // without a reload.
        TMSConfig config = TreesMakeSound.INSTANCE.getConfig();

        return parent -> {
            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(class_2561.method_43471("tms.config.title"));
            ConfigEntryBuilder entryBuilder = builder.entryBuilder();

            // General settings
            ConfigCategory generalCategory = builder.getOrCreateCategory(class_2561.method_43471("tms.config.title.general"));
            generalCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("tms.config.all_sims"), config.isSimulatingEnabled())
                    .setTooltip(class_2561.method_43471("tms.config.tooltip.all_sims"))
                    .setDefaultValue(defaultConfig.isSimulatingEnabled())
                    .setSaveConsumer(config::setSimulatingEnabled)
                    .build());
            generalCategory.addEntry(entryBuilder.startIntField(class_2561.method_43471("tms.config.min_time_passed"), config.getMinTimePassedSecs())
                    .setDefaultValue(defaultConfig.getMinTimePassedSecs())
                    .setSaveConsumer(minTimePassedSecs -> config.setMinTimePassedSecs(Math.max(minTimePassedSecs, 0)))
                    .build());

            // Block sim settings
            ConfigCategory blockCategory = builder.getOrCreateCategory(class_2561.method_43471("tms.config.title.block_sims"));
            // The groups come from the simulator map's keys, not from the config, so each group
            // always gets a toggle. Map.of has no fixed iteration order, so the toggle order may
            // differ between runs.
            for (String groupName : ChunkLoadHandler.BLOCK_SIMULATORS_BY_GROUP.keySet()) {
                boolean isActiveByDefault = defaultConfig.getActiveBlockSimulationGroups().contains(groupName);
                boolean isActive = config.getActiveBlockSimulationGroups().contains(groupName);
                // For example, the group "crops" uses the key "tms.config.block_sims.crops".
                String translationKey = "tms.config.block_sims.%s".formatted(groupName);

                blockCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471(translationKey), isActive)
                        .setDefaultValue(isActiveByDefault)
                        .setSaveConsumer(newValue -> {
                            var groups = config.getActiveBlockSimulationGroups();
                            // The contains check stops duplicates when an enabled group is saved
                            // as enabled again. Removing a group that is absent leaves the list
                            // unchanged.
                            if (newValue && !groups.contains(groupName)) {
                                groups.add(groupName);
                            } else if (!newValue) {
                                groups.remove(groupName);
                            }
                        })
                        .build());
            }

            // Mob sim settings
            ConfigCategory mobCategory = builder.getOrCreateCategory(class_2561.method_43471("tms.config.title.mob_sims"));
            mobCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("tms.config.mob_sims.aging"), config.isDoMobAging())
                    .setDefaultValue(defaultConfig.isDoMobAging())
                    .setSaveConsumer(config::setDoMobAging)
                    .build());
            mobCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("tms.config.mob_sims.chickens"), config.isChickenEggs())
                    .setDefaultValue(defaultConfig.isChickenEggs())
                    .setSaveConsumer(config::setChickenEggs)
                    .build());

            // Update config file on save
            builder.setSavingRunnable(() -> {
                TreesMakeSound.INSTANCE.getConfigParser().writeConfig(config);
            });

            return builder.build();
        };
    }
}
