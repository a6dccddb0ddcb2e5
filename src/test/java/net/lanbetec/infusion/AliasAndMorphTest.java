/*
 * Checks two behaviours that steer mineminenomi lookups toward infused abilities and morphs. The
 * first test shows that once an infused Triceratops weapon is held, asking ability data for the
 * original flight or frill ability returns the infused one, while a real original in another slot
 * wins and the reverse lookup never resolves. The second shows that a morph linked to a fruit is
 * active for a player holding that fruit's infused weapon in the main hand, and that a
 * summon-linked morph is active for the spawned summon but not the holder. Helpers infuse a held
 * weapon, spawn a summon through its ability and read morphs from the registry.
 */
package net.lanbetec.infusion;

import static org.junit.jupiter.api.Assertions.*;

import com.inovactio.inomissing.abilities.ryuryutriceratops.FrillFlightAbility;
import com.inovactio.inomissing.abilities.ryuryutriceratops.TriceratopsFlightAbility;
import net.lanbetec.infusion.abilities.SummonWeaponAbility;
import net.lanbetec.infusion.compat.cart.CartFruits;
import net.lanbetec.infusion.compat.cart.abilities.inubakedanuki.BakeDanukiWalkPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.MissingFruits;
import net.lanbetec.infusion.compat.missing.abilities.inuinuwolf.WolfWalkPointWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops.FrillFlightWeaponAbility;
import net.lanbetec.infusion.compat.missing.abilities.ryuryutriceratops.TriceratopsFlightWeaponAbility;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryManager;
import org.junit.jupiter.api.Test;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.morph.MorphInfo;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;

/** Jobs 17 and 18: ability aliases (AbilityDataBaseMixin) and morph links (MorphInfoMixin), mixins applied by the host. */
class AliasAndMorphTest {

    /** Job 17: lookups of an original ability on ability data find the infused ability aliasing it. */
    @Test
    void originalAbilityLookupsFindTheInfusedAlias() {
        MinecraftServer server = TestHost.server();
        ServerPlayer player = TestHost.player(server, "Tricera");
        // The same data object is queried before and after the unlock, so the alias shows up
        // without fetching the data again.
        IAbilityData data = AbilityCapability.get(player).orElseThrow();
        AbilityCore<TriceratopsFlightAbility> flight = TriceratopsFlightAbility.INSTANCE.get();
        AbilityCore<FrillFlightAbility> frill = FrillFlightAbility.INSTANCE.get();
        assertFalse(data.hasUnlockedAbility(flight));

        holdInfused(player, MissingFruits.TRICERA);
        // Ticking lets the carried weapon unlock the infused passive, whose alias then answers the
        // original flight key.
        TestHost.tick(server, 20);
        assertTrue(data.hasUnlockedAbility(flight), "unlocked through the infused passive");
        // Both lookups return one and the same instance, so the original key resolves to the
        // infused passive rather than a separate copy; the next assertion rules out both being
        // null.
        assertSame(data.getPassiveAbility(TriceratopsFlightWeaponAbility.INSTANCE.get()), data.getPassiveAbility(flight));
        assertNotNull(data.getPassiveAbility(flight));

        assertNull(data.getEquippedAbility(frill));
        IAbility infused = FrillFlightWeaponAbility.INSTANCE.get().createAbility();
        // The infused frill ability sits in slot 0 with no original equipped, so the lookup by the
        // original frill key, here through the static AbilityCapability helper, falls through to
        // the alias.
        data.setEquippedAbility(0, infused);
        assertSame(infused, AbilityCapability.getEquippedAbility(player, frill));

        IAbility original = frill.createAbility();
        // Slot 1 now holds a real frill ability, and the lookup returns it even though slot 0
        // still holds the alias.
        data.setEquippedAbility(1, original);
        assertSame(original, data.getEquippedAbility(frill), "a real match is never overridden");
        // With slot 0 emptied only the original remains, and asking by the infused key finds
        // nothing: an original never stands in for the infused ability.
        data.setEquippedAbility(0, null);
        assertNull(data.getEquippedAbility(FrillFlightWeaponAbility.INSTANCE.get()), "aliases go one way");
    }

