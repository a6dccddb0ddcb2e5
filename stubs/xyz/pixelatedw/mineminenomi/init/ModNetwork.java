// Stand-in for Mine Mine no Mi's ModNetwork: packets are not sent anywhere; each sendTo is recorded.
package xyz.pixelatedw.mineminenomi.init;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;

public class ModNetwork {
   public record Sent(Object packet, ServerPlayer player) {}
   public static final List<Sent> SENT = Collections.synchronizedList(new ArrayList<>());

   public static void sendTo(Object packet, ServerPlayer player) { SENT.add(new Sent(packet, player)); }
}
