/*
 * Drives the fusion of a thrown weapon with a dropped Zoan fruit through real server ticks. It
 * then checks the weapon's infusion data, the fruit stack, the world records in InfusedFruitsData
 * and OneFruitWorldData, and the messages players received. throwWeapon builds each weapon as an
 * item entity tagged with its thrower, whose id becomes the recorded owner. The second test lays
 * out three weapon and fruit pairs 20 blocks apart along z, each pair breaking one condition for
 * fusion.
 */
package net.lanbetec.infusion;

import static org.junit.jupiter.api.Assertions.*;

import net.lanbetec.infusion.infusion.InfusedFruitsData;
import net.lanbetec.infusion.infusion.InfusionData;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.i18n.InfusionI18n;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import xyz.pixelatedw.mineminenomi.api.OneFruitEntry;
import xyz.pixelatedw.mineminenomi.api.enums.FruitType;
import xyz.pixelatedw.mineminenomi.data.world.OneFruitWorldData;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;

/** Job 4: fusion of an affinity weapon item with a nearby Zoan fruit item. */
class FusionTest {

    /** Job 4: the weapon absorbs one fruit, is recorded, claims the One Fruit entry and nearby players are told. */
    @Test
    void affinityWeaponAbsorbsANearbyZoanFruit() {
        MinecraftServer server = TestHost.server();
        ServerLevel level = server.m_129783_();
        ServerPlayer thrower = TestHost.player(server, "Thrower");
        thrower.m_6034_(0, 64, 0);
        ServerPlayer farAway = TestHost.player(server, "FarAway");
        // farAway stands 25 blocks from the pair near x = 5, far enough that the success message
        // must not reach them.
        farAway.m_6034_(30, 64, 0);
        ItemStack fruits = TestHost.stack(ZoanInfusions.GIRAFFE.toString());
        // Two fruits in one stack show that fusion takes a single item rather than the whole
        // stack.
        fruits.m_41764_(2);
        // The fruit lies half a block from the weapon dropped next, within fusion range.
        ItemEntity fruit = TestHost.drop(level, fruits, 5.5, 64, 0);
        ItemEntity weapon = throwWeapon(level, thrower, true, 5, 64, 0);
        TestHost.tick(server, 8);

        ItemStack infused = weapon.m_32055_();
        assertEquals(ZoanInfusions.GIRAFFE, InfusionData.getFruit(infused));
        assertNotNull(InfusionData.getId(infused));
        // The stack of 2 drops to 1, and the fruit entity stays with the item that is left.
        assertEquals(1, fruit.m_32055_().m_41613_(), "one fruit consumed");
        assertFalse(fruit.m_213877_());
        InfusedFruitsData.Entry record = InfusedFruitsData.get().get(ZoanInfusions.GIRAFFE);
        // The world record ties the fruit to the same id stored on the weapon and to the thrower
        // id that throwWeapon set on the item entity.
        assertEquals(InfusionData.getId(infused), record.id());
        assertEquals(thrower.m_20148_(), record.owner());
        OneFruitEntry entry = OneFruitWorldData.get().getOneFruitEntry(ZoanInfusions.GIRAFFE);
        assertEquals(OneFruitEntry.Status.IN_USE, entry.getStatus());
        assertEquals(thrower.m_20148_(), entry.getOwner().orElseThrow());
        assertTrue(thrower.getReceivedMessages().contains(InfusionI18n.INFUSION_SUCCESS));
        assertFalse(farAway.getReceivedMessages().contains(InfusionI18n.INFUSION_SUCCESS));
    }

    /** Job 4: no fusion without affinity, out of range or with a Zoan that has no infusion; the thrower is warned once. */
    @Test
    void fusionNeedsAffinityRangeAndAnInfusableZoan() {
        MinecraftServer server = TestHost.server();
        ServerLevel level = server.m_129783_();
        ServerPlayer thrower = TestHost.player(server, "Thrower");
        // A Zoan fruit id that has no infusion; it is registered only if absent, so a registry
        // that already holds it is not given a duplicate key.
        ResourceLocation plainZoan = new ResourceLocation("mineminenomi", "t1_inu_inu_no_mi_model_jackal");
        if (!ForgeRegistries.ITEMS.containsKey(plainZoan))
            ForgeRegistries.ITEMS.register(plainZoan, new AkumaNoMiItem(FruitType.ZOAN));

        // This weapon has no affinity but sits half a block from a giraffe fruit, so only the
        // missing affinity can block the fusion.
        ItemEntity noAffinity = throwWeapon(level, thrower, false, 5, 64, 0);
        ItemEntity giraffe = TestHost.drop(level, TestHost.stack(ZoanInfusions.GIRAFFE.toString()), 5.5, 64, 0);
        // The bison lies 1.5 blocks from this weapon, against 0.5 in the successful fusion, so
        // this pair tests the range limit.
        ItemEntity farWeapon = throwWeapon(level, thrower, true, 5, 64, 20);
        TestHost.drop(level, TestHost.stack(ZoanInfusions.BISON.toString()), 6.5, 64, 20);
        // This pair is within range and has affinity, but the jackal has no infusion, which should
        // give the warning.
        ItemEntity unsupported = throwWeapon(level, thrower, true, 5, 64, -20);
        ItemEntity jackal = TestHost.drop(level, TestHost.stack(plainZoan.toString()), 5.5, 64, -20);
        // 40 ticks give every pair many chances to fuse, which is what makes the once-only warning
        // count meaningful.
        TestHost.tick(server, 40);

        for (ItemEntity weapon : new ItemEntity[] {noAffinity, farWeapon, unsupported})
            assertFalse(InfusionData.isInfused(weapon.m_32055_()));
        assertFalse(giraffe.m_213877_());
        assertFalse(jackal.m_213877_());
        // No world record for the giraffe shows the weapon without affinity claimed nothing.
        assertNull(InfusedFruitsData.get().get(ZoanInfusions.GIRAFFE));
        // Messages are matched by identity with ==, and the jackal pair's warning must appear
        // exactly once across all 40 ticks.
        assertEquals(1, thrower.getReceivedMessages().stream()
                .filter(m -> m == InfusionI18n.INFUSION_NOT_SUPPORTED_YET).count(), "warned once");
    }

    /**
     * Builds a yoru stack with the given affinity flag, wraps it in an item entity at x, y, z,
     * tags it with the thrower's id and adds it to level.
     */
    private static ItemEntity throwWeapon(ServerLevel level, Player thrower, boolean affinity, double x, double y, double z) {
        ItemStack weapon = TestHost.stack("mineminenomi:yoru");
        InfusionData.setAffinity(weapon, affinity);
        ItemEntity entity = new ItemEntity(level, x, y, z, weapon);
        entity.m_32052_(thrower.m_20148_());
        level.m_7967_(entity);
        return entity;
    }
}