    /** Job 18: a linked morph is active for the fruit's summon or the weapon's holder; summon links for the summon only. */
    @Test
    void linkedMorphsAreActiveForSummonsAndHolders() {
        MinecraftServer server = TestHost.server();
        MorphInfo wolfWalk = morph(MissingFruits.morph("inu_inu_wolf_walk"));
        MorphInfo danukiBrain = morph(CartFruits.morph("danuki_brain_point"));
        MorphInfo danukiWalk = morph(CartFruits.morph("danuki_walk_point"));

        ServerPlayer wolfHolder = TestHost.player(server, "Wolf");
        assertFalse(wolfWalk.isActive(wolfHolder));
        // The returned stack is kept so the very same weapon can be moved to the off hand and back
        // below.
        ItemStack wolfWeapon = holdInfused(wolfHolder, MissingFruits.WOLF);
        assertTrue(wolfWalk.isActive(wolfHolder));
        assertFalse(danukiBrain.isActive(wolfHolder), "linked to another fruit");
        // The main hand is emptied and the same stack goes to the off hand, which turns the morph
        // off; only main-hand holding counts.
        wolfHolder.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        wolfHolder.m_8061_(EquipmentSlot.OFFHAND, wolfWeapon);
        assertFalse(wolfWalk.isActive(wolfHolder), "main hand only");
        wolfHolder.m_8061_(EquipmentSlot.OFFHAND, ItemStack.f_41583_);
        wolfHolder.m_8061_(EquipmentSlot.MAINHAND, wolfWeapon);
        // With the weapon back in the main hand, the summon spawned by the wolf walk point ability
        // also has the linked morph active.
        assertTrue(wolfWalk.isActive(summon(wolfHolder, WolfWalkPointWeaponAbility.INSTANCE.get())));

        ServerPlayer danukiHolder = TestHost.player(server, "Danuki");
        holdInfused(danukiHolder, CartFruits.BAKE_DANUKI);
        assertTrue(danukiBrain.isActive(danukiHolder));
        assertFalse(danukiWalk.isActive(danukiHolder), "summon link ignores the holder");
        AbstractInfusedSummonEntity danuki = summon(danukiHolder, BakeDanukiWalkPointWeaponAbility.INSTANCE.get());
        assertTrue(danukiWalk.isActive(danuki));
        assertTrue(danukiBrain.isActive(danuki));

        // Setting the holder's Zoan point to the walk morph's own key turns it on through the
        // morph's usual check, independent of any link.
        DevilFruitCapability.get(danukiHolder).orElseThrow().setZoanPoint(danukiWalk.getKey());
        assertTrue(danukiWalk.isActive(danukiHolder), "the morph's own rule still stands");
    }

    private static ItemStack holdInfused(ServerPlayer player, ResourceLocation fruit) {
        // The yoru stack is infused by InfusionRules.infuseStack for the given fruit and then
        // placed in the main hand, so each caller ends up holding that fruit's weapon.
        ItemStack weapon = TestHost.stack("mineminenomi:yoru");
        InfusionRules.infuseStack(player.m_284548_(), weapon, fruit, player.m_20148_(), BlockPos.f_121853_);
        player.m_8061_(EquipmentSlot.MAINHAND, weapon);
        return weapon;
    }

    private static AbstractInfusedSummonEntity summon(ServerPlayer player, AbilityCore<?> core) {
        // The cast holds only for cores whose ability is a SummonWeaponAbility, as the walk point
        // abilities passed here are; the ability is equipped in slot 0 before use, and the summon
        // it reports afterwards is returned.
        SummonWeaponAbility ability = (SummonWeaponAbility) core.createAbility();
        AbilityCapability.get(player).orElseThrow().setEquippedAbility(0, ability);
        assertTrue(ability.use(player).isSuccess());
        return (AbstractInfusedSummonEntity) ability.getActiveSummon(player.m_284548_());
    }

    private static MorphInfo morph(ResourceLocation key) {
        // Morphs come from the active mineminenomi morphs registry by key; a missing key gives
        // null, and the assertion then fails naming that key.
        MorphInfo morph = RegistryManager.ACTIVE.<MorphInfo>getRegistry(new ResourceLocation("mineminenomi", "morphs")).getValue(key);
        assertNotNull(morph, key.toString());
        return morph;
    }
}
