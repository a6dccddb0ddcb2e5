/*
 * Declares the mod's player-facing text as constants, each registered through
 * InfusionModRegistry.registerName under a category (MESSAGE, GUI or COMMAND), a key and an
 * English default, with the returned name kept as the constant. Message entries are wrapped
 * straight into chat Components, while GUI and COMMAND entries stay as Strings, several of them
 * carrying %s placeholders to be filled in where they are used.
 */
package net.lanbetec.infusion.init.i18n;

import net.lanbetec.infusion.init.InfusionModRegistry;
import net.minecraft.network.chat.Component;

public class InfusionI18n {

    /**
     * The body is empty, but calling any static method makes Java initialize the class, so every
     * registerName call below runs when init is called rather than on the first access to one of
     * the constants.
     */
    public static void init() {

    }

    /**
     * Each Component is built once during class initialization from the registered name, and the
     * same instance is handed out on every use.
     */
    public static final Component INFUSION_SUCCESS = Component.m_237115_(InfusionModRegistry.registerName(InfusionModRegistry.I18nCategory.MESSAGE, "infusion_success", "The fruit's power flows into the weapon!"));
    public static final Component INFUSION_NOT_SUPPORTED_YET = Component.m_237115_(InfusionModRegistry.registerName(InfusionModRegistry.I18nCategory.MESSAGE, "infusion_not_supported_yet", "This fruit's power can't be infused into weapons yet."));
    public static final Component PICKUP_FRUIT_USER = Component.m_237115_(InfusionModRegistry.registerName(InfusionModRegistry.I18nCategory.MESSAGE, "pickup_fruit_user", "Devil fruit users can't wield infused weapons."));
    public static final Component PICKUP_LIMIT_REACHED = Component.m_237115_(InfusionModRegistry.registerName(InfusionModRegistry.I18nCategory.MESSAGE, "pickup_limit_reached", "You can't carry any more devil fruits or infused weapons."));
    public static final Component INFUSION_LOST = Component.m_237115_(InfusionModRegistry.registerName(InfusionModRegistry.I18nCategory.MESSAGE, "infusion_lost", "Your infused weapon lost its devil fruit power."));
    public static final Component ABILITY_NEEDS_WEAPON = Component.m_237115_(InfusionModRegistry.registerName(InfusionModRegistry.I18nCategory.MESSAGE, "ability_needs_weapon", "You need to hold the infused weapon."));
    public static final Component ABILITY_SUMMON_ONLY = Component.m_237115_(InfusionModRegistry.registerName(InfusionModRegistry.I18nCategory.MESSAGE, "ability_summon_only", "Only the summoned animal can use this."));
    public static final String TOOLTIP_AFFINITY = InfusionModRegistry.registerName(InfusionModRegistry.I18nCategory.GUI, "tooltip.affinity", "Zoan Affinity");
    public static final String TOOLTIP_NO_AFFINITY = InfusionModRegistry.registerName(InfusionModRegistry.I18nCategory.GUI, "tooltip.no_affinity", "No Zoan Affinity");
    /**
     * The %s slots in this and the following keys are positional arguments: TOOLTIP_INFUSED with a
     * fruit name as its one argument gives "Infused: <name>" in the default text, while
     * COMMAND_AFFINITY_SET takes two arguments, the target first and then the value.
     */
    public static final String TOOLTIP_INFUSED = InfusionModRegistry.registerName(InfusionModRegistry.I18nCategory.GUI, "tooltip.infused", "Infused: %s");
    public static final String TOOLTIP_SUMMON_ABILITY = InfusionModRegistry.registerName(InfusionModRegistry.I18nCategory.GUI, "tooltip.summon_ability", "%s (summon)");
    public static final String COMMAND_AFFINITY_SET = InfusionModRegistry.registerName(InfusionModRegistry.I18nCategory.COMMAND, "affinity.set", "Set infusion affinity of %s to %s");
    public static final String COMMAND_NOT_SUPPORTED = InfusionModRegistry.registerName(InfusionModRegistry.I18nCategory.COMMAND, "affinity.not_supported", "%s is not holding a weapon that can be infused");
    public static final String COMMAND_NOT_INFUSED = InfusionModRegistry.registerName(InfusionModRegistry.I18nCategory.COMMAND, "remove.not_infused", "%s is not holding an infused weapon");
    public static final String COMMAND_FRUIT_REMOVED = InfusionModRegistry.registerName(InfusionModRegistry.I18nCategory.COMMAND, "remove.removed", "Removed the devil fruit from %s");

}
