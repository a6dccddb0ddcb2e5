/*
 * Declares this compatibility layer's entity types, each registered through
 * InfusionModRegistry.registerEntityType with a supplier that builds the EntityType when called.
 * Calling init() loads the class, which runs every static registration. Later, registerAttributes
 * receives the attribute creation event and puts an attribute set for each living type. It reads
 * the types through RegistryObject.get(), which throws if the entry is not yet present. The six
 * MMA types share one entity class and one builder recipe through registerMMA, and getMMATypes
 * gathers them for bulk use.
 */
package net.lanbetec.infusion.compat.blitzutility;

import java.util.List;

import net.lanbetec.infusion.compat.blitzutility.entities.inucerberus.InfusedCerberusEntity;
import net.lanbetec.infusion.compat.blitzutility.entities.inucerberus.ScrambleBladesProjectile;
import net.lanbetec.infusion.compat.blitzutility.entities.inuokuchi.InfusedOkuchiEntity;
import net.lanbetec.infusion.compat.blitzutility.entities.risuratatoskr.InfusedHammerRatatoskrEntity;
import net.lanbetec.infusion.compat.blitzutility.entities.risuratatoskr.InfusedRatatoskrEntity;
import net.lanbetec.infusion.compat.blitzutility.entities.ryukirin.InfusedKirinEntity;
import net.lanbetec.infusion.compat.blitzutility.entities.ryukirin.InfusedMMAEntity;
import net.lanbetec.infusion.compat.blitzutility.entities.ryukirin.InfusedNightmareRiftEntity;
import net.lanbetec.infusion.compat.blitzutility.entities.ryunidhoggr.InfusedNidhoggrEntity;
import net.lanbetec.infusion.compat.blitzutility.entities.torinue.InfusedNueEntity;
import net.lanbetec.infusion.compat.blitzutility.entities.uoseiryu.InfusedSeiryuEntity;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.registries.RegistryObject;

public class BlitzEntities {

    // ── Inucerberus ───────────────────────────────────────────────────────────
    public static final RegistryObject<EntityType<InfusedCerberusEntity>> INFUSED_CERBERUS =
            InfusionModRegistry.registerEntityType("Infused Cerberus",
                    () -> EntityType.Builder.m_20704_(InfusedCerberusEntity::new, MobCategory.CREATURE)
                            .m_20699_(3.5f, 4.5f).m_20719_().m_20702_(10)
                            .m_20712_("infusion:infused_cerberus"));

    /**
     * This type is built from InfusionModRegistry.createProjectileType instead of
     * EntityType.Builder directly. It is the only type in this class that registerAttributes gives
     * no attributes.
     */
    public static final RegistryObject<EntityType<ScrambleBladesProjectile>> SCRAMBLE_BLADES =
            InfusionModRegistry.registerEntityType("Scramble Blades",
                    () -> InfusionModRegistry.<ScrambleBladesProjectile>createProjectileType(ScrambleBladesProjectile::new)
                            .m_20699_(3f, 3f).m_20719_().m_20712_("infusion:scramble_blades"));

    // ── Risuratatoskr ─────────────────────────────────────────────────────────
    public static final RegistryObject<EntityType<InfusedRatatoskrEntity>> INFUSED_RATATOSKR =
            InfusionModRegistry.registerEntityType("Infused Ratatoskr",
                    () -> EntityType.Builder.m_20704_(InfusedRatatoskrEntity::new, MobCategory.CREATURE)
                            .m_20699_(1.8f, 3.8f).m_20702_(10)
                            .m_20712_("infusion:infused_ratatoskr"));

    /**
     * It uses the same builder settings as INFUSED_RATATOSKR, and only the entity class, id and
     * attribute set differ, so the two remain separate registered types.
     */
    public static final RegistryObject<EntityType<InfusedHammerRatatoskrEntity>> INFUSED_HAMMER_RATATOSKR =
            InfusionModRegistry.registerEntityType("Infused Hammer Ratatoskr",
                    () -> EntityType.Builder.m_20704_(InfusedHammerRatatoskrEntity::new, MobCategory.CREATURE)
                            .m_20699_(1.8f, 3.8f).m_20702_(10)
                            .m_20712_("infusion:infused_hammer_ratatoskr"));

