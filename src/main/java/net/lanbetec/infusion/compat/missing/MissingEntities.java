/*
 * Declares twenty entity types for the infused creatures, each held in a RegistryObject returned
 * by InfusionModRegistry.registerEntityType, and hands Forge an attribute set for each of them.
 * The fields are static, so every registration call runs when the class is initialized, and
 * calling init triggers that. Later, registerAttributes resolves each RegistryObject with get()
 * and pairs it with the attributes built by that entity class's createAttributes. Every type uses
 * MobCategory.CREATURE and is built by a supplier lambda around EntityType.Builder, with the
 * entity's constructor reference as its factory.
 */
package net.lanbetec.infusion.compat.missing;

import net.lanbetec.infusion.compat.missing.entities.battobattovampire.InfusedVampireBatEntity;
import net.lanbetec.infusion.compat.missing.entities.hebihebiorochi.InfusedOrochiEntity;
import net.lanbetec.infusion.compat.missing.entities.hitohitoonyudo.InfusedOnyudoEntity;
import net.lanbetec.infusion.compat.missing.entities.inuinudachshund.InfusedDachshundEntity;
import net.lanbetec.infusion.compat.missing.entities.inuinukyubi.InfusedKitsuneEntity;
import net.lanbetec.infusion.compat.missing.entities.inuinutanuki.InfusedTanukiEntity;
import net.lanbetec.infusion.compat.missing.entities.inuinuwolf.InfusedWolfEntity;
import net.lanbetec.infusion.compat.missing.entities.kumokumorosamygale.InfusedRosamygaleEntity;
import net.lanbetec.infusion.compat.missing.entities.mushikabutomushi.InfusedKabutomushiEntity;
import net.lanbetec.infusion.compat.missing.entities.mushisuzumebachi.InfusedSuzumebachiEntity;
import net.lanbetec.infusion.compat.missing.entities.nekonekosabertiger.InfusedSaberTigerEntity;
import net.lanbetec.infusion.compat.missing.entities.ryuryupachycephalosaurus.InfusedPachycephalosaurusEntity;
import net.lanbetec.infusion.compat.missing.entities.ryuryuspinosaurus.InfusedSpinosaurusEntity;
import net.lanbetec.infusion.compat.missing.entities.ryuryutriceratops.InfusedTriceratopsEntity;
import net.lanbetec.infusion.compat.missing.entities.tamatama.InfusedRoosterEntity;
import net.lanbetec.infusion.compat.missing.entities.toritorialbatross.InfusedAlbatrossEntity;
import net.lanbetec.infusion.compat.missing.entities.toritorieagle.InfusedEagleEntity;
import net.lanbetec.infusion.compat.missing.entities.toritorifalcon.InfusedFalconEntity;
import net.lanbetec.infusion.compat.missing.entities.umaumapegasus.InfusedPegasusEntity;
import net.lanbetec.infusion.compat.missing.entities.uouoseiryu.InfusedMissingSeiryuEntity;
import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static members, and its fields are initialized in the order they are declared, so
 * registerEntityType is called in that order.
 */
public class MissingEntities {

    // INU-INU (Tanuki / Wolf)
    public static final RegistryObject<EntityType<InfusedTanukiEntity>> INFUSED_TANUKI = InfusionModRegistry.registerEntityType("Infused Tanuki",
            () -> EntityType.Builder.m_20704_(InfusedTanukiEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.9f, 1.2f).m_20702_(10)
                    .m_20712_("infusion:infused_tanuki"));

    /**
     * In every entry, the id string at the end of the chain is the display name in lower case,
     * with spaces turned into underscores and the prefix infusion: added. For example, Infused
     * Wolf becomes infusion:infused_wolf and Infused Missing Seiryu becomes
     * infusion:infused_missing_seiryu.
     */
    public static final RegistryObject<EntityType<InfusedWolfEntity>> INFUSED_WOLF = InfusionModRegistry.registerEntityType("Infused Wolf",
            () -> EntityType.Builder.m_20704_(InfusedWolfEntity::new, MobCategory.CREATURE)
                    .m_20699_(1.35f, 1.5f).m_20702_(10)
                    .m_20712_("infusion:infused_wolf"));

