// Stand-in for Forge's LazyOptional: a value made on first use by its supplier, or none.
package net.minecraftforge.common.util;

import java.util.Optional;

public class LazyOptional<T> {
   private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
   private final NonNullSupplier<T> supplier;
   private T value;
   private boolean valid = true;

   private LazyOptional(NonNullSupplier<T> supplier) {
      this.supplier = supplier;
   }

   public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) {
      return supplier == null ? empty() : new LazyOptional<>(supplier);
   }

   public static <T> LazyOptional<T> empty() {
      return EMPTY.cast();
   }

   @SuppressWarnings("unchecked")
   public <X> LazyOptional<X> cast() {
      return (LazyOptional<X>) this;
   }

   private T value() {
      // A null from the supplier is asked for again next time; Forge throws instead.
      if (value == null && supplier != null) value = supplier.get();
      return value;
   }

   public boolean isPresent() {
      return supplier != null && valid;
   }

   // After this the value is gone for every holder of this optional.
   public void invalidate() {
      if (this != EMPTY) valid = false;
   }

   public Optional<T> resolve() {
      return isPresent() ? Optional.ofNullable(value()) : Optional.empty();
   }
}
