/*
 * Runs one parameterized test for each of the fifteen Zoan fruit ids that zoans lists, from
 * registration through infusing a yoru weapon and using its weapon abilities. It then checks that
 * summon-only abilities stay locked for the holder, spawns the summon, and sees it attack what the
 * owner hits. ZoanInfusions.get supplies a ZoanInfusion with two ability lists, which cores
 * resolves from suppliers into cores. A weapon ability that is a SummonWeaponAbility is set aside
 * and used last, because using it takes the weapon out of the main hand.
 */
package net.lanbetec.infusion;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;

/** Jobs 19-33: each Mine Mine no Mi Zoan of ZoanInfusions.init, from infusion to its acting summon. */
class MineMineZoansTest {

    /**
     * Source for the parameterized test, one run per fruit id.
     */
    static Stream<ResourceLocation> zoans() {
        return Stream.of(ZoanInfusions.GIRAFFE, ZoanInfusions.BISON, ZoanInfusions.ZOU, ZoanInfusions.KAME,
                ZoanInfusions.MOGU, ZoanInfusions.SAI, ZoanInfusions.AXOLOTL, ZoanInfusions.LEOPARD, ZoanInfusions.HITO,
                ZoanInfusions.ALLOSAURUS, ZoanInfusions.BRACHIOSAURUS, ZoanInfusions.PTERANODON, ZoanInfusions.MAMMOTH,
                ZoanInfusions.PHOENIX, ZoanInfusions.DAIBUTSU);
    }

    /** Jobs 19-33: the infusion is registered, its weapon abilities unlock and need the weapon in the main hand, its summon spawns, fights for its owner and alone uses the summon abilities. */
    @ParameterizedTest
    @MethodSource("zoans")
    void zoanWorksFromWeaponToSummon(ResourceLocation fruit) {
        MinecraftServer server = TestHost.server();
        ServerLevel level = server.m_129783_();
        ServerPlayer player = TestHost.player(server, "Holder");
        ZoanInfusions.ZoanInfusion zoan = ZoanInfusions.get(fruit);
        assertNotNull(zoan, "infusion registered");
        // A stack built from the fruit id must map back to that same key.
        assertEquals(fruit, ZoanInfusions.getRealFruitKey(TestHost.stack(fruit.toString())), "key of the fruit item");

        ItemStack weapon = TestHost.stack("mineminenomi:yoru");
        InfusionRules.infuseStack(level, weapon, fruit, player.m_20148_(), BlockPos.f_121853_);
        player.m_8061_(EquipmentSlot.MAINHAND, weapon);
        TestHost.tick(server, 20);

        IAbilityData data = AbilityCapability.get(player).orElseThrow();
        List<AbilityCore<?>> weaponCores = cores(zoan.abilities());
        SummonWeaponAbility summoner = null;
        // The slot index follows list order, so each weapon ability gets its own equip slot.
        for (int slot = 0; slot < weaponCores.size(); slot++) {
            AbilityCore<?> core = weaponCores.get(slot);
            assertTrue(data.hasUnlockedAbility(core), core + " unlocked");
            Ability ability = (Ability) core.createAbility();
            data.setEquippedAbility(slot, ability);
            // The summon ability is only remembered here; using it now would take the weapon away
            // before the other abilities are tested.
            if (ability instanceof SummonWeaponAbility summon) {
                summoner = summon;
                continue;
            }
            // The weapon moves to the off hand first, to show the ability refuses it there, then
            // goes back to the main hand for the real use.
            player.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
            player.m_8061_(EquipmentSlot.OFFHAND, weapon);
            player.m_6853_(false);
            assertTrue(ability.use(player).isFail(), core + " refused with the weapon in the off hand");
            player.m_8061_(EquipmentSlot.OFFHAND, ItemStack.f_41583_);
            player.m_8061_(EquipmentSlot.MAINHAND, weapon);
            assertTrue(ability.use(player).isSuccess(), core + " used");
            // A used ability either stays on as continuous or goes on cooldown, and either one
            // proves the use started it.
            assertTrue(ability.isContinuous() || ability.isOnCooldown(), core + " started");
        }
        List<AbilityCore<?>> summonCores = cores(zoan.summonAbilities());
        for (AbilityCore<?> core : summonCores) {
            // Cores that are also weapon abilities were checked above and are skipped here.
            if (weaponCores.contains(core)) continue;
            assertFalse(data.hasUnlockedAbility(core), core + " not unlocked for the player");
            assertTrue(core.createAbility().canUse(player).isFail(), core + " refused to the holder");
        }
        // A zoan with no summon ability must have no summon abilities either, and its run ends
        // here.
        if (summoner == null) {
            assertTrue(summonCores.isEmpty(), "summon abilities without a summon");
            return;
        }

        assertTrue(summoner.use(player).isSuccess());
        assertTrue(player.m_21205_().m_41619_(), "weapon taken for the summon");
        TestHost.tick(server, 20);
        // Exactly one summon is expected near the player once the summon ability has run.
        List<AbstractInfusedSummonEntity> summons = level.m_45976_(AbstractInfusedSummonEntity.class, player.m_20191_().m_82400_(64));
        assertEquals(1, summons.size());
        AbstractInfusedSummonEntity summon = summons.get(0);
        assertEquals(fruit, summon.getInfusionFruit());
        assertSame(player, summon.m_269323_());
        assertTrue(summon.m_6084_(), "kept while its ability is on");

        summon.m_6853_(false);
        for (AbilityCore<?> core : summonCores) assertTrue(core.createAbility().canUse(summon).isSuccess(), core + " usable by the summon");

        // The foe stands one block from the summon along x; the owner attacks it, and 40 ticks
        // give the summon time to strike it too.
        ServerPlayer foe = TestHost.player(server, "Foe");
        foe.m_6034_(summon.m_20185_() + 1, summon.m_20186_(), summon.m_20189_());
        player.m_5706_(foe);
        float hit = foe.m_21223_();
        TestHost.tick(server, 40);
        assertTrue(foe.m_21223_() < hit, "the summon attacks what its owner hit");
    }

    private static List<AbilityCore<?>> cores(List<Supplier<AbilityCore<?>>> suppliers) {
        return suppliers.stream().<AbilityCore<?>>map(Supplier::get).toList();
    }
}
