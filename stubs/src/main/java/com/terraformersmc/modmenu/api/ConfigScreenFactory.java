// Stand-in for Mod Menu's ConfigScreenFactory: builds a mod's config screen over its parent screen.
package com.terraformersmc.modmenu.api;

@FunctionalInterface
public interface ConfigScreenFactory<S> {
    S create(Object parent);
}