    // ── Ryunidhoggr ───────────────────────────────────────────────────────────
    public static final RegistryObject<EntityType<InfusedNidhoggrEntity>> INFUSED_NIDHOGGR =
            InfusionModRegistry.registerEntityType("Infused Nidhoggr",
                    () -> EntityType.Builder.m_20704_(InfusedNidhoggrEntity::new, MobCategory.CREATURE)
                            .m_20699_(6.0f, 6.5f).m_20719_().m_20702_(12)
                            .m_20712_("infusion:infused_nidhoggr"));

    // ── Torinue ───────────────────────────────────────────────────────────────
    public static final RegistryObject<EntityType<InfusedNueEntity>> INFUSED_NUE =
            InfusionModRegistry.registerEntityType("Infused Nue",
                    () -> EntityType.Builder.m_20704_(InfusedNueEntity::new, MobCategory.CREATURE)
                            .m_20699_(3.4f, 3.4f).m_20719_().m_20702_(10)
                            .m_20712_("infusion:infused_nue"));

    // ── Ryukirin ──────────────────────────────────────────────────────────────
    public static final RegistryObject<EntityType<InfusedKirinEntity>> INFUSED_KIRIN =
            InfusionModRegistry.registerEntityType("Infused Kirin",
                    () -> EntityType.Builder.m_20704_(InfusedKirinEntity::new, MobCategory.CREATURE)
                            .m_20699_(2.8f, 3.4f).m_20702_(10)
                            .m_20712_("infusion:infused_kirin"));

    /**
     * Like the MMA types, it uses MobCategory.MISC and Forge's tracking settings: range 10,
     * velocity updates on, update interval 3. Unlike them, it still gets its own attribute set in
     * registerAttributes.
     */
    public static final RegistryObject<EntityType<InfusedNightmareRiftEntity>> INFUSED_NIGHTMARE_RIFT =
            InfusionModRegistry.registerEntityType("Infused Nightmare Rift",
                    () -> EntityType.Builder.<InfusedNightmareRiftEntity>m_20704_(InfusedNightmareRiftEntity::new, MobCategory.MISC)
                            .m_20699_(6.0f, 2.5f).m_20719_().setTrackingRange(10)
                            .setShouldReceiveVelocityUpdates(true).setUpdateInterval(3)
                            .m_20712_("infusion:infused_nightmare_rift"));

    // ── Uoseiryu ──────────────────────────────────────────────────────────────
    public static final RegistryObject<EntityType<InfusedSeiryuEntity>> INFUSED_SEIRYU =
            InfusionModRegistry.registerEntityType("Infused Seiryu",
                    () -> EntityType.Builder.m_20704_(InfusedSeiryuEntity::new, MobCategory.CREATURE)
                            .m_20699_(4.0f, 3.5f).m_20719_().m_20702_(16)
                            .m_20712_("infusion:infused_seiryu"));

    // ── Inuokuchi ─────────────────────────────────────────────────────────────
    public static final RegistryObject<EntityType<InfusedOkuchiEntity>> INFUSED_OKUCHI =
            InfusionModRegistry.registerEntityType("Infused Okuchi",
                    () -> EntityType.Builder.m_20704_(InfusedOkuchiEntity::new, MobCategory.CREATURE)
                            .m_20699_(2.6f, 2.6f).m_20702_(10)
                            .m_20712_("infusion:infused_okuchi"));

