// Stand-in for Mine Mine no Mi's AbilityCore: the registered description of an ability (category, type, texts, icon, damage kinds, unlock check) that builds instances.
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesources.SourceType;
import xyz.pixelatedw.mineminenomi.init.ModRegistries;

public class AbilityCore<A extends IAbility> {
   private final String id;
   private final String modid;
   private final AbilityCategory category;
   private final AbilityType type;
   private final IFactory<A> factory;
   private final List<SourceElement> sourceElements;
   @Nullable private final ICanUnlock unlockCheck;

   private AbilityCore(Builder<A> b, String modid) {
      this.id = b.id; this.modid = modid; this.category = b.category; this.type = b.type; this.factory = b.factory;
      this.sourceElements = List.copyOf(b.sourceElements); this.unlockCheck = b.unlockCheck;
   }

   public String getId() { return this.id; }
   public ResourceLocation getRegistryName() {
      ResourceLocation key = ModRegistries.ABILITIES.getKey(this);
      return key != null ? key : new ResourceLocation(this.modid, this.id);
   }
   public Component getLocalizedName() { return Component.m_237115_("ability." + this.modid + "." + this.id); }
   public AbilityCategory getCategory() { return this.category; }
   public AbilityType getType() { return this.type; }
   public List<SourceElement> getSourceElements() { return this.sourceElements; }
   public boolean canUnlock(LivingEntity entity) { return this.unlockCheck != null && this.unlockCheck.canUnlock(entity); }
   public A createAbility() { return this.factory.create(this); }
   public String toString() { return "AbilityCore[" + this.modid + ":" + this.id + "]"; }

   @FunctionalInterface
   public interface IFactory<A extends IAbility> { A create(AbilityCore<A> core); }

   @FunctionalInterface
   public interface ICanUnlock { boolean canUnlock(LivingEntity entity); }

   public static class Builder<A extends IAbility> {
      private final String id;
      private final AbilityCategory category;
      private final AbilityType type;
      private final IFactory<A> factory;
      private final List<SourceElement> sourceElements = new ArrayList<>();
      private ICanUnlock unlockCheck;

      public Builder(String id, String name, AbilityCategory category, IFactory<A> factory) { this(id, name, category, AbilityType.ACTION, factory); }
      public Builder(String id, String name, AbilityCategory category, AbilityType type, IFactory<A> factory) {
         this.id = id; this.category = category; this.type = type; this.factory = factory;
      }
      /**
       * These four setters ignore their arguments and return the builder unchanged in this stub,
       * so a built core carries no description lines, icon, haki nature or source types, unlike
       * the mod's builder, which records them on the core.
       */
      public Builder<A> addDescriptionLine(Component... lines) { return this; }
      public Builder<A> setIcon(ResourceLocation icon) { return this; }
      public Builder<A> setSourceHakiNature(SourceHakiNature nature) { return this; }
      public Builder<A> setSourceType(SourceType... types) { return this; }
      public Builder<A> setSourceElement(SourceElement... elements) { this.sourceElements.addAll(Arrays.asList(elements)); return this; }
      public Builder<A> setUnlockCheck(ICanUnlock check) { this.unlockCheck = check; return this; }
      public AbilityCore<A> build(String modid) { return new AbilityCore<>(this, modid); }
   }
}
