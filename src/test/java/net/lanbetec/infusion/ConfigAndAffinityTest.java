/*
 * Checks the server config and the one-time affinity roll on supported weapons. The roll is driven
 * by crafting, dropping and carrying events, and by direct calls to InfusionData.rollIfNeeded. The
 * config is set either by writing a TOML file and starting the server from that folder, or by
 * loading key maps into InfusionServerConfig.SPEC; the fixed helper supplies a RandomSource that
 * returns a chosen value and records the bound it was asked for. Mine Mine no Mi's one-fruit and
 * fruit-user settings are static, so they are reset after each test.
 */
package net.lanbetec.infusion;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.lanbetec.infusion.config.InfusionServerConfig;
import net.lanbetec.infusion.infusion.InfusionData;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.InfusionWeapons;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Host;
import xyz.pixelatedw.mineminenomi.config.ServerConfig;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.items.weapons.AbilitySwordItem;
import xyz.pixelatedw.mineminenomi.items.weapons.BlueSwordItem;

/** Jobs 2 and 3: the server config loaded with the server, and the one-time affinity roll of supported weapons. */
class ConfigAndAffinityTest {

    @AfterEach
    void resetMineMineConfig() {
        // Two tests change these static Mine Mine no Mi settings, and they would otherwise carry
        // into later tests.
        ServerConfig.setOneFruitPerWorldLogic(ServerConfig.OneFruitPerWorldLogic.NONE);
        ServerConfig.setUnableToPickDFAsUser(false);
    }

    /** Job 2: a config file read when the server starts steers affinity, supported mods and fruit-user rules. */
    @Test
    void serverConfigFileLoadedWithTheServerSteersTheRules(@TempDir Path dir) throws Exception {
        TestHost.boot();
        // An affinityChance of 1 makes every roll a hit, countAsDevilFruits and allowFruitUsers
        // relax the fruit rules, and the extra mod id adds vanilla swords to the supported
        // weapons.
        Files.writeString(dir.resolve("infusion-server.toml"), """
                [infusion]
                affinityChance = 1
                countAsDevilFruits = false
                allowFruitUsers = true
                extraSwordModIds = ["minecraft"]
                """);
        MinecraftServer server = Host.startServer(dir);
        ServerLevel level = server.m_129783_();
        // The strictest fruit rules are switched on, so keeping the weapon below is owed to the
        // file's settings.
        ServerConfig.setOneFruitPerWorldLogic(ServerConfig.OneFruitPerWorldLogic.EXTENDED);
        ServerConfig.setUnableToPickDFAsUser(true);
        ServerPlayer user = TestHost.player(server, "FruitUser");
        // The user already eats a fruit and then carries both an infused weapon and a second
        // fruit, which would break the one-fruit limit if infused weapons counted as fruits.
        DevilFruitCapability.get(user).orElseThrow().setDevilFruit(new ResourceLocation("mineminenomi", "mera_mera_no_mi"));
        ItemStack weapon = TestHost.stack("mineminenomi:yoru");
        InfusionRules.infuseStack(level, weapon, ZoanInfusions.GIRAFFE, user.m_20148_(), user.m_20183_());
        user.m_150109_().m_36054_(weapon);
        user.m_150109_().m_36054_(TestHost.stack("mineminenomi:zou_zou_no_mi"));

        // A vanilla iron sword is normally not supported, so its affinity proves that the extra
        // mod id and the 1-in-1 chance were both read.
        ItemEntity sword = TestHost.drop(level, TestHost.stack("minecraft:iron_sword"), 50, 64, 50);
        TestHost.tick(server, 20);

        assertTrue(InfusionData.hasAffinity(sword.m_32055_()), "minecraft swords allowed and a 1-in-1 roll");
        assertTrue(InfusionRules.hasInfusedWeapon(user), "fruit user keeps the infused weapon over the fruit limit");
    }

