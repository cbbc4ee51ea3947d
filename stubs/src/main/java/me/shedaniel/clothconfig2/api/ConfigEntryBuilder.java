// Stand-in for Cloth Config's ConfigEntryBuilder, its field builders and the entries they build: each entry keeps its
// label, value, default and save consumer, and turns typed text into a value.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
    public FieldBuilder<Boolean> startBooleanToggle(class_2561 label, boolean value) {
        return new FieldBuilder<>(new Entry<>(label, value, Boolean::parseBoolean));
    }

    public FieldBuilder<Integer> startIntField(class_2561 label, int value) {
        return new FieldBuilder<>(new Entry<>(label, value, Integer::parseInt));
    }

    public static class FieldBuilder<T> {
        private final Entry<T> entry;

        FieldBuilder(Entry<T> entry) {
            this.entry = entry;
        }

        public FieldBuilder<T> setTooltip(class_2561... tooltip) {
            entry.tooltip = tooltip;
            return this;
        }

        public FieldBuilder<T> setDefaultValue(T defaultValue) {
            entry.defaultValue = defaultValue;
            return this;
        }

        public FieldBuilder<T> setSaveConsumer(Consumer<T> saveConsumer) {
            entry.saveConsumer = saveConsumer;
            return this;
        }

        public Entry<T> build() {
            return entry;
        }
    }

    public static class Entry<T> {
        final class_2561 label;
        private final Function<String, T> parser;
        T value;
        T defaultValue;
        class_2561[] tooltip = {};
        Consumer<T> saveConsumer = value -> {};

        Entry(class_2561 label, T value, Function<String, T> parser) {
            this.label = label;
            this.value = value;
            this.parser = parser;
        }

        /**
         * Text goes straight to the parser, so non-numeric text in an int field throws
         * NumberFormatException here. Cloth Config's int field shows an error instead.
         */
        void type(String text) {
            value = parser.apply(text);
        }

        void save() {
            saveConsumer.accept(value);
        }
    }
}
