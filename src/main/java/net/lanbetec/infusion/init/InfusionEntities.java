/*
 * Declares one entity type for each infused creature, each built lazily through
 * InfusionModRegistry.registerEntityType. It also supplies each type's default attributes when the
 * mod bus fires EntityAttributeCreationEvent. Every builder pairs a constructor with the CREATURE
 * category, a hitbox size, a tracking range of 10 and a namespaced id. The static fields are set
 * when the class loads, which calling init causes. The attribute handler then reads each
 * RegistryObject with get, so registration must already have filled them.
 */
package net.lanbetec.infusion.init;

import net.lanbetec.infusion.entities.InfusedAllosaurusEntity;
import net.lanbetec.infusion.entities.InfusedAxolotlEntity;
import net.lanbetec.infusion.entities.InfusedBisonEntity;
import net.lanbetec.infusion.entities.InfusedBrachiosaurusEntity;
import net.lanbetec.infusion.entities.InfusedDaibutsuEntity;
import net.lanbetec.infusion.entities.InfusedElephantEntity;
import net.lanbetec.infusion.entities.InfusedGiraffeEntity;
import net.lanbetec.infusion.entities.InfusedLeopardEntity;
import net.lanbetec.infusion.entities.InfusedMammothEntity;
import net.lanbetec.infusion.entities.InfusedMoleEntity;
import net.lanbetec.infusion.entities.InfusedPhoenixEntity;
import net.lanbetec.infusion.entities.InfusedPteranodonEntity;
import net.lanbetec.infusion.entities.InfusedRhinoEntity;
import net.lanbetec.infusion.entities.InfusedTurtleEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

/**
 * Being subscribed on the MOD bus is what makes Forge call the static registerAttributes handler
 * below for the mod id "infusion".
 */
@Mod.EventBusSubscriber(
   modid = "infusion",
   bus = Mod.EventBusSubscriber.Bus.MOD
)
public class InfusionEntities {

   /**
    * This method has no body. Calling it from setup loads the class, which runs every static field
    * initializer below and so hands each entity type supplier to InfusionModRegistry.
    */
   public static void init() {
   }
   /**
    * The supplier runs only when the registry builds the type. The size arguments are width then
    * height, so the giraffe's box is 1.3 wide and 4.6 tall. 10 is the client tracking range, and
    * it is the same for every type here. The last string becomes the type's id.
    */
   public static final RegistryObject<EntityType<InfusedGiraffeEntity>> INFUSED_GIRAFFE = InfusionModRegistry.registerEntityType(
           "Infused Giraffe",
           () -> EntityType.Builder.m_20704_(InfusedGiraffeEntity::new, MobCategory.CREATURE)
                   .m_20699_(1.3F, 4.6F)
                   .m_20702_(10)
                   .m_20712_("infusion:infused_giraffe")
   );

   public static final RegistryObject<EntityType<InfusedBisonEntity>> INFUSED_BISON = InfusionModRegistry.registerEntityType(
           "Infused Bison",
           () -> EntityType.Builder.m_20704_(InfusedBisonEntity::new, MobCategory.CREATURE)
                   .m_20699_(1.1F, 1.7F)
                   .m_20702_(10)
                   .m_20712_("infusion:infused_bison")
   );

   public static final RegistryObject<EntityType<InfusedElephantEntity>> INFUSED_ELEPHANT = InfusionModRegistry.registerEntityType(
           "Infused Elephant",
           () -> EntityType.Builder.m_20704_(InfusedElephantEntity::new, MobCategory.CREATURE)
                   .m_20699_(1.5F, 3.0F)
                   .m_20702_(10)
                   .m_20712_("infusion:infused_elephant")
   );

   /**
    * The phoenix is the only type here whose builder adds m_20719_, which makes it immune to fire.
    * Its box is square, 1.7 by 1.7.
    */
   public static final RegistryObject<EntityType<InfusedPhoenixEntity>> INFUSED_PHOENIX = InfusionModRegistry.registerEntityType(
           "Infused Phoenix",
           () -> EntityType.Builder.m_20704_(InfusedPhoenixEntity::new, MobCategory.CREATURE)
                   .m_20699_(1.7F, 1.7F)
                   .m_20719_()
                   .m_20702_(10)
                   .m_20712_("infusion:infused_phoenix")
   );

   /**
    * This is the largest box of all the types, 6.2 wide and 13.0 tall, so it needs much more clear
    * space than the others to fit.
    */
   public static final RegistryObject<EntityType<InfusedDaibutsuEntity>> INFUSED_DAIBUTSU = InfusionModRegistry.registerEntityType(
           "Infused Daibutsu",
           () -> EntityType.Builder.m_20704_(InfusedDaibutsuEntity::new, MobCategory.CREATURE)
                   .m_20699_(6.2F, 13.0F)
                   .m_20702_(10)
                   .m_20712_("infusion:infused_daibutsu")
   );

