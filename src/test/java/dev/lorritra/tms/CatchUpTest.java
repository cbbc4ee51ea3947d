/*
 * Checks the mod's catch-up by writing a one-chunk save through Host, running the server on it and
 * reading back the save it rewrites. Blocks sit in chunk (0, 0) at z = 8 and are found again by
 * their x and y. Entities are read back by their place in the entities array. Where a test needs a
 * setting switched off, the same Host first runs the client with key=value edits, so the config
 * file in its game dir is written before the server starts. A value left where it began, such as
 * the campfire's 5, is how a test shows that nothing was caught up.
 */
package dev.lorritra.tms;

import static dev.lorritra.tms.Host.at;
import static dev.lorritra.tms.Host.block;
import static dev.lorritra.tms.Host.entity;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Each job through the stand-in server: the chunk was last saved at THEN, the world is at NOW.
 */
class CatchUpTest {
    /**
     * NOW is 1,001,000, so the chunk has been away 1,000,000. That is far more than any test needs
     * for crops, stalks and furnaces to reach their final states.
     */
    private static final long THEN = 1000;
    private static final long NOW = THEN + 1_000_000;
    /**
     * A campfire at (0, 1) whose second cooking slot starts at 5. The switch-off tests read that
     * slot back and expect 5 when nothing moved.
     */
    private static final String CAMPFIRE = at(0, 1, "campfire", "\"CookingTimes\": [0, 5, 0, 0]");
    /**
     * A baby cow and a chicken with 6000 on its egg timer. %<d reuses the one argument, so
     * formatted(t) stamps both animals with t.
     */
    private static final String ANIMALS = "{\"id\": \"cow\", \"Age\": -24000, \"tms:LastUpdate\": %d}, {\"id\": \"chicken\", \"EggLayTime\": 6000, \"tms:LastUpdate\": %<d}";

    /**
     * Throws NullPointerException where the spot is air, since block then gives null.
     */
    private static int age(JsonObject save, int x, int y) {
        return block(save, x, y).get("age").getAsInt();
    }

    @Test
    void cropsAndStemsGrowOnFarmlandAndAFullStemBearsFruit() throws Exception {
        // Wheat and a pumpkin stem stand on farmland, and wheat on dirt at x = 8 is the control.
        JsonObject save = new Host().server(NOW, THEN, String.join(", ", at(0, 0, "farmland"), at(0, 1, "wheat"),
                at(4, 0, "farmland"), at(4, 1, "pumpkin_stem"), at(8, 0, "dirt"), at(8, 1, "wheat")), "");
        // 7 is the last age of both wheat and the stem.
        assertEquals(7, age(save, 0, 1));
        assertEquals(7, age(save, 4, 1));
        // Checks only that a pumpkin is somewhere in the save, not where it stands.
        assertTrue(save.toString().contains("\"block\":\"pumpkin\""), "the stem bore a pumpkin");
        assertEquals(0, age(save, 8, 1), "a crop on dry ground stays");
    }

    @Test
    void netherWartGrowsToItsLastAge() throws Exception {
        JsonObject save = new Host().server(NOW, THEN, String.join(", ", at(0, 0, "soul_sand"), at(0, 1, "nether_wart")), "");
        // 3 is nether wart's last age, reached here on soul sand.
        assertEquals(3, age(save, 0, 1));
    }

    @Test
    void sugarCaneAndCactusGrowToThreeHigh() throws Exception {
        JsonObject save = new Host().server(NOW, THEN, String.join(", ", at(0, 0, "sand"), at(0, 1, "sugar_cane"), at(4, 0, "sand"), at(4, 1, "cactus")), "");
        // For each column the blocks at y = 1 and y = 3 match and y = 4 is air, so the plant over
        // the sand at y = 0 stops at three high.
        for (int x : new int[] {0, 4}) {
            assertEquals(block(save, x, 1).get("block"), block(save, x, 3).get("block"));
            assertNull(block(save, x, 4));
        }
    }

