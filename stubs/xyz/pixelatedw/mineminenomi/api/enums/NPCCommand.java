// Stand-in for Mine Mine no Mi's NPCCommand: the orders a commandable mob can be given.
package xyz.pixelatedw.mineminenomi.api.enums;

public enum NPCCommand {
   IDLE, FOLLOW, STAY
}
