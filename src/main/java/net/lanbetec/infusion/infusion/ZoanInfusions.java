/*
 * Maps supported Zoan fruit registry keys to infusion records, each holding a weapon reach bonus
 * and two lists of deferred ability suppliers. init fills a static, insertion-ordered map through
 * register. The get overloads then look an entry up either by fruit key or by the fruit stored on
 * a weapon stack, and all exposes every entry. isZoanFruit and getRealFruitKey work on fruit item
 * stacks: the first decides whether a fruit counts as Zoan, and the second resolves its registry
 * key as a ResourceLocation, the same kind of key the map uses. Lookups return null until init has
 * run.
 */
package net.lanbetec.infusion.infusion;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.lanbetec.infusion.abilities.allosaurus.AllosaurusHeavyPointWeaponAbility;
import net.lanbetec.infusion.abilities.allosaurus.AllosaurusWalkPointWeaponAbility;
import net.lanbetec.infusion.abilities.allosaurus.AncientBiteWeaponAbility;
import net.lanbetec.infusion.abilities.allosaurus.AncientTailSpinWeaponAbility;
import net.lanbetec.infusion.abilities.axolotl.AxolotlHealWeaponAbility;
import net.lanbetec.infusion.abilities.axolotl.AxolotlHeavyPointWeaponAbility;
import net.lanbetec.infusion.abilities.axolotl.AxolotlWalkPointWeaponAbility;
import net.lanbetec.infusion.abilities.axolotl.PlayDeadSummonAbility;
import net.lanbetec.infusion.abilities.axolotl.PoisonSpitWeaponAbility;
import net.lanbetec.infusion.abilities.bison.BisonHeavyPointWeaponAbility;
import net.lanbetec.infusion.abilities.bison.BisonSmashSummonAbility;
import net.lanbetec.infusion.abilities.bison.BisonWalkPointWeaponAbility;
import net.lanbetec.infusion.abilities.bison.FiddleBanffWeaponAbility;
import net.lanbetec.infusion.abilities.bison.KokuteiCrossWeaponAbility;
import net.lanbetec.infusion.abilities.brachio.BrachioBomberWeaponAbility;
import net.lanbetec.infusion.abilities.brachio.BrachioGrabWeaponAbility;
import net.lanbetec.infusion.abilities.brachio.BrachiosaurusGuardPointWeaponAbility;
import net.lanbetec.infusion.abilities.brachio.BrachiosaurusHeavyPointWeaponAbility;
import net.lanbetec.infusion.abilities.daibutsu.DaibutsuPointWeaponAbility;
import net.lanbetec.infusion.abilities.daibutsu.DaibutsuWeaponPointAbility;
import net.lanbetec.infusion.abilities.daibutsu.ImpactBlastWeaponAbility;
import net.lanbetec.infusion.abilities.giraffe.GiraffeBiganWeaponAbility;
import net.lanbetec.infusion.abilities.giraffe.GiraffeHeavyPointWeaponAbility;
import net.lanbetec.infusion.abilities.giraffe.GiraffeWalkPointWeaponAbility;
import net.lanbetec.infusion.abilities.hito.RankyakuWeaponAbility;
import net.lanbetec.infusion.abilities.hito.RokuoganWeaponAbility;
import net.lanbetec.infusion.abilities.hito.ShiganWeaponAbility;
import net.lanbetec.infusion.abilities.hito.TekkaiWeaponAbility;
import net.lanbetec.infusion.abilities.kame.KameGuardPointWeaponAbility;
import net.lanbetec.infusion.abilities.kame.KameWalkPointWeaponAbility;
import net.lanbetec.infusion.abilities.leopard.ClawStrikeWeaponAbility;
import net.lanbetec.infusion.abilities.leopard.FerociousLeapWeaponAbility;
import net.lanbetec.infusion.abilities.leopard.LeopardHeavyPointWeaponAbility;
import net.lanbetec.infusion.abilities.leopard.LeopardWalkPointWeaponAbility;
import net.lanbetec.infusion.abilities.mammoth.AncientStompSummonAbility;
import net.lanbetec.infusion.abilities.mammoth.AncientSweepWeaponAbility;
import net.lanbetec.infusion.abilities.mammoth.AncientTrunkShotWeaponAbility;
import net.lanbetec.infusion.abilities.mammoth.MammothGuardPointWeaponAbility;
import net.lanbetec.infusion.abilities.mammoth.MammothHeavyPointWeaponAbility;
import net.lanbetec.infusion.abilities.mammoth.TrampleSummonAbility;
import net.lanbetec.infusion.abilities.mogu.MoguHeavyPointWeaponAbility;
import net.lanbetec.infusion.abilities.mogu.MoguraBananaWeaponAbility;
import net.lanbetec.infusion.abilities.mogu.MoguraTonpoWeaponAbility;
import net.lanbetec.infusion.abilities.phoenix.BlueBirdWeaponAbility;
import net.lanbetec.infusion.abilities.phoenix.FujiazamiWeaponAbility;
import net.lanbetec.infusion.abilities.phoenix.PhoenixAssaultPointWeaponAbility;
import net.lanbetec.infusion.abilities.phoenix.PhoenixFlyPointWeaponAbility;
import net.lanbetec.infusion.abilities.phoenix.PhoenixGoenWeaponAbility;
import net.lanbetec.infusion.abilities.phoenix.SaiseiNoHonoWeaponAbility;
import net.lanbetec.infusion.abilities.phoenix.TenseiNoSoenSummonAbility;
import net.lanbetec.infusion.abilities.ptera.BarizodonWeaponAbility;
import net.lanbetec.infusion.abilities.ptera.BeakGrabSummonAbility;
import net.lanbetec.infusion.abilities.ptera.PteranodonAssaultPointWeaponAbility;
import net.lanbetec.infusion.abilities.ptera.PteranodonFlyPointWeaponAbility;
import net.lanbetec.infusion.abilities.ptera.TankyudonSummonAbility;
import net.lanbetec.infusion.abilities.ptera.TempuraudonWeaponAbility;
import net.lanbetec.infusion.abilities.sai.HornDashWeaponAbility;
import net.lanbetec.infusion.abilities.sai.RhinoSmashSummonAbility;
import net.lanbetec.infusion.abilities.sai.SaiHeavyPointWeaponAbility;
import net.lanbetec.infusion.abilities.sai.SaiWalkPointWeaponAbility;
import net.lanbetec.infusion.abilities.zou.GreatStompSummonAbility;
import net.lanbetec.infusion.abilities.zou.IvoryDartWeaponAbility;
import net.lanbetec.infusion.abilities.zou.IvoryStompWeaponAbility;
import net.lanbetec.infusion.abilities.zou.TrunkShotWeaponAbility;
import net.lanbetec.infusion.abilities.zou.ZouGuardPointWeaponAbility;
import net.lanbetec.infusion.abilities.zou.ZouHeavyPointWeaponAbility;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.enums.FruitType;
import xyz.pixelatedw.mineminenomi.config.ServerConfig;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;

