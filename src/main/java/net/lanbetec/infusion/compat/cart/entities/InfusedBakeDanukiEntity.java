/*
 * Defines the Bake Danuki summon: its base attributes, the fruit and summon ability it stands for,
 * AI goals for three more abilities, and a single rider. When its owner sneak-clicks it with the
 * main hand, it opens a pouch tied to the first matching infused item found in the owner's
 * inventory and summoned items. On the server, every fifth tick it hands its live Phantom Clones
 * to its own owner. The friendliness and attack checks then treat those clones as allies.
 */
package net.lanbetec.infusion.compat.cart.entities;

import java.util.UUID;

import net.lanbetec.infusion.compat.cart.CartFruits;
import net.lanbetec.infusion.compat.cart.abilities.inubakedanuki.BakeDanukiWalkPointWeaponAbility;
import net.lanbetec.infusion.compat.cart.abilities.inubakedanuki.FortunesBlessingSummonAbility;
import net.lanbetec.infusion.compat.cart.abilities.inubakedanuki.PhantomClonesSummonAbility;
import net.lanbetec.infusion.compat.cart.abilities.inubakedanuki.WillOWispWeaponAbility;
import net.lanbetec.infusion.entities.AbstractInfusedSummonEntity;
import net.lanbetec.infusion.entities.ai.SummonAbilityGoals;
import net.lanbetec.infusion.infusion.InfusionData;
import net.lanbetec.infusion.infusion.InfusionRules;
import net.lanbetec.infusion.infusion.WeaponPouch;
import net.brachiobombastudios.cartaddon.entities.mobs.abilities.PhantomClonesEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityCapability;

/**
 * The Bake Danuki infusion summon. Its summon ability is the Walk-Point weapon ability; the
 * danuki also uses Will-O-Wisps, Fortune's Blessing and Phantom Clones.
 */
public class InfusedBakeDanukiEntity extends AbstractInfusedSummonEntity {

    private static final Component POUCH_TITLE = Component.m_237113_("Bake Danuki Pouch");

    public InfusedBakeDanukiEntity(EntityType<? extends InfusedBakeDanukiEntity> type, Level level) {
        super(type, level);
        // A step height of one block lets it walk up full blocks without jumping.
        this.m_274367_(1.0f);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Each chained call overrides one base attribute on the default mob builder; attributes
        // not listed keep the builder's defaults.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 150.0D)
                .m_22268_(Attributes.f_22279_, 0.34D)
                .m_22268_(Attributes.f_22281_, 10.0D)
                .m_22268_(Attributes.f_22284_, 8.0D)
                .m_22268_(Attributes.f_22285_, 3.0D)
                .m_22268_(Attributes.f_22277_, 40.0D);
    }

    @Override
    public ResourceLocation getInfusionFruit() {
        return CartFruits.BAKE_DANUKI;
    }

    @Override
    protected AbilityCore<?> getSummonAbility() {
        return BakeDanukiWalkPointWeaponAbility.INSTANCE.get();
    }

    @Override
    protected void addAbilityGoals() {
        // The distances gate each goal: Will-O-Wisp fires only at targets 3 to 25 blocks away,
        // Fortune's Blessing works within 20, and Phantom Clones, at the lower priority 2, within
        // 16.
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Projectile<>(this, WillOWispWeaponAbility.INSTANCE.get())
                .setMinDistance(3.0F).setMaxDistance(25.0F));
        this.f_21345_.m_25352_(1, new SummonAbilityGoals.Area<>(this, FortunesBlessingSummonAbility.INSTANCE.get())
                .setMinDistance(0.0F).setMaxDistance(20.0F));
        this.f_21345_.m_25352_(2, new SummonAbilityGoals.Area<>(this, PhantomClonesSummonAbility.INSTANCE.get())
                .setMinDistance(0.0F).setMaxDistance(16.0F));
    }

    /** The owner sneak-right-clicks with the main hand to open the Bake Danuki pouch. */
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        if (player.m_36341_() && hand == InteractionHand.MAIN_HAND && this.m_21830_(player)) {
            // Only the server opens the pouch and plays the sound. The sided result below still
            // marks the click as handled on both client and server.
            if (!this.m_9236_().f_46443_) {
                UUID infusionId = findWeaponId(player);
                // With no item infused with this fruit, nothing opens, but the click is still
                // consumed.
                if (infusionId != null) {
                    WeaponPouch.open(player, infusionId, POUCH_TITLE);
                    this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_184215_, SoundSource.NEUTRAL, 1.0f, 0.8f);
                }
            }
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }
        // Clicks without sneaking, with the off hand, or from a non-owner fall through to the
        // parent's handling.
        return super.m_6071_(player, hand);
    }

    private UUID findWeaponId(Player player) {
        // The first matching stack in iteration order wins, so with two Bake Danuki items only the
        // first one's id is used; null means none matched.
        for (ItemStack stack : InfusionRules.getInventoryAndSummoned(player)) {
            if (InfusionData.isInfusedWith(stack, CartFruits.BAKE_DANUKI)) {
                return InfusionData.getId(stack);
            }
        }
        return null;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Runs on the server only, on ticks divisible by 5: tickCount 10 proceeds, while 11
        // through 14 return here.
        if (this.m_9236_().f_46443_ || this.f_19797_ % 5 != 0) {
            return;
        }
        // Every few ticks, hand any Phantom Clones not yet owned by the summoner over to it,
        // with its texture and equipment.
        if (!(this.m_269323_() instanceof Player owner)) {
            return;
        }
        // The clone ability is read from this summon's own equipped abilities. A missing ability
        // or an absent clone array ends the pass.
        PhantomClonesSummonAbility cloneAbility = (PhantomClonesSummonAbility) AbilityCapability.getEquippedAbility(this, PhantomClonesSummonAbility.INSTANCE.get());
        PhantomClonesEntity[] phantoms = cloneAbility == null ? null : cloneAbility.getPhantoms();
        if (phantoms == null) {
            return;
        }
        for (PhantomClonesEntity phantom : phantoms) {
            // Comparing against the current owner makes the handover happen once per clone. Later
            // passes skip clones that already belong to the owner, so texture and equipment are
            // not copied again.
            if (phantom != null && phantom.m_6084_() && phantom.getOwner() != owner) {
                phantom.setOwner(owner);
                phantom.setUseOwnerTexture();
                phantom.copyOwnerEquipment();
            }
        }
    }

    @Override
    protected int getMaxRiders() {
        return 1;
    }

    @Override
    public double m_6048_() {
        // The rider sits at 85 percent of the entity's height.
        return this.m_20206_() * 0.85D;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11944_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_11948_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11946_;
    }

    @Override
    public float m_6100_() {
        // A pitch of 0.7 lowers its sounds.
        return 0.7F;
    }

    @Override
    public boolean isFriendlyTarget(Entity entity) {
        // Phantom Clones that belong to this summon's owner count as friendly.
        if (entity instanceof PhantomClonesEntity clone) {
            // The owner test compares references. If this summon has no owner, an ownerless clone
            // also matches, because both sides are null.
            return clone.getOwner() == this.m_269323_() || super.isFriendlyTarget(entity);
        }
        return super.isFriendlyTarget(entity);
    }

    @Override
    public boolean m_7757_(LivingEntity target, LivingEntity owner) {
        // Never attack Phantom Clones belonging to the same owner.
        if (target instanceof PhantomClonesEntity clone && clone.getOwner() == owner) {
            return false;
        }
        return super.m_7757_(target, owner);
    }
}