    /** Job 3: supported weapons roll once when crafted, dropped or carried; unsupported ones never roll. */
    @Test
    void supportedWeaponsRollOnceWhenCraftedDroppedOrCarried() {
        MinecraftServer server = TestHost.server();
        // Keys are dotted as section.name, matching the [infusion] table in the file above.
        InfusionServerConfig.SPEC.load(Map.of("infusion.affinityChance", 1));
        ServerLevel level = server.m_129783_();
        ServerPlayer player = TestHost.player(server, "Smith");

        ItemStack crafted = TestHost.stack("mineminenomi:yoru");
        ItemStack craftedPlain = TestHost.stack("minecraft:iron_sword");
        // The crafted event is posted with a null inventory, and only the stack itself matters to
        // the roll.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, crafted, null));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, craftedPlain, null));
        ItemEntity dropped = TestHost.drop(level, TestHost.stack("mineminenomi:flintlock"), 40, 64, 40);
        ItemEntity droppedPlain = TestHost.drop(level, TestHost.stack("minecraft:iron_sword"), 44, 64, 40);
        ItemStack rolledBefore = TestHost.stack("mineminenomi:walker");
        // Setting affinity to false marks this stack as already rolled, so the 1-in-1 chance must
        // not turn it into a hit.
        InfusionData.setAffinity(rolledBefore, false);
        ItemEntity droppedRolled = TestHost.drop(level, rolledBefore, 48, 64, 40);
        // Carried weapons are rolled during the 20 ticks, just like dropped ones.
        player.m_150109_().m_6836_(0, TestHost.stack("mineminenomi:yoru"));
        player.m_150109_().m_6836_(1, TestHost.stack("minecraft:iron_sword"));
        TestHost.tick(server, 20);

        assertTrue(InfusionData.hasAffinity(crafted));
        assertTrue(InfusionData.hasAffinity(dropped.m_32055_()));
        assertTrue(InfusionData.hasAffinity(player.m_150109_().m_8020_(0)));
        assertFalse(InfusionData.hasAffinity(droppedRolled.m_32055_()), "a rolled weapon never rolls again");
        assertFalse(InfusionData.isRolled(craftedPlain));
        assertFalse(InfusionData.isRolled(droppedPlain.m_32055_()));
        assertFalse(InfusionData.isRolled(player.m_150109_().m_8020_(1)));
    }

    /** Jobs 2 and 3: the roll is 1 in affinityChance, and values outside 1..1000 fall back to 4. */
    @Test
    void affinityIsOneInTheConfiguredChanceWithinItsRange() {
        TestHost.boot();
        // Each pair is {configured chance, bound passed to the random}. For example, 1001 is out
        // of range, so rollIfNeeded asks for a number below 4, and a draw of 0 still gives
        // affinity.
        int[][] cases = {{1, 1}, {1000, 1000}, {0, 4}, {1001, 4}};
        for (int[] c : cases) {
            InfusionServerConfig.SPEC.load(Map.of("infusion.affinityChance", c[0]));
            int[] bound = new int[1];
            ItemStack weapon = TestHost.stack("mineminenomi:yoru");
            // A draw of 0 is the winning roll, and the first call returns true because it rolled.
            assertTrue(InfusionData.rollIfNeeded(weapon, fixed(0, bound)));
            assertEquals(c[1], bound[0], "affinityChance " + c[0]);
            assertTrue(InfusionData.hasAffinity(weapon));
            // A second call finds the stack already rolled and returns false without drawing.
            assertFalse(InfusionData.rollIfNeeded(weapon, fixed(0, bound)), "rolled once");
        }
        ItemStack unlucky = TestHost.stack("mineminenomi:yoru");
        // A draw of 1 is a miss: the stack is rolled but has no affinity.
        assertTrue(InfusionData.rollIfNeeded(unlucky, fixed(1, new int[1])));
        assertTrue(InfusionData.isRolled(unlucky));
        assertFalse(InfusionData.hasAffinity(unlucky));
        // An unsupported vanilla sword is never rolled, even with a winning draw.
        assertFalse(InfusionData.rollIfNeeded(TestHost.stack("minecraft:iron_sword"), fixed(0, new int[1])));
    }

