/*
 * Checks the config file the client run keeps at config/treesmakesound.json in each Host's fresh
 * game dir. The tests cover the defaults written on a first start and values read back from the
 * file on later starts. They also cover defaults again when the file is empty or cannot be parsed,
 * and how key=value edits given to Host.client end up in the saved fields.
 */
package dev.lorritra.tms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class ConfigTest {
    /**
     * Collects the active groups into a set, so order and repeats are not checked here. The tests
     * check repeats through the array's size instead.
     */
    private static Set<String> groups(JsonObject config) {
        return config.getAsJsonArray("activeBlockSimulationGroups").asList().stream().map(JsonElement::getAsString).collect(Collectors.toSet());
    }

    @Test
    void firstStartWritesTheDefaultsAndLaterStartsReadTheFile() throws Exception {
        Host host = new Host();
        host.client();
        JsonObject config = host.config();
        assertTrue(config.get("isSimulatingEnabled").getAsBoolean());
        assertEquals(60, config.get("minTimePassedSecs").getAsInt());
        assertEquals(Set.of("campfire", "crops", "furnace", "stalk_blocks"), groups(config));

        // The file is edited by hand and the client runs again with no edits. Values that come
        // back changed show they were read from the file rather than rewritten from the defaults.
        config.addProperty("minTimePassedSecs", 5);
        config.addProperty("doMobAging", false);
        Files.writeString(host.dir.resolve("config/treesmakesound.json"), config.toString());
        host.client();
        assertEquals(5, host.config().get("minTimePassedSecs").getAsInt());
        assertFalse(host.config().get("doMobAging").getAsBoolean());
    }

    @Test
    void anEmptyOrBrokenFileGivesTheDefaults() throws Exception {
        for (String text : new String[] {"", "{"}) {
            Host host = new Host();
            // The config directory is made first, since a fresh temp dir has none.
            Files.createDirectories(host.dir.resolve("config"));
            Files.writeString(host.dir.resolve("config/treesmakesound.json"), text);
            // The edit gives the run a value of its own to save. Reading 120 back shows the client
            // got past the bad file and wrote it anew.
            host.client("tms.config.min_time_passed=120");
            assertEquals(120, host.config().get("minTimePassedSecs").getAsInt());
            assertTrue(host.config().get("isSimulatingEnabled").getAsBoolean());
        }
    }

    @Test
    void editsOnTheScreenLandInTheConfigFile() throws Exception {
        Host host = new Host();
        host.client("tms.config.min_time_passed=120", "tms.config.block_sims.furnace=false");
        JsonObject config = host.config();
        assertEquals(120, config.get("minTimePassedSecs").getAsInt());
        // Three entries that match the set of the other three groups show furnace was dropped and
        // nothing else changed.
        assertEquals(3, config.getAsJsonArray("activeBlockSimulationGroups").size());
        assertEquals(Set.of("campfire", "crops", "stalk_blocks"), groups(config));
        assertTrue(config.get("isSimulatingEnabled").getAsBoolean() && config.get("doMobAging").getAsBoolean() && config.get("chickenEggs").getAsBoolean());
    }

    @Test
    void aNegativeMinimumTimeSavesZeroAndAnActiveGroupSwitchedOnStaysListedOnce() throws Exception {
        Host host = new Host();
        // A minimum of -5 is saved as 0. Switching on furnace, already active by default, leaves
        // four groups rather than listing it twice.
        host.client("tms.config.min_time_passed=-5", "tms.config.block_sims.furnace=true");
        assertEquals(0, host.config().get("minTimePassedSecs").getAsInt());
        assertEquals(4, host.config().getAsJsonArray("activeBlockSimulationGroups").size());
    }
}
