/*
 * Runs one full lifecycle for each of 22 Zoan fruits from the two compat modules: fusion on the
 * ground, pickup, ability unlock, weapon-only abilities, summoning, fighting and recall. Each run
 * builds its own server, owner and foe, and its steps depend on the earlier ones: the blade must
 * be fused and held before abilities unlock, and the summon must exist before its abilities and
 * combat are checked. The summonOf helper finds the one summon that the owner spawned.
 */
package net.lanbetec.infusion;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.lanbetec.infusion.compat.cart.CartFruits;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.infusion.InfusionData;
import net.lanbetec.infusion.infusion.ZoanInfusions;
import net.lanbetec.infusion.init.i18n.InfusionI18n;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.util.Result;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;

/** Jobs 43-62 (Missing no Mi Zoans) and 63-64 (CartAddon Zoans): infusion, unlock, weapon abilities, summon. */
class CompatZoansTest {

    /**
     * Twenty Missing no Mi fruits and two CartAddon fruits, matching jobs 43 to 62 and 63 to 64.
     */
    static Stream<ResourceLocation> fruits() {
        return Stream.of(MissingFruits.TANUKI, MissingFruits.WOLF, MissingFruits.KABUTO, MissingFruits.SUZUME,
                MissingFruits.EAGLE, MissingFruits.FALCON, MissingFruits.TAMA, MissingFruits.ALBATROSS, MissingFruits.KUMO,
                MissingFruits.SABER, MissingFruits.PACHY, MissingFruits.SPINO, MissingFruits.TRICERA, MissingFruits.VAMPIRE,
                MissingFruits.OROCHI, MissingFruits.ONYUDO, MissingFruits.KITSUNE, MissingFruits.PEGASUS,
                MissingFruits.DACHSHUND, MissingFruits.SEIRYU, CartFruits.BAKE_DANUKI, CartFruits.OROCHI);
    }

    @ParameterizedTest
    @MethodSource("fruits")
    void zoanFusesUnlocksUsesItsWeaponAbilitiesAndSummons(ResourceLocation fruit) {
        MinecraftServer server = TestHost.server();
        ServerLevel level = server.m_129783_();
        ServerPlayer owner = TestHost.player(server, "Owner");
        ServerPlayer foe = TestHost.player(server, "Foe");
        // The foe starts 20 blocks from the drop site on two axes, so it takes no part until it is
        // moved next to the summon.
        foe.m_6034_(40, 64, 40);

        ItemStack blade = TestHost.stack("mineminenomi:yoru");
        // The blade is given affinity before it is dropped; with the fruit 0.4 blocks away, eight
        // ticks are all the test allows for fusion.
        InfusionData.setAffinity(blade, true);
        ItemEntity dropped = TestHost.drop(level, blade, 20, 64, 20);
        TestHost.drop(level, TestHost.stack(fruit.toString()), 20.4, 64, 20);
        TestHost.tick(server, 8);
        assertTrue(InfusionData.isInfusedWith(dropped.m_32055_(), fruit), "the fruit fuses into the weapon");

        // The owner is moved onto the drop site, and 20 ticks give time for the pickup.
        owner.m_6034_(20, 64, 20);
        TestHost.tick(server, 20);
        assertTrue(InfusionData.isInfusedWith(owner.m_21205_(), fruit), "picked up into the main hand");
        ZoanInfusions.ZoanInfusion zoan = ZoanInfusions.get(fruit);
        IAbilityData data = AbilityCapability.get(owner).orElseThrow();
        assertTrue(zoan.abilities().stream().allMatch(a -> data.hasUnlockedAbility(a.get())), "weapon abilities unlock");

        // Index 2 of the ability list is used as the weapon strike and is equipped in ability slot
        // 1.
        Ability strike = (Ability) zoan.abilities().get(2).get().createAbility();
        data.setEquippedAbility(1, strike);
        // Changing only f_35977_ from 1 back to 0 makes the same strike first fail with
        // ABILITY_NEEDS_WEAPON and then succeed.
        owner.m_150109_().f_35977_ = 1;
        Result refused = strike.use(owner);
        assertTrue(refused.isFail());
        assertEquals(InfusionI18n.ABILITY_NEEDS_WEAPON, refused.getMessage());
        owner.m_150109_().f_35977_ = 0;
        assertTrue(strike.use(owner).isSuccess());
        // Either a cooldown or a continuous state counts as proof that the strike ran, which
        // covers both kinds of ability.
        assertTrue(strike.isOnCooldown() || strike.isContinuous(), "the weapon ability ran");

        // Index 0 toggles the summon: this use takes the weapon from the hand and spawns the
        // summon, and the second use near the end recalls it.
        Ability point = (Ability) zoan.abilities().get(0).get().createAbility();
        data.setEquippedAbility(0, point);
        assertTrue(point.use(owner).isSuccess());
        assertTrue(owner.m_21205_().m_41619_(), "the weapon leaves the hand");
        AbstractInfusedSummonEntity summon = summonOf(level, owner);
        assertEquals(fruit, summon.getInfusionFruit());
        for (Supplier<AbilityCore<?>> core : zoan.summonAbilities()) {
            assertTrue(((Ability) core.get().createAbility()).use(summon).isSuccess(), core.get().getId());
            // Only summon abilities registered under the "infusion" namespace are expected to
            // refuse the owner with ABILITY_SUMMON_ONLY; other abilities are only checked on the
            // summon.
            if (core.get().getRegistryName().m_135827_().equals("infusion")) {
                assertEquals(InfusionI18n.ABILITY_SUMMON_ONLY, ((Ability) core.get().createAbility()).canUse(owner).getMessage());
            }
        }

        // The foe is put five blocks from the summon on x, and one tick passes before the owner
        // attacks it.
        foe.m_6034_(summon.m_20185_() + 5, summon.m_20186_(), summon.m_20189_());
        TestHost.tick(server, 1);
        owner.m_5706_(foe);
        // Health is read after the owner's hit, so any loss over the next 60 ticks comes from the
        // summon.
        float health = foe.m_21223_();
        TestHost.tick(server, 60);
        assertTrue(foe.m_21223_() < health, "the summon fights the owner's foe");
        assertTrue(AbilityCapability.get(summon).orElseThrow().getEquippedAbilities().stream()
                .anyMatch(a -> ((Ability) a).isOnCooldown() || ((Ability) a).isContinuous()), "with its own abilities");

        assertTrue(summon.m_6084_());
        point.use(owner);
        assertFalse(summon.m_6084_());
        assertTrue(InfusionData.isInfusedWith(owner.m_21205_(), fruit), "the weapon comes back");
    }

    /**
     * Scans every entity in the level and keeps summons whose owner is this exact player,
     * requiring exactly one.
     */
    private static AbstractInfusedSummonEntity summonOf(ServerLevel level, ServerPlayer owner) {
        List<AbstractInfusedSummonEntity> summons = new ArrayList<>();
        for (Entity entity : level.m_8583_()) {
            if (entity instanceof AbstractInfusedSummonEntity summon && summon.m_269323_() == owner) summons.add(summon);
        }
        assertEquals(1, summons.size(), "one summon spawns");
        return summons.get(0);
    }
}