    // MUSHI-MUSHI (Kabutomushi / Suzumebachi)
    public static final RegistryObject<EntityType<InfusedKabutomushiEntity>> INFUSED_KABUTOMUSHI = InfusionModRegistry.registerEntityType("Infused Kabutomushi",
            () -> EntityType.Builder.m_20704_(InfusedKabutomushiEntity::new, MobCategory.CREATURE)
                    .m_20699_(2.8f, 2.3f).m_20702_(10)
                    .m_20712_("infusion:infused_kabutomushi"));

    /**
     * The builder chain sits inside a lambda, so initializing this field does not build the
     * EntityType itself; building happens only when whoever holds the supplier calls it.
     */
    public static final RegistryObject<EntityType<InfusedSuzumebachiEntity>> INFUSED_SUZUMEBACHI = InfusionModRegistry.registerEntityType("Infused Suzumebachi",
            () -> EntityType.Builder.m_20704_(InfusedSuzumebachiEntity::new, MobCategory.CREATURE)
                    .m_20699_(2.6f, 2.2f).m_20702_(10)
                    .m_20712_("infusion:infused_suzumebachi"));

    // TORI-TORI (Eagle / Falcon)
    public static final RegistryObject<EntityType<InfusedEagleEntity>> INFUSED_EAGLE = InfusionModRegistry.registerEntityType("Infused Eagle",
            () -> EntityType.Builder.m_20704_(InfusedEagleEntity::new, MobCategory.CREATURE)
                    .m_20699_(2.7f, 3.0f).m_20702_(12)
                    .m_20712_("infusion:infused_eagle"));

    /**
     * Creatures in the same group comment are still separate fields and separate types, each with
     * its own literal builder arguments, so each one needs its own line in registerAttributes.
     */
    public static final RegistryObject<EntityType<InfusedFalconEntity>> INFUSED_FALCON = InfusionModRegistry.registerEntityType("Infused Falcon",
            () -> EntityType.Builder.m_20704_(InfusedFalconEntity::new, MobCategory.CREATURE)
                    .m_20699_(1.9f, 2.6f).m_20702_(12)
                    .m_20712_("infusion:infused_falcon"));

    // TAMA-TAMA (Rooster)
    public static final RegistryObject<EntityType<InfusedRoosterEntity>> INFUSED_ROOSTER = InfusionModRegistry.registerEntityType("Infused Rooster",
            () -> EntityType.Builder.m_20704_(InfusedRoosterEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.95f, 2.6f).m_20702_(10)
                    .m_20712_("infusion:infused_rooster"));

    // TORI-TORI (Albatross)
    public static final RegistryObject<EntityType<InfusedAlbatrossEntity>> INFUSED_ALBATROSS = InfusionModRegistry.registerEntityType("Infused Albatross",
            () -> EntityType.Builder.m_20704_(InfusedAlbatrossEntity::new, MobCategory.CREATURE)
                    .m_20699_(2.0f, 2.6f).m_20702_(12)
                    .m_20712_("infusion:infused_albatross"));

    // KUMO-KUMO (Rosamygale)
    public static final RegistryObject<EntityType<InfusedRosamygaleEntity>> INFUSED_ROSAMYGALE = InfusionModRegistry.registerEntityType("Infused Rosamygale",
            () -> EntityType.Builder.m_20704_(InfusedRosamygaleEntity::new, MobCategory.CREATURE)
                    .m_20699_(2.1f, 1.6f).m_20702_(10)
                    .m_20712_("infusion:infused_rosamygale"));

    // NEKO-NEKO (Saber Tiger)
    public static final RegistryObject<EntityType<InfusedSaberTigerEntity>> INFUSED_SABER_TIGER = InfusionModRegistry.registerEntityType("Infused Saber Tiger",
            () -> EntityType.Builder.m_20704_(InfusedSaberTigerEntity::new, MobCategory.CREATURE)
                    .m_20699_(1.56f, 1.9f).m_20702_(10)
                    .m_20712_("infusion:infused_saber_tiger"));

