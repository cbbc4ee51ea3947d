// Stand-in for Cloth Config's ConfigBuilder: collects categories and the saving runnable into a ConfigScreen.
package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2561;

public class ConfigBuilder {
    private class_2561 title;
    private Runnable savingRunnable = () -> {};
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    /** A screen shown as text has nothing to go back to. */
    public ConfigBuilder setParentScreen(Object parent) {
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        this.title = title;
        return this;
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public ConfigCategory getOrCreateCategory(class_2561 title) {
        return categories.computeIfAbsent(title.key, key -> new ConfigCategory(title));
    }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    public ConfigScreen build() {
        return new ConfigScreen(title, categories.values(), savingRunnable);
    }
}