/**
 * Configuração das Zoans infundíveis (cada Zoan é uma fruta do mod principal).
 * <p>
 * O mapeamento fruta → habilidades da arma e habilidades de summon é explícito abaixo.
 */
public class ZoanInfusions {

    // ---- Resource locations das Zoans suportadas ----
    public static final ResourceLocation GIRAFFE    = ResourceLocation.fromNamespaceAndPath("mineminenomi", "ushi_ushi_no_mi_model_giraffe");
    /**
     * BISON and GIRAFFE are both ushi_ushi fruits with different model suffixes. They are distinct
     * keys, so each gets its own entry and its own ability lists.
     */
    public static final ResourceLocation BISON      = ResourceLocation.fromNamespaceAndPath("mineminenomi", "ushi_ushi_no_mi_model_bison");
    public static final ResourceLocation ZOU        = ResourceLocation.fromNamespaceAndPath("mineminenomi", "zou_zou_no_mi");
    public static final ResourceLocation KAME       = ResourceLocation.fromNamespaceAndPath("mineminenomi", "kame_kame_no_mi");
    public static final ResourceLocation MOGU       = ResourceLocation.fromNamespaceAndPath("mineminenomi", "mogu_mogu_no_mi");
    public static final ResourceLocation SAI        = ResourceLocation.fromNamespaceAndPath("mineminenomi", "sai_sai_no_mi");
    public static final ResourceLocation AXOLOTL    = ResourceLocation.fromNamespaceAndPath("mineminenomi", "sara_sara_no_mi_model_axolotl");
    public static final ResourceLocation LEOPARD    = ResourceLocation.fromNamespaceAndPath("mineminenomi", "neko_neko_no_mi_model_leopard");
    public static final ResourceLocation HITO       = ResourceLocation.fromNamespaceAndPath("mineminenomi", "hito_hito_no_mi");
    public static final ResourceLocation ALLOSAURUS = ResourceLocation.fromNamespaceAndPath("mineminenomi", "ryu_ryu_no_mi_model_allosaurus");
    public static final ResourceLocation BRACHIOSAURUS = ResourceLocation.fromNamespaceAndPath("mineminenomi", "ryu_ryu_no_mi_model_brachiosaurus");
    public static final ResourceLocation PTERANODON = ResourceLocation.fromNamespaceAndPath("mineminenomi", "ryu_ryu_no_mi_model_pteranodon");
    /**
     * Starts with zou_zou_no_mi but differs from ZOU, so map lookups treat MAMMOTH as a separate
     * fruit. Matching is by full ResourceLocation equality, so each key must be spelled exactly as
     * the fruit's item id.
     */
    public static final ResourceLocation MAMMOTH    = ResourceLocation.fromNamespaceAndPath("mineminenomi", "zou_zou_no_mi_model_mammoth");
    public static final ResourceLocation PHOENIX    = ResourceLocation.fromNamespaceAndPath("mineminenomi", "tori_tori_no_mi_model_phoenix");
    public static final ResourceLocation DAIBUTSU   = ResourceLocation.fromNamespaceAndPath("mineminenomi", "hito_hito_no_mi_model_daibutsu");