    @Test
    void aBambooShootTurnsToBambooAndGrowsToSixteenHigh() throws Exception {
        JsonObject save = new Host().server(NOW, THEN, String.join(", ", at(0, 0, "dirt"), at(0, 1, "bamboo_sapling")), "");
        // The shoot at y = 1 has become bamboo, and the column reaches y = 16 with air at y = 17,
        // sixteen blocks in all.
        assertEquals("bamboo", block(save, 0, 1).get("block").getAsString());
        assertEquals("bamboo", block(save, 0, 16).get("block").getAsString());
        assertNull(block(save, 0, 17));
    }

    @Test
    void shootsWithLessThanOneBlockOfGrowthGrowWithoutAnError() throws Exception {
        // 3072 ticks away draws a shoot's growth around 0.75: some of these 64 land between 0.5 and 1.
        List<String> shoots = new ArrayList<>();
        // i % 16 walks x through 0 to 15 and i / 16 * 5 steps y by 5 per row. For example, i = 37
        // gives x = 5 and y = 11, so the four rows stand at y = 1, 6, 11 and 16 with air between
        // them.
        for (int i = 0; i < 64; i++)
            shoots.add(at(i % 16, 1 + i / 16 * 5, "bamboo_sapling"));
        // System.err is swapped for a buffer so that any exception the server logs can be
        // searched. The finally block puts it back even if the launch throws, so later tests log
        // normally.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log));
        try {
            new Host().server(THEN + 3072, THEN, String.join(", ", shoots), "");
        } finally {
            System.setErr(err);
        }
        // The captured log is the failure message, so a failing run shows its stack trace.
        assertFalse(log.toString().contains("Exception"), log.toString());
    }

    @Test
    void campfireCookingTimesMoveOnByTheTimeAway() throws Exception {
        JsonObject save = new Host().server(NOW, THEN, CAMPFIRE, "");
        // Every slot gains exactly NOW - THEN: 0 becomes 1,000,000 and 5 becomes 1,000,005.
        assertEquals(JsonParser.parseString("[1000000, 1000005, 1000000, 1000000]"), block(save, 0, 1).get("CookingTimes"));
    }

    @Test
    void aFurnaceCooksWhatItsFuelAllowsUnlessItsResultSlotHoldsAnotherItem() throws Exception {
        // Eight raw iron go in the input slot and one coal in the fuel slot. beef adds cooked_beef
        // to result slot 2, and lava pairs three raw iron with a lava bucket.
        String items = "{\"Slot\": 0, \"id\": \"raw_iron\", \"Count\": 8}, {\"Slot\": 1, \"id\": \"coal\", \"Count\": 1}";
        String beef = ", {\"Slot\": 2, \"id\": \"cooked_beef\", \"Count\": 1}";
        String lava = "{\"Slot\": 0, \"id\": \"raw_iron\", \"Count\": 3}, {\"Slot\": 1, \"id\": \"lava_bucket\", \"Count\": 1}";
        // Furnaces stand at x = 0, 2 and 4: a plain one, one whose result slot is blocked by beef,
        // and one burning lava.
        JsonObject save = new Host().server(NOW, THEN, String.join(", ", at(0, 1, "furnace", "\"Items\": [" + items + "]"),
                at(2, 1, "furnace", "\"Items\": [" + items + beef + "]"), at(4, 1, "furnace", "\"Items\": [" + lava + "]")), "");
        // All eight iron is smelted into slot 2 and the one coal is gone from the items, with
        // BurnTime left at 1.
        assertEquals(JsonParser.parseString("[{\"Slot\": 2, \"id\": \"iron_ingot\", \"Count\": 8}]"), block(save, 0, 1).get("Items"));
        assertEquals(1, block(save, 0, 1).get("BurnTime").getAsInt());
        // The beef in the result slot stops all cooking, so the items come back as they went in.
        assertEquals(JsonParser.parseString("[" + items + beef + "]"), block(save, 2, 1).get("Items"));
        // A fuel item begun is used up, and the lava's bucket stays behind.
        assertEquals(JsonParser.parseString("[{\"Slot\": 1, \"id\": \"bucket\", \"Count\": 1}, {\"Slot\": 2, \"id\": \"iron_ingot\", \"Count\": 3}]"),
                block(save, 4, 1).get("Items"));
    }