   public static final RegistryObject<EntityType<InfusedAllosaurusEntity>> INFUSED_ALLOSAURUS = InfusionModRegistry.registerEntityType(
           "Infused Allosaurus",
           () -> EntityType.Builder.m_20704_(InfusedAllosaurusEntity::new, MobCategory.CREATURE)
                   .m_20699_(3.0F, 3.7F)
                   .m_20702_(10)
                   .m_20712_("infusion:infused_allosaurus")
   );
   public static final RegistryObject<EntityType<InfusedBrachiosaurusEntity>> INFUSED_BRACHIOSAURUS = InfusionModRegistry.registerEntityType(
           "Infused Brachiosaurus",
           () -> EntityType.Builder.m_20704_(InfusedBrachiosaurusEntity::new, MobCategory.CREATURE)
                   .m_20699_(5.5F, 10.5F)
                   .m_20702_(10)
                   .m_20712_("infusion:infused_brachiosaurus")
   );
   public static final RegistryObject<EntityType<InfusedPteranodonEntity>> INFUSED_PTERANODON = InfusionModRegistry.registerEntityType(
           "Infused Pteranodon",
           () -> EntityType.Builder.m_20704_(InfusedPteranodonEntity::new, MobCategory.CREATURE)
                   .m_20699_(1.8F, 1.8F)
                   .m_20702_(10)
                   .m_20712_("infusion:infused_pteranodon")
   );
   /**
    * Unlike most types here, the mammoth's box is wider (4.8) than it is tall (4.2).
    */
   public static final RegistryObject<EntityType<InfusedMammothEntity>> INFUSED_MAMMOTH = InfusionModRegistry.registerEntityType(
           "Infused Mammoth",
           () -> EntityType.Builder.m_20704_(InfusedMammothEntity::new, MobCategory.CREATURE)
                   .m_20699_(4.8F, 4.2F)
                   .m_20702_(10)
                   .m_20712_("infusion:infused_mammoth")
   );
   public static final RegistryObject<EntityType<InfusedLeopardEntity>> INFUSED_LEOPARD = InfusionModRegistry.registerEntityType(
           "Infused Leopard",
           () -> EntityType.Builder.m_20704_(InfusedLeopardEntity::new, MobCategory.CREATURE)
                   .m_20699_(0.8F, 1.0F)
                   .m_20702_(10)
                   .m_20712_("infusion:infused_leopard")
   );
   /**
    * The turtle's box is 1.7 wide and only 0.7 tall. The turtle, the mammoth and the axolotl are
    * the three types that are wider than they are tall.
    */
   public static final RegistryObject<EntityType<InfusedTurtleEntity>> INFUSED_TURTLE = InfusionModRegistry.registerEntityType(
           "Infused Turtle",
           () -> EntityType.Builder.m_20704_(InfusedTurtleEntity::new, MobCategory.CREATURE)
                   .m_20699_(1.7F, 0.7F)
                   .m_20702_(10)
                   .m_20712_("infusion:infused_turtle")
   );
   public static final RegistryObject<EntityType<InfusedMoleEntity>> INFUSED_MOLE = InfusionModRegistry.registerEntityType(
           "Infused Mole",
           () -> EntityType.Builder.m_20704_(InfusedMoleEntity::new, MobCategory.CREATURE)
                   .m_20699_(0.6F, 1.4F)
                   .m_20702_(10)
                   .m_20712_("infusion:infused_mole")
   );
   public static final RegistryObject<EntityType<InfusedRhinoEntity>> INFUSED_RHINO = InfusionModRegistry.registerEntityType(
           "Infused Rhino",
           () -> EntityType.Builder.m_20704_(InfusedRhinoEntity::new, MobCategory.CREATURE)
                   .m_20699_(1.7F, 2.3F)
                   .m_20702_(10)
                   .m_20712_("infusion:infused_rhino")
   );
   public static final RegistryObject<EntityType<InfusedAxolotlEntity>> INFUSED_AXOLOTL = InfusionModRegistry.registerEntityType(
           "Infused Axolotl",
           () -> EntityType.Builder.m_20704_(InfusedAxolotlEntity::new, MobCategory.CREATURE)
                   .m_20699_(0.6F, 0.5F)
                   .m_20702_(10)
                   .m_20712_("infusion:infused_axolotl")
   );

   /**
    * Puts one attribute map per type, built by calling m_22265_ on the builder that each entity's
    * createAttributes returns. All fourteen types declared above appear exactly once, though not
    * in field order, with the leopard last. Any living entity type added above needs its own put
    * here.
    */
   @SubscribeEvent
   public static void registerAttributes(EntityAttributeCreationEvent event) {
      // get needs this RegistryObject to be already populated. Forge fires attribute creation
      // after registries are filled, so this handler can read each type directly.
      event.put(INFUSED_GIRAFFE.get(), InfusedGiraffeEntity.createAttributes().m_22265_());
      event.put(INFUSED_BISON.get(), InfusedBisonEntity.createAttributes().m_22265_());
      event.put(INFUSED_ELEPHANT.get(), InfusedElephantEntity.createAttributes().m_22265_());
      event.put(INFUSED_PHOENIX.get(), InfusedPhoenixEntity.createAttributes().m_22265_());
      event.put(INFUSED_DAIBUTSU.get(), InfusedDaibutsuEntity.createAttributes().m_22265_());
      event.put(INFUSED_ALLOSAURUS.get(), InfusedAllosaurusEntity.createAttributes().m_22265_());
      event.put(INFUSED_BRACHIOSAURUS.get(), InfusedBrachiosaurusEntity.createAttributes().m_22265_());
      event.put(INFUSED_PTERANODON.get(), InfusedPteranodonEntity.createAttributes().m_22265_());
      event.put(INFUSED_MAMMOTH.get(), InfusedMammothEntity.createAttributes().m_22265_());
      event.put(INFUSED_TURTLE.get(), InfusedTurtleEntity.createAttributes().m_22265_());
      event.put(INFUSED_MOLE.get(), InfusedMoleEntity.createAttributes().m_22265_());
      event.put(INFUSED_RHINO.get(), InfusedRhinoEntity.createAttributes().m_22265_());
      event.put(INFUSED_AXOLOTL.get(), InfusedAxolotlEntity.createAttributes().m_22265_());
      event.put(INFUSED_LEOPARD.get(), InfusedLeopardEntity.createAttributes().m_22265_());
   }
}