    /**
     * Tag de itens que são Zoan no mod principal. O gate principal continua sendo o
     * FruitType (ver isZoanFruit abaixo); a tag é o fallback.
     */
    private static final TagKey<Item> ZOAN_TAG = TagKey.m_203882_(Registries.f_256913_,
            ResourceLocation.fromNamespaceAndPath("mineminenomi", "zoan"));

    /**
     * @param fruit            fruta da Zoan.
     * @param bonusReach       alcance extra na arma infundida.
     * @param abilities        habilidades anexadas à arma.
     * @param summonAbilities  habilidades de summon da Zoan.
     */
    public record ZoanInfusion(ResourceLocation fruit, double bonusReach,
                               List<Supplier<AbilityCore<?>>> abilities,
                               List<Supplier<AbilityCore<?>>> summonAbilities) {
    }

    /**
     * Keyed by ZoanInfusion.fruit. LinkedHashMap keeps first-insertion order, so iteration follows
     * the order init registers entries, GIRAFFE first and DAIBUTSU last. Putting an existing key
     * again replaces the record but leaves its position unchanged. The map stays empty until init
     * or register is called.
     */
    private static final Map<ResourceLocation, ZoanInfusion> INFUSIONS = new LinkedHashMap<>();

    /**
     * Must run before any get or all call that expects entries. Each supplier is a bound method
     * reference, so every INSTANCE field is read here and must already be non-null, or a
     * NullPointerException is thrown. The get on INSTANCE is only called later, when the supplier
     * is invoked. Calling init again replaces every record with a fresh one under the same key.
     */
    public static void init() {
        // The reach bonus is 1.0 here and for BRACHIOSAURUS; every other entry uses 0.0, meaning
        // no extra reach. An empty summon list means this Zoan contributes no summon abilities.
        register(new ZoanInfusion(GIRAFFE, 1.0,
                List.of(GiraffeWalkPointWeaponAbility.INSTANCE::get,
                        GiraffeHeavyPointWeaponAbility.INSTANCE::get,
                        GiraffeBiganWeaponAbility.INSTANCE::get),
                List.of()));

        register(new ZoanInfusion(BISON, 0.0,
                List.of(BisonWalkPointWeaponAbility.INSTANCE::get,
                        BisonHeavyPointWeaponAbility.INSTANCE::get,
                        FiddleBanffWeaponAbility.INSTANCE::get,
                        KokuteiCrossWeaponAbility.INSTANCE::get),
                List.of(BisonSmashSummonAbility.INSTANCE::get)));

        // TrunkShot and IvoryDart appear in both the weapon list and the summon list, so the same
        // ability core can be reached from either list for this fruit.
        register(new ZoanInfusion(ZOU, 0.0,
                List.of(ZouGuardPointWeaponAbility.INSTANCE::get,
                        ZouHeavyPointWeaponAbility.INSTANCE::get,
                        TrunkShotWeaponAbility.INSTANCE::get,
                        IvoryStompWeaponAbility.INSTANCE::get,
                        IvoryDartWeaponAbility.INSTANCE::get),
                List.of(GreatStompSummonAbility.INSTANCE::get,
                        TrunkShotWeaponAbility.INSTANCE::get,
                        IvoryDartWeaponAbility.INSTANCE::get)));

        register(new ZoanInfusion(KAME, 0.0,
                List.of(KameGuardPointWeaponAbility.INSTANCE::get,
                        KameWalkPointWeaponAbility.INSTANCE::get),
                List.of()));

        register(new ZoanInfusion(MOGU, 0.0,
                List.of(MoguHeavyPointWeaponAbility.INSTANCE::get,
                        MoguraBananaWeaponAbility.INSTANCE::get,
                        MoguraTonpoWeaponAbility.INSTANCE::get),
                List.of()));

        register(new ZoanInfusion(SAI, 0.0,
                List.of(SaiWalkPointWeaponAbility.INSTANCE::get,
                        SaiHeavyPointWeaponAbility.INSTANCE::get,
                        HornDashWeaponAbility.INSTANCE::get),
                List.of(RhinoSmashSummonAbility.INSTANCE::get)));

        register(new ZoanInfusion(AXOLOTL, 0.0,
                List.of(AxolotlWalkPointWeaponAbility.INSTANCE::get,
                        AxolotlHeavyPointWeaponAbility.INSTANCE::get,
                        PoisonSpitWeaponAbility.INSTANCE::get,
                        AxolotlHealWeaponAbility.INSTANCE::get),
                List.of(PlayDeadSummonAbility.INSTANCE::get)));

        register(new ZoanInfusion(LEOPARD, 0.0,
                List.of(LeopardWalkPointWeaponAbility.INSTANCE::get,
                        LeopardHeavyPointWeaponAbility.INSTANCE::get,
                        ClawStrikeWeaponAbility.INSTANCE::get,
                        FerociousLeapWeaponAbility.INSTANCE::get),
                List.of()));

        register(new ZoanInfusion(HITO, 0.0,
                List.of(RankyakuWeaponAbility.INSTANCE::get,
                        ShiganWeaponAbility.INSTANCE::get,
                        RokuoganWeaponAbility.INSTANCE::get,
                        TekkaiWeaponAbility.INSTANCE::get),
                List.of()));

        register(new ZoanInfusion(ALLOSAURUS, 0.0,
                List.of(AllosaurusWalkPointWeaponAbility.INSTANCE::get,
                        AllosaurusHeavyPointWeaponAbility.INSTANCE::get,
                        AncientBiteWeaponAbility.INSTANCE::get,
                        AncientTailSpinWeaponAbility.INSTANCE::get),
                List.of()));

        // The second and last entry with a 1.0 reach bonus; like GIRAFFE, it has no summon
        // abilities.
        register(new ZoanInfusion(BRACHIOSAURUS, 1.0,
                List.of(BrachiosaurusGuardPointWeaponAbility.INSTANCE::get,
                        BrachiosaurusHeavyPointWeaponAbility.INSTANCE::get,
                        BrachioBomberWeaponAbility.INSTANCE::get,
                        BrachioGrabWeaponAbility.INSTANCE::get),
                List.of()));

        register(new ZoanInfusion(PTERANODON, 0.0,
                List.of(PteranodonFlyPointWeaponAbility.INSTANCE::get,
                        PteranodonAssaultPointWeaponAbility.INSTANCE::get,
                        BarizodonWeaponAbility.INSTANCE::get,
                        TempuraudonWeaponAbility.INSTANCE::get),
                List.of(BeakGrabSummonAbility.INSTANCE::get,
                        TankyudonSummonAbility.INSTANCE::get)));

        register(new ZoanInfusion(MAMMOTH, 0.0,
                List.of(MammothGuardPointWeaponAbility.INSTANCE::get,
                        MammothHeavyPointWeaponAbility.INSTANCE::get,
                        AncientTrunkShotWeaponAbility.INSTANCE::get,
                        AncientSweepWeaponAbility.INSTANCE::get),
                List.of(AncientStompSummonAbility.INSTANCE::get,
                        TrampleSummonAbility.INSTANCE::get)));

        // The largest weapon list, with six suppliers. List.of returns immutable lists, so an
        // entry's abilities can change only by registering a replacement record for the same
        // fruit.
        register(new ZoanInfusion(PHOENIX, 0.0,
                List.of(PhoenixFlyPointWeaponAbility.INSTANCE::get,
                        PhoenixAssaultPointWeaponAbility.INSTANCE::get,
                        SaiseiNoHonoWeaponAbility.INSTANCE::get,
                        PhoenixGoenWeaponAbility.INSTANCE::get,
                        BlueBirdWeaponAbility.INSTANCE::get,
                        FujiazamiWeaponAbility.INSTANCE::get),
                List.of(TenseiNoSoenSummonAbility.INSTANCE::get)));

        register(new ZoanInfusion(DAIBUTSU, 0.0,
                List.of(DaibutsuPointWeaponAbility.INSTANCE::get,
                        DaibutsuWeaponPointAbility.INSTANCE::get,
                        ImpactBlastWeaponAbility.INSTANCE::get),
                List.of()));
    }

