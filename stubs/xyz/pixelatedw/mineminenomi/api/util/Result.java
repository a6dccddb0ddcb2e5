// Stand-in for Mine Mine no Mi's Result: success or failure of an ability check, with an optional message.
package xyz.pixelatedw.mineminenomi.api.util;

import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;

public class Result {
   private static final Result SUCCESS = new Result(true, null);
   private final boolean success;
   @Nullable private final Component message;

   private Result(boolean success, @Nullable Component message) { this.success = success; this.message = message; }
   public static Result success() { return SUCCESS; }
   public static Result fail(@Nullable Component message) { return new Result(false, message); }
   public boolean isSuccess() { return this.success; }
   public boolean isFail() { return !this.success; }
   @Nullable public Component getMessage() { return this.message; }
}
