// Stand-in for the screen Cloth Config builds: shows its entries as text, takes typed values and, on Save, hands each
// entry's value to its save consumer, then runs the saving runnable.
package me.shedaniel.clothconfig2.api;

import java.util.Collection;

import net.minecraft.class_2561;

public class ConfigScreen {
    private final class_2561 title;
    private final Collection<ConfigCategory> categories;
    private final Runnable savingRunnable;

    ConfigScreen(class_2561 title, Collection<ConfigCategory> categories, Runnable savingRunnable) {
        this.title = title;
        this.categories = categories;
        this.savingRunnable = savingRunnable;
    }

    public void render() {
        System.out.println("== " + title.getString() + " ==");
        for (ConfigCategory category : categories) {
            System.out.println("[" + category.title.getString() + "]");
            for (ConfigEntryBuilder.Entry<?> entry : category.entries) {
                System.out.println("  " + entry.label.getString() + ": " + entry.value + " (default " + entry.defaultValue + ")");
                for (class_2561 line : entry.tooltip)
                    System.out.println("    " + line.getString());
            }
        }
    }

    /** Types the text into the entry whose label has that translation key. */
    public void type(String translationKey, String text) {
        for (ConfigCategory category : categories)
            for (ConfigEntryBuilder.Entry<?> entry : category.entries)
                if (entry.label.key.equals(translationKey)) {
                    entry.type(text);
                    System.out.println("Set " + entry.label.getString() + " to " + entry.value);
                    return;
                }
        throw new IllegalArgumentException("No entry " + translationKey);
    }

    public void save() {
        categories.forEach(category -> category.entries.forEach(ConfigEntryBuilder.Entry::save));
        savingRunnable.run();
        System.out.println("Saved");
    }
}