    /**
     * A second record with the same fruit key silently overwrites the first. A null fruit is
     * accepted as a key by LinkedHashMap, but get(ResourceLocation) returns null before it ever
     * reaches the map, so such an entry would appear only through all().
     */
    public static void register(ZoanInfusion infusion) {
        INFUSIONS.put(infusion.fruit(), infusion);
    }

    /**
     * Infusão registrada para a fruta (ou null se a fruta é null ou não é Zoan suportada).
     */
    @Nullable
    public static ZoanInfusion get(@Nullable ResourceLocation fruit) {
        // The null check skips the map entirely. An unregistered key also yields null; for
        // example, a key for a non-Zoan fruit has no entry.
        return fruit == null ? null : INFUSIONS.get(fruit);
    }

    /**
     * Takes the fruit recorded on the weapon through InfusionData.getFruit and reuses the key
     * lookup. A weapon with no stored fruit therefore comes back as null through the null check
     * above.
     */
    @Nullable
    public static ZoanInfusion get(ItemStack weapon) {
        return get(InfusionData.getFruit(weapon));
    }

    public static Collection<ZoanInfusion> all() {
        // Returns the map's live values view, not a copy. Later register calls show up in it, and
        // iteration follows registration order.
        return INFUSIONS.values();
    }

    /**
     * True se o item é uma fruta do mod cujo FruitType é Zoan (ZOAN / ANCIENT_ZOAN /
     * MYTHICAL_ZOAN) ou que tem a tag {@code #mineminenomi:zoan}.
     */
    public static boolean isZoanFruit(ItemStack stack) {
        // Only AkumaNoMiItem instances can qualify. Any other item returns false even if it
        // carries the zoan tag, so the tag works as a fallback only among fruit items.
        if (stack.m_41720_() instanceof AkumaNoMiItem fruit) {
            FruitType type = fruit.getType();
            // The || chain short-circuits, so the tag is checked only when the type is none of the
            // three Zoan types. For example, a fruit typed ANCIENT_ZOAN returns true without the
            // tag check, while a fruit of another type returns true only if it has the tag.
            return type == FruitType.ZOAN || type == FruitType.ANCIENT_ZOAN
                    || type == FruitType.MYTHICAL_ZOAN
                    || stack.m_204117_(ZOAN_TAG);
        }
        return false;
    }

    /**
     * Chave de registro da fruta de verdade de um item Devil Fruit. Com frutas randomizadas
     * no config, usa a fruta deslocada. Null se o item não é uma fruta.
     */
    @Nullable
    public static ResourceLocation getRealFruitKey(ItemStack stack) {
        if (stack.m_41720_() instanceof AkumaNoMiItem fruit) {
            // With randomized fruits on, the item is swapped for its shifted fruit before the key
            // is taken, so the returned key names the shifted fruit rather than the held item's
            // own id. With the setting off, the item's own key is used.
            if (ServerConfig.getRandomizedFruits()) {
                fruit = fruit.getShiftedFruit();
            }
            // The key comes from the Forge item registry in the same namespace:path form as the
            // constants above, so the result can be passed straight to get(ResourceLocation).
            return ForgeRegistries.ITEMS.getKey(fruit);
        }
        return null;
    }
}