    // RYU-RYU (Pachycephalosaurus / Spinosaurus / Triceratops)
    public static final RegistryObject<EntityType<InfusedPachycephalosaurusEntity>> INFUSED_PACHYCEPHALOSAURUS = InfusionModRegistry.registerEntityType("Infused Pachycephalosaurus",
            () -> EntityType.Builder.m_20704_(InfusedPachycephalosaurusEntity::new, MobCategory.CREATURE)
                    .m_20699_(1.2f, 2.4f).m_20702_(10)
                    .m_20712_("infusion:infused_pachycephalosaurus"));

    /**
     * The generic parameter of each field must match the constructor reference passed to the
     * builder, because the builder infers the entity class from that reference; a mismatch does
     * not compile.
     */
    public static final RegistryObject<EntityType<InfusedSpinosaurusEntity>> INFUSED_SPINOSAURUS = InfusionModRegistry.registerEntityType("Infused Spinosaurus",
            () -> EntityType.Builder.m_20704_(InfusedSpinosaurusEntity::new, MobCategory.CREATURE)
                    .m_20699_(1.6f, 2.6f).m_20702_(12)
                    .m_20712_("infusion:infused_spinosaurus"));

    public static final RegistryObject<EntityType<InfusedTriceratopsEntity>> INFUSED_TRICERATOPS = InfusionModRegistry.registerEntityType("Infused Triceratops",
            () -> EntityType.Builder.m_20704_(InfusedTriceratopsEntity::new, MobCategory.CREATURE)
                    .m_20699_(3.0f, 2.9f).m_20702_(12)
                    .m_20712_("infusion:infused_triceratops"));

    // BATTO-BATTO (Vampire)
    public static final RegistryObject<EntityType<InfusedVampireBatEntity>> INFUSED_VAMPIRE_BAT = InfusionModRegistry.registerEntityType("Infused Vampire Bat",
            () -> EntityType.Builder.m_20704_(InfusedVampireBatEntity::new, MobCategory.CREATURE)
                    .m_20699_(1.8f, 1.4f).m_20702_(12)
                    .m_20712_("infusion:infused_vampire_bat"));

    // HEBI-HEBI (Orochi)
    public static final RegistryObject<EntityType<InfusedOrochiEntity>> INFUSED_OROCHI = InfusionModRegistry.registerEntityType("Infused Orochi",
            () -> EntityType.Builder.m_20704_(InfusedOrochiEntity::new, MobCategory.CREATURE)
                    .m_20699_(3.2f, 3.0f).m_20702_(12)
                    .m_20712_("infusion:infused_orochi"));

    // HITO-HITO (Onyudo)
    public static final RegistryObject<EntityType<InfusedOnyudoEntity>> INFUSED_ONYUDO = InfusionModRegistry.registerEntityType("Infused Onyudo",
            () -> EntityType.Builder.m_20704_(InfusedOnyudoEntity::new, MobCategory.CREATURE)
                    .m_20699_(4.62f, 7.8f).m_20702_(14)
                    .m_20712_("infusion:infused_onyudo"));

    // INU-INU (Kitsune)
    public static final RegistryObject<EntityType<InfusedKitsuneEntity>> INFUSED_KITSUNE = InfusionModRegistry.registerEntityType("Infused Kitsune",
            () -> EntityType.Builder.m_20704_(InfusedKitsuneEntity::new, MobCategory.CREATURE)
                    .m_20699_(1.5f, 2.9f).m_20702_(10)
                    .m_20712_("infusion:infused_kitsune"));

    // UMA-UMA (Pegasus)
    public static final RegistryObject<EntityType<InfusedPegasusEntity>> INFUSED_PEGASUS = InfusionModRegistry.registerEntityType("Infused Pegasus",
            () -> EntityType.Builder.m_20704_(InfusedPegasusEntity::new, MobCategory.CREATURE)
                    .m_20699_(1.4f, 2.0f).m_20702_(12)
                    .m_20712_("infusion:infused_pegasus"));

