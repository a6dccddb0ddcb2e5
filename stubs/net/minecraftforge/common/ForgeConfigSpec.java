// Stand-in for Forge's ForgeConfigSpec: config values built by a Builder; they read their defaults until the spec
// is loaded from a map of dotted paths or a simple TOML file, and values of a wrong type or out of range fall back to the default.
package net.minecraftforge.common;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class ForgeConfigSpec {
   private final List<ConfigValue<?>> values;

   private ForgeConfigSpec(List<ConfigValue<?>> values) {
      this.values = List.copyOf(values);
   }

   public void loadDefaults() {
      load(Map.of());
   }

   public void load(Map<String, ?> config) {
      for (ConfigValue<?> v : values) v.load(config.get(String.join(".", v.path)));
   }

   public void load(Path tomlFile) throws IOException {
      Map<String, Object> map = new HashMap<>();
      String section = "";
      for (String raw : Files.readAllLines(tomlFile)) {
         String line = raw.strip();
         int eq = line.indexOf('=');
         if (line.startsWith("[")) section = line.substring(1, line.indexOf(']')).strip() + ".";
         else if (!line.startsWith("#") && eq > 0) map.put(section + line.substring(0, eq).strip(), parse(line.substring(eq + 1).strip()));
      }
      load(map);
   }

   private static Object parse(String s) {
      if (s.startsWith("\"") || s.startsWith("'")) return s.substring(1, Math.max(1, s.lastIndexOf(s.charAt(0))));
      if (s.contains("#")) s = s.substring(0, s.indexOf('#')).strip();
      if (s.startsWith("[")) {
         String in = s.substring(1, s.lastIndexOf(']')).strip();
         return in.isEmpty() ? List.of() : Arrays.stream(in.split(",")).map(String::strip).filter(x -> !x.isEmpty()).map(ForgeConfigSpec::parse).toList();
      }
      if (s.equals("true") || s.equals("false")) return Boolean.valueOf(s);
      try {
         return Long.parseLong(s);
      } catch (NumberFormatException e) {
         try {
            return Double.parseDouble(s);
         } catch (NumberFormatException e2) {
            return s;
         }
      }
   }

   public static class ConfigValue<T> implements Supplier<T> {
      private final List<String> path;
      private final T defaultValue;
      private final Function<Object, T> convert;
      private T value;

      ConfigValue(List<String> path, T defaultValue, Function<Object, T> convert) {
         this.path = path;
         this.defaultValue = defaultValue;
         this.convert = convert;
      }

      public T get() {
         return value != null ? value : defaultValue;
      }

      void load(Object raw) {
         value = raw == null ? null : convert.apply(raw);
      }
   }

   public static class BooleanValue extends ConfigValue<Boolean> {
      BooleanValue(List<String> path, boolean defaultValue) {
         super(path, defaultValue, o -> o instanceof Boolean b ? b : null);
      }
   }

   public static class IntValue extends ConfigValue<Integer> {
      IntValue(List<String> path, int defaultValue, int min, int max) {
         super(path, defaultValue, o -> o instanceof Number n && n.doubleValue() == n.longValue() && n.longValue() >= min && n.longValue() <= max ? n.intValue() : null);
      }
   }

   public static class Builder {
      private final List<String> current = new ArrayList<>();
      private final List<ConfigValue<?>> values = new ArrayList<>();

      public Builder push(String path) {
         current.addAll(Arrays.asList(path.split("\\.")));
         return this;
      }

      public Builder pop() {
         if (current.isEmpty()) throw new IllegalArgumentException("Attempted to pop more than was pushed");
         current.remove(current.size() - 1);
         return this;
      }

      /**
       * Comment lines are ignored in this stub, unlike Forge, which keeps them for the value
       * defined next and writes them into the config file.
       */
      public Builder comment(String... comment) {
         return this;
      }

      private List<String> path(String path) {
         List<String> full = new ArrayList<>(current);
         full.addAll(Arrays.asList(path.split("\\.")));
         return List.copyOf(full);
      }

      private <V extends ConfigValue<?>> V add(V value) {
         values.add(value);
         return value;
      }

      public BooleanValue define(String path, boolean defaultValue) {
         return add(new BooleanValue(path(path), defaultValue));
      }

      public IntValue defineInRange(String path, int defaultValue, int min, int max) {
         return add(new IntValue(path(path), defaultValue, min, max));
      }

      @SuppressWarnings("unchecked")
      public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
         return add(new ConfigValue<>(path(path), defaultValue, o -> o instanceof List<?> l && l.stream().allMatch(elementValidator) ? (List<? extends T>) List.copyOf(l) : null));
      }

      public ForgeConfigSpec build() {
         if (!current.isEmpty()) throw new IllegalStateException("Config has unpopped sections: " + current);
         return new ForgeConfigSpec(values);
      }
   }
}