    /** Job 3: isSupported takes the four guns and plain swords of Mine Mine no Mi, the extra guns and swords of allowed mods. */
    @Test
    void supportedWeaponsFollowTheModAndConfigRules() {
        TestHost.boot();
        InfusionServerConfig.SPEC.loadDefaults();
        // Ability and blue swords are SwordItem subclasses that are still expected to be
        // unsupported, while a plain SwordItem from akuma counts.
        item("mineminenomi:t1_ability_sword", () -> new AbilitySwordItem(Tiers.IRON, 3, -2.4F, new Item.Properties()));
        item("mineminenomi:t1_blue_sword", () -> new BlueSwordItem(Tiers.IRON, 3, -2.4F, new Item.Properties()));
        item("blitzutility:rifle", () -> new Item(new Item.Properties()));
        item("akuma:t1_katana", () -> new SwordItem(Tiers.IRON, 3, -2.4F, new Item.Properties()));
        item("akuma:t1_charm", () -> new Item(new Item.Properties()));
        // This plain item is added to ItemTags.f_271388_, and that tag alone makes it supported.
        ItemTags.f_271388_.add(item("akuma:t1_tagged_blade", () -> new Item(new Item.Properties())));

        for (String id : List.of("mineminenomi:flintlock", "mineminenomi:senriku", "mineminenomi:bazooka",
                "mineminenomi:walker", "mineminenomi:yoru", "blitzutility:rifle", "akuma:t1_katana", "akuma:t1_tagged_blade"))
            assertTrue(supported(id), id);
        for (String id : List.of("mineminenomi:t1_ability_sword", "mineminenomi:t1_blue_sword",
                "mineminenomi:ushi_ushi_no_mi_model_giraffe", "blitzutility:inu_inu_no_mi_model_cerberus",
                "akuma:t1_charm", "minecraft:iron_sword", "cartaddon:leaf_sword"))
            assertFalse(supported(id), id);
        // isSupported is also expected false for ItemStack.f_41583_.
        assertFalse(InfusionWeapons.isSupported(ItemStack.f_41583_));

        // Listing minecraft adds its swords but not its other items, and the built-in mods stay on
        // the list.
        InfusionServerConfig.SPEC.load(Map.of("infusion.extraSwordModIds", List.of("minecraft")));
        assertTrue(supported("minecraft:iron_sword"));
        assertFalse(supported("minecraft:diamond"));
        assertTrue(supported("akuma:t1_katana"), "built-in mods stay supported");
        // One non-string entry makes the whole list invalid, so it falls back to the default with
        // no extra mods.
        InfusionServerConfig.SPEC.load(Map.of("infusion.extraSwordModIds", List.of("minecraft", 3)));
        assertFalse(supported("minecraft:iron_sword"), "an invalid list falls back to the default");
    }

    private static boolean supported(String id) {
        return InfusionWeapons.isSupported(TestHost.stack(id));
    }

    /**
     * The item registry outlives a single test, so an id is registered only the first time and the
     * stored instance is returned.
     */
    private static Item item(String id, Supplier<Item> make) {
        ResourceLocation key = new ResourceLocation(id);
        if (!ForgeRegistries.ITEMS.containsKey(key)) ForgeRegistries.ITEMS.register(key, make.get());
        return ForgeRegistries.ITEMS.getValue(key);
    }

    /**
     * Every integer draw returns roll, and the bounded draw also records its bound in bound[0] for
     * the caller to assert.
     */
    private static RandomSource fixed(int roll, int[] bound) {
        return new RandomSource() {
            public int m_188502_() { return roll; }
            public int m_188503_(int b) { bound[0] = b; return roll; }
            public long m_188505_() { return roll; }
            public boolean m_188499_() { return false; }
            public float m_188501_() { return 0; }
            public double m_188500_() { return 0; }
            public double m_188583_() { return 0; }
        };
    }
}