    // INU-INU (Dachshund)
    public static final RegistryObject<EntityType<InfusedDachshundEntity>> INFUSED_DACHSHUND = InfusionModRegistry.registerEntityType("Infused Dachshund",
            () -> EntityType.Builder.m_20704_(InfusedDachshundEntity::new, MobCategory.CREATURE)
                    .m_20699_(1.2f, 1.0f).m_20702_(10)
                    .m_20712_("infusion:infused_dachshund"));

    // UO-UO (Seiryu)
    public static final RegistryObject<EntityType<InfusedMissingSeiryuEntity>> INFUSED_SEIRYU = InfusionModRegistry.registerEntityType("Infused Missing Seiryu",
            () -> EntityType.Builder.m_20704_(InfusedMissingSeiryuEntity::new, MobCategory.CREATURE)
                    .m_20699_(4.0f, 3.5f).m_20719_().m_20702_(16)
                    .m_20712_("infusion:infused_missing_seiryu"));

    /**
     * Empty on purpose: calling any static method makes the JVM initialize this class, which runs
     * every field initializer above and so every registerEntityType call. It must therefore be
     * called before anything relies on these registrations.
     */
    public static void init() {}

    /**
     * Takes Forge's EntityAttributeCreationEvent and calls get() on each RegistryObject; Forge
     * only allows get() once the entity type is registered, so this must run after registration.
     * Each createAttributes result goes through m_22265_ to give the value that event.put stores.
     * Every one of the twenty fields above gets exactly one put here; a type added above without a
     * line here would reach the event with no attribute set.
     */
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(INFUSED_TANUKI.get(), InfusedTanukiEntity.createAttributes().m_22265_());
        event.put(INFUSED_WOLF.get(), InfusedWolfEntity.createAttributes().m_22265_());
        event.put(INFUSED_KABUTOMUSHI.get(), InfusedKabutomushiEntity.createAttributes().m_22265_());
        event.put(INFUSED_SUZUMEBACHI.get(), InfusedSuzumebachiEntity.createAttributes().m_22265_());
        event.put(INFUSED_EAGLE.get(), InfusedEagleEntity.createAttributes().m_22265_());
        event.put(INFUSED_FALCON.get(), InfusedFalconEntity.createAttributes().m_22265_());
        event.put(INFUSED_ROOSTER.get(), InfusedRoosterEntity.createAttributes().m_22265_());
        event.put(INFUSED_ALBATROSS.get(), InfusedAlbatrossEntity.createAttributes().m_22265_());
        // The puts do not follow field order (Kitsune and Pegasus come before Rosamygale), which
        // does not matter because each put is keyed by its own entity type.
        event.put(INFUSED_KITSUNE.get(), InfusedKitsuneEntity.createAttributes().m_22265_());
        event.put(INFUSED_PEGASUS.get(), InfusedPegasusEntity.createAttributes().m_22265_());
        event.put(INFUSED_ROSAMYGALE.get(), InfusedRosamygaleEntity.createAttributes().m_22265_());
        event.put(INFUSED_SABER_TIGER.get(), InfusedSaberTigerEntity.createAttributes().m_22265_());
        event.put(INFUSED_PACHYCEPHALOSAURUS.get(), InfusedPachycephalosaurusEntity.createAttributes().m_22265_());
        event.put(INFUSED_SPINOSAURUS.get(), InfusedSpinosaurusEntity.createAttributes().m_22265_());
        event.put(INFUSED_TRICERATOPS.get(), InfusedTriceratopsEntity.createAttributes().m_22265_());
        event.put(INFUSED_VAMPIRE_BAT.get(), InfusedVampireBatEntity.createAttributes().m_22265_());
        event.put(INFUSED_OROCHI.get(), InfusedOrochiEntity.createAttributes().m_22265_());
        event.put(INFUSED_ONYUDO.get(), InfusedOnyudoEntity.createAttributes().m_22265_());
        event.put(INFUSED_DACHSHUND.get(), InfusedDachshundEntity.createAttributes().m_22265_());
        event.put(INFUSED_SEIRYU.get(), InfusedMissingSeiryuEntity.createAttributes().m_22265_());
    }
}