    // ── MMA ───────────────────────────────────────────────────────────────────
    public static final RegistryObject<EntityType<InfusedMMAEntity>> ALLOSAUR_MMA =
            registerMMA("Infused Allosaur MMA");
    /**
     * Each MMA constant differs only in the display name passed to registerMMA, from which its id
     * is derived. A new one must also be added to getMMATypes, or registerAttributes will never
     * put attributes for it.
     */
    public static final RegistryObject<EntityType<InfusedMMAEntity>> AXOLOTL_MMA =
            registerMMA("Infused Axolotl MMA");
    public static final RegistryObject<EntityType<InfusedMMAEntity>> BISON_MMA =
            registerMMA("Infused Bison MMA");
    public static final RegistryObject<EntityType<InfusedMMAEntity>> BRACHIOSAUR_MMA =
            registerMMA("Infused Brachiosaur MMA");
    public static final RegistryObject<EntityType<InfusedMMAEntity>> VENOM_DEMON_MMA =
            registerMMA("Infused Venom Demon MMA");
    public static final RegistryObject<EntityType<InfusedMMAEntity>> ZOU_MMA =
            registerMMA("Infused Zou MMA");


    /**
     * Registers one MMA variant with the same InfusedMMAEntity constructor and builder settings as
     * every other variant, so variants are told apart only by their registered type.
     */
    private static RegistryObject<EntityType<InfusedMMAEntity>> registerMMA(String name) {
        // The name is lower-cased and its spaces become underscores, so "Infused Venom Demon MMA"
        // becomes "infusion:infused_venom_demon_mma". Two display names that map to the same id
        // would collide.
        String id = "infusion:" + name.toLowerCase().replace(' ', '_');
        // Instead of the m_20702_ call used by the creature types, this uses Forge's tracking
        // settings: range 10, velocity updates on, interval 3.
        return InfusionModRegistry.registerEntityType(name,
                () -> EntityType.Builder.m_20704_(InfusedMMAEntity::new, MobCategory.MISC)
                        .m_20699_(3.0f, 5.5f).setTrackingRange(10)
                        .setShouldReceiveVelocityUpdates(true).setUpdateInterval(3)
                        .m_20712_(id));
    }

    /**
     * Calls get() on each holder, so it works only after registration has filled them. Each call
     * returns a new immutable list in declaration order.
     */
    public static List<EntityType<InfusedMMAEntity>> getMMATypes() {
        return List.of(ALLOSAUR_MMA.get(), AXOLOTL_MMA.get(), BISON_MMA.get(),
                BRACHIOSAUR_MMA.get(), VENOM_DEMON_MMA.get(), ZOU_MMA.get());
    }

    // Calling this loads the class, which runs the static registrations above.
    @SuppressWarnings("EmptyMethod")
    public static void init() {}

    /**
     * Every entry reads its holder with get(), so this is meant to run from the attribute creation
     * event, after the types exist. Each value is built from that entity class's own
     * createAttributes() builder.
     */
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(INFUSED_CERBERUS.get(), InfusedCerberusEntity.createAttributes().m_22265_());
        event.put(INFUSED_RATATOSKR.get(), InfusedRatatoskrEntity.createAttributes().m_22265_());
        event.put(INFUSED_HAMMER_RATATOSKR.get(), InfusedHammerRatatoskrEntity.createAttributes().m_22265_());
        event.put(INFUSED_NIDHOGGR.get(), InfusedNidhoggrEntity.createAttributes().m_22265_());
        event.put(INFUSED_NUE.get(), InfusedNueEntity.createAttributes().m_22265_());
        event.put(INFUSED_KIRIN.get(), InfusedKirinEntity.createAttributes().m_22265_());
        event.put(INFUSED_NIGHTMARE_RIFT.get(), InfusedNightmareRiftEntity.createAttributes().m_22265_());
        event.put(INFUSED_SEIRYU.get(), InfusedSeiryuEntity.createAttributes().m_22265_());
        event.put(INFUSED_OKUCHI.get(), InfusedOkuchiEntity.createAttributes().m_22265_());
        // All six MMA types receive the same attribute definition, built separately for each type.
        for (EntityType<InfusedMMAEntity> t : getMMATypes())
            event.put(t, InfusedMMAEntity.createAttributes().m_22265_());
    }
}
