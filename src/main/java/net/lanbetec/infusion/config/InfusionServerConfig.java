/*
 * Builds one Forge config spec in a static initializer, grouping four settings under an "infusion"
 * section. Each setting is exposed through its own static getter that reads the value currently
 * loaded into SPEC. The value fields stay private, so callers see the settings only through these
 * getters.
 */
package net.lanbetec.infusion.config;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Server-side configuration for the infusion system.
 */
public class InfusionServerConfig {

    /**
     * The spec that the four private value fields are bound to; it is assigned last, after every
     * value has been defined on the builder.
     */
    public static final ForgeConfigSpec SPEC;

    private static final ForgeConfigSpec.IntValue AFFINITY_CHANCE;
    private static final ForgeConfigSpec.BooleanValue INFUSED_WEAPONS_COUNT_AS_FRUITS;
    private static final ForgeConfigSpec.BooleanValue ALLOW_FRUIT_USERS;
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> EXTRA_SWORD_MODIDS;

    static {
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();
        // Every key below is nested under "infusion" until the pop; pop has to come before build
        // so that the section is closed.
        b.push("infusion");

        AFFINITY_CHANCE = b.comment("1 in X chance that a supported weapon is created with a natural affinity for Zoan devil fruits (rolled once per weapon)")
                .defineInRange("affinityChance", 4, 1, 1000);

        INFUSED_WEAPONS_COUNT_AS_FRUITS = b.comment("Whether infused weapons count as devil fruits for Mine Mine no Mi's one fruit per world rules.",
                        "With the EXTENDED logic this means they count towards the inventory fruit limit and follow the 'unable to pick up fruits as a user' rule.")
                .define("countAsDevilFruits", true);

        ALLOW_FRUIT_USERS = b.comment("Whether devil fruit users can pick up infused weapons and use their abilities.",
                        "Even when true, fruit users are still blocked if infused weapons count as devil fruits and Mine Mine no Mi forbids fruit users from picking up fruits.")
                .define("allowFruitUsers", false);

        EXTRA_SWORD_MODIDS = b.comment("Mod ids whose swords can also be infused. Akuma no Mi (akuma) and Blitz Utility no Mi (blitzutility) swords are always supported when those mods are installed")
                .defineListAllowEmpty("extraSwordModIds", List.of("akuma", "blitzutility"), obj -> obj instanceof String);

        b.pop();
        SPEC = b.build();
    }

    public static int getAffinityChance() {
        return AFFINITY_CHANCE.get();
    }

    public static boolean countAsDevilFruits() {
        return INFUSED_WEAPONS_COUNT_AS_FRUITS.get();
    }

    public static boolean allowFruitUsers() {
        return ALLOW_FRUIT_USERS.get();
    }

    public static List<? extends String> getExtraSwordModIds() {
        return EXTRA_SWORD_MODIDS.get();
    }
}