    @Test
    void entitiesAreStampedOnUnloadAndCaughtUpOnTheNextLoad() throws Exception {
        Host host = new Host();
        // In this first run the entities, stamped 0, keep their Age. On unload each is stamped
        // THEN + 1, one past the save's Time.
        JsonObject save = host.server(THEN, 0, "", ANIMALS.formatted(0));
        assertEquals(THEN + 1, entity(save, 0).get("tms:LastUpdate").getAsLong());
        assertEquals(-24000, entity(save, 0).get("Age").getAsInt());

        // The regex strips the outer brackets of the saved array, because server wraps the entity
        // text in brackets of its own. The new Time is 2000 past the last stamp.
        save = host.server(THEN + 1 + 2000, 0, "", save.getAsJsonArray("entities").toString().replaceAll("^\\[|]$", ""));
        // -24000 + 2000 = -22000 and 6000 - 2000 = 4000, so both timers moved by the time since
        // the stamp. The new stamp is again one past the new Time.
        assertEquals(-22000, entity(save, 0).get("Age").getAsInt());
        assertEquals(4000, entity(save, 1).get("EggLayTime").getAsInt());
        assertEquals(THEN + 2002, entity(save, 1).get("tms:LastUpdate").getAsLong());
    }

    @Test
    void aBabyGrowingUpPassesOnlyTheRestOfTheTimeToItsEggTimer() throws Exception {
        // A baby chicken with 6000 on its egg timer, away 25000.
        JsonObject save = new Host().server(THEN + 25000, THEN, "", "{\"id\": \"chicken\", \"Age\": -24000, \"EggLayTime\": 6000, \"tms:LastUpdate\": 1000}");
        assertEquals(0, entity(save, 0).get("Age").getAsInt());
        // 24000 of the 25000 bring Age to 0, and only the remaining 1000 come off the egg timer:
        // 6000 - 1000 = 5000.
        assertEquals(5000, entity(save, 0).get("EggLayTime").getAsInt());
    }

    @Test
    void chunksWithNoLastUpdateOrTooShortATimeAwayAreLeftAlone() throws Exception {
        Host host = new Host();
        // A chunk whose LastUpdate is 0 is left alone, even with NOW a million past it.
        assertEquals(5, block(host.server(NOW, 0, CAMPFIRE, ""), 0, 1).getAsJsonArray("CookingTimes").get(1).getAsInt());
        // 1199 away stays untouched: that is one short of 1200, the default 60 seconds at
        // Minecraft's 20 ticks a second.
        assertEquals(5, block(host.server(THEN + 1199, THEN, CAMPFIRE, ""), 0, 1).getAsJsonArray("CookingTimes").get(1).getAsInt());
    }

    @Test
    void nothingIsCaughtUpWithSimulatingOff() throws Exception {
        Host host = new Host();
        // The client run saves all_sims=false before the server starts. The entities are stamped
        // THEN, so they would otherwise be caught up.
        host.client("tms.config.all_sims=false");
        JsonObject save = host.server(NOW, THEN, CAMPFIRE, ANIMALS.formatted(THEN));
        assertEquals(5, block(save, 0, 1).getAsJsonArray("CookingTimes").get(1).getAsInt());
        assertEquals(-24000, entity(save, 0).get("Age").getAsInt());
    }

    @Test
    void aBlockGroupSwitchedOffIsLeftAlone() throws Exception {
        Host host = new Host();
        // Only the campfire group is switched off, so the campfire's 5 must stay.
        host.client("tms.config.block_sims.campfire=false");
        assertEquals(5, block(host.server(NOW, THEN, CAMPFIRE, ""), 0, 1).getAsJsonArray("CookingTimes").get(1).getAsInt());
    }

    @Test
    void mobAgingAndChickenEggsSwitchOffOnTheirOwn() throws Exception {
        Host host = new Host();
        // Aging and chicken eggs each have a switch of their own. With both off, the cow's Age and
        // the chicken's timer stay as they were.
        host.client("tms.config.mob_sims.aging=false", "tms.config.mob_sims.chickens=false");
        JsonObject save = host.server(NOW, THEN, "", ANIMALS.formatted(THEN));
        assertEquals(-24000, entity(save, 0).get("Age").getAsInt());
        assertEquals(6000, entity(save, 1).get("EggLayTime").getAsInt());
    }
}
